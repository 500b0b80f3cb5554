/*
 * Holds final, typed references to the views of one inflated layout, so screen code can reach them
 * without looking them up by id. A generated subclass locates the views, casts them, and hands
 * them to the single constructor. That constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and then stores each view. The parameter order is the
 * contract with that subclass: swapping two parameters of the same type would still compile but
 * would bind the wrong views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, it is created only through a subclass, which supplies invalidateAll,
 * executeBindings and the other binding hooks.
 */
public abstract class ActivityAuctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;
  /**
   * backButton is declared as a plain View, so callers get View methods such as click listeners
   * and visibility without a cast. Text or image calls would need one.
   */
  @NonNull
  public final View backButton;
  @NonNull
  public final View balanceButton;
  @NonNull
  public final View bidTab0;
  @NonNull
  public final View bidTab1;
  @NonNull
  public final View bidTab2;
  @NonNull
  public final View bidTab3;
  @NonNull
  public final View bidTab4;
  @NonNull
  public final LinearLayout contactLayout;
  /**
   * depositTab0 through depositTab6 are seven separate fields rather than an array, so code that
   * loops over the tabs has to collect them itself.
   */
  @NonNull
  public final View depositTab0;
  @NonNull
  public final View depositTab1;
  @NonNull
  public final View depositTab2;
  @NonNull
  public final View depositTab3;
  @NonNull
  public final View depositTab4;
  @NonNull
  public final View depositTab5;
  @NonNull
  public final View depositTab6;
  @NonNull
  public final TextView depositText;
  @NonNull
  public final TextView memberExpireText;
  @NonNull
  public final View moreButton;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final View noticeSettingsButton;
  @NonNull
  public final View openVipButton;
  /**
   * payButton is typed TextView, so its label can be set without a cast.
   */
  @NonNull
  public final TextView payButton;
  @NonNull
  public final View popupAnchor;
  @NonNull
  public final LinearLayout renewLayout;
  @NonNull
  public final TextView titleBar;
  @NonNull
  public final TextView usernameText;
  @NonNull
  public final ImageView vipIcon;
  @NonNull
  public final LinearLayout vipLayout;
  @NonNull
  public final TextView vipStatusText;

  /**
   * _localFieldCount sizes the parent's table of observed fields. ActivityAuctionBindingImpl
   * passes 0, so nothing is observed.
   */
  public ActivityAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView avatarImage
      , View backButton
      , View balanceButton
      , View bidTab0
      , View bidTab1
      , View bidTab2
      , View bidTab3
      , View bidTab4
      , LinearLayout contactLayout
      , View depositTab0
      , View depositTab1
      , View depositTab2
      , View depositTab3
      , View depositTab4
      , View depositTab5
      , View depositTab6
      , TextView depositText
      , TextView memberExpireText
      , View moreButton
      , TextView nicknameText
      , View noticeSettingsButton
      , View openVipButton
      , TextView payButton
      , View popupAnchor
      , LinearLayout renewLayout
      , TextView titleBar
      , TextView usernameText
      , ImageView vipIcon
      , LinearLayout vipLayout
      , TextView vipStatusText
  ) {
    // The parent constructor has to run first. Each final field is then assigned exactly once, and
    // a null argument would be stored as is, because nothing here checks the @NonNull arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.balanceButton = balanceButton;
    this.bidTab0 = bidTab0;
    this.bidTab1 = bidTab1;
    this.bidTab2 = bidTab2;
    this.bidTab3 = bidTab3;
    this.bidTab4 = bidTab4;
    this.contactLayout = contactLayout;
    this.depositTab0 = depositTab0;
    this.depositTab1 = depositTab1;
    this.depositTab2 = depositTab2;
    this.depositTab3 = depositTab3;
    this.depositTab4 = depositTab4;
    this.depositTab5 = depositTab5;
    this.depositTab6 = depositTab6;
    this.depositText = depositText;
    this.memberExpireText = memberExpireText;
    this.moreButton = moreButton;
    this.nicknameText = nicknameText;
    this.noticeSettingsButton = noticeSettingsButton;
    this.openVipButton = openVipButton;
    this.payButton = payButton;
    this.popupAnchor = popupAnchor;
    this.renewLayout = renewLayout;
    this.titleBar = titleBar;
    this.usernameText = usernameText;
    this.vipIcon = vipIcon;
    this.vipLayout = vipLayout;
    this.vipStatusText = vipStatusText;
  }
}
