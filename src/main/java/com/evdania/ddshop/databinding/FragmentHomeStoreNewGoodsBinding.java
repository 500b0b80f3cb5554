/*
 * Holds final references to the views of a list screen: a refresh layout with a RecyclerView, and
 * an empty-state block with an icon and two description lines. A subclass finds the views and
 * passes them in; the constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeStoreNewGoodsBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout contentRefreshLayout;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyDesc1Text;

  @NonNull
  public final TextView emptyDesc2Text;

  /**
   * The refresh layout is the first view parameter here, so the subclass's argument order must
   * match this signature.
   */
  public FragmentHomeStoreNewGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentRefreshLayout, ImageView emptyIcon,
      LinearLayout emptyLayout, RecyclerView recyclerView, TextView emptyDesc1Text,
      TextView emptyDesc2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRefreshLayout = contentRefreshLayout;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.emptyDesc1Text = emptyDesc1Text;
    this.emptyDesc2Text = emptyDesc2Text;
  }
}
