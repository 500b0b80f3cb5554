/*
 * Connects the exchange-goods dialog layout to its view fields. mapBindings walks the root once,
 * placing the root in slot 0 and the eight identified views in slots 1 to 8 according to the id
 * table. The three-argument constructor casts those slots to two ImageViews, a LinearLayout, a
 * RelativeLayout, a ShapeTextView and three TextViews for the superclass. There are no variables,
 * so the binding cycle only raises and clears one lock-guarded dirty flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogExchangeGoodsBindingImpl extends DialogExchangeGoodsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers fix the argument order in the constructor below; renumbering an entry means
    // reordering the matching cast there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_image_view, 1);
    sViewsWithIds.put(R.id.second_image_view, 2);
    sViewsWithIds.put(R.id.linear_layout, 3);
    sViewsWithIds.put(R.id.relative_layout, 4);
    sViewsWithIds.put(R.id.shape_text_view, 5);
    sViewsWithIds.put(R.id.first_text_view, 6);
    sViewsWithIds.put(R.id.second_text_view, 7);
    sViewsWithIds.put(R.id.third_text_view, 8);
  }

  public DialogExchangeGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogExchangeGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, after the fields and the root tag are set, so the rebind it requests finds the
    // binding fully built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
