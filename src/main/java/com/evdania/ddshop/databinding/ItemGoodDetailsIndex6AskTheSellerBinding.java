/*
 * Declares the typed view fields of the ask-the-seller section and its static bind entry points.
 * The constructor only stores views a subclass has already found and cast. bind(view) uses the
 * default component and passes the layout id, so the binding for that view is looked up or
 * created.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.xjnyhg.R;

public abstract class ItemGoodDetailsIndex6AskTheSellerBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor, before any rebind.
     */
    @NonNull
    public final LinearLayout askSellerLayout;
    @NonNull
    public final LinearLayout noAskLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView askSellerList;
    @NonNull
    public final ChangeTextSizeView askSellerText;
    @NonNull
    public final ChangeTextSizeView askSellerTitle;
    public ItemGoodDetailsIndex6AskTheSellerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout askSellerLayout
        , LinearLayout noAskLayout
        , LinearLayout rootLayout
        , RecyclerView askSellerList
        , ChangeTextSizeView askSellerText
        , ChangeTextSizeView askSellerTitle
    ) {
        // The parent must be constructed before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.askSellerLayout = askSellerLayout;
        this.noAskLayout = noAskLayout;
        this.rootLayout = rootLayout;
        this.askSellerList = askSellerList;
        this.askSellerText = askSellerText;
        this.askSellerTitle = askSellerTitle;
    }
    public static ItemGoodDetailsIndex6AskTheSellerBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodDetailsIndex6AskTheSellerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from the item_good_details_index6_ask_the_seller layout.
        return (ItemGoodDetailsIndex6AskTheSellerBinding)ViewDataBinding.bind(component, view, R.layout.item_good_details_index6_ask_the_seller);
    }
}
