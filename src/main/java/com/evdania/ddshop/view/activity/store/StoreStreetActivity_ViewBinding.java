/*
 * Binds StoreStreetActivity's refresh layout, store list and back-to-top image to their views by
 * id, and nulls them in unbind. All three lookups are required, so a missing id fails during
 * construction; unbind may run only once, because a second call throws.
 */
package com.evdania.ddshop.view.activity.store;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xjnyhg.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StoreStreetActivity_ViewBinding implements Unbinder {
  public StoreStreetActivity target;

  @UiThread
  public StoreStreetActivity_ViewBinding(StoreStreetActivity target, View source) {
    this.target = target;

    // The found view is cast to the RefreshLayout interface, so the view behind this id must
    // implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_store_street = Utils.findRequiredViewAsType(source, R.id.rv_store_street, "field 'rv_store_street'", RecyclerView.class);
    target.image_back_top = Utils.findRequiredViewAsType(source, R.id.image_back_top, "field 'image_back_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreStreetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_store_street = null;
    target.image_back_top = null;
  }
}
