/*
 * Declares the views of an ad menu layout: a menu indicator row, the root LinearLayout, a main
 * line view, a RelativeLayout parent, a RecyclerView of topics and a top margin view. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PublicAdMenuLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout menuIndicatorLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View mainLine;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final RecyclerView topicRecyclerView;
    @NonNull
    public final View topMarginView;
    public PublicAdMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout menuIndicatorLayout, LinearLayout rootLayout, View mainLine,
        RelativeLayout parentLayout, RecyclerView topicRecyclerView, View topMarginView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuIndicatorLayout = menuIndicatorLayout;
        this.rootLayout = rootLayout;
        this.mainLine = mainLine;
        this.parentLayout = parentLayout;
        this.topicRecyclerView = topicRecyclerView;
        this.topMarginView = topMarginView;
    }

}
