/*
 * Resolves fifteen views in an inflated root by ID and passes them to the base binding in slot
 * order. It keeps a single dirty bit under the object's lock: the constructor sets it and requests
 * a rebind, and executeBindings only clears it. No view is updated here, so the caller fills every
 * view itself.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogShareRfqLayoutBindingImpl extends DialogShareRfqLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 15 follow the ID order and match the casts in the second constructor. Slot 0 is
    // left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_view, 1);
    sViewsWithIds.put(R.id.dismiss_area, 2);
    sViewsWithIds.put(R.id.iv_portrait, 3);
    sViewsWithIds.put(R.id.iv_poster_qr_code, 4);
    sViewsWithIds.put(R.id.iv_qr_code, 5);
    sViewsWithIds.put(R.id.poster_layout, 6);
    sViewsWithIds.put(R.id.rv_share, 7);
    sViewsWithIds.put(R.id.tv_brand_name, 8);
    sViewsWithIds.put(R.id.tv_desc, 9);
    sViewsWithIds.put(R.id.tv_goods_name, 10);
    sViewsWithIds.put(R.id.tv_goods_sn, 11);
    sViewsWithIds.put(R.id.tv_number, 12);
    sViewsWithIds.put(R.id.tv_share_name, 13);
    sViewsWithIds.put(R.id.tv_share_time, 14);
    sViewsWithIds.put(R.id.tv_share_word, 15);
  }

  public DialogShareRfqLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 leaves one slot for the root plus fifteen views. A sixteenth mapped ID would
    // need the count raised to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public DialogShareRfqLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout. A slot whose view has another class
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    ((View) bindings[0]).setTag(null);
    // After the root's plain tag is cleared, this attaches the binding to the root as a keyed tag
    // so the library can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit suffices because there are no variables. Any nonzero value counts as pending work.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Returns true until executeBindings has reset the flags to 0.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable ID and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }

  /**
   * The starting value of all ones is replaced with 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
