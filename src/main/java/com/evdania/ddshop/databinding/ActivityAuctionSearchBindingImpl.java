/*
 * Connects the auction search layout to typed view fields without any data expressions. A static
 * table gives each of 39 view ids a slot number. mapBindings fills a 40-slot array from the
 * inflated root, and the second constructor casts each slot to the type the parent expects. The
 * binding declares no variables or observed fields, so the remaining methods only track whether a
 * rebind is pending: the constructor and invalidateAll set the flag, and executeBindings clears it
 * without touching any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAuctionSearchBindingImpl extends ActivityAuctionSearchBinding {

  /**
   * The layout includes no other layouts, so mapBindings gets null here and finds every view
   * through sViewsWithIds alone.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root view, and ids take slots 1 to 39 in the same order as the casts
    // in the second constructor. Adding an id means adding a slot here, a matching cast there, and
    // raising the count of 40.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_iv, 1);
    sViewsWithIds.put(R.id.back_iv1, 2);
    sViewsWithIds.put(R.id.delete_history, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.first_tab_indicator, 5);
    sViewsWithIds.put(R.id.flow_history, 6);
    sViewsWithIds.put(R.id.flow_hot_goods, 7);
    sViewsWithIds.put(R.id.iv_clear_keywords, 8);
    sViewsWithIds.put(R.id.iv_keywords_clear_edit, 9);
    sViewsWithIds.put(R.id.iv_selected_first_arrow, 10);
    sViewsWithIds.put(R.id.iv_selected_second_arrow, 11);
    sViewsWithIds.put(R.id.iv_selected_three_arrow, 12);
    sViewsWithIds.put(R.id.ll_first_tab, 13);
    sViewsWithIds.put(R.id.ll_history, 14);
    sViewsWithIds.put(R.id.ll_hot_goods, 15);
    sViewsWithIds.put(R.id.ll_result, 16);
    sViewsWithIds.put(R.id.ll_search, 17);
    sViewsWithIds.put(R.id.ll_second_tab, 18);
    sViewsWithIds.put(R.id.ll_selected_first_tab, 19);
    sViewsWithIds.put(R.id.ll_selected_second_tab, 20);
    sViewsWithIds.put(R.id.ll_selected_tabs, 21);
    sViewsWithIds.put(R.id.ll_selected_three_tab, 22);
    sViewsWithIds.put(R.id.ll_three_tab, 23);
    sViewsWithIds.put(R.id.recycler_view, 24);
    sViewsWithIds.put(R.id.refresh_layout, 25);
    sViewsWithIds.put(R.id.search_ll, 26);
    sViewsWithIds.put(R.id.search_tv, 27);
    sViewsWithIds.put(R.id.search_tv1, 28);
    sViewsWithIds.put(R.id.second_tab_indicator, 29);
    sViewsWithIds.put(R.id.state_layout, 30);
    sViewsWithIds.put(R.id.three_tab_indicator, 31);
    sViewsWithIds.put(R.id.tv_first_tab, 32);
    sViewsWithIds.put(R.id.tv_keywords, 33);
    sViewsWithIds.put(R.id.tv_search_tip, 34);
    sViewsWithIds.put(R.id.tv_second_tab, 35);
    sViewsWithIds.put(R.id.tv_selected_first, 36);
    sViewsWithIds.put(R.id.tv_selected_second, 37);
    sViewsWithIds.put(R.id.tv_selected_three, 38);
    sViewsWithIds.put(R.id.tv_three_tab, 39);
  }

  public ActivityAuctionSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 40 is the array size: the root at 0 plus 39 id slots. It must stay one above the highest
    // slot number in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  public ActivityAuctionSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 is the number of observed local fields, which fits onFieldChange never reacting. Each cast
    // must match the view the layout declares for that id, or construction throws
    // ClassCastException. For example, slot 4 (et_search) must be an EditText and slot 25
    // (refresh_layout) a SmartRefreshLayout.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[5]
        , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[6]
        , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[29]
        , (com.classic.common.MultipleStatusView) bindings[30]
        , (android.view.View) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        );
    ((View) bindings[0]).setTag(null);
    // The tag that mapBindings left on the root is cleared just above, and here this binding is
    // attached to the root so the binding can later be recovered from the view.
    setRootTag(root);
    // Marks the binding dirty and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One set bit is enough, since executeBindings clears every bit at once. The flag is written
      // under the lock, but requestRebind runs after the lock is released.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true from construction or invalidateAll until executeBindings next runs. No child
    // bindings exist that would also need to be asked.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as accepted and the value is
    // dropped without being stored or triggering a rebind.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, no change can dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is updated. Clearing the flags only makes hasPendingBindings return false until the
    // next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all 64 bits set, then the constructor's invalidateAll narrows it to 1. Reads and
   * writes elsewhere happen under synchronized(this).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
