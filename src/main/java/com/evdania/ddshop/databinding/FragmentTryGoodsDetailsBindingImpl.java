/*
 * Concrete binding for the try-goods details layout. A static table gives each of forty-one view
 * ids a slot from 1 to 41. mapBindings fills a forty-two-slot array from the root, with slot 0
 * holding the root itself. The constructor casts each slot to its declared type and hands them to
 * the superclass in slot order. invalidateAll, hasPendingBindings and executeBindings share one
 * lock-guarded dirty flag; since nothing is bound, clearing that flag is all a rebind does.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentTryGoodsDetailsBindingImpl extends FragmentTryGoodsDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the alphabetical order of the id names and match the superclass parameter order
    // one to one. Inserting an id means renumbering every later slot, raising the mapBindings
    // count and shifting the cast list to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc_extra_layout, 1);
    sViewsWithIds.put(R.id.desc_extra_view, 2);
    sViewsWithIds.put(R.id.iv_step_one, 3);
    sViewsWithIds.put(R.id.iv_step_three, 4);
    sViewsWithIds.put(R.id.iv_step_two, 5);
    sViewsWithIds.put(R.id.iv_win_result, 6);
    sViewsWithIds.put(R.id.layout_countdown, 7);
    sViewsWithIds.put(R.id.layout_my_number, 8);
    sViewsWithIds.put(R.id.layout_try_desc, 9);
    sViewsWithIds.put(R.id.layout_win_numbers, 10);
    sViewsWithIds.put(R.id.layout_win_pending, 11);
    sViewsWithIds.put(R.id.layout_win_people, 12);
    sViewsWithIds.put(R.id.line_step_one, 13);
    sViewsWithIds.put(R.id.line_step_two, 14);
    sViewsWithIds.put(R.id.login_action_layout, 15);
    sViewsWithIds.put(R.id.login_action_view, 16);
    sViewsWithIds.put(R.id.rv_win_numbers, 17);
    sViewsWithIds.put(R.id.rv_win_people, 18);
    sViewsWithIds.put(R.id.tv_active_status, 19);
    sViewsWithIds.put(R.id.tv_apply_count, 20);
    sViewsWithIds.put(R.id.tv_buy_tip, 21);
    sViewsWithIds.put(R.id.tv_day_decade, 22);
    sViewsWithIds.put(R.id.tv_day_unit, 23);
    sViewsWithIds.put(R.id.tv_goods_name, 24);
    sViewsWithIds.put(R.id.tv_goods_subtitle, 25);
    sViewsWithIds.put(R.id.tv_hour_decade, 26);
    sViewsWithIds.put(R.id.tv_hour_unit, 27);
    sViewsWithIds.put(R.id.tv_limit_number, 28);
    sViewsWithIds.put(R.id.tv_market_price, 29);
    sViewsWithIds.put(R.id.tv_minute_decade, 30);
    sViewsWithIds.put(R.id.tv_minute_unit, 31);
    sViewsWithIds.put(R.id.tv_my_number, 32);
    sViewsWithIds.put(R.id.tv_my_number_label, 33);
    sViewsWithIds.put(R.id.tv_number_tip, 34);
    sViewsWithIds.put(R.id.tv_second_decade, 35);
    sViewsWithIds.put(R.id.tv_second_unit, 36);
    sViewsWithIds.put(R.id.tv_try_desc, 37);
    sViewsWithIds.put(R.id.tv_try_price, 38);
    sViewsWithIds.put(R.id.tv_unit, 39);
    sViewsWithIds.put(R.id.tv_view_count, 40);
    // The highest slot is 41, so the array must have 42 entries.
    sViewsWithIds.put(R.id.web_goods_desc, 41);
  }

  public FragmentTryGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 42 is the 41 mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  public FragmentTryGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget class of that id in the layout, or a ClassCastException is
    // thrown during construction; a null slot passes a cast unchanged. Example: slot 41 comes from
    // R.id.web_goods_desc, is cast to WebView, and becomes webGoodsDesc, the last parameter.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.view.View) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[19]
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
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.webkit.WebView) bindings[41]
        );
    ((View) bindings[0]).setTag(null);
    // setRootTag ties the root view to this binding so the binding can later be found from the
    // view; the line before cleared whatever tag slot 0 carried.
    setRootTag(root);
    // Runs after every field is set. It replaces the all-ones starting value of the dirty flag
    // with 1 and asks the base to schedule a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used; any nonzero value counts as pending in hasPendingBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Read under the same lock invalidateAll and executeBindings use, since Java may tear a
        // non-volatile 64-bit long read outside a lock.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and discards the value; nothing here reads it later.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing observable is registered, so no change is ever
    // reported as needing a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The rebind consists only of clearing the flag; no view is written, so views keep whatever
      // callers set through the fields.
      mDirtyFlags = 0;
    }
  }

  /**
   * Set to all ones right after the superclass constructor, then replaced with 1 by invalidateAll
   * before construction ends.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
