/*
 * Holds final references to eleven views of one layout. These include two choices, each with a
 * LinearLayout, an ImageView and a second selection ImageView, along with two ShapeTextView
 * buttons, back and more icons, and a title TextView. A subclass finds the views and supplies them
 * through the constructor, so callers touch them directly without searching the hierarchy.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityAuthenticationSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView companySelectedIcon;
  @NonNull
  public final ImageView companyTypeImage;
  @NonNull
  public final LinearLayout companyTypeLayout;
  @NonNull
  public final ImageView moreIcon;
  @NonNull
  public final ShapeTextView nextClickableButton;
  @NonNull
  public final ShapeTextView nextUnclickableButton;
  @NonNull
  public final ImageView personalSelectedIcon;
  @NonNull
  public final ImageView personalTypeImage;
  @NonNull
  public final LinearLayout personalTypeLayout;
  @NonNull
  public final TextView titleBar;

  public ActivityAuthenticationSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
      , ImageView companySelectedIcon
      , ImageView companyTypeImage
      , LinearLayout companyTypeLayout
      , ImageView moreIcon
      , ShapeTextView nextClickableButton
      , ShapeTextView nextUnclickableButton
      , ImageView personalSelectedIcon
      , ImageView personalTypeImage
      , LinearLayout personalTypeLayout
      , TextView titleBar
  ) {
    // The parent takes the component, root and observed-field count before any field is set. The
    // view parameters arrive in the order of the subclass's slots 1 to 11. Because many of them
    // are ImageView, a reordered argument would compile yet bind, say, companyTypeImage to the
    // selection icon.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.companySelectedIcon = companySelectedIcon;
    this.companyTypeImage = companyTypeImage;
    this.companyTypeLayout = companyTypeLayout;
    this.moreIcon = moreIcon;
    this.nextClickableButton = nextClickableButton;
    this.nextUnclickableButton = nextUnclickableButton;
    this.personalSelectedIcon = personalSelectedIcon;
    this.personalTypeImage = personalTypeImage;
    this.personalTypeLayout = personalTypeLayout;
    this.titleBar = titleBar;
  }
}
