/*
 * Binds the intention order dialog's inflated root into a DialogIntentionOrderBinding. The static
 * table maps each of the twelve view ids to a slot, and mapBindings walks the view tree to fill a
 * 13-slot array. The second constructor casts slots 1 to 12 into the parent's fields in the same
 * order, tags the root, then marks the binding dirty and asks for a rebind. No variables or
 * observed fields exist, so setVariable and onFieldChange do nothing, and executeBindings only
 * clears the flags.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogIntentionOrderBindingImpl extends DialogIntentionOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must match the index each cast in the constructor reads. For example,
    // goods_number_input is 8 and is read back as bindings[8].
    sViewsWithIds.put(R.id.company_input, 1);
    sViewsWithIds.put(R.id.confirm_price_group, 2);
    sViewsWithIds.put(R.id.confirm_price_input, 3);
    sViewsWithIds.put(R.id.contact_company_group, 4);
    sViewsWithIds.put(R.id.contact_mobile_input, 5);
    sViewsWithIds.put(R.id.contact_name_input, 6);
    sViewsWithIds.put(R.id.goods_name_input, 7);
    sViewsWithIds.put(R.id.goods_number_input, 8);
    sViewsWithIds.put(R.id.goods_price_input, 9);
    sViewsWithIds.put(R.id.negative_button, 10);
    sViewsWithIds.put(R.id.positive_button, 11);
    sViewsWithIds.put(R.id.title_text, 12);
  }

  public DialogIntentionOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one root slot plus the twelve ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public DialogIntentionOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the only LinearLayout and slots 2, 10, 11 and 12 are TextView; the rest are
    // EditText, so each cast depends on the table above being unchanged.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the library look the binding up from the view later.
    setRootTag(root);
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
    // Returns true for every id, so a caller setting a variable gets success even though nothing
    // is stored or rebound.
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
