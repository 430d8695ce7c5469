/*
 * Feeds a ViewPager from two parallel lists filled through addFragment, so position n gives the
 * n-th fragment added and the n-th title.
 */
package com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of tabbed fragments, each with the title its tab shows, in the order they are added.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * A page that does its work only once it is shown; the hosts call this when its tab is
     * selected.
     */
    public interface FragmentInterface {
        void fragmentBecameVisible();
    }

    /**
     * fragments and titles must stay the same length; addFragment is their only writer and always
     * adds to both together.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; neighbouring pages stop at STARTED, so work tied to
        // onResume runs only for the current tab.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position past the last added page throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
