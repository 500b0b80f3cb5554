package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityTryGoodsShowRepostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView d;
  @NonNull
  public final RecyclerView b;
  @NonNull
  public final ShapeLinearLayout c;
  @NonNull
  public final ImageView ivTitleRight;
  @NonNull
  public final ConstraintLayout titleLayout;
  @NonNull
  public final ImageView titleRight;
  @NonNull
  public final TextView h;
  @NonNull
  public final TextView titleTitle;

  public ActivityTryGoodsShowRepostBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivTitleRight
      , RecyclerView b
      , ShapeLinearLayout c
      , ImageView d
      , ConstraintLayout titleLayout
      , ImageView titleRight
      , TextView titleTitle
      , TextView h
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.b = b;
    this.c = c;
    this.ivTitleRight = ivTitleRight;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.h = h;
    this.titleTitle = titleTitle;
  }
}
