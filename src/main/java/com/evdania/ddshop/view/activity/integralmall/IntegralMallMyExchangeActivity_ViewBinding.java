/*
 * Butter Knife binding for the exchange screen. The constructor looks up five views by id in the
 * given root view and assigns each to the matching activity field, and unbind clears them again.
 * It has to run before the activity touches those fields, or they stay null.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

public class IntegralMallMyExchangeActivity_ViewBinding implements Unbinder {
  public IntegralMallMyExchangeActivity target;

  @UiThread
  public IntegralMallMyExchangeActivity_ViewBinding(IntegralMallMyExchangeActivity target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field when no view has this id or the view is of another
    // type.
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    IntegralMallMyExchangeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrder = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llOrder = null;
    target.statusView = null;
  }
}
