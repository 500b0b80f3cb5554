/*
 * Maps the thirteen id'd views of the form layout into the fields of
 * ActivityDemandJcactivityBinding and tracks only whether a rebind is pending. mapBindings places
 * each id'd view in the slot the static table gives it. The second constructor casts slots 1 to 13
 * to EditText, TextView, LinearLayout or ImageView in field order, and construction ends with
 * invalidateAll.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityDemandJcactivityBindingImpl extends ActivityDemandJcactivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow alphabetical id order; for example, price_input is slot 8 and so becomes
    // the eighth view argument, priceInput.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_icon, 1);
    sViewsWithIds.put(R.id.consignee_input, 2);
    sViewsWithIds.put(R.id.date_pick_layout, 3);
    sViewsWithIds.put(R.id.desc_text, 4);
    sViewsWithIds.put(R.id.expected_time_text, 5);
    sViewsWithIds.put(R.id.goods_name_text, 6);
    sViewsWithIds.put(R.id.phone_input, 7);
    sViewsWithIds.put(R.id.price_input, 8);
    sViewsWithIds.put(R.id.quantity_input, 9);
    sViewsWithIds.put(R.id.submit_button, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.total_price_text, 12);
    sViewsWithIds.put(R.id.unit_text, 13);
  }

  public ActivityDemandJcactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root at 0 and thirteen views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ActivityDemandJcactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and requests its first rebind.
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
      // Read under the same lock that invalidateAll and executeBindings take when they write the
      // flag.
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
      // Only clears the flag; no input values are written anywhere, since no variables exist.
      mDirtyFlags = 0;
    }
  }

  /**
   * Public, and shared by the three lock-guarded methods above; its initializer sets all ones, and
   * construction then sets it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
