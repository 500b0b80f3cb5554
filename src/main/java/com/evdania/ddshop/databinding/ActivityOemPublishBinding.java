/*
 * Holds typed references to seven views of one screen: a plain View, an ImageView, three
 * LinearLayouts and two TextViews. The constructor hands component, root and observed-field count
 * to ViewDataBinding before storing each view in its final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOemPublishBinding extends ViewDataBinding {
  /**
   * btnSure is typed as a plain View, so without a cast only View methods such as setting a click
   * listener are available.
   */
  @NonNull
  public final View btnSure;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout layoutIcan;
  @NonNull
  public final LinearLayout layoutIdemand;
  @NonNull
  public final LinearLayout layoutTabs;
  @NonNull
  public final TextView tvOemIcan;
  @NonNull
  public final TextView tvOemIdemand;

  public ActivityOemPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View btnSure
      , ImageView ivBack
      , LinearLayout layoutIcan
      , LinearLayout layoutIdemand
      , LinearLayout layoutTabs
      , TextView tvOemIcan
      , TextView tvOemIdemand
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivBack = ivBack;
    this.layoutIcan = layoutIcan;
    this.layoutIdemand = layoutIdemand;
    this.layoutTabs = layoutTabs;
    this.tvOemIcan = tvOemIcan;
    this.tvOemIdemand = tvOemIdemand;
  }
}
