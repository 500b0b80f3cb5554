/*
 * Holds seven views of a dialog as final, non-null fields: a claim view, a countdown button,
 * progress bar and text, an icon image, and tip and wishing TextViews. The constructor initialises
 * ViewDataBinding with the binding component, root and local field count, then stores each view;
 * the fields can't be reassigned afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRedPack1Binding extends ViewDataBinding {
  @NonNull
  public final View claimButton;
  @NonNull
  public final TextView countdownButton;
  @NonNull
  public final ProgressBar countdownProgress;
  @NonNull
  public final TextView countdownText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final TextView wishingText;

  public DialogRedPack1Binding(Object _bindingComponent, View _root, int _localFieldCount
      , View claimButton
      , TextView countdownButton
      , ProgressBar countdownProgress
      , TextView countdownText
      , ImageView iconImage
      , TextView tipText
      , TextView wishingText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimButton = claimButton;
    this.countdownButton = countdownButton;
    this.countdownProgress = countdownProgress;
    this.countdownText = countdownText;
    this.iconImage = iconImage;
    this.tipText = tipText;
    this.wishingText = wishingText;
  }
}
