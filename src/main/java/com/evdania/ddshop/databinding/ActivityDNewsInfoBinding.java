/*
 * Holds final references to all 34 id'd views of the news detail screen, so an activity can reach
 * them without lookups. By name, the fields cover a title bar with back, share and more buttons,
 * and article parts such as the title, author, time, click count, abstract image, description,
 * WebView body, disclaimer and file download. They also cover a subscribe card, like and collect
 * controls with their counts and icons, a refresh layout and a hot list RecyclerView. A subclass
 * finds each view and passes them positionally to the constructor, which assigns every field once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDNewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView abstractImage;
  @NonNull
  public final TextView addTimeText;
  @NonNull
  public final LinearLayout authorLayout;
  @NonNull
  public final TextView authorText;
  /**
   * Typed as a plain View, so callers can set listeners or visibility but not widget-specific
   * properties; the same holds for collectButton, fileDownloadButton, likeButton, moreButton and
   * shareButton.
   */
  @NonNull
  public final View backButton;
  @NonNull
  public final TextView clickCountText;
  @NonNull
  public final View collectButton;
  @NonNull
  public final TextView collectCountText;
  @NonNull
  public final ImageView collectIcon;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout descriptionLayout;
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final LinearLayout disclaimerLayout;
  @NonNull
  public final TextView disclaimerText;
  @NonNull
  public final View fileDownloadButton;
  @NonNull
  public final LinearLayout hotLayout;
  @NonNull
  public final RecyclerView hotRecyclerView;
  @NonNull
  public final View likeButton;
  @NonNull
  public final TextView likeCountText;
  @NonNull
  public final ImageView likeIcon;
  @NonNull
  public final View moreButton;
  /**
   * Typed as SmartRefreshLayout so callers can use that library's refresh API directly, without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final View shareButton;
  @NonNull
  public final ImageView subscribeAvatar;
  /**
   * The only field typed as ShapeLinearLayout; the subclass casts its slot to this class, so the
   * view must really be one.
   */
  @NonNull
  public final com.example.shapelibrary.widget.ShapeLinearLayout subscribeButton;
  @NonNull
  public final TextView subscribeInfoText;
  @NonNull
  public final LinearLayout subscribeLayout;
  @NonNull
  public final TextView subscribeNameText;
  @NonNull
  public final ImageView subscribePlusIcon;
  @NonNull
  public final TextView subscribeText;
  @NonNull
  public final LinearLayout titleBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView toolbarTitleText;
  @NonNull
  public final WebView webView;

  /**
   * After the component, root and count come thirty-four view arguments in alphabetical order of
   * field name. The subclass passes bindings slots 1 to 34 in exactly this order, so adding a view
   * means inserting it at the matching position in both places.
   */
  public ActivityDNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView abstractImage
      , TextView addTimeText
      , LinearLayout authorLayout
      , TextView authorText
      , View backButton
      , TextView clickCountText
      , View collectButton
      , TextView collectCountText
      , ImageView collectIcon
      , LinearLayout contentLayout
      , LinearLayout descriptionLayout
      , TextView descriptionText
      , LinearLayout disclaimerLayout
      , TextView disclaimerText
      , View fileDownloadButton
      , LinearLayout hotLayout
      , RecyclerView hotRecyclerView
      , View likeButton
      , TextView likeCountText
      , ImageView likeIcon
      , View moreButton
      , SmartRefreshLayout refreshLayout
      , View shareButton
      , ImageView subscribeAvatar
      , com.example.shapelibrary.widget.ShapeLinearLayout subscribeButton
      , TextView subscribeInfoText
      , LinearLayout subscribeLayout
      , TextView subscribeNameText
      , ImageView subscribePlusIcon
      , TextView subscribeText
      , LinearLayout titleBar
      , TextView titleText
      , TextView toolbarTitleText
      , WebView webView
  ) {
    // The base constructor runs before any field is assigned, so ViewDataBinding sees none of
    // these views during its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.abstractImage = abstractImage;
    this.addTimeText = addTimeText;
    this.authorLayout = authorLayout;
    this.authorText = authorText;
    this.backButton = backButton;
    this.clickCountText = clickCountText;
    this.collectButton = collectButton;
    this.collectCountText = collectCountText;
    this.collectIcon = collectIcon;
    this.contentLayout = contentLayout;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.disclaimerLayout = disclaimerLayout;
    this.disclaimerText = disclaimerText;
    this.fileDownloadButton = fileDownloadButton;
    this.hotLayout = hotLayout;
    this.hotRecyclerView = hotRecyclerView;
    this.likeButton = likeButton;
    this.likeCountText = likeCountText;
    this.likeIcon = likeIcon;
    this.moreButton = moreButton;
    this.refreshLayout = refreshLayout;
    this.shareButton = shareButton;
    this.subscribeAvatar = subscribeAvatar;
    this.subscribeButton = subscribeButton;
    this.subscribeInfoText = subscribeInfoText;
    this.subscribeLayout = subscribeLayout;
    this.subscribeNameText = subscribeNameText;
    this.subscribePlusIcon = subscribePlusIcon;
    this.subscribeText = subscribeText;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.toolbarTitleText = toolbarTitleText;
    this.webView = webView;
  }
}
