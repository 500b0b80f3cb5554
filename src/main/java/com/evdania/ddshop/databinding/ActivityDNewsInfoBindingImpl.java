/*
 * Builds the news detail binding by mapping the 34 id'd views of the inflated layout into the
 * fields of ActivityDNewsInfoBinding, then manages only a pending-rebind flag. The static table
 * gives each id a slot from 1 to 34, and mapBindings walks the root once to fill a 35-slot array.
 * The second constructor casts every slot to the field's declared type before the base class
 * stores them. Construction ends with invalidateAll; with no variables or observable fields,
 * executeBindings has nothing to apply and only clears the flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityDNewsInfoBindingImpl extends ActivityDNewsInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // SparseIntArray keyed by view id. Slot numbers follow alphabetical id order and must stay in
    // step with the cast list; for example, web_view at 34 becomes the last argument, webView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abstract_image, 1);
    sViewsWithIds.put(R.id.add_time_text, 2);
    sViewsWithIds.put(R.id.author_layout, 3);
    sViewsWithIds.put(R.id.author_text, 4);
    sViewsWithIds.put(R.id.back_button, 5);
    sViewsWithIds.put(R.id.click_count_text, 6);
    sViewsWithIds.put(R.id.collect_button, 7);
    sViewsWithIds.put(R.id.collect_count_text, 8);
    sViewsWithIds.put(R.id.collect_icon, 9);
    sViewsWithIds.put(R.id.content_layout, 10);
    sViewsWithIds.put(R.id.description_layout, 11);
    sViewsWithIds.put(R.id.description_text, 12);
    sViewsWithIds.put(R.id.disclaimer_layout, 13);
    sViewsWithIds.put(R.id.disclaimer_text, 14);
    sViewsWithIds.put(R.id.file_download_button, 15);
    sViewsWithIds.put(R.id.hot_layout, 16);
    sViewsWithIds.put(R.id.hot_recycler_view, 17);
    sViewsWithIds.put(R.id.like_button, 18);
    sViewsWithIds.put(R.id.like_count_text, 19);
    sViewsWithIds.put(R.id.like_icon, 20);
    sViewsWithIds.put(R.id.more_button, 21);
    sViewsWithIds.put(R.id.refresh_layout, 22);
    sViewsWithIds.put(R.id.share_button, 23);
    sViewsWithIds.put(R.id.subscribe_avatar, 24);
    sViewsWithIds.put(R.id.subscribe_button, 25);
    sViewsWithIds.put(R.id.subscribe_info_text, 26);
    sViewsWithIds.put(R.id.subscribe_layout, 27);
    sViewsWithIds.put(R.id.subscribe_name_text, 28);
    sViewsWithIds.put(R.id.subscribe_plus_icon, 29);
    sViewsWithIds.put(R.id.subscribe_text, 30);
    sViewsWithIds.put(R.id.title_bar, 31);
    sViewsWithIds.put(R.id.title_text, 32);
    sViewsWithIds.put(R.id.toolbar_title_text, 33);
    sViewsWithIds.put(R.id.web_view, 34);
  }

  public ActivityDNewsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 covers the root at index 0 and slots 1 to 34.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  public ActivityDNewsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the class of the view found for that slot, or a ClassCastException is
    // thrown here during construction; for example, slot 25 must hold a ShapeLinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.view.View) bindings[21]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
        , (android.view.View) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.webkit.WebView) bindings[34]
        );
    ((View) bindings[0]).setTag(null);
    // Registers this binding on the root after the root's tag was cleared in the step before.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit; any value other than 0 means a rebind is pending.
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
    // Reports every variable as handled while storing nothing, since this class declares no
    // variable fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change because the local field count passed up is 0, so nothing is
    // observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The initializer runs right after the super constructor and sets all bits; invalidateAll, later
   * in the constructor, replaces this with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
