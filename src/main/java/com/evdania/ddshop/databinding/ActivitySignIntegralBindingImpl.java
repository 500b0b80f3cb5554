/*
 * Builds the sign-integral binding from an inflated root. Thirteen view ids map to slots 1–13,
 * mapBindings fills a 14-slot array, and the array constructor casts each slot to its field type.
 * The binding is then attached to the root and marked dirty. With no variables or observed fields,
 * the remaining overrides only set or clear that one flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivitySignIntegralBindingImpl extends ActivitySignIntegralBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the bindings[] casts below. For example, R.id.root_layout is slot 7
    // and is cast to ViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.integral_detail_button, 3);
    sViewsWithIds.put(R.id.integral_mall_button, 4);
    sViewsWithIds.put(R.id.iv_nav_banner, 5);
    sViewsWithIds.put(R.id.iv_sign_banner, 6);
    sViewsWithIds.put(R.id.root_layout, 7);
    sViewsWithIds.put(R.id.rule_button, 8);
    sViewsWithIds.put(R.id.rv_sign_store, 9);
    sViewsWithIds.put(R.id.rv_task, 10);
    sViewsWithIds.put(R.id.sign_button, 11);
    sViewsWithIds.put(R.id.tv_my_integral, 12);
    sViewsWithIds.put(R.id.tv_sign_days, 13);
  }

  public ActivitySignIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is slot 0 for the root plus 13 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ActivitySignIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[7], cast for rootLayout, and bindings[0], the actual inflated root, are separate
    // slots holding separate views.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and requests a rebind, leaving
    // hasPendingBindings true until executeBindings clears the flag.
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
    // Always returns true and keeps nothing, since the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no bound expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
