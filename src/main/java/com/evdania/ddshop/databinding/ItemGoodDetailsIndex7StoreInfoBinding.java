/*
 * Holds the typed views of the store-info section of a goods-details item and provides static bind
 * entry points. A subclass finds the views, casts them and passes them to the constructor, which
 * stores each in a final field; callers then reach the views through these fields. bind(view)
 * resolves the binding for a view inflated from item_good_details_index7_store_info, using the
 * default component.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.star.SimpleRatingBarCustomImage;
import com.xjnyhg.R;

public abstract class ItemGoodDetailsIndex7StoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView shopIconImage;
    @NonNull
    public final LinearLayout shopRecommendLayout;
    @NonNull
    public final LinearLayout shopRecommendMoreLayout;
    @NonNull
    public final LinearLayout shopRecommendParentLayout;
    @NonNull
    public final LinearLayout shopTypeStarLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final SimpleRatingBarCustomImage starRating;
    @NonNull
    public final ChangeTextSizeView shopTypeText;
    @NonNull
    public final ChangeTextSizeView shopNameText;
    @NonNull
    public final ShapeTextView goToShopText;
    @NonNull
    public final ChangeTextSizeView openTimeText;
    @NonNull
    public final ViewPager shopPager;
    /**
     * The parameter order must match what the subclass passes; swapping two parameters of the same
     * type, such as shopTypeText and shopNameText, still compiles but binds the wrong view.
     */
    public ItemGoodDetailsIndex7StoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView shopIconImage
        , LinearLayout shopRecommendLayout
        , LinearLayout shopRecommendMoreLayout
        , LinearLayout shopRecommendParentLayout
        , LinearLayout shopTypeStarLayout
        , RadioGroup radioGroup
        , RecyclerView categoryList
        , SimpleRatingBarCustomImage starRating
        , ChangeTextSizeView shopTypeText
        , ChangeTextSizeView shopNameText
        , ShapeTextView goToShopText
        , ChangeTextSizeView openTimeText
        , ViewPager shopPager
    ) {
        // The parent is built first; only then are the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.shopIconImage = shopIconImage;
        this.shopRecommendLayout = shopRecommendLayout;
        this.shopRecommendMoreLayout = shopRecommendMoreLayout;
        this.shopRecommendParentLayout = shopRecommendParentLayout;
        this.shopTypeStarLayout = shopTypeStarLayout;
        this.radioGroup = radioGroup;
        this.categoryList = categoryList;
        this.starRating = starRating;
        this.shopTypeText = shopTypeText;
        this.shopNameText = shopNameText;
        this.goToShopText = goToShopText;
        this.openTimeText = openTimeText;
        this.shopPager = shopPager;
    }
    public static ItemGoodDetailsIndex7StoreInfoBinding bind(@NonNull View view) {
        // Passes the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodDetailsIndex7StoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is that layout's root; a view from another layout yields a
        // binding of a different class.
        return (ItemGoodDetailsIndex7StoreInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_good_details_index7_store_info);
    }
}
