/*
 * Creates the show-supply binding from an inflated root. A static table gives each of 21 view ids
 * a slot, and mapBindings fills a 22-slot array with the matching views. The second constructor
 * casts slots 1–21 into the base-class fields in order. It then clears the root's plain tag,
 * attaches the binding to the root and requests a first rebind. The layout has no variables, so
 * later rebinds only clear the dirty flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityShowSupplyBindingImpl extends ActivityShowSupplyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each slot number is the bindings[] index cast for the same field below. For example,
    // R.id.banner goes to slot 3, which is cast to XBanner. Swapping two entries of different
    // types therefore fails with a ClassCastException at construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_text, 1);
    sViewsWithIds.put(R.id.back_view, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.brand_text, 4);
    sViewsWithIds.put(R.id.call_view, 5);
    sViewsWithIds.put(R.id.category_text, 6);
    sViewsWithIds.put(R.id.channel_view, 7);
    sViewsWithIds.put(R.id.company_text, 8);
    sViewsWithIds.put(R.id.contact_text, 9);
    sViewsWithIds.put(R.id.content_layout, 10);
    sViewsWithIds.put(R.id.desc_layout, 11);
    sViewsWithIds.put(R.id.desc_text, 12);
    sViewsWithIds.put(R.id.exp_time_text, 13);
    sViewsWithIds.put(R.id.goods_name_text, 14);
    sViewsWithIds.put(R.id.goods_number_text, 15);
    sViewsWithIds.put(R.id.goods_sn_text, 16);
    sViewsWithIds.put(R.id.intention_order_view, 17);
    sViewsWithIds.put(R.id.menu_view, 18);
    sViewsWithIds.put(R.id.price_text, 19);
    sViewsWithIds.put(R.id.share_view, 20);
    sViewsWithIds.put(R.id.title_text, 21);
  }

  public ActivityShowSupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots means the root in slot 0 plus the 21 id slots listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public ActivityShowSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (com.app.abby.xbanner.XBanner) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // mDirtyFlags still holds its all-ones initial value here. invalidateAll lowers it to 0x1 and
    // asks for a rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is set inside the lock before requestRebind, so a pass scheduled by this call finds
    // the dirty bit set.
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
    // Returns true for every id and discards the value; no variable is declared for this layout.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag under the same lock that invalidateAll uses; no view is updated.
      mDirtyFlags = 0;
    }
  }

  /**
   * Initial value -1 (all bits set), replaced by 0x1 during construction.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
