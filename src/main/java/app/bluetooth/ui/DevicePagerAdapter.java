/*
 * Feeds a ViewPager one data-bound page per DeviceDescription: instantiateItem inflates an
 * ItemModeBinding, binds the description at that position and attaches the root view, which
 * doubles as the page key that isViewFromObject and destroyItem use.
 */
package app.bluetooth.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bririza.ooler_android.databinding.ItemModeBinding;

import java.util.List;

import app.data.DeviceDescription;

/**
 * Pages of the tutorial and upsell pagers: one layout_intro page (image, header, description) per
 * DeviceDescription.
 */
public class DevicePagerAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    /**
     * Kept as passed, without a copy; a null list yields zero pages.
     */
    private final List<DeviceDescription> items;

    public DevicePagerAdapter(Context context, List<DeviceDescription> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemModeBinding binding = ItemModeBinding.inflate(inflater, container, false);
        binding.setModel(items.get(position));
        // Applies the model at once, so the page is filled before it is added rather than on the
        // next frame.
        binding.executePendingBindings();
        // The view was inflated with attachToRoot false, so it has to be added to the container
        // here by hand.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
