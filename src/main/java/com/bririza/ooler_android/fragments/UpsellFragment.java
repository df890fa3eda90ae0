/*
 * Shows a paged introduction for one of two upsell types and then sends the user on. onCreateView
 * reads upsellType from the arguments, and setupPages loads that type's icon and text arrays and
 * fills the pager. When there is more than one page, onCreateView adds one radio button per page,
 * and setupPager links page changes to the buttons and to the title and subtitle. Tapping the
 * title, or calling skipIntro, ends the flow through handleDoneAction. Later steps read pageCount
 * as set by setupPages, and only setupPager assigns context, so this call order is required.
 */
package com.bririza.ooler_android.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bririza.ooler_android.AppSharePreference;
import com.bririza.ooler_android.R;
import com.bririza.ooler_android.activities.DeviceControlActivity;
import com.bririza.ooler_android.activities.SignInActivity;
import com.bririza.ooler_android.databinding.IconTextBinding;
import com.bririza.ooler_android.databinding.PagerBinding;
import com.bririza.ooler_android.utils.AnalyticsHelper;

import app.data.DeviceDescription;
import app.data.DeviceDescriptionList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * UpsellFragment class is responsible for rendering view for the UpSell Screen. It loads the pages
 * in a array list and render the same. Based on the Screen type it loads different information
 * such as images and text.
 */
public class UpsellFragment extends Fragment {
    private PagerBinding binding;
    private IconTextBinding topBarBinding;
    private int currentPage = 0;
    private int pageCount;
    private TypedArray pageIcons = null;
    private List pageTitles = new ObservableArrayList();
    private String upsellType;
    private Context context;

    /**
     * Runs when the title is tapped or skipIntro is called. Any upsellType other than the two
     * listed does nothing.
     */
    private void handleDoneAction() {
        // When user done with the Upsell Screen then we should navigate her to the respective screen
        switch (upsellType) {
            case "MultiDeviceSupport": {
                AnalyticsHelper.logSelectContent("MultipleDeviceUpSellScreen", "DoneMultipleDeviceUpSellEvent");
                final Intent appLinkIntent = new Intent(context, SignInActivity.class);
                appLinkIntent.setFlags(67108864);
                appLinkIntent.putExtra(getString(2131951694), getString(2131951958));
                startActivity(appLinkIntent);
                ((DeviceControlActivity) context).overridePendingTransition(2130772020, 2130771999);
                break;
            }

            case "AddDevice": {
                AnalyticsHelper.logSelectContent("AddDeviceUpSellScreen", "PairOolerAddDeviceUpsellEvent");
                ((DeviceControlActivity) context).showDeviceList();
                // After the device list is shown, the stored tip flag for this type is set to
                // false.
                this.trackUpsellAction();
                break;
            }
        }
    }

    private void setupPages(String screenType) {
        // screenType must not be null, since a String switch on null throws NullPointerException.
        // Any other unknown type leaves pageTitles empty and pageIcons null, so pageCount becomes
        // 0 and the pager gets no pages.
        switch (screenType) {
            case "MultiDeviceSupport": {
                // showProgress needs topBarBinding, which onCreateView binds only when an activity
                // is attached.
                showProgress();
                // Icons and titles come from parallel arrays: page i uses entry i of each.
                this.pageIcons = getResources().obtainTypedArray(2130903048);
                this.pageTitles = Arrays.asList(getResources().getStringArray(2130903047));
                binding.title.setText(getString(2131952292));
                AnalyticsHelper.logScreen(getActivity(), "MultipleDeviceUpSellScreen");
                break;
            }

            case "AddDevice": {
                showProgress();
                this.pageIcons = getResources().obtainTypedArray(2130903041);
                this.pageTitles = Arrays.asList(getResources().getStringArray(2130903040));
                binding.title.setText(getString(2131951655));
                AnalyticsHelper.logScreen(getActivity(), "AddDeviceUpSellScreen");
                break;
            }
        }

        // The page count follows the titles; populatePager reads the icon at the same index as
        // each title.
        this.pageCount = pageTitles.size();
        populatePager();
        // The TypedArray is recycled only after populatePager has read it, then cleared so it is
        // not used again.
        if (pageIcons != null) {
            pageIcons.recycle();
            pageIcons = null;
        }
    }

    private void setupPager() {
        // Initialize ViewPager
        this.context = getActivity();
        // Keeps every page alive beside the current one.
        binding.pager.setOffscreenPageLimit(pageCount);
        if (pageCount > 1) {
            RadioGroup group = binding.group;
            // onCreateView adds the radio buttons before this runs, so child 0 exists whenever
            // pageCount is above 1.
            group.check(group.getChildAt(0).getId());
        } else {
            // With one page or none, no swipe can reach a last page from another page. The title
            // is therefore shown now, replacing the state set by populatePager.
            binding.title.setVisibility(View.VISIBLE);
            binding.subtitle.setVisibility(View.GONE);
        }

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // set corresponding button in group as selected
                RadioGroup group = binding.group;
                // Child i is the radio button for page i, and its id is i + 1, so the id is read
                // from the child rather than passed as i.
                group.check(group.getChildAt(i).getId());
                // Only the last page shows the title that finishes the flow. With 3 pages, pages 0
                // and 1 show the subtitle and page 2 shows the title.
                if (currentPage == pageCount - 1) {
                    binding.title.setVisibility(View.VISIBLE);
                    binding.subtitle.setVisibility(View.GONE);
                } else {
                    binding.title.setVisibility(View.GONE);
                    binding.subtitle.setVisibility(View.VISIBLE);
                }

            }

        });
        // The title acts as the finish button; a tap runs handleDoneAction through
        // onButtonClicked.
        binding.title.setOnClickListener(v -> UpsellFragment.this.onButtonClicked(v));

    }

    private void onButtonClicked(View v) {
        // On Button click listener
        handleDoneAction();
    }

    private void trackUpsellAction() {
        // Stores false under the upsellType key.
        AppSharePreference.from(context).setScreenTipShown(upsellType, false);
    }

    private void showProgress() {
        // Hides the badge and shows the icon in the activity's top bar.
        topBarBinding.badge.setVisibility(View.GONE);
        topBarBinding.icon.setVisibility(View.VISIBLE);
    }

    private void populatePager() {
        // Populate Page in ViewPager
        DeviceDescriptionList pagerList = new DeviceDescriptionList();
        ArrayList deviceDescList = new ArrayList();
        int size = pageTitles.size();
        //Get Page data for ViewPager
        for (int i = 0; i < size; ++i) {
            DeviceDescription desc = new DeviceDescription();
            // -1 is returned when entry i holds no resource id.
            desc.setImage(pageIcons.getResourceId(i, -1));
            desc.setDesc((String) pageTitles.get(i));
            desc.setHeader("");
            deviceDescList.add(desc);
        }

        deviceDescList.trimToSize();
        pagerList.setDeviceDesc(deviceDescList);
        binding.setPageItems(pagerList);
        // Selected first page
        this.currentPage = 0;
        binding.pager.setCurrentItem(currentPage, true);
        binding.title.setVisibility(View.GONE);
        binding.subtitle.setVisibility(View.VISIBLE);
    }

    public void skipIntro() {
        handleDoneAction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate view using binding using inflater object
        binding = DataBindingUtil.inflate(inflater, 2131492948, container, false);
        if (getActivity() != null) {
            // Binds the activity's action bar view; with no activity, topBarBinding stays null.
            topBarBinding = DataBindingUtil.bind(getActivity().findViewById(R.id.action_bar_action_bar));

        }
        Bundle args = this.getArguments();
        if (args != null) {
            // Without the key, upsellType stays null.
            if (args.containsKey(getResources().getString(2131951695))) {
                upsellType = args.getString(getResources().getString(2131951695));
            }
        }

        setupPages(upsellType);
        if (pageCount > 1) {
            // Button ids run from 1 to pageCount. They are not clickable, so they only show the
            // current page.
            for (int i = 1; i <= pageCount; i++) {
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setId(i);
                radioButton.setClickable(false);
                radioButton.setPadding(10, 0, 0, 0);
                radioButton.setButtonDrawable(2131230902);
                binding.group.addView(radioButton);
            }
        }

        setupPager();
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the root view focusable in touch mode and requests focus each time the fragment
        // resumes.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
        }

    }
}
