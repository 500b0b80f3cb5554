/*
 * Maps thirty-two view ids to array slots 1 to 32, lets the base class's mapBindings gather the
 * views from the inflated root into a 33-entry array, and casts each one into the parent's fields.
 * No variables or observed fields exist, so binding work is limited to the mDirtyFlags field. The
 * constructor leaves it at 0x1 through invalidateAll, hasPendingBindings reports true while it is
 * non-zero, and executeBindings resets it to 0 without touching any view.
 */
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
    // Slots follow the parent's constructor order, not alphabetical order: ll_title_bar at 1 is
    // read back as bindings[1], and magic_indicator at 32 as bindings[32].
    sViewsWithIds.put(R.id.ll_title_bar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tv_poster_title, 4);
    sViewsWithIds.put(R.id.tv_shop_name, 5);
    sViewsWithIds.put(R.id.tv_anchor_name, 6);
    sViewsWithIds.put(R.id.tv_booking_people, 7);
    sViewsWithIds.put(R.id.tv_live_time, 8);
    sViewsWithIds.put(R.id.tv_notice_title, 9);
    sViewsWithIds.put(R.id.tv_countdown, 10);
    sViewsWithIds.put(R.id.tv_poster_shop_name, 11);
    sViewsWithIds.put(R.id.tv_poster_scan_hint, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
    sViewsWithIds.put(R.id.iv_poster_image, 14);
    sViewsWithIds.put(R.id.collapsing_toolbar, 15);
    sViewsWithIds.put(R.id.app_bar_layout, 16);
    sViewsWithIds.put(R.id.iv_back, 17);
    sViewsWithIds.put(R.id.iv_menu, 18);
    sViewsWithIds.put(R.id.iv_notice_live_user_header, 19);
    sViewsWithIds.put(R.id.iv_notice_poster, 20);
    sViewsWithIds.put(R.id.fl_back, 21);
    sViewsWithIds.put(R.id.fl_menu, 22);
    sViewsWithIds.put(R.id.iv_poster_qr_code, 23);
    sViewsWithIds.put(R.id.view_menu_anchor, 24);
    sViewsWithIds.put(R.id.fl_shop_msg, 25);
    sViewsWithIds.put(R.id.ll_poster, 26);
    sViewsWithIds.put(R.id.fl_poster, 27);
    sViewsWithIds.put(R.id.tv_poster_anchor_name, 28);
    sViewsWithIds.put(R.id.tv_save_image, 29);
    sViewsWithIds.put(R.id.stv_book, 30);
    sViewsWithIds.put(R.id.tv_follow, 31);
    sViewsWithIds.put(R.id.magic_indicator, 32);
  }

  public ActivityLiveNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 covers slot 0 for the root plus the highest id slot, 32.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public ActivityLiveNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the declared field types, including plain View for eight entries. A view in
    // the layout that is not of the cast class throws ClassCastException here.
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
    // Reading under the same lock that invalidateAll and executeBindings write under means a flag
    // set on another thread is seen here.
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
    // With a local field count of 0 nothing is observed, and this returns false for every change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones at construction until invalidateAll, run at the end of the constructor, lowers it to
   * 0x1; either value counts as pending.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
