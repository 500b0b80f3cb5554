/*
 * Declares typed references to the views of a layout built from a banner, a view pager, a refresh
 * layout, an observable scroll view, two recycler views and many text and image views, held as
 * public final fields for the code that drives the screen. A concrete subclass finds the views and
 * passes them to the single constructor. That constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view once. This class adds no other
 * behavior, so everything else comes from the base class and from subclasses.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.RichTextView;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.youth.banner.Banner;

import com.classic.common.MultipleStatusView;

/**
 * Abstract, so it cannot be created directly; a subclass supplies the views and implements the
 * abstract ViewDataBinding methods.
 */
public abstract class ActivityGoodJicaiDetaisBinding extends ViewDataBinding {

    /**
     * LinearLayout references. llGoodsInfo is a LinearLayout, while clGoodsInfo further down is a
     * separate ConstraintLayout, so the two names refer to different views.
     */
    @NonNull
    public final LinearLayout llGoodsInfo;

    @NonNull
    public final LinearLayout llBackToYuanqi;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBottomMsg;

    @NonNull
    public final LinearLayout llComments;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llGoodsContainer;

    @NonNull
    public final LinearLayout llNameAndId;

    @NonNull
    public final LinearLayout llRecommended;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llShopError;

    @NonNull
    public final LinearLayout llTabComment;

    @NonNull
    public final LinearLayout llTabDetails;

    @NonNull
    public final LinearLayout llTabGoods;

    @NonNull
    public final LinearLayout llTabRecommend;

    @NonNull
    public final LinearLayout llTabView;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final LinearLayout llTopContainer;

    /**
     * Plain ImageView references; ivPortrait below is the only image field typed as
     * RoundImageView.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivLiving;

    @NonNull
    public final ImageView ivNavigation;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShareIcon;

    @NonNull
    public final ImageView ivKefuIcon;

    @NonNull
    public final ImageView ivTabGoods;

    @NonNull
    public final RoundImageView ivPortrait;

    @NonNull
    public final RelativeLayout rlBottomCar;

    @NonNull
    public final RelativeLayout rlBottomShop;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Two RecyclerView references. Nothing in this class sets an adapter or layout manager on
     * them.
     */
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final RecyclerView rvRecommend;

    /**
     * Typed as the widget library's RichTextView rather than the platform TextView used by the
     * text fields below.
     */
    @NonNull
    public final RichTextView rtvDetail;

    @NonNull
    public final RichTextView rtvParameter;

    @NonNull
    public final ShapeTextView stvChangeAddress;

    @NonNull
    public final ShapeTextView stvGoodsUnable;

    /**
     * tvAddress and llCountdown are two separate views of different types.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final ShapeTextView stvBottomBuy;

    /**
     * The constructor receives this view between ivNavigation and ivShare, far from its field
     * position. Argument position, not field position, decides which view lands here.
     */
    @NonNull
    public final LinearLayout llCountdown;

    @NonNull
    public final TextView tvBottomAddress;

    @NonNull
    public final TextView tvDayLabel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDayOnes;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvMinuteOnes;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSecondOnes;

    @NonNull
    public final TextView tvPriceUnit;

    @NonNull
    public final TextView tvHourOnes;

    @NonNull
    public final TextView tvSpec;

    /**
     * Like the other TextView fields, it is declared in an order unrelated to the constructor,
     * where tvDayTens follows tvFreight.
     */
    @NonNull
    public final TextView tvDayTens;

    @NonNull
    public final TextView tvHourTens;

    @NonNull
    public final TextView tvRecommendId;

    @NonNull
    public final TextView tvSecondTens;

    @NonNull
    public final TextView tvTitleRight;

    @NonNull
    public final TextView tvBackHome;

    @NonNull
    public final TextView tvTabComment;

    @NonNull
    public final TextView tvTabGoods;

    @NonNull
    public final TextView tvTabDetails;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvMinuteTens;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout flBanner;

    /**
     * This class neither configures the refresh layout nor registers any listener on it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * ObservableScrollView is the project's own scroll widget from its widget package.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final ConstraintLayout clGoodsInfo;

    @NonNull
    public final ConstraintLayout clRecommended;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clBottomBtn;

    /**
     * Despite the ll prefix, this field is typed ConstraintLayout, so LinearLayout-specific calls
     * will not compile against it.
     */
    @NonNull
    public final ConstraintLayout llTab;

    /**
     * SimpleRatingBar, ShapeRelativeLayout, TabIndicatorLayout, Banner and MultipleStatusView are
     * stored exactly as the caller passes them, with no setup here.
     */
    @NonNull
    public final SimpleRatingBar ratingBar;

    @NonNull
    public final ShapeRelativeLayout shapeRelativeLayout;

    @NonNull
    public final TabIndicatorLayout tabIndicator;

    @NonNull
    public final Banner banner;

    @NonNull
    public final MultipleStatusView statusView;

    /**
     * Two bare View fields; viewStatusLine is passed in the middle of the layout arguments, right
     * after llTabDetails.
     */
    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewStatusLine;

    /**
     * Takes 79 views after the three base arguments, one per field, in this parameter order from
     * banner to flBanner. Many neighboring parameters share a type, so swapping two TextView
     * arguments would still compile but bind the wrong view.
     */
    public ActivityGoodJicaiDetaisBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, ConstraintLayout clBottomBtn, LinearLayout llGoodsInfo,
        ConstraintLayout clGoodsInfo, ConstraintLayout clRecommended, LinearLayout llBackToYuanqi,
        RelativeLayout rlTop, ImageView ivBack, ImageView ivKefuIcon,
        ImageView ivLike, ImageView ivLiving, RoundImageView ivPortrait,
        ImageView ivNavigation, LinearLayout llCountdown, ImageView ivShare,
        ImageView ivShareIcon, ImageView ivTabGoods,
        LinearLayout llBottom, LinearLayout llBottomMsg, LinearLayout llComments,
        LinearLayout llContainer, LinearLayout llFirst, LinearLayout llGoodsContainer,
        LinearLayout llNameAndId, LinearLayout llRecommended, LinearLayout llSearch,
        LinearLayout llShopError, LinearLayout llTabComment,
        ConstraintLayout llTab, LinearLayout llTabDetails, View viewStatusLine,
        LinearLayout llTabGoods, RecyclerView rvGoods, RecyclerView rvRecommend,
        SmartRefreshLayout refreshLayout, RelativeLayout rlBottomCar, RelativeLayout rlBottomShop,
        RichTextView rtvDetail, RichTextView rtvParameter, ObservableScrollView scrollView,
        LinearLayout llTabRecommend, LinearLayout llTabView, SimpleRatingBar ratingBar,
        ShapeRelativeLayout shapeRelativeLayout, MultipleStatusView statusView,
        TextView tvAddress, LinearLayout llTitleBar, LinearLayout llTopContainer,
        TabIndicatorLayout tabIndicator, ConstraintLayout clTop, ShapeTextView stvBottomBuy,
        TextView tvBackHome, TextView tvBottomAddress, ShapeTextView stvChangeAddress,
        TextView tvDayLabel, TextView tvDayOnes, TextView tvDesc, TextView tvFreight,
        TextView tvDayTens, TextView tvGoodsName, TextView tvHourOnes, TextView tvPriceUnit,
        TextView tvRecommendId, TextView tvHourTens, TextView tvMinuteOnes, TextView tvMinuteTens,
        ShapeTextView stvGoodsUnable, TextView tvShopName, TextView tvSpec, TextView tvSecondOnes,
        TextView tvTabComment, TextView tvTabDetails, TextView tvTabGoods, TextView tvSecondTens,
        TextView tvTitleRight, View viewBottomLine, ViewFlipper viewFlipper, ViewPager viewPager,
        FrameLayout flBanner) {
        // Must come first, because the base class uses _localFieldCount to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored in the field of the same name, so the different ordering of
        // fields and parameters does not change which view a field gets. Nothing checks for null
        // despite the @NonNull annotations.
        this.llGoodsInfo = llGoodsInfo;
        this.llBackToYuanqi = llBackToYuanqi;
        this.llBottom = llBottom;
        this.llBottomMsg = llBottomMsg;
        this.llComments = llComments;
        this.llContainer = llContainer;
        this.llFirst = llFirst;
        this.llGoodsContainer = llGoodsContainer;
        this.llNameAndId = llNameAndId;
        this.llRecommended = llRecommended;
        this.llSearch = llSearch;
        this.llShopError = llShopError;
        this.llTabComment = llTabComment;
        this.llTabDetails = llTabDetails;
        this.llTabGoods = llTabGoods;
        this.llTabRecommend = llTabRecommend;
        this.llTabView = llTabView;
        this.llTitleBar = llTitleBar;
        this.llTopContainer = llTopContainer;
        this.ivBack = ivBack;
        this.ivLike = ivLike;
        this.ivLiving = ivLiving;
        this.ivNavigation = ivNavigation;
        this.ivShare = ivShare;
        this.ivShareIcon = ivShareIcon;
        this.ivKefuIcon = ivKefuIcon;
        this.ivTabGoods = ivTabGoods;
        this.ivPortrait = ivPortrait;
        this.rlBottomCar = rlBottomCar;
        this.rlBottomShop = rlBottomShop;
        this.rlTop = rlTop;
        this.rvGoods = rvGoods;
        this.rvRecommend = rvRecommend;
        this.rtvDetail = rtvDetail;
        this.rtvParameter = rtvParameter;
        this.stvChangeAddress = stvChangeAddress;
        this.stvGoodsUnable = stvGoodsUnable;
        // tvAddress receives the TextView argument that sits between statusView and llTitleBar in
        // the parameter list.
        this.tvAddress = tvAddress;
        this.stvBottomBuy = stvBottomBuy;
        this.llCountdown = llCountdown;
        this.tvBottomAddress = tvBottomAddress;
        this.tvDayLabel = tvDayLabel;
        this.tvDesc = tvDesc;
        this.tvDayOnes = tvDayOnes;
        this.tvFreight = tvFreight;
        this.tvMinuteOnes = tvMinuteOnes;
        this.tvShopName = tvShopName;
        this.tvSecondOnes = tvSecondOnes;
        this.tvPriceUnit = tvPriceUnit;
        this.tvHourOnes = tvHourOnes;
        this.tvSpec = tvSpec;
        this.tvDayTens = tvDayTens;
        this.tvHourTens = tvHourTens;
        this.tvRecommendId = tvRecommendId;
        this.tvSecondTens = tvSecondTens;
        this.tvTitleRight = tvTitleRight;
        this.tvBackHome = tvBackHome;
        this.tvTabComment = tvTabComment;
        this.tvTabGoods = tvTabGoods;
        this.tvTabDetails = tvTabDetails;
        this.tvGoodsName = tvGoodsName;
        this.tvMinuteTens = tvMinuteTens;
        this.viewFlipper = viewFlipper;
        this.viewPager = viewPager;
        this.flBanner = flBanner;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.clGoodsInfo = clGoodsInfo;
        this.clRecommended = clRecommended;
        this.clTop = clTop;
        this.clBottomBtn = clBottomBtn;
        this.llTab = llTab;
        this.ratingBar = ratingBar;
        this.shapeRelativeLayout = shapeRelativeLayout;
        this.tabIndicator = tabIndicator;
        this.banner = banner;
        this.statusView = statusView;
        this.viewBottomLine = viewBottomLine;
        // Every field is final, so each must be assigned exactly once in this constructor or the
        // class will not compile.
        this.viewStatusLine = viewStatusLine;
    }
}
