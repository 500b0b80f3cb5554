/*
 * Declares final, typed references to ten views of one layout. A subclass supplies them through
 * the constructor, and this class only stores them; it reads and changes none of them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityFillInTheNumberBinding extends ViewDataBinding {

    @NonNull
    public final ShapeEditText etDesc;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llRefundGoodMsg;
    @NonNull
    public final RecyclerView recyclerViewPic;
    @NonNull
    public final ShapeLinearLayout sllDesc;
    @NonNull
    public final TextView tvDescCount;
    /**
     * Typed EditText, so unlike tvRefundCompany and tvRefundPhone this field accepts text input.
     */
    @NonNull
    public final EditText tvRefundBillNumber;
    @NonNull
    public final TextView tvRefundCompany;
    @NonNull
    public final TextView tvRefundPhone;
    @NonNull
    public final TextView tvSubmitRefund;

    /**
     * Views arrive positionally in exactly this order, which ActivityFillInTheNumberBindingImpl
     * follows. Swapping two TextView parameters would still compile, yet each view would land in
     * the other's field.
     */
    public ActivityFillInTheNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeEditText etDesc
            , ImageView ivBack
            , LinearLayout llRefundGoodMsg
            , RecyclerView recyclerViewPic
            , ShapeLinearLayout sllDesc
            , TextView tvDescCount
            , EditText tvRefundBillNumber
            , TextView tvRefundCompany
            , TextView tvRefundPhone
            , TextView tvSubmitRefund
    ) {
        // super must run first; _localFieldCount sizes ViewDataBinding's observable-field
        // tracking, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so this constructor is the only place it can be set.
        this.etDesc = etDesc;
        this.ivBack = ivBack;
        this.llRefundGoodMsg = llRefundGoodMsg;
        this.recyclerViewPic = recyclerViewPic;
        this.sllDesc = sllDesc;
        this.tvDescCount = tvDescCount;
        this.tvRefundBillNumber = tvRefundBillNumber;
        this.tvRefundCompany = tvRefundCompany;
        this.tvRefundPhone = tvRefundPhone;
        this.tvSubmitRefund = tvSubmitRefund;
    }
}
