/*
 * Creates the chat-layout binding. The root-only constructor maps twenty-three ids into a 24-slot
 * array. The array constructor casts each slot to the parent's field type, clears the tag on slot
 * 0, registers the binding on the root and marks it dirty. With no variables or observed fields,
 * the rebind pass only resets the flag, and every access to the flag holds the instance lock.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAiAssistantChatBindingImpl extends ActivityAiAssistantChatBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id is paired with the slot that the array constructor reads; for example,
    // R.id.rv_chat_list at 15 becomes the RecyclerView rvChatList. Renumbering one side without
    // the other misassigns views or throws ClassCastException.
    sViewsWithIds.put(R.id.tv_voice, 1);
    sViewsWithIds.put(R.id.ll_text_input, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.view_input_line, 4);
    sViewsWithIds.put(R.id.iv_portrait, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.iv_keyboard, 7);
    sViewsWithIds.put(R.id.iv_scroll_down, 8);
    sViewsWithIds.put(R.id.iv_input_action, 9);
    sViewsWithIds.put(R.id.ll_empty, 10);
    sViewsWithIds.put(R.id.tv_stop_generate, 11);
    sViewsWithIds.put(R.id.rv_keywords, 12);
    sViewsWithIds.put(R.id.refresh_layout, 13);
    sViewsWithIds.put(R.id.ll_input_bar, 14);
    sViewsWithIds.put(R.id.rv_chat_list, 15);
    sViewsWithIds.put(R.id.iv_more, 16);
    sViewsWithIds.put(R.id.tv_name, 17);
    sViewsWithIds.put(R.id.tv_welcome, 18);
    sViewsWithIds.put(R.id.tv_bottom_name, 19);
    sViewsWithIds.put(R.id.tv_title, 20);
    sViewsWithIds.put(R.id.tv_input_hint, 21);
    sViewsWithIds.put(R.id.cv_recording, 22);
    sViewsWithIds.put(R.id.iv_recording_gif, 23);
  }

  public ActivityAiAssistantChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: index 0 plus the 23 ids above, whose highest slot is 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public ActivityAiAssistantChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
        , (android.view.View) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so that it can be retrieved from that view.
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any earlier value is replaced by 1 rather than combined with it, since hasPendingBindings
      // only tests for nonzero.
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
    // Reports success for any id and ignores the value, since no variable fields exist.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock is the entire pass; no view is updated.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
