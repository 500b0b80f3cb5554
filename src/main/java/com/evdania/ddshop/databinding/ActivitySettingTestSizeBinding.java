package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivitySettingTestSizeBinding extends ViewDataBinding {
  @NonNull
  public final View c;
  @NonNull
  public final ShapeTextView g;
  @NonNull
  public final ShapeTextView j;
  @NonNull
  public final TextView o;

  public ActivitySettingTestSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View c
      , ShapeTextView g
      , ShapeTextView j
      , TextView o
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.g = g;
    this.j = j;
    this.o = o;
  }
}
