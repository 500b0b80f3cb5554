/*
 * Cuts a menu list into pages of columns × rows entries for a ViewPager, rendering each page as a
 * RecyclerView grid backed by a TopicMineAdapter. Pages are created once in the constructor, which
 * also hands the shared tap listener to every page adapter. instantiateItem and destroyItem then
 * just move the stored views in and out of the container.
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

public class TopicPagerMineAdapter extends PagerAdapter {
    public int itemType;
    public Context context;
    /**
     * These serve only as defaults for pageSize's initializer. The constructor recomputes pageSize
     * from its own column and row arguments.
     */
    public static int columns = 5;
    public static int rows = 3;
    public List<RecyclerView> pages;
    public int pageSize = columns * rows;
    public TopicAdapter.OnTopicItemClickListener listener;
    /**
     * Stored by setMineItemClickListener. The constructor passes only listener to the page
     * adapters.
     */
    public TopicMineAdapter.OnTopicMineItemClickListener mineListener;

    /**
     * 确定有多少页
     */
    public TopicPagerMineAdapter(Context context, List<HomePageBean.MenuBean> items, int columns, int rows, TopicAdapter.OnTopicItemClickListener listener, int type) {
        this.itemType = type;
        this.context = context;
        setItemClickListener(listener);
        this.pages = new ArrayList<>();
        int dataSize = items.size();
        // 需要的页数
        this.pageSize = columns * rows;
        // Rounds up to whole pages. For example, 20 items at 5 × 3: 20 / 15 = 1, and the remainder
        // 5 adds a page, so 2 pages. 0 items give 0 pages. A column or row count of 0 makes the
        // division throw.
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

            // The end index is clamped to the list size. With 20 items the second page takes
            // indexes 15 to 19 instead of running to 30.
            int endPos = index + pageSize;
            if (endPos > dataSize) {
                endPos = dataSize;
            }
            // 每次生成一个子list
            List<HomePageBean.MenuBean> menuBeans = new ArrayList<>();
            for (; index < endPos; index++) {
                HomePageBean.MenuBean item = items.get(index);
                // Stamps the page index on the caller's beans, so every entry carries the page it
                // is shown on.
                item.setPage(i);
                menuBeans.add(item);
            }
            // itemType is passed as the mode, which TopicMineAdapter does not keep.
            TopicMineAdapter mAdapter = new TopicMineAdapter(this.context, menuBeans, itemType);
            if (listener != null) {
                mAdapter.setOnItemClickListener(listener);
            }
            mAdapter.setSpanCount(columns);
            recyclerView.setAdapter(mAdapter);
            pages.add(recyclerView);
        }
    }

    public void setMineItemClickListener(TopicMineAdapter.OnTopicMineItemClickListener mineListener) {
        this.mineListener = mineListener;
    }

    public void setItemClickListener(TopicAdapter.OnTopicItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is only detached. The same view is added again when the pager returns to this
        // position.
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
