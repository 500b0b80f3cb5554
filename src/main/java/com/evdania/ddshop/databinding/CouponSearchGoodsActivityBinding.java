/*
 * Holds sixteen views of a search screen layout as final fields: back images, an edit text and
 * search label, grid and list views, a refresh layout, a status view, several containers and three
 * text labels. A subclass assigns each of them once, in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.widget.ListView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class CouponSearchGoodsActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView backIv1;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final MultipleStatusView statusLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final GridView searchResultGv;
    @NonNull
    public final LinearLayout searchResultParentLl;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final ListView listView;
    @NonNull
    public final ImageView showTypeIv;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final TextView keywordTv;
    @NonNull
    public final TextView tipTv;

    public CouponSearchGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView backIv
        ,ImageView backIv1
        ,LinearLayout resultLayout
        ,MultipleStatusView statusLayout
        ,SmartRefreshLayout refreshLayout
        ,EditText searchEt
        ,LinearLayout searchLayout
        ,LinearLayout searchLl
        ,GridView searchResultGv
        ,LinearLayout searchResultParentLl
        ,TextView searchTv
        ,ListView listView
        ,ImageView showTypeIv
        ,TextView hintTv
        ,TextView keywordTv
        ,TextView tipTv
        ) {
        // The parameters must be passed in exactly this order. Several of them share a type (three
        // TextViews besides searchTv, and three ImageViews), so swapping two of them would still
        // compile but would store the wrong view in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.backIv1 = backIv1;
        this.resultLayout = resultLayout;
        this.statusLayout = statusLayout;
        this.refreshLayout = refreshLayout;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.searchLl = searchLl;
        this.searchResultGv = searchResultGv;
        this.searchResultParentLl = searchResultParentLl;
        this.searchTv = searchTv;
        this.listView = listView;
        this.showTypeIv = showTypeIv;
        this.hintTv = hintTv;
        this.keywordTv = keywordTv;
        this.tipTv = tipTv;
    }

}
