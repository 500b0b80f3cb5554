/*
 * Pages a fixed list of prebuilt views, one page per view, with optional titles. instantiateItem
 * adds the view at a position to the container and returns that view as the page key.
 * isViewFromObject then matches pages by identity, and destroyItem removes the same view.
 */
package com.evdania.ddshop.view.adapter.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ShowImagesAdapter extends PagerAdapter {
    public List<View> views;
    public List<String> titles;

    public ShowImagesAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //初始化
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    //销毁
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list gives every page an empty title. Otherwise, titles needs an entry for
        // each page position asked for.
        return titles == null ? "" : titles.get(position);
    }

}
