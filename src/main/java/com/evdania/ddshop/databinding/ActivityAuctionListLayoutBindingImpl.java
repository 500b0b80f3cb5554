package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAuctionListLayoutBindingImpl extends ActivityAuctionListLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_auction_list_layout_a, 1);
    sViewsWithIds.put(R.id.activity_auction_list_layout_b, 2);
    sViewsWithIds.put(R.id.activity_auction_list_layout_c, 3);
    sViewsWithIds.put(R.id.activity_auction_list_layout_f, 4);
    sViewsWithIds.put(R.id.activity_auction_list_layout_g, 5);
    sViewsWithIds.put(R.id.activity_auction_list_layout_h, 6);
    sViewsWithIds.put(R.id.activity_auction_list_layout_i, 7);
    sViewsWithIds.put(R.id.activity_auction_list_layout_j, 8);
    sViewsWithIds.put(R.id.activity_auction_list_layout_k, 9);
    sViewsWithIds.put(R.id.activity_auction_list_layout_l, 10);
    sViewsWithIds.put(R.id.activity_auction_list_layout_m, 11);
    sViewsWithIds.put(R.id.activity_auction_list_layout_n, 12);
    sViewsWithIds.put(R.id.activity_auction_list_layout_o, 13);
    sViewsWithIds.put(R.id.activity_auction_list_layout_p, 14);
    sViewsWithIds.put(R.id.activity_auction_list_layout_q, 15);
    sViewsWithIds.put(R.id.activity_auction_list_layout_s, 16);
    sViewsWithIds.put(R.id.activity_auction_list_layout_t, 17);
    sViewsWithIds.put(R.id.activity_auction_list_layout_u, 18);
    sViewsWithIds.put(R.id.activity_auction_list_layout_v, 19);
    sViewsWithIds.put(R.id.activity_auction_list_layout_w, 20);
    sViewsWithIds.put(R.id.activity_auction_list_layout_x, 21);
  }

  public ActivityAuctionListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public ActivityAuctionListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.app.abby.xbanner.XBanner) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (androidx.viewpager.widget.ViewPager) bindings[21]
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
