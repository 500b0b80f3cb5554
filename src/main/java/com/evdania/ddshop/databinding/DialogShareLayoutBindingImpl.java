/*
 * Resolves seventeen views in an inflated root by ID and passes them to the base binding in slot
 * order. It keeps the library's dirty-flag cycle with one bit. The constructor marks the binding
 * dirty and requests a rebind. executeBindings only clears the flags, because no layout expression
 * writes to these views. All view content must therefore be set by the code that uses the binding.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogShareLayoutBindingImpl extends DialogShareLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots run 1 to 17 in the same order as the casts in the second constructor. Slot 0 stays
    // reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.commission_text, 2);
    sViewsWithIds.put(R.id.goods_image, 3);
    sViewsWithIds.put(R.id.goods_name_text, 4);
    sViewsWithIds.put(R.id.goods_sn_text, 5);
    sViewsWithIds.put(R.id.hint_text, 6);
    sViewsWithIds.put(R.id.logo_image, 7);
    sViewsWithIds.put(R.id.poster_goods_image, 8);
    sViewsWithIds.put(R.id.poster_layout, 9);
    sViewsWithIds.put(R.id.poster_price_text, 10);
    sViewsWithIds.put(R.id.poster_qr_code_image, 11);
    sViewsWithIds.put(R.id.price_text, 12);
    sViewsWithIds.put(R.id.qr_code_image, 13);
    sViewsWithIds.put(R.id.root_layout, 14);
    sViewsWithIds.put(R.id.share_recycler_view, 15);
    sViewsWithIds.put(R.id.share_title_text, 16);
    sViewsWithIds.put(R.id.unit_text, 17);
  }

  public DialogShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 18 is one root slot plus seventeen mapped views, so the highest slot, 17, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public DialogShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class found under that ID. A mismatch, such as slot 15 not
    // being a RecyclerView, throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    ((View) bindings[0]).setTag(null);
    // This stores the binding on the root as a keyed tag, after the root's plain tag has been
    // cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
      // write under the same lock.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // This returns true from the constructor's invalidateAll until a rebind resets the flags
        // to 0.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always reports the variable as set and stores nothing, because the layout defines no
    // variables.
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

  /**
   * The field starts as all ones, meaning -1, but the constructor's invalidateAll replaces it with
   * 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
