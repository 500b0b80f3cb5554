/*
 * Looks up nine id-tagged views of one dialog layout, including an AddDeleteCount at index 2, and
 * passes them to DialogViewerConfirmBuyCouponBinding. It binds no variables and observes no
 * fields. Its only state is a dirty flag: it is set on construction and by invalidateAll, and
 * executeBindings clears it without touching any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogViewerConfirmBuyCouponBindingImpl extends DialogViewerConfirmBuyCouponBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The values run from 1 to 9 without gaps, and each one equals the view's position in the
    // superclass parameter list. For example, R.id.price_text maps to 8, and the eighth view
    // argument is priceText.
    sViewsWithIds.put(R.id.buy_button, 1);
    sViewsWithIds.put(R.id.buy_count_view, 2);
    sViewsWithIds.put(R.id.close_button, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.coupon_list_layout, 5);
    sViewsWithIds.put(R.id.item_msg_text, 6);
    sViewsWithIds.put(R.id.limit_msg_text, 7);
    sViewsWithIds.put(R.id.price_text, 8);
    sViewsWithIds.put(R.id.root_layout, 9);
  }

  public DialogViewerConfirmBuyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root at index 0 plus the nine views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public DialogViewerConfirmBuyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed as the local field count means no observable objects are tracked, which agrees
    // with onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.evdania.ddshop.widget.AddDeleteCount) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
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
