/*
 * Connects the auction layout's inflated views to ActivityAuctionBinding. A static table gives
 * each of 30 view ids an array slot, mapBindings fills a 31-slot array from the root, and the
 * three-argument constructor casts slots 1 through 30, in order, into the parent's parameters. It
 * then clears the root's tag, records itself on the root and requests a first rebind. Binding
 * state is a single dirty flag guarded by the instance lock, and because the layout has no
 * variables or observed fields, a rebind only resets that flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAuctionBindingImpl extends ActivityAuctionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each put ties a view id to the slot the constructor reads. For example, R.id.deposit_text
    // goes to slot 17, which is cast to TextView and passed as depositText. Renumbering here
    // without changing the casts would give views to the wrong fields or throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.balance_button, 3);
    sViewsWithIds.put(R.id.bid_tab0, 4);
    sViewsWithIds.put(R.id.bid_tab1, 5);
    sViewsWithIds.put(R.id.bid_tab2, 6);
    sViewsWithIds.put(R.id.bid_tab3, 7);
    sViewsWithIds.put(R.id.bid_tab4, 8);
    sViewsWithIds.put(R.id.contact_layout, 9);
    sViewsWithIds.put(R.id.deposit_tab0, 10);
    sViewsWithIds.put(R.id.deposit_tab1, 11);
    sViewsWithIds.put(R.id.deposit_tab2, 12);
    sViewsWithIds.put(R.id.deposit_tab3, 13);
    sViewsWithIds.put(R.id.deposit_tab4, 14);
    sViewsWithIds.put(R.id.deposit_tab5, 15);
    sViewsWithIds.put(R.id.deposit_tab6, 16);
    sViewsWithIds.put(R.id.deposit_text, 17);
    sViewsWithIds.put(R.id.member_expire_text, 18);
    sViewsWithIds.put(R.id.more_button, 19);
    sViewsWithIds.put(R.id.nickname_text, 20);
    sViewsWithIds.put(R.id.notice_settings_button, 21);
    sViewsWithIds.put(R.id.open_vip_button, 22);
    sViewsWithIds.put(R.id.pay_button, 23);
    sViewsWithIds.put(R.id.popup_anchor, 24);
    sViewsWithIds.put(R.id.renew_layout, 25);
    sViewsWithIds.put(R.id.title_bar, 26);
    sViewsWithIds.put(R.id.username_text, 27);
    sViewsWithIds.put(R.id.vip_icon, 28);
    sViewsWithIds.put(R.id.vip_layout, 29);
    sViewsWithIds.put(R.id.vip_status_text, 30);
  }

  public ActivityAuctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 slots means the 30 ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  public ActivityAuctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed here means no local observable fields, which is why onFieldChange never has
    // anything to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.TextView) bindings[30]
        );
    ((View) bindings[0]).setTag(null);
    // The root's tag was cleared on the line above and is replaced here with a reference to this
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with executeBindings clearing the flag on
    // another thread.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is nonzero from construction until the first executeBindings call.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so rebinding consists only of marking the binding
    // clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 0x1 by the constructor's invalidateAll call, so this start value is never
   * observed after construction.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
