/*
 * Describes the group structure for GroupedRecyclerViewAdapter from the public categories list.
 * There is one group per category, with a header only when the name is non-empty, children taken
 * from its child list and never a footer. The caller sets the layout ids and categories through
 * public fields; subclasses fill the views. A null categories list gives zero groups.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.view.adapter.group.GroupedRecyclerViewAdapter;

import java.util.List;

/**
 * 用于生成二级树元素，继承自{@link GroupedRecyclerViewAdapter}
 *
 */
public abstract class StoreCateListAdapter extends GroupedRecyclerViewAdapter{
    public int headerLayoutId;
    public int childLayoutId;
    public int footerLayoutId;

    public List<StoreCateBean> categories;

    protected StoreCateListAdapter() {
        super(null);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getGroupCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return headerLayoutId;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return !TextUtils.isEmpty(categories.get(groupPosition).getCat_name());
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return childLayoutId;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StoreCateBean> categoriesChild = categories.get(groupPosition).getChild();
        // A null child list gives a group with no children; its header still shows if the name is
        // non-empty.
        return categoriesChild == null ? 0 : categoriesChild.size();
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return footerLayoutId;
    }
}
