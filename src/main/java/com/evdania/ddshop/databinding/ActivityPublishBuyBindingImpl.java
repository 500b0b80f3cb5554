/*
 * Binds the publish-buy layout. The static table assigns the twenty-one view ids to slots 1 to 21,
 * mapBindings fills a twenty-two-slot array from the root, and the constructor casts each slot to
 * the type the superclass field expects. Rebinding carries no data: invalidateAll marks the
 * binding dirty and schedules a pass, and executeBindings only clears the mark.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityPublishBuyBindingImpl extends ActivityPublishBuyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The ids are registered in the same order as the superclass fields, so slot n feeds
    // constructor argument n. Adding a view means adding an id here, raising the mapBindings count
    // and adding a cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_goods_button, 1);
    sViewsWithIds.put(R.id.address_edit, 2);
    sViewsWithIds.put(R.id.back_icon, 3);
    sViewsWithIds.put(R.id.category_button, 4);
    sViewsWithIds.put(R.id.change_num_button, 5);
    sViewsWithIds.put(R.id.company_name_edit, 6);
    sViewsWithIds.put(R.id.desc_edit, 7);
    sViewsWithIds.put(R.id.goods_recycler_view, 8);
    sViewsWithIds.put(R.id.inquiry_end_time_layout, 9);
    sViewsWithIds.put(R.id.inquiry_end_time_text, 10);
    sViewsWithIds.put(R.id.link_name_edit, 11);
    sViewsWithIds.put(R.id.link_phone_edit, 12);
    sViewsWithIds.put(R.id.page_title_text, 13);
    sViewsWithIds.put(R.id.part_quote_button, 14);
    sViewsWithIds.put(R.id.publish_button, 15);
    sViewsWithIds.put(R.id.quote_end_time_layout, 16);
    sViewsWithIds.put(R.id.quote_end_time_text, 17);
    sViewsWithIds.put(R.id.region_layout, 18);
    sViewsWithIds.put(R.id.region_text, 19);
    sViewsWithIds.put(R.id.ship_type_text, 20);
    sViewsWithIds.put(R.id.title_edit, 21);
  }

  public ActivityPublishBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 22 is 21 mapped views plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public ActivityPublishBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the real view class in the layout. For example, if the view with the
    // change_num_button id were not a ShapeTextView, bindings[5] would throw ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.EditText) bindings[21]
        );
    ((View) bindings[0]).setTag(null);
    // Tagging the root lets a binding be looked up from the root view. invalidateAll then ensures
    // that hasPendingBindings reports true until the first pass runs.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The write happens under the object lock, so it cannot interleave with executeBindings
      // clearing the flag on another thread.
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
    // Every variableId is accepted and nothing is stored, so a call has no effect on the views.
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
   * Starts at all ones, but it holds 1 once the constructor's invalidateAll has run.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
