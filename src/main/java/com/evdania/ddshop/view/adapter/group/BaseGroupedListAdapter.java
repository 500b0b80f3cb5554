/*
 * Adapts a list of BaseGroupEntity to GroupedRecyclerViewAdapter. Group and child counts come from
 * groupList, layouts come from the three stored ids, and each onBind call is forwarded to the
 * matching abstract bind method. Every group uses the same header, child and footer layouts. Until
 * setGroupList is called, groupList is empty. Because the constructor passes null to the
 * superclass, the inherited context fields are filled from the parent the first time a view holder
 * is created.
 */
package com.evdania.ddshop.view.adapter.group;

import androidx.annotation.NonNull;
import android.view.ViewGroup;

import com.evdania.ddshop.bean.BaseGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A GroupedRecyclerViewAdapter over a list of BaseGroupEntity: each group a header, its children
 * and, when it has a footer text, a footer. setGroupList gives the groups and the three layouts;
 * subclasses bind the rows in bindGroup, bindChild and bindFooter.
 */
public abstract class BaseGroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Starts empty, so getGroupCount returns 0 before setGroupList.
     */
    public List<BaseGroupEntity> groupList = new ArrayList<>();
    public int headerLayoutId;
    public int childLayoutId;
    public int footerLayoutId;

    public BaseGroupedListAdapter() {
        super(null);
    }

    public void setGroupList(List<BaseGroupEntity> groups, int headerLayoutId, int childLayoutId, int footerLayoutId) {
        // A null argument becomes a new empty list. A non-null list is kept as given, not copied,
        // so later changes by the caller are read from it directly.
        this.groupList = groups == null ? new ArrayList<>() : groups;
        this.headerLayoutId = headerLayoutId;
        this.childLayoutId = childLayoutId;
        this.footerLayoutId = footerLayoutId;
        // All fields are set before notifyDataChanged, so any refresh it starts reads the new
        // groups and layouts.
        notifyDataChanged();
    }

    public abstract void bindGroup(BaseGroupViewHolder holder, int groupIndex);

    public abstract void bindChild(BaseGroupViewHolder holder, int groupIndex, int childIndex);

    public abstract void bindFooter(BaseGroupViewHolder holder, int groupIndex);

    @NonNull
    @Override
    public BaseGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs only until context is set, which is on the first holder created.
        if (context == null) {
            context = parent.getContext();
            mContext = context;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children are null counts as having none, so only its header (and footer,
        // if any) appears.
        ArrayList<?> children = groupList.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        String footer = groupList.get(groupPosition).getFooter();
        // Requires footer text that is neither null nor empty, and a nonzero footer layout. For
        // example, footer "" or footerLayoutId 0 means this group has no footer.
        return footer != null && !footer.isEmpty() && footerLayoutId != 0;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return headerLayoutId;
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
    public void onBindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition) {
        // Header rows are bound through bindGroup, as every group has a header.
        bindGroup(holder, groupPosition);
    }

    @Override
    public void onBindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition) {
        bindFooter(holder, groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition) {
        bindChild(holder, groupPosition, childPosition);
    }
}
