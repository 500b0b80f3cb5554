/*
 * Abstract binding that holds six views as final fields: three ImageViews, a ConstraintLayout, a
 * FrameLayout and a TextView. A subclass finds the views in the inflated layout and passes them to
 * the constructor, which forwards the local field count to ViewDataBinding before storing them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublicCategoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final TextView textView;

  public ActivityPublicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout constraintLayout, FrameLayout frameLayout,
      ImageView imageViewSecond, ImageView imageViewThird, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.textView = textView;
  }
}
