/*
 * Pages a list of fragments in a ViewPager with a parallel list of tab titles, saving and
 * destroying fragment state as pages leave.
 */
package com.evdania.ddshop.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentVPAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;

    public List<String> titles;

    public FragmentVPAdapter(@NonNull FragmentManager fm, List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles=titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
       // POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged
       // recreates all pages from the current list.
       return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Concatenating with "" turns a null title into the text "null". titles needs an entry for
        // every fragment index.
        return  "" + titles.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
