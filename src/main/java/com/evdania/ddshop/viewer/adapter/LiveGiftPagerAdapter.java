/*
 * Splits a flat gift list into ViewPager pages of eight, each page a RecyclerView in a four-column
 * grid backed by its own LiveGiftAdapter. All pages are built once in the constructor, and
 * instantiateItem and destroyItem only attach and detach these prebuilt views. Each gift is
 * stamped with its page index, so a tap on any page records currentPage before being forwarded to
 * the OnPageGiftClickListener set through setListener.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.example.vhalllib.bean.LiveGiftBean;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播礼物页面适配器
 */
public class LiveGiftPagerAdapter extends PagerAdapter {

    public List<RecyclerView> pages;//ViewPage下的各个子项
    public Context context;
    public int currentPage = -1;
    public OnPageGiftClickListener listener;

    public interface OnPageGiftClickListener{
        public void onGiftClick(LiveGiftBean bean);
    }

    public LiveGiftPagerAdapter(Context context, List<LiveGiftBean> gifts) {
        this.context = context;
        this.pages = new ArrayList<>();
        // The page count is rounded up: 19 gifts give 19 / 8 = 2 full pages plus a third for the
        // remaining 3, covering indexes 0-7, 8-15 and 16-18; an empty list yields no pages.
        int itemSize = gifts.size();
        final int pageSize = 8;//一页的数量
        int pageCount = itemSize / pageSize;//页数(有几页)
        if (itemSize % pageSize > 0) {//总个数不为整数页时   页数+1
            pageCount++;
        }
        // 初始化ViewPager的每一页数据(八个item)
        final LayoutInflater inflater = LayoutInflater.from(context);
        int startItemPosition = 0;
        // One shared listener serves all pages and reads the listener field at tap time, so
        // setListener may be called after construction.
        final LiveGiftAdapter.OnGiftClickListener pageListener = new LiveGiftAdapter.OnGiftClickListener() {
            @Override
            public void onGiftClick(LiveGiftBean bean) {
                currentPage = bean.getPage();
                if (listener != null) {
                    listener.onGiftClick(bean);
                }
            }
        };
        for (int j = 0; j < pageCount; j++) {
            //根据页数 添加RecyclerView
            final RecyclerView rv_gifts = (RecyclerView) inflater.inflate(R.layout.lv_view_gift_page, null, false);
            rv_gifts.setHasFixedSize(true);
            GridLayoutManager manager=new GridLayoutManager(context,4, RecyclerView.VERTICAL,false);
            rv_gifts.setLayoutManager(manager);
            int endItemPosition = startItemPosition + pageSize;
            if (endItemPosition > itemSize) {
                endItemPosition = itemSize;
            }
            List<LiveGiftBean> list = new ArrayList<>();
            for (int i = startItemPosition; i < endItemPosition; i++) {
                LiveGiftBean gift = gifts.get(i);
                // setPage modifies the caller's gift objects, not copies, which is how the shared
                // listener learns which page a tapped gift belongs to.
                gift.setPage(j);
                list.add(gift);
            }
            LiveGiftAdapter adapter = new LiveGiftAdapter(context, inflater, list);
            rv_gifts.setAdapter(adapter);
            adapter.setListener(pageListener);
            pages.add(rv_gifts);//添加到pages中
            startItemPosition = endItemPosition;
        }
    }

    public void releaseAdapters() {
        if (pages != null) {
            for (RecyclerView rv : pages) {
                // The cast relies on each page still holding the LiveGiftAdapter set in the
                // constructor.
                LiveGiftAdapter adapter = (LiveGiftAdapter) rv.getAdapter();
                if (adapter != null) {
                    adapter.release();
                }
            }
        }
    }

    public void setListener(OnPageGiftClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));// 删除页卡
    }

    @Override
    public int getCount() {
        return pages.size();// 返回页卡的数量
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);  // 添加页卡
        container.addView(view);
        return view;// 返回页卡
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }
}
