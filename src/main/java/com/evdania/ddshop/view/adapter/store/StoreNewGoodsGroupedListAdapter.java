/*
 * Maps a list of date groups onto GroupedRecyclerViewAdapter: one group per StoreNewDateBean and
 * one child per goods item in its list. It decides the counts, whether each group has a header or
 * footer, and which layout id each row type uses, and leaves binding to subclasses. The three
 * layout ids are fixed at construction and are the same for every group.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.view.adapter.group.GroupedRecyclerViewAdapter;

import java.util.List;

public abstract class StoreNewGoodsGroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Public so subclasses can index it with the same group positions used by the counts here.
     */
    public List<StoreNewDateBean> dateList;
    public int childLayoutId;
    public int headerLayoutId;
    public int footerLayoutId;

    public StoreNewGoodsGroupedListAdapter(Context context,
                                           List<StoreNewDateBean> dateList,
                                           int childLayoutId,
                                           int headerLayoutId,
                                           int footerLayoutId
    ) {
        super(context);
        this.dateList = dateList;
        this.childLayoutId = childLayoutId;
        this.headerLayoutId = headerLayoutId;
        this.footerLayoutId = footerLayoutId;
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups; the other methods index the list directly, so they are
        // only valid for positions below this count.
        return dateList == null ? 0 : dateList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StoreNewGoodsBean> goodsBeanList = dateList.get(groupPosition).getList();
        // A group whose goods list is null counts as zero children, so a dated group with no goods
        // shows only its header.
        return goodsBeanList == null ? 0 : goodsBeanList.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Footers are off for every group, even though getFooterLayout still returns
        // footerLayoutId.
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // A group gets a header row only when its date is non-empty; a group with a blank date
        // shows its goods with no header.
        return !TextUtils.isEmpty(dateList.get(groupPosition).getDate());
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return footerLayoutId;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return childLayoutId;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return headerLayoutId;
    }
}
