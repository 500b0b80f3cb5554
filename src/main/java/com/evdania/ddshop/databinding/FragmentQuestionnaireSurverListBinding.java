/*
 * Holds typed references to a list page's views: a LinearLayout root, a RecyclerView inside a
 * NestedScrollView, a ShapeTextView, and a title bar made of a RelativeLayout, an ImageView and
 * two TextViews. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view. A subclass supplies the views from mapped slots.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentQuestionnaireSurverListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Order must match the subclass casts: slots 0, 6, 5, 7, 3, 1, 4, 2. tvTitle and
   * titleText are both TextView, so swapping them compiles but binds the wrong view.
   */
  public FragmentQuestionnaireSurverListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRoot, RecyclerView recyclerView,
      NestedScrollView scrollView, ShapeTextView tvSubmit, ImageView ivBack,
      RelativeLayout titleLayout, TextView tvTitle, TextView titleText) {
    // The superclass constructor runs first, so these final fields are still unset while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvSubmit = tvSubmit;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.titleText = titleText;
  }
}
