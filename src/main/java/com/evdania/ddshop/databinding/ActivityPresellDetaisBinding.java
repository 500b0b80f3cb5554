/*
 * Holds typed references to the views of the presell-details screen, so callers reach them as
 * public final fields instead of searching the view tree. The views mix platform widgets, AndroidX
 * containers such as ConstraintLayout, CardView and RecyclerView, and project widgets such as
 * RoundImageView, ObservableScrollView, SimpleRatingBar and ZFlowLayout. Library views include a
 * Banner carousel, a SmartRefreshLayout pull-to-refresh container, a MultipleStatusView state
 * switcher, and shape layouts and text views. The single constructor receives every view in field
 * order, hands the component, root and local field count to ViewDataBinding, then assigns each
 * field once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.RichTextView;
import com.youth.banner.Banner;

import com.classic.common.MultipleStatusView;

/**
 * Abstract, so it is only created through a subclass that locates the views and calls the
 * constructor below.
 */
public abstract class ActivityPresellDetaisBinding extends ViewDataBinding {
  /**
   * Banner from the com.youth.banner library, a paging carousel; the field only stores the
   * reference, and giving it data or starting it is left to the code that uses the binding.
   */
  @NonNull
  public final Banner banner;
  /**
   * Seven ConstraintLayout fields are declared: constraintLayout1 to constraintLayout6 here and
   * constraintLayout7 further down.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;
  /**
   * Typed as LinearLayout even though its name begins like the ConstraintLayout fields; callers
   * get LinearLayout methods only.
   */
  @NonNull
  public final LinearLayout clBottomBtn;
  @NonNull
  public final ConstraintLayout constraintLayout2;
  @NonNull
  public final ConstraintLayout constraintLayout3;
  @NonNull
  public final ConstraintLayout constraintLayout4;
  @NonNull
  public final ConstraintLayout constraintLayout5;
  @NonNull
  public final ConstraintLayout constraintLayout6;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final RelativeLayout relativeLayout1;
  /**
   * A CardView from AndroidX, typed so its card properties such as corner radius and elevation can
   * be changed without a cast.
   */
  @NonNull
  public final CardView cvRecommendedPortrait;
  /**
   * The plain ImageView fields run imageView1 to imageView5 and imageView8 to imageView10, with
   * ivRightKefuIcon and ivRightShareIcon between imageView5 and imageView8.
   */
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final ImageView imageView4;
  /**
   * Held as RoundImageView, not ImageView, so any members that class adds are reachable without a
   * cast.
   */
  @NonNull
  public final RoundImageView roundImageView;
  @NonNull
  public final TextView textView1;
  @NonNull
  public final ImageView imageView5;
  @NonNull
  public final ImageView ivRightKefuIcon;
  @NonNull
  public final ImageView ivRightShareIcon;
  @NonNull
  public final ImageView imageView8;
  @NonNull
  public final ImageView imageView9;
  @NonNull
  public final ImageView imageView10;
  @NonNull
  public final LinearLayout linearLayout3;
  @NonNull
  public final LinearLayout linearLayout4;
  /**
   * llBottom and clBottomBtn are separate LinearLayout fields; which view each holds is fixed only
   * by the argument order the subclass uses.
   */
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final LinearLayout linearLayout6;
  /**
   * linearLayout24 sits between linearLayout6 and llCommentsContainer, so numeric suffixes do not
   * follow position; only position in the constructor's parameter list decides which argument
   * fills a field.
   */
  @NonNull
  public final LinearLayout linearLayout24;
  @NonNull
  public final LinearLayout llCommentsContainer;
  @NonNull
  public final LinearLayout linearLayout9;
  /**
   * The same holds for linearLayout2, which comes after linearLayout9 in both the field list and
   * the parameter list.
   */
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final LinearLayout linearLayout11;
  @NonNull
  public final LinearLayout linearLayout12;
  @NonNull
  public final LinearLayout llGoodsContainer;
  @NonNull
  public final LinearLayout linearLayout14;
  @NonNull
  public final LinearLayout linearLayout15;
  @NonNull
  public final ShapeLinearLayout shapeLinearLayout1;
  @NonNull
  public final LinearLayout linearLayout16;
  @NonNull
  public final LinearLayout linearLayout17;
  @NonNull
  public final LinearLayout linearLayout18;
  @NonNull
  public final LinearLayout linearLayout19;
  /**
   * mFlowLayoutPriceNine uses an m prefix, unlike the other fields; it is a ZFlowLayout from the
   * project's upflow package.
   */
  @NonNull
  public final ZFlowLayout mFlowLayoutPriceNine;
  /**
   * A platform ProgressBar; its progress and visibility are left to callers.
   */
  @NonNull
  public final ProgressBar progressBar;
  /**
   * A RecyclerView lays out no items until a LayoutManager and an adapter are set on it; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * SmartRefreshLayout supplies pull-to-refresh and load-more gestures; their listeners are not
   * registered here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final RelativeLayout relativeLayout2;
  @NonNull
  public final RichTextView richTextView1;
  @NonNull
  public final RichTextView richTextView2;
  @NonNull
  public final RichTextView richTextView3;
  /**
   * Typed as the project's ObservableScrollView rather than ScrollView, so callers can use that
   * class's own members without casting.
   */
  @NonNull
  public final ObservableScrollView scrollView;
  @NonNull
  public final LinearLayout linearLayout20;
  @NonNull
  public final LinearLayout linearLayout21;
  @NonNull
  public final ShapeLinearLayout shapeLinearLayout2;
  @NonNull
  public final ShapeLinearLayout sllRemainTime;
  @NonNull
  public final SimpleRatingBar simpleRatingBar;
  /**
   * srlImage is a ShapeRelativeLayout; the pull-to-refresh container is the separate
   * smartRefreshLayout field, despite the shared letters.
   */
  @NonNull
  public final ShapeRelativeLayout srlImage;
  /**
   * MultipleStatusView from com.classic.common switches one area between content, loading, empty
   * and error states; which state shows is decided by its caller.
   */
  @NonNull
  public final MultipleStatusView statusLayout;
  /**
   * shapeTextView1 to shapeTextView3, shapeTextView5 and shapeTextView6 share the ShapeTextView
   * type with tvApplyPromote.
   */
  @NonNull
  public final ShapeTextView shapeTextView1;
  @NonNull
  public final ShapeTextView shapeTextView2;
  @NonNull
  public final ShapeTextView shapeTextView3;
  @NonNull
  public final LinearLayout linearLayout22;
  @NonNull
  public final LinearLayout linearLayout23;
  @NonNull
  public final ConstraintLayout constraintLayout7;
  /**
   * tvApplyPromote is a ShapeTextView, not a plain TextView, despite its tv prefix.
   */
  @NonNull
  public final ShapeTextView tvApplyPromote;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView textView6;
  @NonNull
  public final ShapeTextView shapeTextView5;
  @NonNull
  public final TextView textView7;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final TextView textView9;
  @NonNull
  public final TextView textView10;
  @NonNull
  public final TextView textView11;
  @NonNull
  public final TextView textView12;
  @NonNull
  public final TextView textView13;
  @NonNull
  public final TextView textView14;
  @NonNull
  public final TextView textView15;
  @NonNull
  public final TextView textView16;
  @NonNull
  public final TextView textView17;
  @NonNull
  public final TextView textView18;
  @NonNull
  public final TextView textView19;
  @NonNull
  public final TextView textView20;
  @NonNull
  public final TextView textView21;
  @NonNull
  public final TextView textView22;
  @NonNull
  public final TextView textView23;
  @NonNull
  public final TextView textView24;
  @NonNull
  public final TextView textView25;
  /**
   * tvPresellTimeTitle takes the place between textView25 and textView27 in both lists.
   */
  @NonNull
  public final TextView tvPresellTimeTitle;
  @NonNull
  public final TextView textView27;
  @NonNull
  public final TextView textView28;
  @NonNull
  public final TextView textView29;
  @NonNull
  public final ShapeTextView shapeTextView6;
  @NonNull
  public final TextView textView30;
  @NonNull
  public final TextView textView31;
  @NonNull
  public final TextView textView32;
  @NonNull
  public final TextView textView33;
  @NonNull
  public final TextView textView34;
  @NonNull
  public final TextView textView35;
  @NonNull
  public final TextView tvShopAttention;
  @NonNull
  public final TextView textView37;
  @NonNull
  public final TextView tvShopGood;
  @NonNull
  public final TextView textView39;
  @NonNull
  public final TextView textView40;
  @NonNull
  public final TextView textView41;
  /**
   * tvVipMoney and tvVipRankName are the last two TextView fields; like the rest they are only
   * references, and any text is set by callers.
   */
  @NonNull
  public final TextView tvVipMoney;
  @NonNull
  public final TextView tvVipRankName;
  /**
   * Declared as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Takes the binding component, the root and the local field count, followed by 109 views in
   * field order. Many adjacent arguments share the TextView type, so swapping two at the call site
   * still compiles and silently assigns the wrong views.
   */
  public ActivityPresellDetaisBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Banner banner
      , ConstraintLayout constraintLayout1
      , LinearLayout clBottomBtn
      , ConstraintLayout constraintLayout2
      , ConstraintLayout constraintLayout3
      , ConstraintLayout constraintLayout4
      , ConstraintLayout constraintLayout5
      , ConstraintLayout constraintLayout6
      , LinearLayout container
      , RelativeLayout relativeLayout1
      , CardView cvRecommendedPortrait
      , ImageView imageView1
      , ImageView imageView2
      , ImageView imageView3
      , ImageView imageView4
      , RoundImageView roundImageView
      , TextView textView1
      , ImageView imageView5
      , ImageView ivRightKefuIcon
      , ImageView ivRightShareIcon
      , ImageView imageView8
      , ImageView imageView9
      , ImageView imageView10
      , LinearLayout linearLayout3
      , LinearLayout linearLayout4
      , LinearLayout llBottom
      , LinearLayout linearLayout6
      , LinearLayout linearLayout24
      , LinearLayout llCommentsContainer
      , LinearLayout linearLayout9
      , LinearLayout linearLayout2
      , LinearLayout linearLayout11
      , LinearLayout linearLayout12
      , LinearLayout llGoodsContainer
      , LinearLayout linearLayout14
      , LinearLayout linearLayout15
      , ShapeLinearLayout shapeLinearLayout1
      , LinearLayout linearLayout16
      , LinearLayout linearLayout17
      , LinearLayout linearLayout18
      , LinearLayout linearLayout19
      , ZFlowLayout mFlowLayoutPriceNine
      , ProgressBar progressBar
      , RecyclerView recyclerView
      , SmartRefreshLayout smartRefreshLayout
      , RelativeLayout relativeLayout2
      , RichTextView richTextView1
      , RichTextView richTextView2
      , RichTextView richTextView3
      , ObservableScrollView scrollView
      , LinearLayout linearLayout20
      , LinearLayout linearLayout21
      , ShapeLinearLayout shapeLinearLayout2
      , ShapeLinearLayout sllRemainTime
      , SimpleRatingBar simpleRatingBar
      , ShapeRelativeLayout srlImage
      , MultipleStatusView statusLayout
      , ShapeTextView shapeTextView1
      , ShapeTextView shapeTextView2
      , ShapeTextView shapeTextView3
      , LinearLayout linearLayout22
      , LinearLayout linearLayout23
      , ConstraintLayout constraintLayout7
      , ShapeTextView tvApplyPromote
      , TextView textView2
      , TextView textView3
      , TextView textView4
      , TextView textView5
      , TextView textView6
      , ShapeTextView shapeTextView5
      , TextView textView7
      , TextView textView8
      , TextView textView9
      , TextView textView10
      , TextView textView11
      , TextView textView12
      , TextView textView13
      , TextView textView14
      , TextView textView15
      , TextView textView16
      , TextView textView17
      , TextView textView18
      , TextView textView19
      , TextView textView20
      , TextView textView21
      , TextView textView22
      , TextView textView23
      , TextView textView24
      , TextView textView25
      , TextView tvPresellTimeTitle
      , TextView textView27
      , TextView textView28
      , TextView textView29
      , ShapeTextView shapeTextView6
      , TextView textView30
      , TextView textView31
      , TextView textView32
      , TextView textView33
      , TextView textView34
      , TextView textView35
      , TextView tvShopAttention
      , TextView textView37
      , TextView tvShopGood
      , TextView textView39
      , TextView textView40
      , TextView textView41
      , TextView tvVipMoney
      , TextView tvVipRankName
      , View divider
  ) {
    // ViewDataBinding is constructed first, as Java requires, and receives the local field count
    // it uses for the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set exactly once here; the @NonNull marks are annotations only, with
    // no runtime check, so a null argument would be stored unchanged.
    this.banner = banner;
    this.constraintLayout1 = constraintLayout1;
    this.clBottomBtn = clBottomBtn;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.container = container;
    this.relativeLayout1 = relativeLayout1;
    this.cvRecommendedPortrait = cvRecommendedPortrait;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.roundImageView = roundImageView;
    this.textView1 = textView1;
    this.imageView5 = imageView5;
    this.ivRightKefuIcon = ivRightKefuIcon;
    this.ivRightShareIcon = ivRightShareIcon;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llBottom = llBottom;
    this.linearLayout6 = linearLayout6;
    this.linearLayout24 = linearLayout24;
    this.llCommentsContainer = llCommentsContainer;
    this.linearLayout9 = linearLayout9;
    this.linearLayout2 = linearLayout2;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.llGoodsContainer = llGoodsContainer;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.shapeLinearLayout1 = shapeLinearLayout1;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.mFlowLayoutPriceNine = mFlowLayoutPriceNine;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.relativeLayout2 = relativeLayout2;
    this.richTextView1 = richTextView1;
    this.richTextView2 = richTextView2;
    this.richTextView3 = richTextView3;
    this.scrollView = scrollView;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.shapeLinearLayout2 = shapeLinearLayout2;
    // sllRemainTime and shapeLinearLayout2 are both ShapeLinearLayout, so the compiler cannot
    // catch these two being swapped either.
    this.sllRemainTime = sllRemainTime;
    this.simpleRatingBar = simpleRatingBar;
    this.srlImage = srlImage;
    this.statusLayout = statusLayout;
    this.shapeTextView1 = shapeTextView1;
    this.shapeTextView2 = shapeTextView2;
    this.shapeTextView3 = shapeTextView3;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.constraintLayout7 = constraintLayout7;
    // tvApplyPromote is fed from the ShapeTextView argument after constraintLayout7, matching its
    // field position.
    this.tvApplyPromote = tvApplyPromote;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.shapeTextView5 = shapeTextView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.tvPresellTimeTitle = tvPresellTimeTitle;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.shapeTextView6 = shapeTextView6;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.tvShopAttention = tvShopAttention;
    this.textView37 = textView37;
    this.tvShopGood = tvShopGood;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.tvVipMoney = tvVipMoney;
    this.tvVipRankName = tvVipRankName;
    // divider is last in the fields, the parameters and the assignments; adding a view means
    // updating all three places in the same order.
    this.divider = divider;
  }
}
