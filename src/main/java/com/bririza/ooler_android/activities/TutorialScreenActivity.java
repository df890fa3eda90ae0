/*
 * Shows a paged walkthrough whose content and exit route depend on a screen-type string. onCreate
 * reads the type from the intent extras (falling back to saved state) and defaults to How_to_use.
 * showScreen loads that type's icons, titles and subtitles and sets pageCount. populateSlides
 * binds them as the pager's view model. setupPager adds page indicators and toggles which text is
 * shown per page. Tapping titleText calls completeScreen, which logs analytics, may store
 * preferences, starts the next activity for the type, and always finishes this one.
 */
package com.bririza.ooler_android.activities;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.bririza.ooler_android.AppSharePreference;
import com.bririza.ooler_android.auth.signup.SignUpActivity;
import com.bririza.ooler_android.databinding.ActivityMainBinding;
import com.bririza.ooler_android.utils.AnalyticsHelper;

import app.data.DeviceDescription;
import app.data.DeviceDescriptionList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class TutorialScreenActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    /**
     * Index of the page last selected in the pager; reset to 0 whenever slides are rebuilt.
     */
    private int currentPage;
    /**
     * Typed array of slide images, held only while showScreen builds slides, then recycled and set
     * back to null.
     */
    private TypedArray icons;
    /**
     * Number of titles. It decides whether indicators appear and which page counts as the last.
     */
    private int pageCount;
    /**
     * Screen type chosen in onCreate. The switch statements match it exactly, while setupHeader
     * compares it ignoring case.
     */
    private String screenType;
    /**
     * Starts as an empty list. Only Welcome, What is new and How_to_use replace it, and How_to_use
     * replaces it with an empty list.
     */
    private List subtitles;
    private List titles;

    public TutorialScreenActivity() {
        this.icons = null;
        this.subtitles = new ObservableArrayList();
        this.titles = new ObservableArrayList();
        this.currentPage = 0;
    }

    /**
     * Adds one radio button per page with ids 1 to num. For example, num 3 gives ids 1, 2 and 3.
     * The buttons are not clickable, so they only mirror the pager.
     */
    private void addPageIndicators(int num) {
        for(int i = 1; i <= num; ++i) {
            RadioButton btn = new RadioButton(this);
            btn.setId(i);
            btn.setClickable(false);
            btn.setPadding(10, 0, 0, 0);
            btn.setButtonDrawable(2131230902);
            this.binding.toggleGroup.addView(btn);
        }
    }

    /**
     * Routes by screenType. Every case, including How_to_use (which only logs) and any unknown
     * type, reaches the finish call at the end.
     */
    private void completeScreen() {
        switch(this.screenType) {
            case "SignUp": {
                AnalyticsHelper.logSelectContent("SignUpUpSellScreen", "DoneSignupUpSellEvent");
                this.markScreenShown();
                Intent signUpIntent = new Intent(this, SignUpActivity.class);
                // Forwards the incoming extra to SignUpActivity only when it matches one of the
                // two resource values, ignoring case; if it matches neither, or there are no
                // extras, no extra is sent.
                if(this.getIntent().getExtras() == null || !this.getIntent().getExtras().containsKey(this.getString(2131951694)) || !this.getIntent().getStringExtra(this.getString(2131951694)).equalsIgnoreCase(this.getString(2131951789))) {
                    if(this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey(this.getString(2131951694)) && this.getIntent().getStringExtra(this.getString(2131951694)).equalsIgnoreCase(this.getString(2131951797))) {
                        signUpIntent.putExtra(this.getString(2131951694), this.getString(2131951797));
                    }
                }
                else {
                    signUpIntent.putExtra(this.getString(2131951694), this.getString(2131951789));
                }
                this.startActivity(signUpIntent);
                break;
            }
            case "Welcome":
                // Marking onboarding as seen makes SplashActivity go to device control on later
                // launches.
                AppSharePreference.from(this).markOnboardingSeen();
                this.startActivity(new Intent(this, SignInActivity.class));
                this.finish();
                break;
            case "How_to_use":
                AnalyticsHelper.logSelectContent("IntroScreen", "DoneIntroEvent");
                break;
            case "Login":
                AnalyticsHelper.logSelectContent("LoginUpSellScreen", "DoneLoginUpSellEvent");
                this.markScreenShown();
                this.navigateToSignIn();
                break;
            case "What is new": {
                // Chains into the Welcome walkthrough using the same extra key that SplashActivity
                // sets.
                Intent intent = new Intent(this, TutorialScreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(this.getResources().getString(2131951695), "Welcome");
                intent.putExtras(bundle);
                intent.setFlags(0x4000000);
                this.startActivity(intent);
                break;
            }
            default:
                break;
        }
        this.finish();
    }

    /**
     * Stores false under this screen type's key.
     */
    private void markScreenShown() {
        AppSharePreference.from(this).setScreenTipShown(this.screenType, false);
    }

    /**
     * Net effect: forwards the second resource value when the incoming extra matches it, ignoring
     * case. Otherwise, including when there are no extras, it forwards the first value.
     */
    private void navigateToSignIn() {
        Intent intent = new Intent(this.getApplicationContext(), SignInActivity.class);
        intent.setFlags(0x4000000);
        if(this.getIntent().getExtras() == null || !this.getIntent().getExtras().containsKey(this.getString(2131951694)) || !this.getIntent().getStringExtra(this.getString(2131951694)).equalsIgnoreCase(this.getString(2131951789))) {
            if(this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey(this.getString(2131951694)) && this.getIntent().getStringExtra(this.getString(2131951694)).equalsIgnoreCase(this.getString(2131951797))) {
                intent.putExtra(this.getString(2131951694), this.getString(2131951797));
            }
            else {
                intent.putExtra(this.getString(2131951694), this.getString(2131951789));
            }
        }
        else {
            intent.putExtra(this.getString(2131951694), this.getString(2131951789));
        }
        this.startActivity(intent);
        this.finish();
        this.overridePendingTransition(2130772020, 2130771999);
    }

    private void onBackClicked(View v) {
        this.onBackPressed();
    }

    private void onNextClicked(View v) {
        this.completeScreen();
    }

    /**
     * Builds one slide per title, each with the icon resource at the same index (-1 when missing),
     * the title as description, and the matching subtitle as header. When subtitles is empty,
     * every header is "". Zero titles produce an empty slide list.
     */
    private void populateSlides() {
        DeviceDescriptionList screenDatas = new DeviceDescriptionList();
        ArrayList devDescs = new ArrayList();
        int count = this.titles.size();
        for(int i = 0; i < count; ++i) {
            DeviceDescription scrData = new DeviceDescription();
            scrData.setImage(this.icons.getResourceId(i, -1));
            scrData.setDesc(((String)this.titles.get(i)));
            // A non-empty subtitles list is indexed in step with titles.
            if(this.subtitles != null && this.subtitles.size() > 0) {
                scrData.setHeader(((String)this.subtitles.get(i)));
            }
            else {
                scrData.setHeader("");
            }
            devDescs.add(scrData);
        }
        devDescs.trimToSize();
        screenDatas.setDeviceDesc(((List)devDescs));
        this.binding.setViewModel(screenDatas);
        this.currentPage = 0;
        this.binding.pager.setCurrentItem(this.currentPage, true);
        // titleText starts hidden here. setupPager shows it again for a single page, and
        // onPageSelected shows it on the last page.
        this.binding.titleText.setVisibility(View.GONE);
    }

    /**
     * The header icon acts as a back button. It is hidden for the Welcome, What is new and
     * How_to_use types and shown for the others.
     */
    private void setupHeader(String headerText) {
        this.binding.header.badge.setVisibility(View.GONE);
        this.binding.header.label.setText(headerText);
        if(this.screenType.equalsIgnoreCase("Welcome") || this.screenType.equalsIgnoreCase("What is new") || this.screenType.equalsIgnoreCase("How_to_use")) {
            this.binding.header.icon.setVisibility(View.GONE);
        }
        else {
            this.binding.header.icon.setVisibility(View.VISIBLE);
        }
        this.binding.header.icon.setOnClickListener(view -> this.onBackClicked(view));
    }

    private void setupPager() {
        // Indicators exist only for two or more pages.
        if(this.pageCount > 1) {
            this.addPageIndicators(this.pageCount);
        }
        // The offscreen limit equals the page count, so the pager keeps every page alive.
        this.binding.pager.setOffscreenPageLimit(this.pageCount);
        if(this.pageCount > 1) {
            // Selects the first indicator, which has id 1.
            this.binding.toggleGroup.check(this.binding.toggleGroup.getChildAt(0).getId());
        }
        else {
            // With one page or none, the first page is also the last, so the finishing text shows
            // immediately.
            this.binding.titleText.setVisibility(View.VISIBLE);
            this.binding.subtitleText.setVisibility(View.GONE);
        }
        this.binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Example with pageCount 3: positions 0 and 1 show subtitleText, and position 2 shows
            // titleText, which completes the screen when tapped.
            @Override
            public void onPageSelected(int position) {
                TutorialScreenActivity.this.currentPage = position;
                TutorialScreenActivity.this.binding.toggleGroup.check(TutorialScreenActivity.this.binding.toggleGroup.getChildAt(position).getId());
                if(TutorialScreenActivity.this.currentPage == TutorialScreenActivity.this.pageCount - 1) {
                    TutorialScreenActivity.this.binding.titleText.setVisibility(View.VISIBLE);
                    TutorialScreenActivity.this.binding.subtitleText.setVisibility(View.GONE);
                    return;
                }
                TutorialScreenActivity.this.binding.titleText.setVisibility(View.GONE);
                TutorialScreenActivity.this.binding.subtitleText.setVisibility(View.VISIBLE);
            }
        });
        this.binding.titleText.setOnClickListener(view -> this.onNextClicked(view));
    }

    /**
     * Loads the resource sets for the given type. An unknown type leaves titles as the empty
     * initial list, giving pageCount 0 and no slides.
     */
    private void showScreen(String screenType) {
        switch(screenType) {
            case "SignUp":
                this.setupHeader(this.getString(2131951795));
                this.icons = this.getResources().obtainTypedArray(2130903050);
                this.titles = Arrays.asList(this.getResources().getStringArray(2130903049));
                this.binding.titleText.setText(this.getString(2131951660));
                AnalyticsHelper.logScreen(this, "SignUpUpSellScreen");
                break;
            case "Welcome":
                this.setupHeader(this.getString(2131951801));
                this.icons = this.getResources().obtainTypedArray(2130903053);
                this.titles = Arrays.asList(this.getResources().getStringArray(2130903051));
                this.subtitles = Arrays.asList(this.getResources().getStringArray(2130903052));
                this.binding.titleText.setText(this.getString(2131952287));
                AnalyticsHelper.logScreen(this, "IntroScreen");
                break;
            case "How_to_use":
                this.setupHeader(this.getString(2131951790));
                this.icons = this.getResources().obtainTypedArray(2130903041);
                this.titles = Arrays.asList(this.getResources().getStringArray(2130903040));
                this.subtitles = new ArrayList();
                this.binding.titleText.setText(this.getString(2131952287));
                AnalyticsHelper.logScreen(this, "IntroScreen");
                break;
            case "Login":
                this.setupHeader(this.getString(2131951793));
                this.icons = this.getResources().obtainTypedArray(2130903046);
                this.titles = Arrays.asList(this.getResources().getStringArray(2130903045));
                this.binding.titleText.setText(this.getString(2131952292));
                AnalyticsHelper.logScreen(this, "LoginUpSellScreen");
                break;
            case "What is new":
                this.setupHeader(this.getString(2131951802));
                this.icons = this.getResources().obtainTypedArray(2130903056);
                this.titles = Arrays.asList(this.getResources().getStringArray(2130903054));
                this.subtitles = Arrays.asList(this.getResources().getStringArray(2130903055));
                this.binding.titleText.setText(this.getString(2131952287));
                AnalyticsHelper.logScreen(this, "WhatsNewScreen");
                break;
            default:
                break;
        }
        this.pageCount = this.titles.size();
        this.populateSlides();
        // Recycling has to wait until populateSlides has read resource ids from icons; the field
        // is then nulled.
        if(this.icons != null) {
            this.icons.recycle();
            this.icons = null;
        }
    }

    /**
     * Public View-taking entry point that ends the walkthrough the same way as tapping titleText.
     */
    public void callSkipIntro(View view) {
        this.completeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityMainBinding)DataBindingUtil.setContentView(this, 2131492902);
        this.setSupportActionBar(this.binding.toolbar);
        // Falls back to the saved state when the intent carries no extras
        Bundle extras = savedInstanceState;
        if(this.getIntent().getExtras() != null) {
            extras = this.getIntent().getExtras();
        }
        // When the key is missing, the screen falls back to How_to_use.
        if(extras != null && extras.containsKey(this.getResources().getString(2131951695))) {
            this.screenType = extras.getString(this.getResources().getString(2131951695));
        }
        else {
            this.screenType = "How_to_use";
        }
        // A key that is present but holds a null string throws NullPointerException here.
        Objects.requireNonNull(this.screenType);
        // showScreen must run before setupPager because it sets pageCount, which setupPager reads.
        this.showScreen(this.screenType);
        this.setupPager();
    }
}
