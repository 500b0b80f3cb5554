package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_setting_A, 1);
    sViewsWithIds.put(R.id.activity_setting_B, 2);
    sViewsWithIds.put(R.id.activity_setting_C, 3);
    sViewsWithIds.put(R.id.activity_setting_D, 4);
    sViewsWithIds.put(R.id.activity_setting_E, 5);
    sViewsWithIds.put(R.id.activity_setting_F, 6);
    sViewsWithIds.put(R.id.activity_setting_a, 7);
    sViewsWithIds.put(R.id.activity_setting_b, 8);
    sViewsWithIds.put(R.id.activity_setting_d, 9);
    sViewsWithIds.put(R.id.activity_setting_e, 10);
    sViewsWithIds.put(R.id.activity_setting_f, 11);
    sViewsWithIds.put(R.id.activity_setting_g, 12);
    sViewsWithIds.put(R.id.activity_setting_i, 13);
    sViewsWithIds.put(R.id.activity_setting_j, 14);
    sViewsWithIds.put(R.id.activity_setting_k, 15);
    sViewsWithIds.put(R.id.activity_setting_l, 16);
    sViewsWithIds.put(R.id.activity_setting_m, 17);
    sViewsWithIds.put(R.id.activity_setting_n, 18);
    sViewsWithIds.put(R.id.activity_setting_o, 19);
    sViewsWithIds.put(R.id.activity_setting_p, 20);
    sViewsWithIds.put(R.id.activity_setting_q, 21);
    sViewsWithIds.put(R.id.activity_setting_r, 22);
    sViewsWithIds.put(R.id.activity_setting_s, 23);
    sViewsWithIds.put(R.id.activity_setting_u, 24);
    sViewsWithIds.put(R.id.activity_setting_v, 25);
    sViewsWithIds.put(R.id.activity_setting_z, 26);
  }

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[26]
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
