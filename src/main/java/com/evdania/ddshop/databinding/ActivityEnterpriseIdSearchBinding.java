/*
 * Holds typed references to the views of the enterprise-id search screen, so callers can reach
 * them directly. All sixteen fields are final and set once by the constructor. A subclass calls
 * that constructor with views it has already located in the tree, and the ViewDataBinding
 * superclass receives the component, root and local field count first.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Abstract, so an instance exists only through a subclass such as
 * ActivityEnterpriseIdSearchBindingImpl, which supplies every view.
 */
public abstract class ActivityEnterpriseIdSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llCenterLine;
    @NonNull
    public final LinearLayout llPayMoneyConfirm;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShapeTextView tvSearchClickable;
    @NonNull
    public final ShapeTextView tvSearchUnclickable;
    @NonNull
    public final ShapeTextView tvStep1;
    @NonNull
    public final TextView tvStep1Desc;
    @NonNull
    public final ShapeTextView tvStep2;
    @NonNull
    public final TextView tvStep2Desc;
    @NonNull
    public final ShapeTextView tvStep3;
    @NonNull
    public final TextView tvStep3Desc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ShapeTextView tvZizhiNoticeDesc;

    /**
     * Parameter order differs from field order: rootLayout comes fourth, after ivMore. Arguments
     * are passed by position, so two of the same-typed ShapeTextView or TextView parameters could
     * be swapped without any compile error.
     */
    public ActivityEnterpriseIdSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCompanyName
        , ImageView ivBack
        , ImageView ivMore
        , RelativeLayout rootLayout
        , LinearLayout llCenterLine
        , LinearLayout llPayMoneyConfirm
        , ShapeTextView tvSearchClickable
        , ShapeTextView tvSearchUnclickable
        , ShapeTextView tvStep1
        , TextView tvStep1Desc
        , ShapeTextView tvStep2
        , TextView tvStep2Desc
        , ShapeTextView tvStep3
        , TextView tvStep3Desc
        , TextView tvTitle
        , ShapeTextView tvZizhiNoticeDesc
    ) {
        // Must come first by Java rules; the final view fields are assigned after it, each exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCompanyName = etCompanyName;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.rootLayout = rootLayout;
        this.llCenterLine = llCenterLine;
        this.llPayMoneyConfirm = llPayMoneyConfirm;
        this.tvSearchClickable = tvSearchClickable;
        this.tvSearchUnclickable = tvSearchUnclickable;
        this.tvStep1 = tvStep1;
        this.tvStep1Desc = tvStep1Desc;
        this.tvStep2 = tvStep2;
        this.tvStep2Desc = tvStep2Desc;
        this.tvStep3 = tvStep3;
        this.tvStep3Desc = tvStep3Desc;
        this.tvTitle = tvTitle;
        this.tvZizhiNoticeDesc = tvZizhiNoticeDesc;
    }


}
