/*
 * Holds final references to four views of one layout: a close ImageView, a RecyclerView, a
 * ShapeTextView from the shape library and a TextView. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each view that the
 * subclass hands over.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class LayoutInquiryNoriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;
  @NonNull
  public final RecyclerView recyclerviewInfo;
  @NonNull
  public final ShapeTextView stvBtnSure;
  @NonNull
  public final TextView tvTite;

  /**
   * The views come by position, in the same order as the fields.
   */
  public LayoutInquiryNoriceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivCloseDialog
      , RecyclerView recyclerviewInfo
      , ShapeTextView stvBtnSure
      , TextView tvTite
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.recyclerviewInfo = recyclerviewInfo;
    this.stvBtnSure = stvBtnSure;
    this.tvTite = tvTite;
  }
}
