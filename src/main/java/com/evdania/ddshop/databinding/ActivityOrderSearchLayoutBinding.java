/*
 * Declares one final, typed field per view of a search layout that also carries a history list, a
 * result list with pull-to-refresh and a phone verification card, plus a constructor that stores
 * each view it is given. It holds no logic of its own. ActivityOrderSearchLayoutBindingImpl finds
 * the views, casts them and passes them here. The parameter order of this constructor and the
 * order of the casts in that class must therefore stay in step.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances exist only through a subclass that has already mapped the view tree;
 * ViewDataBinding supplies the root and the rebind handling.
 */
public abstract class ActivityOrderSearchLayoutBinding extends ViewDataBinding {

    /**
     * Filled from id back_iv, slot 2 of the mapped array.
     */
    @NonNull
    public final android.widget.ImageView backIv;
    /**
     * Filled from id back_iv1, slot 15, a different view from backIv.
     */
    @NonNull
    public final android.widget.ImageView backIv1;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView btnPayPhone;
    @NonNull
    public final androidx.cardview.widget.CardView cardPhone;
    @NonNull
    public final android.widget.ImageView deleteHistory;
    @NonNull
    public final android.widget.TextView discoverTv;
    @NonNull
    public final android.widget.ImageView eyeCloseIv;
    @NonNull
    public final android.widget.ImageView eyeOpenIv;
    @NonNull
    public final android.widget.LinearLayout goodLayout;
    @NonNull
    public final android.widget.ImageView ivVerifyDismiss;
    /**
     * Filled from id keywordlist, slot 13; the field adds a capital L the id lacks.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView keywordList;
    @NonNull
    public final android.widget.LinearLayout llPhoneVerifyMsg;
    /**
     * Filled from id mFlowLayout, slot 7; searching for this field name will not find that id.
     */
    @NonNull
    public final com.evdania.ddshop.widget.upflow.ZFlowLayout flowLayout;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    /**
     * Filled from id phone_code, slot 32.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeEditText phoneCode;
    @NonNull
    public final android.widget.TextView phoneGetCode;
    /**
     * Filled from id phone_phone, slot 29.
     */
    @NonNull
    public final com.aries.ui.view.radius.RadiusEditText phonePhone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlPhoneVerify;
    @NonNull
    public final com.evdania.ddshop.widget.MyGridView searchDiscoverGv;
    @NonNull
    public final android.widget.EditText searchEt;
    @NonNull
    public final android.widget.LinearLayout searchHistoryLayout;
    @NonNull
    public final android.widget.LinearLayout searchHistoryParentLl;
    @NonNull
    public final android.widget.LinearLayout searchLl;
    @NonNull
    public final android.widget.LinearLayout searchResultParentLl;
    @NonNull
    public final android.widget.TextView searchTv;
    @NonNull
    public final android.widget.TextView searchTv1;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeRelativeLayout stlPhoneNumber;
    @NonNull
    public final android.widget.TextView textGoneContent;
    @NonNull
    public final android.widget.TextView textKeywords;
    @NonNull
    public final android.widget.TextView tipTv;
    /**
     * Filled from id tv_phone_verift_msg, slot 31; the id and the field are spelled differently.
     */
    @NonNull
    public final android.widget.TextView tvPhoneVerifyMsg;
    /**
     * Filled from id tv_tip_hint, slot 18.
     */
    @NonNull
    public final android.widget.TextView tvTipHint;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
     * from it. Each view argument is then stored unchanged in its same-named field, with no null
     * or type check here, so a slot the subclass could not fill arrives as null.
     */
    public ActivityOrderSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv, android.widget.ImageView backIv1, com.example.shapelibrary.widget.ShapeTextView btnPayPhone, androidx.cardview.widget.CardView cardPhone
        , android.widget.ImageView deleteHistory, android.widget.TextView discoverTv, android.widget.ImageView eyeCloseIv, android.widget.ImageView eyeOpenIv
        , android.widget.LinearLayout goodLayout, android.widget.ImageView ivVerifyDismiss, androidx.recyclerview.widget.RecyclerView keywordList
        , android.widget.LinearLayout llPhoneVerifyMsg, com.evdania.ddshop.widget.upflow.ZFlowLayout flowLayout, com.classic.common.MultipleStatusView multipleStatusView, com.example.shapelibrary.widget.ShapeEditText phoneCode
        , android.widget.TextView phoneGetCode, com.aries.ui.view.radius.RadiusEditText phonePhone, androidx.recyclerview.widget.RecyclerView recyclerview, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlPhoneVerify, com.evdania.ddshop.widget.MyGridView searchDiscoverGv, android.widget.EditText searchEt, android.widget.LinearLayout searchHistoryLayout
        , android.widget.LinearLayout searchHistoryParentLl, android.widget.LinearLayout searchLl, android.widget.LinearLayout searchResultParentLl, android.widget.TextView searchTv
        , android.widget.TextView searchTv1, com.example.shapelibrary.widget.ShapeRelativeLayout stlPhoneNumber, android.widget.TextView textGoneContent, android.widget.TextView textKeywords
        , android.widget.TextView tipTv, android.widget.TextView tvPhoneVerifyMsg, android.widget.TextView tvTipHint
    ) {
        // Java requires this call first, so the view fields below are assigned only after the
        // parent has taken the root and the component.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.backIv1 = backIv1;
        this.btnPayPhone = btnPayPhone;
        this.cardPhone = cardPhone;
        this.deleteHistory = deleteHistory;
        this.discoverTv = discoverTv;
        this.eyeCloseIv = eyeCloseIv;
        this.eyeOpenIv = eyeOpenIv;
        this.goodLayout = goodLayout;
        this.ivVerifyDismiss = ivVerifyDismiss;
        this.keywordList = keywordList;
        this.llPhoneVerifyMsg = llPhoneVerifyMsg;
        this.flowLayout = flowLayout;
        this.multipleStatusView = multipleStatusView;
        this.phoneCode = phoneCode;
        this.phoneGetCode = phoneGetCode;
        this.phonePhone = phonePhone;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.rlPhoneVerify = rlPhoneVerify;
        this.searchDiscoverGv = searchDiscoverGv;
        this.searchEt = searchEt;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchHistoryParentLl = searchHistoryParentLl;
        this.searchLl = searchLl;
        this.searchResultParentLl = searchResultParentLl;
        this.searchTv = searchTv;
        this.searchTv1 = searchTv1;
        this.stlPhoneNumber = stlPhoneNumber;
        this.textGoneContent = textGoneContent;
        this.textKeywords = textKeywords;
        this.tipTv = tipTv;
        this.tvPhoneVerifyMsg = tvPhoneVerifyMsg;
        this.tvTipHint = tvTipHint;
    }

}
