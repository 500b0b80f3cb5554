/*
 * Connects thirty-six view ids to array slots 1 to 36, has the base class's mapBindings gather the
 * matching views from the inflated root into a 37-entry array, and casts each entry into the
 * parent's fields in slot order. The layout declares no variables, so the dirty-flag methods only
 * record that a rebind was requested, and executeBindings clears that record without changing any
 * view. That state lives in the single mDirtyFlags field, which is read and written under this
 * object's lock.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityJicaiBuyNowLayoutBindingImpl extends ActivityJicaiBuyNowLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because 0 is the root, and they are the indexes the constructor
    // reads back: et_postscript at 1 comes out as bindings[1], cast to EditText.
    sViewsWithIds.put(R.id.et_postscript, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.layout_address, 3);
    sViewsWithIds.put(R.id.layout_address_card, 4);
    sViewsWithIds.put(R.id.layout_address_empty, 5);
    sViewsWithIds.put(R.id.layout_address_info, 6);
    sViewsWithIds.put(R.id.layout_bottom, 7);
    sViewsWithIds.put(R.id.layout_content, 8);
    sViewsWithIds.put(R.id.layout_delivery, 9);
    sViewsWithIds.put(R.id.layout_delivery_method, 10);
    sViewsWithIds.put(R.id.layout_delivery_type, 11);
    sViewsWithIds.put(R.id.layout_deposit, 12);
    sViewsWithIds.put(R.id.layout_payment, 13);
    sViewsWithIds.put(R.id.layout_payment_method, 14);
    sViewsWithIds.put(R.id.layout_region_limit, 15);
    sViewsWithIds.put(R.id.layout_tip, 16);
    sViewsWithIds.put(R.id.rv_goods, 17);
    sViewsWithIds.put(R.id.tv_address, 18);
    sViewsWithIds.put(R.id.tv_address_tag, 19);
    sViewsWithIds.put(R.id.tv_agreement, 20);
    sViewsWithIds.put(R.id.tv_consignee, 21);
    sViewsWithIds.put(R.id.tv_default_tag, 22);
    sViewsWithIds.put(R.id.tv_delivery_method, 23);
    sViewsWithIds.put(R.id.tv_delivery_type, 24);
    sViewsWithIds.put(R.id.tv_delivery_type_message, 25);
    sViewsWithIds.put(R.id.tv_deposit, 26);
    sViewsWithIds.put(R.id.tv_mobile, 27);
    sViewsWithIds.put(R.id.tv_payment_method, 28);
    sViewsWithIds.put(R.id.tv_region, 29);
    sViewsWithIds.put(R.id.tv_region_limit, 30);
    sViewsWithIds.put(R.id.tv_rules, 31);
    sViewsWithIds.put(R.id.tv_ship_price, 32);
    sViewsWithIds.put(R.id.tv_submit, 33);
    sViewsWithIds.put(R.id.tv_title, 34);
    sViewsWithIds.put(R.id.tv_total, 35);
    sViewsWithIds.put(R.id.view_delivery_divider, 36);
  }

  public ActivityJicaiBuyNowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is one more than the highest slot, 36 for view_delivery_divider, leaving index 0 for the
    // root. Adding a view means adding a new id, a new slot and a larger size together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  public ActivityJicaiBuyNowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the real view class at that id; a mismatch throws ClassCastException
    // here, during construction.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.view.View) bindings[36]
        );
    ((View) bindings[0]).setTag(null);
    // Once bindings[0]'s tag has been cleared, setRootTag records this binding on the root view so
    // the binding can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block ends, so this method does not hold the lock while the
    // rebind is scheduled.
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
    // No fields are observed, so every change notification is ignored, and false tells the base
    // class nothing needs rebinding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; with no variables there are no expressions to evaluate or views to
      // update.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
