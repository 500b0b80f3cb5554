/*
 * Holds typed references to sixteen views of one layout as final fields. Among them are two
 * RecyclerViews, a SmartRefreshLayout, a ShapeEditText and a RadiusEditText, a CardView, three
 * LinearLayouts and three TextViews. A concrete subclass looks each view up and passes it to the
 * single constructor, which stores it once. No field is reassigned afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeEditText searchEditText;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RadiusEditText remarkEditText;

  /**
   * listRecyclerView and secondRecyclerView share a type and are told apart only by their
   * constructor position.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ShapeRelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The subclass must pass the views in this parameter order. Neighbours of the same type, such as
   * the three LinearLayouts, the two RecyclerViews or the three TextViews, compile in any order,
   * so a swap shows up only at run time.
   */
  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView confirmButton, CardView cardView, ImageView iconImage,
      LinearLayout filterLayout, LinearLayout tagLayout, LinearLayout contentLayout,
      ShapeEditText searchEditText, TextView emptyTextView, RadiusEditText remarkEditText,
      RecyclerView listRecyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rootLayout,
      RecyclerView secondRecyclerView, ShapeRelativeLayout bottomLayout, TextView titleText,
      TextView subtitleText) {
    // The base class sets up _localFieldCount observable slots before these fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.filterLayout = filterLayout;
    this.tagLayout = tagLayout;
    this.contentLayout = contentLayout;
    this.searchEditText = searchEditText;
    this.emptyTextView = emptyTextView;
    this.remarkEditText = remarkEditText;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
