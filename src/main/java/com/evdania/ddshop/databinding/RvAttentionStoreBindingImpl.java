package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class RvAttentionStoreBindingImpl extends RvAttentionStoreBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_attention_store_a, 1);
    sViewsWithIds.put(R.id.rv_attention_store_c, 2);
    sViewsWithIds.put(R.id.rv_attention_store_d, 3);
    sViewsWithIds.put(R.id.rv_attention_store_e, 4);
    sViewsWithIds.put(R.id.rv_attention_store_f, 5);
    sViewsWithIds.put(R.id.rv_attention_store_i, 6);
    sViewsWithIds.put(R.id.rv_attention_store_j, 7);
    sViewsWithIds.put(R.id.rv_attention_store_k, 8);
    sViewsWithIds.put(R.id.rv_attention_store_l, 9);
    sViewsWithIds.put(R.id.rv_attention_store_m, 10);
    sViewsWithIds.put(R.id.rv_attention_store_n, 11);
    sViewsWithIds.put(R.id.rv_attention_store_o, 12);
    sViewsWithIds.put(R.id.rv_attention_store_p, 13);
  }

  public RvAttentionStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public RvAttentionStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.ts_xiaoa.ts_widget.ItemMenuLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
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
