/*
 * Keeps final references to nine views of a result layout. These are two LinearLayout sections, an
 * ImageView and two TextView fields for a result title and description, a ShapeTextView button,
 * two icons and a title TextView. The subclass locates these views and passes them in, so callers
 * need no lookups.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityAuthenticationPersonalResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout auditingLayout;
  @NonNull
  public final ShapeTextView backHomeButton;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final LinearLayout failReasonLayout;
  @NonNull
  public final ImageView moreIcon;
  @NonNull
  public final TextView resultDescText;
  @NonNull
  public final ImageView resultImage;
  @NonNull
  public final TextView resultTitleText;
  @NonNull
  public final TextView titleBar;

  public ActivityAuthenticationPersonalResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout auditingLayout
      , ShapeTextView backHomeButton
      , ImageView backIcon
      , LinearLayout failReasonLayout
      , ImageView moreIcon
      , TextView resultDescText
      , ImageView resultImage
      , TextView resultTitleText
      , TextView titleBar
  ) {
    // The parent is set up first, and the fields are then assigned in the order of the subclass's
    // slots 1 to 9. When two neighbouring parameters share a type, such as resultTitleText and
    // titleBar, swapping them would compile but fill the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditingLayout = auditingLayout;
    this.backHomeButton = backHomeButton;
    this.backIcon = backIcon;
    this.failReasonLayout = failReasonLayout;
    this.moreIcon = moreIcon;
    this.resultDescText = resultDescText;
    this.resultImage = resultImage;
    this.resultTitleText = resultTitleText;
    this.titleBar = titleBar;
  }
}
