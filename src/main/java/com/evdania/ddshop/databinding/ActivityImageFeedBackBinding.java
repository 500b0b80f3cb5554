/*
 * Stores typed references to twelve views of one layout, including two EditText fields and a
 * MyGridView. The constructor sets them once, and callers read them as final public fields of this
 * ViewDataBinding subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.evdania.ddshop.widget.MyGridView;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityImageFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSubmit;
  @NonNull
  public final EditText etContent;
  @NonNull
  public final EditText etPhone;
  /**
   * A MyGridView, not a RecyclerView, despite the rv prefix, so callers must use MyGridView's API
   * to fill it.
   */
  @NonNull
  public final MyGridView rvPictures;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final RadiusLinearLayout laytout1;
  @NonNull
  public final ImageView titleBack;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final TextView titleRight;
  @NonNull
  public final TextView titleTitle;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tvCount;

  /**
   * Views are stored by position. The two EditText and the two ImageView parameters can be swapped
   * in a call without a compile error, which silently crosses the fields.
   */
  public ActivityImageFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeTextView btnSubmit
      , EditText etContent
      , EditText etPhone
      , MyGridView rvPictures
      , ImageView btnBack
      , RadiusLinearLayout laytout1
      , ImageView titleBack
      , RelativeLayout titleLayout
      , TextView titleRight
      , TextView titleTitle
      , TextView tv1
      , TextView tvCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.rvPictures = rvPictures;
    this.btnBack = btnBack;
    this.laytout1 = laytout1;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tv1 = tv1;
    this.tvCount = tvCount;
  }
}
