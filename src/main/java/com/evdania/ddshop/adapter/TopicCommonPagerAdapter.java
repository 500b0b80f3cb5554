/*
 * Splits a flat menu list into pages of columns × rows entries, each page a RecyclerView grid
 * backed by a TopicCommonAdapter, and serves those pages to a ViewPager. Every page is built once
 * in the constructor. instantiateItem and destroyItem only attach and detach the stored views.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evdania.ddshop.bean.home.HomePageBean;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class TopicCommonPagerAdapter extends PagerAdapter {
    public int itemType;
    public Context context;
    /**
     * These static defaults only seed pageSize's initializer. The constructor recomputes pageSize
     * from its own columns and rows arguments.
     */
    public static int columns = 5;
    public static int rows = 3;
    public List<RecyclerView> pages;
    public int pageSize = columns * rows;
    public TopicAdapter.OnTopicItemClickListener listener;

    /**
     * 确定有多少页
     */
    public TopicCommonPagerAdapter(Context context, List<HomePageBean.MenuBean> items, int columns, int rows, TopicAdapter.OnTopicItemClickListener listener, int type) {
        this.itemType = type;
        this.context = context;
        setItemClickListener(listener);
        this.pages = new ArrayList<>();
        int dataSize = items.size();
        // 需要的页数
        this.pageSize = columns * rows;
        // This is ceiling division. 17 items at 5 × 3 give 17 / 15 = 1, plus one page for the
        // remainder of 2, so 2 pages. An empty list gives 0 pages. A product of 0 makes the
        // division throw ArithmeticException.
        int pageCount = dataSize / pageSize;

        // 若无法完全整除，则需要补上多出来的一页
        if (dataSize % pageSize > 0) {
            pageCount++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0, index = 0; i < pageCount; i++) {
            RecyclerView recyclerView = (RecyclerView) inflater
                    .inflate(R.layout.lv_view_gift_page, null, false);
            recyclerView.setHasFixedSize(true);//设置固定大小
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, columns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);

            // endPos is clamped to the list size, so the last page holds only what is left. With
            // 17 items, page 1 covers indexes 15 and 16 instead of running to 30.
            int endPos = index + pageSize;
            if (endPos > dataSize) {
                endPos = dataSize;
            }
            // 每次生成一个子list
            List<HomePageBean.MenuBean> menuBeans = new ArrayList<>();
            for (; index < endPos; index++) {
                HomePageBean.MenuBean item = items.get(index);
                // This writes the page number into the caller's own beans, so each entry records
                // the page it appears on.
                item.setPage(i);
                menuBeans.add(item);
            }
            TopicCommonAdapter mAdapter = new TopicCommonAdapter(this.context, menuBeans, itemType);
            if (listener != null) {
                mAdapter.setOnItemClickListener(listener);
            }
            // Only the column count is passed on. containerWidth stays 0, so cells keep the
            // layout's own width.
            mAdapter.setSpanCount(columns);
            recyclerView.setAdapter(mAdapter);
            pages.add(recyclerView);
        }
    }

    public void setItemClickListener(TopicAdapter.OnTopicItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The stored page is removed but kept, and instantiateItem re-adds the same view when the
        // page returns.
        container.removeView(pages.get(position));
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;


    }
}
