/*
 * Looks up seven id-tagged views of one dialog layout and passes them to
 * DialogViewerSuperWelfareAddressBinding, casting each one to its field type. The binding holds
 * only a dirty flag. The flag is set at construction and by invalidateAll and cleared by
 * executeBindings, and no variable or observable field can change it otherwise.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogViewerSuperWelfareAddressBindingImpl extends DialogViewerSuperWelfareAddressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_edit, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.container_layout, 3);
    sViewsWithIds.put(R.id.name_edit, 4);
    sViewsWithIds.put(R.id.phone_edit, 5);
    // R.id.submit_button maps to 6, and bindings[6] is cast to ShapeTextView, so that view must be
    // a ShapeTextView in the layout.
    sViewsWithIds.put(R.id.submit_button, 6);
    sViewsWithIds.put(R.id.title_text, 7);
  }

  public DialogViewerSuperWelfareAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root at index 0 plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogViewerSuperWelfareAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 1 sets one bit, which is enough because hasPendingBindings only checks for
      // nonzero.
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
    // This only resets the flag, because there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
