/*
 * Connects BalanceActivity's three annotated view fields to views found by ID under the given
 * root, and disconnects them on unbind. The constructor writes straight into the activity's
 * fields, so those fields cannot be private.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

public class BalanceActivity_ViewBinding implements Unbinder {
  public BalanceActivity target;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, so a layout
    // change fails at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.status_view = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'status_view'", MultipleStatusView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_balance = null;
    target.status_view = null;
  }
}
