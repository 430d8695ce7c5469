/*
 * Binds a ViewPager to an anonymous PagerAdapter over the fixed GUIDE_IMAGES array, inflating one
 * image page per position. It then links the page indicator to the pager and wires the close icon
 * to finish. The page count always equals the array length, so adding a drawable to the array adds
 * a page.
 */
package com.welbevia.client.mainUtils.guid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityGuideBinding;
import com.welbevia.client.databinding.AdapterGuideBinding;

/**
 * The guide the Bluetooth screen opens from its help button: pictures of connecting the RDIP device
 * to the car, one page each, with a page indicator; close returns.
 */
public class GuideActivity extends MyActivity {

    /**
     * The array order is the page order: position 0 shows ecu_image and position 1 shows
     * ic_ecu_minidashboard.
     */
    private static final int[] GUIDE_IMAGES = {R.drawable.ecu_image, R.drawable.ic_ecu_minidashboard};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGuideBinding binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_IMAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as its key, so an identity check is
                // enough to match a view to its page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                AdapterGuideBinding page = AdapterGuideBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
                page.imgGuide.setImageResource(GUIDE_IMAGES[position]);
                // A PagerAdapter must add the page to the container itself, because the ViewPager
                // does not add the returned object.
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes instantiateItem; the key is the page root, so it can be removed directly.
                container.removeView((View) object);
            }
        });
        binding.pageIndicator.setViewPager(binding.viewPager);
        // finish returns to whichever screen started the guide, and no result is set.
        binding.imgClose.setOnClickListener(v -> finish());
    }
}
