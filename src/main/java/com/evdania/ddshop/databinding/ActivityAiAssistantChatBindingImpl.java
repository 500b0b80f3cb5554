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
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_b, 1);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_c, 2);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_d, 3);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_e, 4);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_f, 5);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_g, 6);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_h, 7);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_i, 8);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_j, 9);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_l, 10);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_m, 11);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_n, 12);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_o, 13);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_p, 14);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_q, 15);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_r, 16);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_s, 17);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_t, 18);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_u, 19);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_v, 20);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_x, 21);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_y, 22);
    sViewsWithIds.put(R.id.activity_ai_assistant_chat_z, 23);
  }

  public ActivityAiAssistantChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}
