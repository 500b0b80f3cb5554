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
    sViewsWithIds.put(R.id.activity_address_edit_A, 1);
    sViewsWithIds.put(R.id.activity_address_edit_B, 2);
    sViewsWithIds.put(R.id.activity_address_edit_C, 3);
    sViewsWithIds.put(R.id.activity_address_edit_D, 4);
    sViewsWithIds.put(R.id.activity_address_edit_E, 5);
    sViewsWithIds.put(R.id.activity_address_edit_F, 6);
    sViewsWithIds.put(R.id.activity_address_edit_a, 7);
    sViewsWithIds.put(R.id.activity_address_edit_b, 8);
    sViewsWithIds.put(R.id.activity_address_edit_c, 9);
    sViewsWithIds.put(R.id.activity_address_edit_d, 10);
    sViewsWithIds.put(R.id.activity_address_edit_e, 11);
    sViewsWithIds.put(R.id.activity_address_edit_f, 12);
    sViewsWithIds.put(R.id.activity_address_edit_g, 13);
    sViewsWithIds.put(R.id.activity_address_edit_j, 14);
    sViewsWithIds.put(R.id.activity_address_edit_k, 15);
    sViewsWithIds.put(R.id.activity_address_edit_l, 16);
    sViewsWithIds.put(R.id.activity_address_edit_m, 17);
    sViewsWithIds.put(R.id.activity_address_edit_p, 18);
    sViewsWithIds.put(R.id.activity_address_edit_q, 19);
    sViewsWithIds.put(R.id.activity_address_edit_r, 20);
    sViewsWithIds.put(R.id.activity_address_edit_t, 21);
    sViewsWithIds.put(R.id.activity_address_edit_u, 22);
    sViewsWithIds.put(R.id.activity_address_edit_v, 23);
    sViewsWithIds.put(R.id.activity_address_edit_w, 24);
    sViewsWithIds.put(R.id.activity_address_edit_y, 25);
    sViewsWithIds.put(R.id.activity_address_edit_z, 26);
  }

  public ActivityAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
