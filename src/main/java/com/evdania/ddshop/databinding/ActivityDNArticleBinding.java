/*
 * Holds final references to the article screen's views: the back, share and more buttons, a popup
 * anchor, a content layout, a MagicIndicator, a title text and a ViewPager. A subclass locates
 * each view and passes it to the constructor. The constructor forwards the root and observed-field
 * count to ViewDataBinding before assigning the fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityDNArticleBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;
  @NonNull
  public final View shareButton;
  @NonNull
  public final View popupAnchor;
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @NonNull
  public final View moreButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional. If two same-typed View parameters were swapped here without changing
   * the subclass, the share button, for example, would land silently in backButton.
   */
  public ActivityDNArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View backButton
      , View shareButton
      , View popupAnchor
      , android.widget.LinearLayout contentLayout
      , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
      , View moreButton
      , TextView titleText
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.popupAnchor = popupAnchor;
    this.contentLayout = contentLayout;
    this.magicIndicator = magicIndicator;
    this.moreButton = moreButton;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
