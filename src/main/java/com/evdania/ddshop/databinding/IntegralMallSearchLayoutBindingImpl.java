/*
 * Binds a layout's view tree to typed fields without binding any data. A static table gives each
 * of 28 view ids a slot, mapBindings fills a 29-slot array with the root at slot 0 and those views
 * at slots 1 to 28, and the second constructor passes the views in order to the superclass.
 * Because there are no variables or observable fields, the remaining methods only track whether
 * one rebind is pending. invalidateAll sets the flag and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class IntegralMallSearchLayoutBindingImpl extends IntegralMallSearchLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot numbers must stay unique and
    // within 1 to 28, because the constructor reads the views back by exactly these indices and
    // slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_iv, 1);
    sViewsWithIds.put(R.id.back_iv1, 2);
    sViewsWithIds.put(R.id.delete_history, 3);
    sViewsWithIds.put(R.id.eye_close_iv, 4);
    sViewsWithIds.put(R.id.eye_open_iv, 5);
    sViewsWithIds.put(R.id.find_hidden_tip, 6);
    sViewsWithIds.put(R.id.find_hidden_view, 7);
    sViewsWithIds.put(R.id.find_rv, 8);
    sViewsWithIds.put(R.id.history_flow_layout, 9);
    sViewsWithIds.put(R.id.history_layout, 10);
    sViewsWithIds.put(R.id.keyword_rv, 11);
    sViewsWithIds.put(R.id.keyword_tv, 12);
    sViewsWithIds.put(R.id.more_view, 13);
    sViewsWithIds.put(R.id.refresh_layout, 14);
    sViewsWithIds.put(R.id.result_layout, 15);
    sViewsWithIds.put(R.id.result_rv, 16);
    sViewsWithIds.put(R.id.result_tip_tv, 17);
    sViewsWithIds.put(R.id.search_et, 18);
    sViewsWithIds.put(R.id.search_hint_tv, 19);
    sViewsWithIds.put(R.id.search_history_panel, 20);
    sViewsWithIds.put(R.id.search_layout, 21);
    sViewsWithIds.put(R.id.search_ll, 22);
    sViewsWithIds.put(R.id.search_result_panel, 23);
    sViewsWithIds.put(R.id.search_tv, 24);
    sViewsWithIds.put(R.id.search_tv1, 25);
    sViewsWithIds.put(R.id.status_view, 26);
    sViewsWithIds.put(R.id.tip_hint_tv, 27);
    sViewsWithIds.put(R.id.tip_hint_view, 28);
  }

  public IntegralMallSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the array size: slot 0 for the root plus the 28 id-mapped slots. A smaller value would
    // make the constructor's read of bindings[28] go out of bounds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  public IntegralMallSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local observable fields and then the views in positional order. Each cast must
    // match the view's real class in the layout or a ClassCastException is thrown; for example,
    // slot 8 must be a GridView and slot 19 an EditText.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.GridView) bindings[8]
        , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (com.classic.common.MultipleStatusView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        );
    ((View) bindings[0]).setTag(null);
    // The root's own tag was cleared on the line before, and this binding is now stored on the
    // root so it can be looked up again from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used because there are no variables to track; any nonzero value means a
      // rebind is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock its writers use, so a concurrent invalidateAll or
      // executeBindings is seen consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change notification
    // ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since there are no expressions to evaluate;
      // afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones (-1L), so the binding already counts as pending once fields are
   * initialised; the constructor then narrows it to 0x1L through invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
