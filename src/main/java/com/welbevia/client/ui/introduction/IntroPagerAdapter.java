/*
 * Supplies the introduction pager with a fixed set of pages. Each position inflates an
 * ItemIntroSliderBinding and shows the matching drawable from SLIDES, so getCount is always three.
 * The root view is both attached and returned as the page key.
 */
package com.welbevia.client.ui.introduction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ItemIntroSliderBinding;

/**
 * Pages of the introduction: one picture each, for the device, the diagnosis and the mechanics.
 */
public class IntroPagerAdapter extends PagerAdapter {

    /**
     * Array order is page order; adding an entry adds a page with no other change.
     */
    private static final int[] SLIDES = {R.drawable.logo_loading, R.drawable.ecu_image, R.drawable.repairman};

    private final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return SLIDES.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so that the explicit addView below attaches it exactly once.
        ItemIntroSliderBinding slide = ItemIntroSliderBinding.inflate(LayoutInflater.from(activity), container, false);
        slide.image.setImageResource(SLIDES[position]);
        container.addView(slide.getRoot());
        return slide.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
