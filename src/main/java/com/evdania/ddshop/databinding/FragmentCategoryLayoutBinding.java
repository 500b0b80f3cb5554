/*
 * Exposes the category screen's views as final, non-null fields: a root RelativeLayout, a refresh
 * layout, a status view, a search row with a ViewFlipper, a tag list with a more image, left and
 * right lists, and the bindings of two included layouts. The subclass finds everything in one walk
 * and passes it in. Unlike the views, the two included bindings each carry their own
 * pending-binding state, which the subclass forwards calls to.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentCategoryLayoutBinding extends ViewDataBinding {
    /**
     * A binding for an included layout, not a view; its own views are reached through it.
     */
    @NonNull
    public final PopCategoryTopFlowBinding popCategoryTopFlowBinding;
    @NonNull
    public final SmartRefreshLayout categoryRefresh;
    @NonNull
    public final LinearLayout contentView;
    /**
     * Also an included layout's binding; the subclass forwards invalidation, lifecycle and binding
     * passes to it.
     */
    @NonNull
    public final CustomIndustryChainViewBinding customIndustryChainViewBinding;
    @NonNull
    public final ImageView ivMagnifyingGlass;
    @NonNull
    public final ImageView ivTopCategoryMore;
    @NonNull
    public final ShapeLinearLayout llSearch;
    @NonNull
    public final LinearLayout llTopSearch;
    @NonNull
    public final LinearLayout llTopTag;
    @NonNull
    public final RecyclerView recyclerViewLeft;
    @NonNull
    public final RecyclerView recyclerViewRight;
    @NonNull
    public final RecyclerView recyclerviewTopTag;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final ViewFlipper viewFlipper;
    public FragmentCategoryLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PopCategoryTopFlowBinding popCategoryTopFlowBinding,
        SmartRefreshLayout categoryRefresh, LinearLayout contentView,
        CustomIndustryChainViewBinding customIndustryChainViewBinding, ImageView ivMagnifyingGlass,
        ImageView ivTopCategoryMore, ShapeLinearLayout llSearch, LinearLayout llTopSearch,
        LinearLayout llTopTag, RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight,
        RecyclerView recyclerviewTopTag, RelativeLayout rootLayout, MultipleStatusView statusView,
        ViewFlipper viewFlipper) {
        // The subclass passes 2 here, one local field for each included binding, so their change
        // notifications arrive as local field ids 0 and 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.popCategoryTopFlowBinding = popCategoryTopFlowBinding;
        this.categoryRefresh = categoryRefresh;
        this.contentView = contentView;
        this.customIndustryChainViewBinding = customIndustryChainViewBinding;
        this.ivMagnifyingGlass = ivMagnifyingGlass;
        this.ivTopCategoryMore = ivTopCategoryMore;
        this.llSearch = llSearch;
        this.llTopSearch = llTopSearch;
        this.llTopTag = llTopTag;
        this.recyclerViewLeft = recyclerViewLeft;
        this.recyclerViewRight = recyclerViewRight;
        this.recyclerviewTopTag = recyclerviewTopTag;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.viewFlipper = viewFlipper;
    }
}
