/*
 * Binds BalanceListActivity's RecyclerView, refresh layout and header label by ID under the given
 * root, writing into the activity's fields. unbind nulls the three fields and the target, so a
 * second call throws.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BalanceListActivity_ViewBinding implements Unbinder {
  public BalanceListActivity target;

  @UiThread
  public BalanceListActivity_ViewBinding(BalanceListActivity target, View source) {
    this.target = target;

    // The RecyclerView is looked up under the ID rv, and each lookup throws if the view is missing
    // or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BalanceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_time = null;
  }
}
