/*
 * Connects the close button and the activity list of GoodsDetailActivityDialogFragment to views
 * found under source, and sets both fields back to null in unbind, which may be called only once.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsDetailActivityDialogFragment_ViewBinding implements Unbinder {
  private GoodsDetailActivityDialogFragment target;

  @UiThread
  public GoodsDetailActivityDialogFragment_ViewBinding(
      GoodsDetailActivityDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view has a different type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rv_activity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rv_activity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivityDialogFragment target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rv_activity = null;
  }
}
