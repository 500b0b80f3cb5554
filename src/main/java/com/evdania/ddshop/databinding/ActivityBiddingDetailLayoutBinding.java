/*
 * Holds a typed reference to each view in the layout this binding covers, one public final field
 * per view. Every field is set once in the constructor and never changes.
 * ActivityBiddingDetailLayoutBindingImpl finds the views, casts them and passes them in a fixed
 * order. The first three constructor arguments go to ViewDataBinding, which keeps the binding
 * component, the root view and the count of observed local fields. The constructor's parameter
 * order and the Impl's argument order must stay in step.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.RichTextView;

/**
 * Abstract, so instances come from ActivityBiddingDetailLayoutBindingImpl, which locates and casts
 * each view. Fields are public and final, so they are read directly and stay fixed for the
 * binding's life.
 */
public abstract class ActivityBiddingDetailLayoutBinding extends ViewDataBinding {
  /**
   * Carousel view taken from slot 5 of the Impl's bindings array, the view with id banner.
   */
  @NonNull
  public final XBanner bannerView;

  /**
   * Slot 73, id cl_bottom_btn. It is declared as RelativeLayout, so the Impl's cast throws
   * ClassCastException if that view is of any other class.
   */
  @NonNull
  public final RelativeLayout bottomBtnLayout;

  @NonNull
  public final ConstraintLayout rightKefuLayout;

  /**
   * Bound to id constraintLayout1 (slot 46). shopStatsLayout below is constraintLayout2 (slot 50).
   */
  @NonNull
  public final ConstraintLayout shopInfoLayout;

  @NonNull
  public final ConstraintLayout shopStatsLayout;

  /**
   * Slot 3, id container.
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * The three EditTexts come from et_num_count_diesel (96), et_num_count_part (85) and
   * et_num_price (91), in that field order.
   */
  @NonNull
  public final EditText editDieselCount;

  @NonNull
  public final EditText editPartCount;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final ImageView biddingIcon;

  /**
   * Back, share and navigation each have a white and a black view with separate ids. blackBack is
   * iv_black_back (65) and whiteBack is iv_white_back (64); share uses 67/66 and navigation 69/68.
   */
  @NonNull
  public final ImageView blackBack;

  @NonNull
  public final ImageView blackNavigation;

  @NonNull
  public final ImageView blackShare;

  /**
   * Round image from id iv_comment_shop_icon, slot 42.
   */
  @NonNull
  public final RoundImageView commentShopIcon;

  /**
   * A TextView bound to id iv_go_to_shop, slot 45.
   */
  @NonNull
  public final TextView goToShopView;

  /**
   * The minus/plus icons come in three pairs around an EditText in slot order: price 90/91/92,
   * diesel count 95/96/97 and part count 84/85/86.
   */
  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final ImageView minusDieselIcon;

  @NonNull
  public final ImageView minusPartIcon;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ImageView plusDieselIcon;

  @NonNull
  public final ImageView plusPartIcon;

  /**
   * Slot 71, id iv_right_kefu_icon, inside the id order of cl_right_kefu_layout (70) and
   * tv_right_kefu_name (72).
   */
  @NonNull
  public final ImageView rightKefuIcon;

  @NonNull
  public final ImageView whiteBack;

  @NonNull
  public final ImageView whiteNavigation;

  @NonNull
  public final ImageView whiteShare;

  /**
   * Id ll_auction_end, slot 20. auctionEndBottomLayout below is ll_auction_end_bottom, slot 77.
   */
  @NonNull
  public final LinearLayout auctionEndLayout;

  @NonNull
  public final LinearLayout auctionEndBottomLayout;

  /**
   * Id ll_bidding_ing_bid_price, slot 88.
   */
  @NonNull
  public final LinearLayout biddingPriceLayout;

  /**
   * Id ll_bidding_ing_count_diesel (94). partCountLayout is ll_bidding_ing_count_part (81) and
   * plusMinusPartLayout is ll_bidding_ing_plus_minus_part (83).
   */
  @NonNull
  public final LinearLayout dieselCountLayout;

  @NonNull
  public final LinearLayout partCountLayout;

  @NonNull
  public final LinearLayout plusMinusPartLayout;

  @NonNull
  public final LinearLayout collectGroupLayout;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final LinearLayout depositNoticeLayout;

  /**
   * Id ll_details, slot 54. The details WebView is a separate field, slot 56.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout goodsContainerLayout;

  @NonNull
  public final LinearLayout goodsInfoLayout;

  @NonNull
  public final LinearLayout logsLayout;

  @NonNull
  public final LinearLayout logsTitleAllLayout;

  @NonNull
  public final LinearLayout logsTitlePartLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout otherHelpsLayout;

  @NonNull
  public final LinearLayout rulesLayout;

  @NonNull
  public final LinearLayout sellerPromiseLayout;

  @NonNull
  public final LinearLayout specificationLayout;

  /**
   * Id recyclerView_logs, slot 34. rulesRecyclerView is rv_rules, slot 38.
   */
  @NonNull
  public final RecyclerView logsRecyclerView;

  /**
   * Slot 1, the first entry of the Impl's id table.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout auctionIngLayout;

  /**
   * Slot 0 of the bindings array, the layout root. It has no entry in the Impl's id table, and the
   * Impl clears its tag after construction.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rulesRecyclerView;

  /**
   * ObservableScrollView from slot 2, id scrollView.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Id srb_star, slot 44.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * Id srl_image, slot 41.
   */
  @NonNull
  public final ShapeRelativeLayout imageLayout;

  /**
   * Id stv_shop_go (53). shopKefuButton is stv_shop_kefu (49).
   */
  @NonNull
  public final LinearLayout shopGoButton;

  @NonNull
  public final LinearLayout shopKefuButton;

  /**
   * Id top_frameview, slot 99, the highest slot in the array.
   */
  @NonNull
  public final View topFrameView;

  @NonNull
  public final TextView addAuctionButton;

  @NonNull
  public final TextView addAuctionDieselButton;

  /**
   * Id tv_amout, slot 8. endAmountText likewise uses tv_end_amout, slot 22.
   */
  @NonNull
  public final TextView amountText;

  /**
   * One of the three RichTextView fields, with applyNumberText (27), onlookersText (28) and
   * setNoticeText (26).
   */
  @NonNull
  public final RichTextView applyNumberText;

  @NonNull
  public final TextView applySuccessText;

  @NonNull
  public final TextView auctionEndAwardCountText;

  @NonNull
  public final TextView auctionEndDescText;

  /**
   * Id tv_bidding_ing_bid (89). currentPriceText is tv_bidding_ing_count_current_price (82) and
   * incrementText is tv_bidding_ing_count_increment (87).
   */
  @NonNull
  public final TextView biddingBidText;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final TextView incrementText;

  @NonNull
  public final TextView biddingNumberText;

  @NonNull
  public final TextView commentShopNameText;

  @NonNull
  public final TextView countText;

  /**
   * Each countdown unit has a decade view and a unit view. Here that is tv_day (12) and
   * tv_day_decade (11); hours use 15/14, minutes 17/16 and seconds 19/18.
   */
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dayDecadeText;

  /**
   * Id tv_day_tip_msg, slot 13.
   */
  @NonNull
  public final TextView dayTipText;

  @NonNull
  public final TextView endAmountText;

  @NonNull
  public final TextView endPriceText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView hourDecadeText;

  /**
   * Id tv_logs_detail, slot 35.
   */
  @NonNull
  public final TextView logsDetailText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView minuteDecadeText;

  @NonNull
  public final RichTextView onlookersText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rightKefuNameText;

  @NonNull
  public final TextView rulesDetailText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView secondDecadeText;

  @NonNull
  public final RichTextView setNoticeText;

  @NonNull
  public final TextView shopAttentionText;

  @NonNull
  public final TextView shopAttentionCountText;

  @NonNull
  public final TextView shopGoodText;

  @NonNull
  public final TextView shopGoodsCountText;

  @NonNull
  public final TextView shopSignText;

  /**
   * Id tv_time (80), separate from timeTitleText, which is tv_time_title (9).
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTitleText;

  /**
   * A plain View from id view_title, slot 63.
   */
  @NonNull
  public final View titleView;

  /**
   * The four WebViews are tv-free slots 58, 56, 62 and 60, with ids wv_deposit_notice, wv_details,
   * wv_other_helps and wv_seller_promise.
   */
  @NonNull
  public final WebView depositNoticeWebView;

  @NonNull
  public final WebView detailsWebView;

  @NonNull
  public final WebView otherHelpsWebView;

  @NonNull
  public final WebView sellerPromiseWebView;

  /**
   * Parameters follow the field declaration order. Two parameters of the same type swapped in the
   * Impl's call would still compile but bind the wrong views, so both lists must change together.
   */
  public ActivityBiddingDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner bannerView, RelativeLayout bottomBtnLayout,
      ConstraintLayout rightKefuLayout, ConstraintLayout shopInfoLayout,
      ConstraintLayout shopStatsLayout, LinearLayout contentContainer, EditText editDieselCount,
      EditText editPartCount, EditText editPrice, ImageView biddingIcon, ImageView blackBack,
      ImageView blackNavigation, ImageView blackShare, RoundImageView commentShopIcon,
      TextView goToShopView, ImageView minusIcon, ImageView minusDieselIcon,
      ImageView minusPartIcon, ImageView plusIcon, ImageView plusDieselIcon,
      ImageView plusPartIcon, ImageView rightKefuIcon, ImageView whiteBack,
      ImageView whiteNavigation, ImageView whiteShare, LinearLayout auctionEndLayout,
      LinearLayout auctionEndBottomLayout, LinearLayout biddingPriceLayout,
      LinearLayout dieselCountLayout, LinearLayout partCountLayout,
      LinearLayout plusMinusPartLayout, LinearLayout collectGroupLayout, LinearLayout dayLayout,
      LinearLayout depositNoticeLayout, LinearLayout detailsLayout,
      LinearLayout goodsContainerLayout, LinearLayout goodsInfoLayout, LinearLayout logsLayout,
      LinearLayout logsTitleAllLayout, LinearLayout logsTitlePartLayout, LinearLayout orderLayout,
      LinearLayout otherHelpsLayout, LinearLayout rulesLayout, LinearLayout sellerPromiseLayout,
      LinearLayout specificationLayout, RecyclerView logsRecyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout auctionIngLayout, RelativeLayout rootLayout,
      RecyclerView rulesRecyclerView, ObservableScrollView scrollView, SimpleRatingBar ratingBar,
      ShapeRelativeLayout imageLayout, LinearLayout shopGoButton, LinearLayout shopKefuButton,
      View topFrameView, TextView addAuctionButton, TextView addAuctionDieselButton,
      TextView amountText, RichTextView applyNumberText, TextView applySuccessText,
      TextView auctionEndAwardCountText, TextView auctionEndDescText, TextView biddingBidText,
      TextView currentPriceText, TextView incrementText, TextView biddingNumberText,
      TextView commentShopNameText, TextView countText, TextView dayText, TextView dayDecadeText,
      TextView dayTipText, TextView endAmountText, TextView endPriceText, TextView goodsNameText,
      TextView hourText, TextView hourDecadeText, TextView logsDetailText, TextView minuteText,
      TextView minuteDecadeText, RichTextView onlookersText, TextView orderText,
      TextView priceText, TextView rightKefuNameText, TextView rulesDetailText,
      TextView secondText, TextView secondDecadeText, RichTextView setNoticeText,
      TextView shopAttentionText, TextView shopAttentionCountText, TextView shopGoodText,
      TextView shopGoodsCountText, TextView shopSignText, TextView timeText,
      TextView timeTitleText, View titleView, WebView depositNoticeWebView,
      WebView detailsWebView, WebView otherHelpsWebView, WebView sellerPromiseWebView) {
    // The Impl passes 0 as the local field count, matching its onFieldChange, which always returns
    // false.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks. The @NonNull on each field holds only if the Impl's
    // mapped array has a view in every slot it reads.
    this.bannerView = bannerView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.rightKefuLayout = rightKefuLayout;
    this.shopInfoLayout = shopInfoLayout;
    this.shopStatsLayout = shopStatsLayout;
    this.contentContainer = contentContainer;
    this.editDieselCount = editDieselCount;
    this.editPartCount = editPartCount;
    this.editPrice = editPrice;
    this.biddingIcon = biddingIcon;
    this.blackBack = blackBack;
    this.blackNavigation = blackNavigation;
    this.blackShare = blackShare;
    this.commentShopIcon = commentShopIcon;
    this.goToShopView = goToShopView;
    this.minusIcon = minusIcon;
    this.minusDieselIcon = minusDieselIcon;
    this.minusPartIcon = minusPartIcon;
    this.plusIcon = plusIcon;
    this.plusDieselIcon = plusDieselIcon;
    this.plusPartIcon = plusPartIcon;
    this.rightKefuIcon = rightKefuIcon;
    this.whiteBack = whiteBack;
    this.whiteNavigation = whiteNavigation;
    this.whiteShare = whiteShare;
    this.auctionEndLayout = auctionEndLayout;
    this.auctionEndBottomLayout = auctionEndBottomLayout;
    this.biddingPriceLayout = biddingPriceLayout;
    this.dieselCountLayout = dieselCountLayout;
    this.partCountLayout = partCountLayout;
    this.plusMinusPartLayout = plusMinusPartLayout;
    this.collectGroupLayout = collectGroupLayout;
    this.dayLayout = dayLayout;
    this.depositNoticeLayout = depositNoticeLayout;
    this.detailsLayout = detailsLayout;
    this.goodsContainerLayout = goodsContainerLayout;
    this.goodsInfoLayout = goodsInfoLayout;
    this.logsLayout = logsLayout;
    this.logsTitleAllLayout = logsTitleAllLayout;
    this.logsTitlePartLayout = logsTitlePartLayout;
    this.orderLayout = orderLayout;
    this.otherHelpsLayout = otherHelpsLayout;
    this.rulesLayout = rulesLayout;
    this.sellerPromiseLayout = sellerPromiseLayout;
    this.specificationLayout = specificationLayout;
    this.logsRecyclerView = logsRecyclerView;
    this.refreshLayout = refreshLayout;
    this.auctionIngLayout = auctionIngLayout;
    this.rootLayout = rootLayout;
    this.rulesRecyclerView = rulesRecyclerView;
    this.scrollView = scrollView;
    this.ratingBar = ratingBar;
    this.imageLayout = imageLayout;
    this.shopGoButton = shopGoButton;
    this.shopKefuButton = shopKefuButton;
    this.topFrameView = topFrameView;
    this.addAuctionButton = addAuctionButton;
    this.addAuctionDieselButton = addAuctionDieselButton;
    this.amountText = amountText;
    this.applyNumberText = applyNumberText;
    this.applySuccessText = applySuccessText;
    this.auctionEndAwardCountText = auctionEndAwardCountText;
    this.auctionEndDescText = auctionEndDescText;
    this.biddingBidText = biddingBidText;
    this.currentPriceText = currentPriceText;
    this.incrementText = incrementText;
    this.biddingNumberText = biddingNumberText;
    this.commentShopNameText = commentShopNameText;
    this.countText = countText;
    this.dayText = dayText;
    this.dayDecadeText = dayDecadeText;
    this.dayTipText = dayTipText;
    this.endAmountText = endAmountText;
    this.endPriceText = endPriceText;
    this.goodsNameText = goodsNameText;
    this.hourText = hourText;
    this.hourDecadeText = hourDecadeText;
    this.logsDetailText = logsDetailText;
    this.minuteText = minuteText;
    this.minuteDecadeText = minuteDecadeText;
    this.onlookersText = onlookersText;
    this.orderText = orderText;
    this.priceText = priceText;
    this.rightKefuNameText = rightKefuNameText;
    this.rulesDetailText = rulesDetailText;
    this.secondText = secondText;
    this.secondDecadeText = secondDecadeText;
    this.setNoticeText = setNoticeText;
    this.shopAttentionText = shopAttentionText;
    this.shopAttentionCountText = shopAttentionCountText;
    this.shopGoodText = shopGoodText;
    this.shopGoodsCountText = shopGoodsCountText;
    this.shopSignText = shopSignText;
    this.timeText = timeText;
    this.timeTitleText = timeTitleText;
    this.titleView = titleView;
    this.depositNoticeWebView = depositNoticeWebView;
    this.detailsWebView = detailsWebView;
    this.otherHelpsWebView = otherHelpsWebView;
    this.sellerPromiseWebView = sellerPromiseWebView;
  }
}
