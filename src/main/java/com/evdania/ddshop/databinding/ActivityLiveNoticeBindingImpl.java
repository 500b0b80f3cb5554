package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityLiveNoticeBindingImpl extends ActivityLiveNoticeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_live_notice_A, 1);
    sViewsWithIds.put(R.id.activity_live_notice_C, 2);
    sViewsWithIds.put(R.id.activity_live_notice_D, 3);
    sViewsWithIds.put(R.id.activity_live_notice_E, 4);
    sViewsWithIds.put(R.id.activity_live_notice_F, 5);
    sViewsWithIds.put(R.id.activity_live_notice_G, 6);
    sViewsWithIds.put(R.id.activity_live_notice_H, 7);
    sViewsWithIds.put(R.id.activity_live_notice_I, 8);
    sViewsWithIds.put(R.id.activity_live_notice_J, 9);
    sViewsWithIds.put(R.id.activity_live_notice_K, 10);
    sViewsWithIds.put(R.id.activity_live_notice_L, 11);
    sViewsWithIds.put(R.id.activity_live_notice_M, 12);
    sViewsWithIds.put(R.id.activity_live_notice_N, 13);
    sViewsWithIds.put(R.id.activity_live_notice_b, 14);
    sViewsWithIds.put(R.id.activity_live_notice_d, 15);
    sViewsWithIds.put(R.id.activity_live_notice_e, 16);
    sViewsWithIds.put(R.id.activity_live_notice_f, 17);
    sViewsWithIds.put(R.id.activity_live_notice_g, 18);
    sViewsWithIds.put(R.id.activity_live_notice_h, 19);
    sViewsWithIds.put(R.id.activity_live_notice_i, 20);
    sViewsWithIds.put(R.id.activity_live_notice_j, 21);
    sViewsWithIds.put(R.id.activity_live_notice_k, 22);
    sViewsWithIds.put(R.id.activity_live_notice_n, 23);
    sViewsWithIds.put(R.id.activity_live_notice_o, 24);
    sViewsWithIds.put(R.id.activity_live_notice_p, 25);
    sViewsWithIds.put(R.id.activity_live_notice_s, 26);
    sViewsWithIds.put(R.id.activity_live_notice_u, 27);
    sViewsWithIds.put(R.id.activity_live_notice_v, 28);
    sViewsWithIds.put(R.id.activity_live_notice_w, 29);
    sViewsWithIds.put(R.id.activity_live_notice_x, 30);
    sViewsWithIds.put(R.id.activity_live_notice_y, 31);
    sViewsWithIds.put(R.id.activity_live_notice_z, 32);
  }

  public ActivityLiveNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public ActivityLiveNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
        , (com.google.android.material.appbar.AppBarLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.view.View) bindings[29]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[32]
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
