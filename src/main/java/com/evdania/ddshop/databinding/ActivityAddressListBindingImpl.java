/*
 * Creates the address-list binding. The root-only constructor maps views with the listed ids into
 * an 11-slot array. The array constructor then casts slots 1 to 10 into the parent fields, tags
 * the root and marks the binding dirty. Since there are no variables, a rebind only resets the
 * dirty flag to 0.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers pair with the casts in the array constructor; for example, R.id.refresh_layout
    // at 7 becomes the SmartRefreshLayout field. Both sides must be kept in step.
    sViewsWithIds.put(R.id.btn_new_address, 1);
    sViewsWithIds.put(R.id.btn_new_address_manager, 2);
    sViewsWithIds.put(R.id.iv_address_search_delete, 3);
    sViewsWithIds.put(R.id.ll_bottom_btn, 4);
    sViewsWithIds.put(R.id.ll_nothing, 5);
    sViewsWithIds.put(R.id.ll_search_nothing, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.rv_data, 8);
    sViewsWithIds.put(R.id.text_keywords, 9);
    sViewsWithIds.put(R.id.title_back, 10);
  }

  public ActivityAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers slots 0 through 10, and 10 is the highest slot listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
      // Any nonzero value counts as pending, including the all-ones initial value.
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
      // Nothing is bound, so clearing the flag under the same lock is the whole pass.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
