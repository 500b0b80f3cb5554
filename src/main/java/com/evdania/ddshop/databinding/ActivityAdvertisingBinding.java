/*
 * Holds final references to three views of the advertising layout, a plain View, an ImageView and
 * a TextView, which the generated subclass fills in.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomClickArea;
  @NonNull
  public final ImageView launcherText;
  @NonNull
  public final TextView textSkip;

  public ActivityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomClickArea
      , ImageView launcherText
      , TextView textSkip
  ) {
    // The superclass stores the component, the root and the field count before the three views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomClickArea = bottomClickArea;
    this.launcherText = launcherText;
    this.textSkip = textSkip;
  }
}
