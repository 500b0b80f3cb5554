/*
 * Declares final, typed references to the views and included layouts of one detail layout, so
 * callers reach them as fields instead of by id lookup. A subclass supplies every reference
 * through the single constructor, which calls ViewDataBinding's constructor first and then stores
 * each argument in the field of the same name. Seven fields are child bindings of included layouts
 * rather than views. Field declaration order differs from constructor parameter order, and only
 * the parameter order binds callers.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.RichTextView;

import com.classic.common.MultipleStatusView;

/**
 * Abstract and limited to fields and a constructor; instances come from a subclass that passes the
 * mapped views in.
 */
public abstract class ActivityGoodDetaisThirdBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFirst;
    @NonNull
    public final ConstraintLayout clSecond;
    @NonNull
    public final ConstraintLayout clThird;
    @NonNull
    public final LinearLayout llFourth;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ShapeTextView stvFirst;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    /**
     * Each include field holds the child binding of an included layout, so its views are reached
     * one level down through that binding's own fields, and its root through getRoot().
     */
    @NonNull
    public final ItemGoodDetailsIndex10GoodsContentPictureBinding includeGoodsContentPicture;
    @NonNull
    public final ItemGoodDetailsIndex11AfterSaleBinding includeAfterSale;
    @NonNull
    public final ItemGoodDetailsIndex12PriceDescriptionBinding includePriceDescription;
    @NonNull
    public final ItemGoodDetailsIndex13RecommendBinding includeRecommend;
    @NonNull
    public final ItemGoodDetailsIndex14GoodsDeletedBinding includeGoodsDeleted;
    @NonNull
    public final ItemGoodDetailsIndex8GoodsParametersBinding includeGoodsParameters;
    @NonNull
    public final ItemGoodDetailsIndex9ShopCouponBinding includeShopCoupon;
    /**
     * ivSlot1 to ivSlot12 are separate fields; this class keeps no array or index over them, so
     * code that walks them must name each one.
     */
    @NonNull
    public final ImageView ivSlot1;
    @NonNull
    public final ImageView ivSlot2;
    @NonNull
    public final ImageView ivSlot3;
    @NonNull
    public final ImageView ivSlot4;
    @NonNull
    public final ImageView ivSlot5;
    @NonNull
    public final ImageView ivSlot6;
    @NonNull
    public final ImageView ivSlot7;
    @NonNull
    public final ImageView ivSlot8;
    @NonNull
    public final ImageView ivSlot9;
    @NonNull
    public final ImageView ivSlot10;
    @NonNull
    public final ImageView ivSlot11;
    @NonNull
    public final ImageView ivSlot12;
    /**
     * llRow1 to llRow14 are split by clMain in both the fields and the parameters, so the
     * parameter after llRow9 is the ConstraintLayout clMain, not llRow10.
     */
    @NonNull
    public final LinearLayout llRow1;
    @NonNull
    public final LinearLayout llRow2;
    @NonNull
    public final LinearLayout llRow3;
    @NonNull
    public final LinearLayout llRow4;
    @NonNull
    public final LinearLayout llRow5;
    @NonNull
    public final LinearLayout llRow6;
    @NonNull
    public final LinearLayout llRow7;
    @NonNull
    public final LinearLayout llRow8;
    @NonNull
    public final LinearLayout llRow9;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final LinearLayout llRow10;
    @NonNull
    public final LinearLayout llRow11;
    @NonNull
    public final LinearLayout llRow12;
    @NonNull
    public final LinearLayout llRow13;
    @NonNull
    public final LinearLayout llRow14;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final RichTextView rtvDetail1;
    @NonNull
    public final RichTextView rtvDetail2;
    @NonNull
    public final RichTextView rtvDetail3;
    /**
     * Typed as the app's ObservableScrollView rather than a framework scroll view, so that class's
     * methods can be called on this field without a cast.
     */
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final LinearLayout llExtra;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final ImageView ivExtra;
    /**
     * stvAction1 to stvAction6 are not contiguous: llAction, ivAction and tvFirst sit between
     * them, so positional callers must follow the parameter list, not the numbering.
     */
    @NonNull
    public final ShapeTextView stvAction1;
    @NonNull
    public final ShapeTextView stvAction2;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final ShapeTextView stvAction3;
    @NonNull
    public final ShapeTextView stvAction4;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final ShapeTextView stvAction5;
    @NonNull
    public final ShapeTextView stvAction6;
    /**
     * tvRow1 to tvRow9 stop at nine while the llRow layouts run to fourteen, so llRow10 to llRow14
     * have no tvRow field.
     */
    @NonNull
    public final TextView tvRow1;
    @NonNull
    public final TextView tvRow2;
    @NonNull
    public final TextView tvRow3;
    @NonNull
    public final TextView tvRow4;
    @NonNull
    public final TextView tvRow5;
    @NonNull
    public final TextView tvRow6;
    @NonNull
    public final TextView tvRow7;
    @NonNull
    public final TextView tvRow8;
    @NonNull
    public final TextView tvRow9;
    @NonNull
    public final RelativeLayout rlFirst;
    /**
     * Typed as plain View, so only View methods are available on divider without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ViewFlipper flipper;
    /**
     * Declared near the end but passed as the very first constructor parameter.
     */
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Every view is passed by position, and many parameters share a type: nine TextView rows,
     * fourteen LinearLayout rows, twelve ImageView slots. Swapping two of the same type compiles,
     * yet each field then holds the other's view.
     */
    public ActivityGoodDetaisThirdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llTop
            , ConstraintLayout clFirst
            , ConstraintLayout clSecond
            , ConstraintLayout clThird
            , LinearLayout llFourth
            , RelativeLayout rlFirst
            , CardView cardView
            , ShapeTextView stvFirst
            , ImageView ivFirst
            , ImageView ivSecond
            , ItemGoodDetailsIndex10GoodsContentPictureBinding includeGoodsContentPicture
            , ItemGoodDetailsIndex11AfterSaleBinding includeAfterSale
            , ItemGoodDetailsIndex12PriceDescriptionBinding includePriceDescription
            , ItemGoodDetailsIndex13RecommendBinding includeRecommend
            , ItemGoodDetailsIndex14GoodsDeletedBinding includeGoodsDeleted
            , ItemGoodDetailsIndex8GoodsParametersBinding includeGoodsParameters
            , ItemGoodDetailsIndex9ShopCouponBinding includeShopCoupon
            , ImageView ivSlot1
            , ImageView ivSlot2
            , ImageView ivSlot3
            , ImageView ivSlot4
            , ImageView ivSlot5
            , ImageView ivSlot6
            , ImageView ivSlot7
            , ImageView ivSlot8
            , ImageView ivSlot9
            , ImageView ivSlot10
            , ImageView ivSlot11
            , ImageView ivSlot12
            , LinearLayout llRow1
            , LinearLayout llRow2
            , LinearLayout llRow3
            , LinearLayout llRow4
            , LinearLayout llRow5
            , LinearLayout llRow6
            , LinearLayout llRow7
            , LinearLayout llRow8
            , LinearLayout llRow9
            , ConstraintLayout clMain
            , LinearLayout llRow10
            , LinearLayout llRow11
            , LinearLayout llRow12
            , LinearLayout llRow13
            , LinearLayout llRow14
            , SmartRefreshLayout refreshLayout
            , RelativeLayout rlHeader
            , RelativeLayout rlFooter
            , RichTextView rtvDetail1
            , RichTextView rtvDetail2
            , RichTextView rtvDetail3
            , ObservableScrollView scrollView
            , LinearLayout llExtra
            , MultipleStatusView statusView
            , ImageView ivExtra
            , ShapeTextView stvAction1
            , ShapeTextView stvAction2
            , LinearLayout llAction
            , ImageView ivAction
            , ShapeTextView stvAction3
            , ShapeTextView stvAction4
            , TextView tvFirst
            , ShapeTextView stvAction5
            , ShapeTextView stvAction6
            , TextView tvRow1
            , TextView tvRow2
            , TextView tvRow3
            , TextView tvRow4
            , TextView tvRow5
            , TextView tvRow6
            , TextView tvRow7
            , TextView tvRow8
            , TextView tvRow9
            , View divider
            , ViewFlipper flipper
            , ViewPager viewPager
    ) {
        // super must run before any field is set; it receives the component, root and local field
        // count that ViewDataBinding keeps for its own bookkeeping.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument goes straight into its final field without a null check, so the @NonNull
        // annotations hold only if the caller supplies a view for every parameter.
        this.llTop = llTop;
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.clThird = clThird;
        this.llFourth = llFourth;
        this.rlFirst = rlFirst;
        this.cardView = cardView;
        this.stvFirst = stvFirst;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        // Included bindings are stored like plain views; this constructor reads none of their
        // fields.
        this.includeGoodsContentPicture = includeGoodsContentPicture;
        this.includeAfterSale = includeAfterSale;
        this.includePriceDescription = includePriceDescription;
        this.includeRecommend = includeRecommend;
        this.includeGoodsDeleted = includeGoodsDeleted;
        this.includeGoodsParameters = includeGoodsParameters;
        this.includeShopCoupon = includeShopCoupon;
        this.ivSlot1 = ivSlot1;
        this.ivSlot2 = ivSlot2;
        this.ivSlot3 = ivSlot3;
        this.ivSlot4 = ivSlot4;
        this.ivSlot5 = ivSlot5;
        this.ivSlot6 = ivSlot6;
        this.ivSlot7 = ivSlot7;
        this.ivSlot8 = ivSlot8;
        this.ivSlot9 = ivSlot9;
        this.ivSlot10 = ivSlot10;
        this.ivSlot11 = ivSlot11;
        this.ivSlot12 = ivSlot12;
        this.llRow1 = llRow1;
        this.llRow2 = llRow2;
        this.llRow3 = llRow3;
        this.llRow4 = llRow4;
        this.llRow5 = llRow5;
        this.llRow6 = llRow6;
        this.llRow7 = llRow7;
        this.llRow8 = llRow8;
        this.llRow9 = llRow9;
        // clMain is assigned between llRow9 and llRow10, matching its place in the parameter list.
        this.clMain = clMain;
        this.llRow10 = llRow10;
        this.llRow11 = llRow11;
        this.llRow12 = llRow12;
        this.llRow13 = llRow13;
        this.llRow14 = llRow14;
        this.refreshLayout = refreshLayout;
        this.rlHeader = rlHeader;
        this.rlFooter = rlFooter;
        this.rtvDetail1 = rtvDetail1;
        this.rtvDetail2 = rtvDetail2;
        this.rtvDetail3 = rtvDetail3;
        this.scrollView = scrollView;
        this.llExtra = llExtra;
        this.statusView = statusView;
        this.ivExtra = ivExtra;
        this.stvAction1 = stvAction1;
        this.stvAction2 = stvAction2;
        this.llAction = llAction;
        this.ivAction = ivAction;
        this.stvAction3 = stvAction3;
        this.stvAction4 = stvAction4;
        this.tvFirst = tvFirst;
        this.stvAction5 = stvAction5;
        this.stvAction6 = stvAction6;
        this.tvRow1 = tvRow1;
        this.tvRow2 = tvRow2;
        this.tvRow3 = tvRow3;
        this.tvRow4 = tvRow4;
        this.tvRow5 = tvRow5;
        this.tvRow6 = tvRow6;
        this.tvRow7 = tvRow7;
        this.tvRow8 = tvRow8;
        this.tvRow9 = tvRow9;
        this.divider = divider;
        this.flipper = flipper;
        // viewPager is the last parameter, so a caller's final positional argument must be the
        // ViewPager.
        this.viewPager = viewPager;
    }

}
