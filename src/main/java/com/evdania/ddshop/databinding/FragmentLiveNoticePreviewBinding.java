/*
 * Holds typed references to the views of a live notice preview layout: a list area and an empty
 * state with an image, a hint, a time and two buttons. A subclass finds the views and hands them
 * to the constructor, which stores each in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentLiveNoticePreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusHintContent;

  @NonNull
  public final ImageView statusViewImage;

  @NonNull
  public final ShapeTextView stvBtn1;

  @NonNull
  public final ShapeTextView stvBtn2;

  @NonNull
  public final TextView tvNoticeTime;

  /**
   * Receives the views already located and cast by the subclass and only stores them.
   */
  public FragmentLiveNoticePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, LinearLayout contentLayout,
      RecyclerView recyclerView, TextView statusHintContent, ImageView statusViewImage,
      ShapeTextView stvBtn1, ShapeTextView stvBtn2, TextView tvNoticeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.statusHintContent = statusHintContent;
    this.statusViewImage = statusViewImage;
    this.stvBtn1 = stvBtn1;
    this.stvBtn2 = stvBtn2;
    this.tvNoticeTime = tvNoticeTime;
  }
}
