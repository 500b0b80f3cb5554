/*
 * Holds one final reference for each of the 63 views of the play-video layout, so screen code
 * reaches them as fields instead of looking them up by id. The fields can only be set by this
 * constructor, which PlayVideoLayoutBindingImpl calls with entries pulled from its bindings array
 * by slot number and cast to each field's type. The class adds no behaviour of its own: dirty
 * tracking and rebind scheduling live in ViewDataBinding and the subclass. No field is reassigned
 * after construction, so a reference read once stays the same for the life of the binding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.example.vhalllib.view.CircularImage;
import com.example.vhalllib.widget.EnterRoomTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import com.kaisengao.likeview.like.KsgLikeView;

import com.orzangleli.xdanmuku.DanmuContainerView;

/**
 * Abstract, so it is never instantiated directly; PlayVideoLayoutBindingImpl is the concrete
 * subclass and supplies invalidateAll, executeBindings and the other ViewDataBinding hooks.
 */
public abstract class PlayVideoLayoutBinding extends ViewDataBinding {
  /**
   * Slot 25 of the bindings array in PlayVideoLayoutBindingImpl. Every slot number quoted on these
   * fields comes from that class's sViewsWithIds table.
   */
  @NonNull
  public final RelativeLayout afterPrepareRl;

  @NonNull
  public final XBanner banner1;

  @NonNull
  public final RelativeLayout chatRl;

  @NonNull
  public final ConstraintLayout clClickLikes;

  @NonNull
  public final ImageView commentShowIv;

  /**
   * Slot 7. This field and danmucontainerviewSvg share the type DanmuContainerView and sit in
   * adjacent slots 7 and 8, so swapping their casts would still compile and would exchange the two
   * views.
   */
  @NonNull
  public final DanmuContainerView danmucontainerview;

  /**
   * Slot 8, registered under danmucontainerview_svg.
   */
  @NonNull
  public final DanmuContainerView danmucontainerviewSvg;

  @NonNull
  public final LinearLayout flCurrentGoods;

  @NonNull
  public final LinearLayout floatWindowLl;

  @NonNull
  public final FrameLayout goodsFl;

  @NonNull
  public final ImageView goodsIv;

  /**
   * Slot 30; goodsFl (28), goodsIv (29) and this field occupy consecutive slots.
   */
  @NonNull
  public final ShapeTextView goodsNumTv;

  /**
   * Slot 34. Typed as CircularImage rather than ImageView, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final CircularImage headIconIv;

  @NonNull
  public final ImageView ivCurrentGoodsImage;

  @NonNull
  public final ImageView ivGifWelfare;

  @NonNull
  public final ImageView ivGoToBuyCoupon;

  @NonNull
  public final ImageView ivLeaveMessage;

  /**
   * Slot 1, the first id registered, with ivPortraitTop directly after it at slot 2.
   */
  @NonNull
  public final ImageView ivPortraitBg;

  @NonNull
  public final ImageView ivPortraitTop;

  /**
   * Slot 54; ivSuperWelfareBigImg2 is slot 56, with tvSuperWelfareTitle at 55 between them.
   */
  @NonNull
  public final ImageView ivSuperWelfareBigImg1;

  @NonNull
  public final ImageView ivSuperWelfareBigImg2;

  @NonNull
  public final ImageView ivSuperWelfareLittleImg;

  @NonNull
  public final ImageView ivZbjs;

  @NonNull
  public final KsgLikeView ksgLikeView;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeNumTv;

  @NonNull
  public final FrameLayout likeRootView;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCurrentStartBuy;

  @NonNull
  public final LinearLayout llResumeShowIcons;

  @NonNull
  public final LinearLayout llRightBanner;

  @NonNull
  public final LinearLayout llTopRoomMsg;

  @NonNull
  public final EnterRoomTextView noticeRoomTextMsg;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Slot 15. This is one of two RecyclerView fields, the other being recyclerviewLeaderBoard at
   * slot 39, so a swapped cast between them would not be caught by the compiler.
   */
  @NonNull
  public final RecyclerView recyclerText;

  @NonNull
  public final RecyclerView recyclerviewLeaderBoard;

  @NonNull
  public final RelativeLayout rlCurrentGoods;

  @NonNull
  public final FrameLayout rlCurrentToDetails;

  @NonNull
  public final RelativeLayout rlNoBody;

  @NonNull
  public final RelativeLayout rlSuperWelfareBigImg;

  /**
   * Slot 50, with tvWelfareRedPacket at 51.
   */
  @NonNull
  public final RelativeLayout rlWelfareRedPacket;

  @NonNull
  public final TextView roomIdTv;

  @NonNull
  public final TextView roomNameTv;

  /**
   * Slot 0: the root view itself, not a view found through an id. PlayVideoLayoutBindingImpl
   * clears its plain tag right after construction.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout sllSuperWelfareData;

  @NonNull
  public final RelativeLayout superWelfareTimerRl;

  @NonNull
  public final TextView superWelfareTimerTv;

  /**
   * Slot 62, the last of the 63 slots numbered 0 to 62, so its index is the array size passed to
   * mapBindings minus one.
   */
  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView textLiveNum;

  @NonNull
  public final TXCloudVideoView trtcTcCloudViewMain;

  @NonNull
  public final TextView tvCurrentGoodsInfo;

  @NonNull
  public final ShapeTextView tvCurrentGoodsName;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final ShapeTextView tvNoBody;

  @NonNull
  public final TextView tvStoreFollow;

  @NonNull
  public final TextView tvSuperWelfareTitle;

  @NonNull
  public final TextView tvVideoFloatWindowTips;

  @NonNull
  public final ShapeTextView tvWelfareRedPacket;

  /**
   * Slot 38. It is kept as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewEmptyAttentionView;

  /**
   * Slot 16, also a plain View; viewMessageWeight, despite the similar name, is a LinearLayout at
   * slot 13.
   */
  @NonNull
  public final View viewMessageEmptyWeight;

  @NonNull
  public final LinearLayout viewMessageWeight;

  /**
   * Slot 47, paired with welfareTimerTv at 49. superWelfareTimerRl and superWelfareTimerTv are
   * separate views at 44 and 46.
   */
  @NonNull
  public final RelativeLayout welfareTimerRl;

  @NonNull
  public final TextView welfareTimerTv;

  /**
   * Parameters come in the same alphabetical order as the field declarations, and the subclass
   * passes them by position. Inserting, removing or renaming a view therefore changes every later
   * position, and the cast list in PlayVideoLayoutBindingImpl must move with it.
   */
  public PlayVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout afterPrepareRl, XBanner banner1, RelativeLayout chatRl,
      ConstraintLayout clClickLikes, ImageView commentShowIv, DanmuContainerView danmucontainerview,
      DanmuContainerView danmucontainerviewSvg, LinearLayout flCurrentGoods,
      LinearLayout floatWindowLl, FrameLayout goodsFl, ImageView goodsIv, ShapeTextView goodsNumTv,
      CircularImage headIconIv, ImageView ivCurrentGoodsImage, ImageView ivGifWelfare,
      ImageView ivGoToBuyCoupon, ImageView ivLeaveMessage, ImageView ivPortraitBg,
      ImageView ivPortraitTop, ImageView ivSuperWelfareBigImg1, ImageView ivSuperWelfareBigImg2,
      ImageView ivSuperWelfareLittleImg, ImageView ivZbjs, KsgLikeView ksgLikeView,
      ImageView likeIv, TextView likeNumTv, FrameLayout likeRootView, LinearLayout llBottomView,
      LinearLayout llCurrentStartBuy, LinearLayout llResumeShowIcons, LinearLayout llRightBanner,
      LinearLayout llTopRoomMsg, EnterRoomTextView noticeRoomTextMsg, ProgressBar pbLoading,
      RecyclerView recyclerText, RecyclerView recyclerviewLeaderBoard,
      RelativeLayout rlCurrentGoods, FrameLayout rlCurrentToDetails, RelativeLayout rlNoBody,
      RelativeLayout rlSuperWelfareBigImg, RelativeLayout rlWelfareRedPacket, TextView roomIdTv,
      TextView roomNameTv, RelativeLayout rootLayout, ShapeLinearLayout sllSuperWelfareData,
      RelativeLayout superWelfareTimerRl, TextView superWelfareTimerTv, SVGAImageView svgaView,
      TextView textLiveNum, TXCloudVideoView trtcTcCloudViewMain, TextView tvCurrentGoodsInfo,
      ShapeTextView tvCurrentGoodsName, TextView tvLeftCount, ShapeTextView tvNoBody,
      TextView tvStoreFollow, TextView tvSuperWelfareTitle, TextView tvVideoFloatWindowTips,
      ShapeTextView tvWelfareRedPacket, View viewEmptyAttentionView,
      View viewMessageEmptyWeight, LinearLayout viewMessageWeight,
      RelativeLayout welfareTimerRl, TextView welfareTimerTv) {
    // _localFieldCount is the number of observable fields the base class tracks.
    // PlayVideoLayoutBindingImpl passes 0, which matches its onFieldChange returning false for
    // every change.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference unchanged, and no field reads another, so the order of
    // these lines has no effect.
    this.afterPrepareRl = afterPrepareRl;
    this.banner1 = banner1;
    this.chatRl = chatRl;
    this.clClickLikes = clClickLikes;
    this.commentShowIv = commentShowIv;
    this.danmucontainerview = danmucontainerview;
    this.danmucontainerviewSvg = danmucontainerviewSvg;
    this.flCurrentGoods = flCurrentGoods;
    this.floatWindowLl = floatWindowLl;
    this.goodsFl = goodsFl;
    this.goodsIv = goodsIv;
    this.goodsNumTv = goodsNumTv;
    this.headIconIv = headIconIv;
    this.ivCurrentGoodsImage = ivCurrentGoodsImage;
    this.ivGifWelfare = ivGifWelfare;
    this.ivGoToBuyCoupon = ivGoToBuyCoupon;
    this.ivLeaveMessage = ivLeaveMessage;
    this.ivPortraitBg = ivPortraitBg;
    this.ivPortraitTop = ivPortraitTop;
    this.ivSuperWelfareBigImg1 = ivSuperWelfareBigImg1;
    this.ivSuperWelfareBigImg2 = ivSuperWelfareBigImg2;
    this.ivSuperWelfareLittleImg = ivSuperWelfareLittleImg;
    this.ivZbjs = ivZbjs;
    this.ksgLikeView = ksgLikeView;
    this.likeIv = likeIv;
    this.likeNumTv = likeNumTv;
    this.likeRootView = likeRootView;
    this.llBottomView = llBottomView;
    this.llCurrentStartBuy = llCurrentStartBuy;
    this.llResumeShowIcons = llResumeShowIcons;
    this.llRightBanner = llRightBanner;
    this.llTopRoomMsg = llTopRoomMsg;
    this.noticeRoomTextMsg = noticeRoomTextMsg;
    this.pbLoading = pbLoading;
    this.recyclerText = recyclerText;
    this.recyclerviewLeaderBoard = recyclerviewLeaderBoard;
    this.rlCurrentGoods = rlCurrentGoods;
    this.rlCurrentToDetails = rlCurrentToDetails;
    this.rlNoBody = rlNoBody;
    this.rlSuperWelfareBigImg = rlSuperWelfareBigImg;
    this.rlWelfareRedPacket = rlWelfareRedPacket;
    this.roomIdTv = roomIdTv;
    this.roomNameTv = roomNameTv;
    this.rootLayout = rootLayout;
    this.sllSuperWelfareData = sllSuperWelfareData;
    this.superWelfareTimerRl = superWelfareTimerRl;
    this.superWelfareTimerTv = superWelfareTimerTv;
    this.svgaView = svgaView;
    this.textLiveNum = textLiveNum;
    this.trtcTcCloudViewMain = trtcTcCloudViewMain;
    this.tvCurrentGoodsInfo = tvCurrentGoodsInfo;
    this.tvCurrentGoodsName = tvCurrentGoodsName;
    this.tvLeftCount = tvLeftCount;
    this.tvNoBody = tvNoBody;
    this.tvStoreFollow = tvStoreFollow;
    this.tvSuperWelfareTitle = tvSuperWelfareTitle;
    this.tvVideoFloatWindowTips = tvVideoFloatWindowTips;
    this.tvWelfareRedPacket = tvWelfareRedPacket;
    this.viewEmptyAttentionView = viewEmptyAttentionView;
    this.viewMessageEmptyWeight = viewMessageEmptyWeight;
    this.viewMessageWeight = viewMessageWeight;
    this.welfareTimerRl = welfareTimerRl;
    this.welfareTimerTv = welfareTimerTv;
  }
}
