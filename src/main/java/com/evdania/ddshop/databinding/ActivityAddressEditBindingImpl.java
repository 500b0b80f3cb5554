/*
 * Creates the address-edit binding by mapping the inflated view tree into a 27-slot array and
 * casting slots 1 to 26 into the parent's typed fields. Dirty state lives in one long guarded by
 * the instance lock. invalidateAll sets it and schedules a rebind, hasPendingBindings tests it,
 * and executeBindings clears it. executeBindings touches no view, because the layout declares no
 * variables or observed fields.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot that the array constructor reads at the same index; for example,
    // R.id.tv_area_code goes to slot 1, which becomes tvAreaCode. Changing a number here without
    // changing the matching cast puts the wrong view into a field or throws ClassCastException.
    sViewsWithIds.put(R.id.tv_area_code, 1);
    sViewsWithIds.put(R.id.stv_tag_company, 2);
    sViewsWithIds.put(R.id.stv_tag_home, 3);
    sViewsWithIds.put(R.id.stv_recognize, 4);
    sViewsWithIds.put(R.id.tv_region, 5);
    sViewsWithIds.put(R.id.stv_tag_warehouse, 6);
    sViewsWithIds.put(R.id.tv_save, 7);
    sViewsWithIds.put(R.id.et_address, 8);
    sViewsWithIds.put(R.id.et_mobile, 9);
    sViewsWithIds.put(R.id.et_consignee, 10);
    sViewsWithIds.put(R.id.et_recognize_text, 11);
    sViewsWithIds.put(R.id.tv_camera_recognize, 12);
    sViewsWithIds.put(R.id.tv_voice_recognize, 13);
    sViewsWithIds.put(R.id.tv_clear_text, 14);
    sViewsWithIds.put(R.id.iv_recognize_image, 15);
    sViewsWithIds.put(R.id.tv_location, 16);
    sViewsWithIds.put(R.id.iv_default_address, 17);
    sViewsWithIds.put(R.id.ll_recognize_image, 18);
    sViewsWithIds.put(R.id.tv_text_recognize, 19);
    sViewsWithIds.put(R.id.tv_image_recognize, 20);
    sViewsWithIds.put(R.id.ll_default_address, 21);
    sViewsWithIds.put(R.id.stv_recognize_again, 22);
    sViewsWithIds.put(R.id.iv_back, 23);
    sViewsWithIds.put(R.id.ll_title_bar, 24);
    sViewsWithIds.put(R.id.tv_title, 25);
    sViewsWithIds.put(R.id.tv_clear_all, 26);
  }

  public ActivityAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is one past the highest slot, 26, so every index that the next constructor reads exists
    // in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  public ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[2]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[26]
        );
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so that the binding can later be looked up from that
    // view.
    setRootTag(root);
    // Forces an initial pending state, so the first scheduled pass runs executeBindings and clears
    // the flag.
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
    // Accepts any id and value and stores nothing, since there are no variables to set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the constructor passed 0 as the
    // local field count.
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
