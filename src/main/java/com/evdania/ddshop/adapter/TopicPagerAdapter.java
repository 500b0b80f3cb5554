/*
 * Pages a menu list for a ViewPager: it cuts the list into chunks of columns × rows entries and
 * shows each chunk in its own RecyclerView grid driven by a TopicAdapter. All pages are inflated
 * and filled in the constructor. The PagerAdapter callbacks then only add stored views to the
 * container and remove them again.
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

public class TopicPagerAdapter extends PagerAdapter {
    public int itemType;
    public Context context;
    /**
     * These are only defaults for pageSize's initializer. The constructor replaces pageSize using
     * its columns and rows parameters, which shadow these fields.
     */
    public static int columns = 5;
    public static int rows = 3;
    public List<RecyclerView> pages;
    public int pageSize = columns * rows;
    public TopicAdapter.OnTopicItemClickListener listener;

    /**
     * 确定有多少页
     */
    public TopicPagerAdapter(Context context, List<HomePageBean.MenuBean> items, int columns, int rows, TopicAdapter.OnTopicItemClickListener listener, int type) {
        this.itemType = type;
        this.context = context;
        setItemClickListener(listener);
        this.pages = new ArrayList<>();
        int dataSize = items.size();
        // 需要的页数
        this.pageSize = columns * rows;
        // Rounds the page count up. For example, 31 items at 5 × 3: 31 / 15 = 2 with a remainder
        // of 1, so 3 pages. No items means no pages. Columns or rows of 0 make the division throw.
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

            // The slice end is clamped to the list size. For 31 items, the third page spans only
            // index 30, not 30 to 44.
            int endPos = index + pageSize;
            if (endPos > dataSize) {
                endPos = dataSize;
            }
            // 每次生成一个子list
            List<HomePageBean.MenuBean> menuBeans = new ArrayList<>();
            for (; index < endPos; index++) {
                HomePageBean.MenuBean item = items.get(index);
                // Each bean taken from the caller's list is tagged with the index of the page it
                // lands on.
                item.setPage(i);
                menuBeans.add(item);
            }
            TopicAdapter mAdapter = new TopicAdapter(this.context, menuBeans, itemType);
            if (listener != null) {
                mAdapter.setOnItemClickListener(listener);
            }
            // Each page's TopicAdapter gets the column count but no container width, so its cells
            // are not resized.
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
        // The view stays in pages and is re-attached by instantiateItem when the pager needs it
        // again.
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
