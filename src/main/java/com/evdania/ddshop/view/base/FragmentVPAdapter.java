/*
 * Pages a ViewPager through the fragment list it is given, and titles each page from a parallel
 * list of titles by position.
 */
package com.evdania.ddshop.view.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A ViewPager adapter over a fixed list of fragments, with one title each.
 */
public class FragmentVPAdapter extends FragmentPagerAdapter {

    public List<? extends Fragment> fragments;
    public List<String> titles;

    public FragmentVPAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach resumed and
        // holds the others at started, so a page's onResume marks it becoming visible.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        // Both lists are kept as given, so a caller that adds to them must call
        // notifyDataSetChanged.
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null or short title list gives an empty title instead of an out-of-range read; with
        // three fragments and two titles, page 2 is titled "".
        return titles == null || position >= titles.size() ? "" : titles.get(position);
    }
}
