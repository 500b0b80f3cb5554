/*
 * Builds the group-buying item binding by scanning an inflated view tree for eight id-tagged views
 * and handing them to the base class. The layout declares no variables or expressions, so each
 * rebind only clears the dirty bits. Construction runs mapBindings, then the field constructor,
 * then invalidateAll, so a new binding reports pending bindings until executeBindings runs.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ItemGoodsGroupBuyingLayoutBindingImpl extends ItemGoodsGroupBuyingLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
    // R.id.tv_time lands at index 8 and becomes tvTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_avatar_view, 1);
    sViewsWithIds.put(R.id.group_default_image, 2);
    sViewsWithIds.put(R.id.ll_group, 3);
    sViewsWithIds.put(R.id.tv_area_limit, 4);
    sViewsWithIds.put(R.id.tv_click_btn, 5);
    sViewsWithIds.put(R.id.tv_ellipsis, 6);
    sViewsWithIds.put(R.id.tv_surplus_number, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
  }

  public ItemGoodsGroupBuyingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are requested: the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemGoodsGroupBuyingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Field initializers have already set every bit of mDirtyFlags; invalidateAll narrows that to
    // 0x1 and requests a rebind.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
