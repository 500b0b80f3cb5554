/*
 * Turns one inflated view tree into typed references. A static table assigns each tagged view id
 * an array slot, mapBindings fills that array from the root, and the three-argument constructor
 * casts the slots for the parent class and then marks the binding dirty. The layout has no
 * variables and no observed fields, so the dirty flag only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAiAssistantListBindingImpl extends ActivityAiAssistantListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because slot 0 holds the root view. For example, R.id.et_input maps
    // to slot 2, which the constructor casts to EditText and passes as the parent's second view
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_recording, 1);
    sViewsWithIds.put(R.id.et_input, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_input_action, 4);
    sViewsWithIds.put(R.id.iv_keyboard, 5);
    sViewsWithIds.put(R.id.iv_portrait, 6);
    sViewsWithIds.put(R.id.iv_recording_gif, 7);
    sViewsWithIds.put(R.id.ll_empty, 8);
    sViewsWithIds.put(R.id.ll_text_input, 9);
    sViewsWithIds.put(R.id.ll_voice, 10);
    sViewsWithIds.put(R.id.refresh_layout, 11);
    sViewsWithIds.put(R.id.rv_chat_list, 12);
    sViewsWithIds.put(R.id.rv_keywords, 13);
    sViewsWithIds.put(R.id.tv_input_hint, 14);
    sViewsWithIds.put(R.id.tv_name, 15);
    sViewsWithIds.put(R.id.tv_new_chat, 16);
    sViewsWithIds.put(R.id.tv_welcome, 17);
  }

  public ActivityAiAssistantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 18 is the 17 id slots plus the root's slot. sIncludes is null, so no included
    // layouts add extra slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public ActivityAiAssistantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    ((View) bindings[0]).setTag(null);
    // This runs after the root's tag is cleared and stores this binding on the root, so the
    // binding can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means a rebind is pending, and 0x1 is the only bit this class ever sets.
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
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so clearing the flags is the whole rebind, and
    // hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is assigned once the parent constructor returns. The constructor body
   * then replaces it with 0x1 through invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
