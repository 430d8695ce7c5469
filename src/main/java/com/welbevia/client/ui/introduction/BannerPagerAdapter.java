/*
 * Supplies a ViewPager with one page per Banner: each page is a new ImageView that Glide fills
 * from the banner's image, cropped to cover the whole page. The pager calls getCount for the page
 * total, instantiateItem to build and attach a page, and destroyItem to detach it. The returned
 * view is itself the page key, so isViewFromObject is a plain identity check.
 */
package com.welbevia.client.ui.introduction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.welbevia.client.rayanActivation.DataModels.Banner;

import java.util.ArrayList;

/**
 * Pages of the dashboard banner: each page is the banner's image, filling the pager.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<Banner> banners;

    public BannerPagerAdapter(Context context, ArrayList<Banner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Position runs from 0 to banners.size() minus 1, matching getCount.
        Glide.with(context).load(banners.get(position).getImage()).into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView that instantiateItem returned, so the cast always holds.
        container.removeView((View) object);
    }
}
