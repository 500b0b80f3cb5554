/*
 * Finds the seven views of the verification dialog by id and passes them, cast to their declared
 * types, to DialogSecurityVerificationBinding. No data is bound: the constructor tags the root and
 * calls invalidateAll to set bit 0x1 and request a rebind. executeBindings only clears the flags,
 * after which hasPendingBindings reports false.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogSecurityVerificationBindingImpl extends DialogSecurityVerificationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this order: phone_code is 3 and phone_phone is 5, and both are read as EditText
    // below.
    sViewsWithIds.put(R.id.btn_verify_phone, 1);
    sViewsWithIds.put(R.id.iv_verify_dismiss, 2);
    sViewsWithIds.put(R.id.phone_code, 3);
    sViewsWithIds.put(R.id.phone_get_code, 4);
    sViewsWithIds.put(R.id.phone_phone, 5);
    sViewsWithIds.put(R.id.stl_phone_number, 6);
    sViewsWithIds.put(R.id.tv_phone_verify_msg, 7);
  }

  public DialogSecurityVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogSecurityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The stl_phone_number view in slot 6 must be a ShapeLinearLayout, or this cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, so the binding is already tagged on the root before the first rebind request.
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

  /**
   * All ones (-1) once super returns, then 0x1 after the constructor's invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
