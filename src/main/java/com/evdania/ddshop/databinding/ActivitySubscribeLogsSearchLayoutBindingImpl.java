/*
 * Builds the subscribe-logs search binding from an inflated root. Seventeen view ids map to slots
 * 1–17, mapBindings fills an 18-slot array, and the array constructor casts each slot into the
 * base-class field of the same position. The root is then tagged with this binding and marked
 * dirty. With no variables or observed fields, the other overrides only maintain that flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivitySubscribeLogsSearchLayoutBindingImpl extends ActivitySubscribeLogsSearchLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must equal the bindings[] indexes cast below. For example, history_flow_layout
    // is slot 4 and is cast to ZFlowLayout, and magic_indicator is slot 9 and is cast to
    // MagicIndicator.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_iv, 1);
    sViewsWithIds.put(R.id.back_iv1, 2);
    sViewsWithIds.put(R.id.delete_history, 3);
    sViewsWithIds.put(R.id.history_flow_layout, 4);
    sViewsWithIds.put(R.id.history_layout, 5);
    sViewsWithIds.put(R.id.iv_edit_delete, 6);
    sViewsWithIds.put(R.id.iv_result_delete, 7);
    sViewsWithIds.put(R.id.keyword_tv, 8);
    sViewsWithIds.put(R.id.magic_indicator, 9);
    sViewsWithIds.put(R.id.result_layout, 10);
    sViewsWithIds.put(R.id.search_et, 11);
    sViewsWithIds.put(R.id.search_layout, 12);
    sViewsWithIds.put(R.id.search_ll, 13);
    sViewsWithIds.put(R.id.search_tv, 14);
    sViewsWithIds.put(R.id.search_tv1, 15);
    sViewsWithIds.put(R.id.tv_tip_hint, 16);
    sViewsWithIds.put(R.id.view_pager, 17);
  }

  public ActivitySubscribeLogsSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is root slot 0 plus the 17 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public ActivitySubscribeLogsSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.viewpager.widget.ViewPager) bindings[17]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // mDirtyFlags already holds all ones from its initializer. invalidateAll sets it to 0x1 and
    // schedules a rebind.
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
      // Any nonzero flag counts as pending, whether it is the all-ones initial value or the 0x1
      // set by invalidateAll.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag only; there are no bound expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
