/*
 * Holds final references to the news screen's back, share and more buttons, its popup anchor,
 * content layout, MagicIndicator, title text and ViewPager. The fields match the article binding's
 * in name and type, but here the constructor takes them in alphabetical order of field name, and
 * the subclass follows that order when passing slots.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityDNewsBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @NonNull
  public final View moreButton;
  @NonNull
  public final View popupAnchor;
  @NonNull
  public final View shareButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Each argument is stored in the field of the same name, and the base constructor must run
   * first, as Java requires.
   */
  public ActivityDNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View backButton
      , android.widget.LinearLayout contentLayout
      , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
      , View moreButton
      , View popupAnchor
      , View shareButton
      , TextView titleText
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.magicIndicator = magicIndicator;
    this.moreButton = moreButton;
    this.popupAnchor = popupAnchor;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
