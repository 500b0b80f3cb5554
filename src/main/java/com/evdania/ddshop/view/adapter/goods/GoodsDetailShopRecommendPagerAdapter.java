/*
 * Splits a list of recommended goods into pages of pageSize items and builds every page in the
 * constructor. Each page is a RecyclerView with a 3-column vertical grid and its own
 * GoodsDetailShopRecommendAdapter. instantiateItem and destroyItem only attach and detach these
 * prebuilt views. The click listener reaches the page adapters only during construction, so a
 * later setOnItemClickListener changes this field but not the pages that already exist.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店推荐商品适配器，使用viewpager实现
 */
public class GoodsDetailShopRecommendPagerAdapter extends PagerAdapter {
    public List<RecyclerView> pages;
    public Context context;
    /**
     * Field initializers run before the constructor body, so the value 6 is in place when pages
     * are counted.
     */
    public int pageSize = 6;// 默认一页显示6个
    public GoodsDetailShopRecommendAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(GoodsDetailShopRecommendAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public GoodsDetailShopRecommendPagerAdapter(Context context, List<GoodsDetailShopRecommendBean> list, GoodsDetailShopRecommendAdapter.OnItemClickListener listener) {
        this.context = context;
        setOnItemClickListener(listener);
        pages = new ArrayList<>();

        int totalItemCount = list.size();

        // Rounds the page count up; for example, 14 items give 14 / 6 = 2 with remainder 2, so 3
        // pages, and an empty list gives 0 pages.
        int currentPageCount = totalItemCount / pageSize;

        int remainderCount = totalItemCount % pageSize;
        if (remainderCount > 0) {
            currentPageCount += 1;
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        int startIndex = 0;
        int endIndex = 0;
        for (int i = 0; i < currentPageCount; i++) {
            RecyclerView view = (RecyclerView) inflater.inflate(R.layout.lv_view_gift_page, null, false);
            view.setHasFixedSize(true);
            view.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));

            // Clamped to the list size, so with 14 items the last page covers indices 12 and 13.
            endIndex = (i + 1) * pageSize;
            if (endIndex > totalItemCount) {
                endIndex = totalItemCount;
            }

            List<GoodsDetailShopRecommendBean> subList = new ArrayList<>();

            for (int j = startIndex; j < endIndex; j++) {
                GoodsDetailShopRecommendBean item = list.get(j);
                // Writes the page index into the caller's beans, so the list passed in is changed.
                item.setPage(i);
                subList.add(item);
            }

            startIndex = endIndex;

            GoodsDetailShopRecommendAdapter adapter = new GoodsDetailShopRecommendAdapter(context, subList);

            if (listener != null) {
                adapter.setOnItemClickListener(listener);
            }

            // Matches the 3 columns of the GridLayoutManager above.
            adapter.setSpanCount(3);

            view.setAdapter(adapter);

            pages.add(view);
        }
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // The view stays in pages, so instantiateItem can add the same instance again later.
        view.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = pages.get(position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so a plain identity check is enough.
        return view == object;
    }
}
