/*
 * Static helpers that fill views from data: a device pager, a bedtime-and-days line, a labeled
 * time, a temperature with its unit, an image resource and HTML text. Several of them read the
 * device's 24-hour setting, string resources or the stored unit preference through the view's
 * Context at call time, so the same data can render differently on different devices.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririza.ooler_android.AppUtilsKt;
import com.bririza.ooler_android.BedtimeSettings;
import com.bririza.ooler_android.ControlAppPreference;
import com.bririza.ooler_android.R;
import com.bririza.ooler_android.TemperatureMapper;
import com.bririza.ooler_android.customviews.customviewpager.AutoScrollViewPager;

import app.bluetooth.ui.DevicePagerAdapter;
import app.data.DeviceDescription;

import java.util.List;

public class BindingAdapters {

    public static void bindPagerAdapter(AutoScrollViewPager viewPager, List<DeviceDescription> items) {
        // A new DevicePagerAdapter replaces the current one on every call, even for the same list.
        DevicePagerAdapter pagerAdapter = new DevicePagerAdapter(viewPager.getContext(), items);
        viewPager.setAdapter(pagerAdapter);
    }

    public static void bindTimeAndDays(TextView textView, BedtimeSettings settings) {
        // When no bedtime is set, the fixed "10:35 PM" is used; it is in the "h:mm a" pattern that
        // formatDate is told to parse.
        String bedTime = settings.getBedTime() != null ? settings.getBedTime().formatClock() : "10:35 PM";
        String time = AppUtilsKt.formatDate(bedTime, "h:mm a", DateFormat.is24HourFormat(textView.getContext()) ? "HH:mm" : "h:mm a");

        time = time + " - ";
        String days = settings.getBedTimeDays();
        // With null or empty days, setText is never called, so the view keeps whatever text it
        // had.
        if (days != null && !days.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();

            String[] daysOfTheWeek = textView.getContext().getResources().getStringArray(R.array.days_of_the_week);
            // The days string holds the indexes (0-6) of the selected weekdays.
            for (int i = 0; i < 7; i++) {

                // Example: days "035" appends the names at indexes 0, 3 and 5 back to back with no
                // separator. Digits 7 to 9 are never tested, and the array must hold at least 7
                // names.
                if (days.contains(String.valueOf(i))) {
                    stringBuilder.append(daysOfTheWeek[i]);
                }
            }
            textView.setText(new StringBuilder(time).append(stringBuilder));
        }
    }


    @SuppressLint("SetTextI18n")
    public static void bindLabelTime(TextView textView, String time, String label) {

        // The incoming time must be in "h:mm a" form. The output pattern is "HH:mm" or "h:mm a"
        // according to the device setting, and the result goes after the label and a space.
        time = AppUtilsKt.formatDate(time, "h:mm a", DateFormat.is24HourFormat(textView.getContext()) ? "HH:mm" : "h:mm a");
        textView.setText(label + " " + time);
    }

    public static void bindTemperature(TextView textView, Integer temperature) {
        StringBuilder temperatureValue = new StringBuilder();

        // The lowest and highest settings are shown as labels instead of numbers.
        if (ControlAppPreference.from(textView.getContext()).isCelsius()) {
            // temperature must be non-null: String.valueOf turns null into "null", which
            // parseDouble rejects, and the Fahrenheit branch unboxes the value for its comparison.
            int temp = TemperatureMapper.toDeviceSetting(Double.parseDouble(String.valueOf(temperature)), false);
            temperatureValue.append(temp == 47 ? textView.getContext().getString(R.string.off) :
                    temp == 12 ? textView.getContext().getString(R.string.flash_on)
                            : String.valueOf(temp));
            temperatureValue.append(textView.getContext().getString(R.string.celsius));
        } else {
            temperatureValue.append(temperature == 116 ? textView.getContext().getString(R.string.off) :
                    temperature == 54 ? textView.getContext().getString(R.string.flash_on)
                            : temperature.toString());
            temperatureValue.append(textView.getContext().getString(R.string.fahrenheit));
        }
        textView.setText(temperatureValue);
    }


    public static void bindImageResource(ImageView imageView, int resourceId) {
        // -1 means no image: the view keeps its current drawable.
        if (resourceId != -1)
            imageView.setImageResource(resourceId);
    }


    public static void bindHtml(TextView textView, String html) {
        // html must be non-null. Blank or whitespace-only text hides the view instead of setting
        // it.
        if (html.trim().length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            // From Android N on, the two-argument fromHtml with legacy mode is used; older
            // versions have only the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(html));
            }
        }
    }
}
