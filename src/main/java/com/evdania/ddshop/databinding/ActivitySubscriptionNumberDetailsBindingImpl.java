/*
 * Binds the subscription-number details screen's layout to typed view references, with no data
 * variables. The two-argument constructor walks the root view with mapBindings, using the id table
 * to place each identified view in a 16-slot array. It then hands slots 1 to 15 to the superclass
 * in order. A single dirty flag, guarded by the instance lock, is raised on construction and by
 * invalidateAll, and cleared by executeBindings, which writes nothing to the views.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivitySubscriptionNumberDetailsBindingImpl extends ActivitySubscriptionNumberDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
    // take slots 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_frame, 1);
    sViewsWithIds.put(R.id.avatar_image, 2);
    sViewsWithIds.put(R.id.back_button, 3);
    sViewsWithIds.put(R.id.consult_button, 4);
    sViewsWithIds.put(R.id.content_layout, 5);
    sViewsWithIds.put(R.id.desc_text, 6);
    sViewsWithIds.put(R.id.follow_button, 7);
    sViewsWithIds.put(R.id.live_button, 8);
    sViewsWithIds.put(R.id.live_count_layout, 9);
    sViewsWithIds.put(R.id.live_count_text, 10);
    sViewsWithIds.put(R.id.name_text, 11);
    sViewsWithIds.put(R.id.search_button, 12);
    sViewsWithIds.put(R.id.stats_text, 13);
    sViewsWithIds.put(R.id.tab_indicator, 14);
    sViewsWithIds.put(R.id.view_pager, 15);
  }

  public ActivitySubscriptionNumberDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root slot plus the 15 ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public ActivitySubscriptionNumberDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type found at that slot's id in the layout; a mismatch throws
    // ClassCastException at this point.
    super(bindingComponent, root, 0
        , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
        , (androidx.viewpager.widget.ViewPager) bindings[15]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be found again from the view, then marks the
    // binding dirty so that a rebind is scheduled.
    setRootTag(root);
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

  /**
   * Starts with all bits set, but this initializer runs after super() returns, so the
   * constructor's invalidateAll call leaves it at 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
