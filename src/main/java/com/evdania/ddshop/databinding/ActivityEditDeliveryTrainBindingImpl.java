/*
 * Builds the eight-view binding. mapBindings fills nine slots from the id table, and the array
 * constructor casts slots 1 to 8 into the base fields. The layout binds nothing, so invalidateAll
 * and executeBindings only set and clear a dirty flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityEditDeliveryTrainBindingImpl extends ActivityEditDeliveryTrainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.status_view maps to 5, so bindings[5] is cast to MultipleStatusView and becomes
    // statusView; slot 0 is for the root.
    sViewsWithIds.put(R.id.add_button, 1);
    sViewsWithIds.put(R.id.back_image, 2);
    sViewsWithIds.put(R.id.content_recycler, 3);
    sViewsWithIds.put(R.id.selected_history_button, 4);
    sViewsWithIds.put(R.id.status_view, 5);
    sViewsWithIds.put(R.id.submit_button, 6);
    sViewsWithIds.put(R.id.title_recycler, 7);
    sViewsWithIds.put(R.id.total_number_text, 8);
  }

  public ActivityEditDeliveryTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: eight mapped views plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 1, 4 and 6 are cast to View and take any view class; a mismatch in the others throws
   * ClassCastException.
   */
  public ActivityEditDeliveryTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.classic.common.MultipleStatusView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Lowers the all-ones flags set by the field initializer to 1 and schedules the first pass.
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
    // No observable fields exist, so no rebind is ever requested from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass has no expressions to evaluate; it only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
