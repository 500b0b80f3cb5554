/*
 * Holds typed references to eight views of one screen: an ImageView, five LinearLayouts, a
 * ShapeTextView and a TextView. The constructor forwards component, root and observed-field count
 * to ViewDataBinding, then stores each view in its final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityPermissionManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  /**
   * The five LinearLayout fields share a type, so their constructor arguments must keep this
   * order: llAddressBook, llCamera, llGallery, llLocationInfo, llMicphone.
   */
  @NonNull
  public final LinearLayout llAddressBook;
  @NonNull
  public final LinearLayout llCamera;
  @NonNull
  public final LinearLayout llGallery;
  @NonNull
  public final LinearLayout llLocationInfo;
  @NonNull
  public final LinearLayout llMicphone;
  /**
   * tvGoSettings is a ShapeTextView, so it takes text and click listeners as any TextView does.
   */
  @NonNull
  public final ShapeTextView tvGoSettings;
  @NonNull
  public final TextView tvHint;

  public ActivityPermissionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , LinearLayout llAddressBook
      , LinearLayout llCamera
      , LinearLayout llGallery
      , LinearLayout llLocationInfo
      , LinearLayout llMicphone
      , ShapeTextView tvGoSettings
      , TextView tvHint
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAddressBook = llAddressBook;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llLocationInfo = llLocationInfo;
    this.llMicphone = llMicphone;
    this.tvGoSettings = tvGoSettings;
    this.tvHint = tvHint;
  }
}
