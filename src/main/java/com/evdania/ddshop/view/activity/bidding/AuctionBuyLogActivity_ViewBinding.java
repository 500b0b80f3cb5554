/*
 * Binds AuctionBuyLogActivity's three view fields to views in the source layout by id. Each lookup
 * must find a view of the declared type. unbind clears the fields again.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

public class AuctionBuyLogActivity_ViewBinding implements Unbinder {
  public AuctionBuyLogActivity target;

  @UiThread
  public AuctionBuyLogActivity_ViewBinding(AuctionBuyLogActivity target, View source) {
    this.target = target;

    // The field description is what the lookup reports when the view is missing or has the wrong
    // type.
    target.status_view = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'status_view'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionBuyLogActivity target = this.target;
    // Unbinding is allowed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_view = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
