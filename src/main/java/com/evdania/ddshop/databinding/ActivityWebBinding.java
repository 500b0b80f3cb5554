/*
 * Holds the five views of a layout as final fields: a back image, a content container, the root,
 * an app bar used as the title bar, and a title text. A subclass fills them once, in this
 * constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppBarLayout titleBar;
    @NonNull
    public final TextView tvTitle;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , LinearLayout llContent
        , LinearLayout rootLayout
        , AppBarLayout titleBar
        , TextView tvTitle
        ) {
        // The superclass must be built before the fields are assigned, and _localFieldCount is
        // passed to it unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

}
