/*
 * Holds final, non-null references to four views of its layout, one each of ImageView, View,
 * RecyclerView and TextView. ActivityMessageSettingBindingImpl fills them from binding slots 1 to
 * 4.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final View notificationSetting;
  @NonNull
  public final RecyclerView rvMessageSetting;
  @NonNull
  public final TextView tvNotificationStatus;

  /**
   * Arguments must arrive in field order, because the subclass passes bindings[1] through
   * bindings[4] in that sequence.
   */
  public ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , View notificationSetting
      , RecyclerView rvMessageSetting
      , TextView tvNotificationStatus
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.notificationSetting = notificationSetting;
    this.rvMessageSetting = rvMessageSetting;
    this.tvNotificationStatus = tvNotificationStatus;
  }
}
