/*
 * Binds a layout whose refresh container in slot 1 holds an include; the included layout's own
 * binding sits in slot 2 and is kept as networkError. Invalidation, the lifecycle owner, pending
 * checks and execution are all forwarded to that child, so the two refresh together. mDirtyFlags
 * uses 0x1 for a change reported by the child and 0x2 for a full invalidate, and executeBindings
 * clears both before running the child.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

public class FragmentMainInformationPageBindingImpl extends FragmentMainInformationPageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 is the root LinearLayout, 1 the refresh container, 2 the included binding,
    // and 3 to 12 the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"custom_industry_chain_view"},
            new int[] {2},
            new int[] {R.layout.custom_industry_chain_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top_view, 3);
    sViewsWithIds.put(R.id.cl_top_title, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tv_top_title, 6);
    sViewsWithIds.put(R.id.title_right, 7);
    sViewsWithIds.put(R.id.iv_title_right, 8);
    sViewsWithIds.put(R.id.rl_content, 9);
    sViewsWithIds.put(R.id.recyclerview_data, 10);
    sViewsWithIds.put(R.id.image_back_top, 11);
    sViewsWithIds.put(R.id.image_advertising5, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentMainInformationPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentMainInformationPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed local field, id 0, which onFieldChange treats as the included
    // binding.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (CustomIndustryChainViewBinding) bindings[2], (ImageView) bindings[12], (ImageView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[8], (RecyclerView) bindings[10], (SmartRefreshLayout) bindings[1], (RelativeLayout) bindings[9], (ImageView) bindings[7], (TextView) bindings[6], (View) bindings[3]);
    // Registers networkError as a child, so a rebind it requests is routed through this parent.
    setContainedBinding(this.networkError);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, so a pending 0x1 is dropped, since a full rebind covers it.
        mDirtyFlags = 0x2L;
    }
    // Without this, the included views would keep stale values after a full rebind of the parent.
    networkError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A parent with clear flags still reports pending work while the included binding has
    // unapplied changes.
    if (networkError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    networkError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared; with no layout variables, the child's bindings are the
    // only work done here.
    executeBindingsOn(networkError);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one; any other id yields false, meaning no rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeIndustryChainView((CustomIndustryChainViewBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means every property of the included binding changed
  public final boolean onChangeIndustryChainView(CustomIndustryChainViewBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // ORed so that a pending full invalidate survives: flags 0x2 become 0x3, and
        // hasPendingBindings stays true.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change to a single property of the child, meaning any fieldId other than 0, is ignored.
    return false;
  }

}
