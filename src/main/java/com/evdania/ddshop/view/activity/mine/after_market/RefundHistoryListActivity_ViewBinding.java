/*
 * Binds RecyclerView and SmartRefreshLayout fields of RefundHistoryListActivity by looking up each
 * view id in source and casting it, then clears them again in unbind.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class RefundHistoryListActivity_ViewBinding implements Unbinder {
  private RefundHistoryListActivity target;

  @UiThread
  public RefundHistoryListActivity_ViewBinding(RefundHistoryListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RefundHistoryListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
