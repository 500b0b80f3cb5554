/*
 * Binds the list view and refresh view of DepositBillStreamFragment from a root view, and releases
 * them. The constructor looks up each required view by id and writes it to the fragment's field.
 * unbind clears both fields and the target.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

public class DepositBillStreamFragment_ViewBinding implements Unbinder {
  public DepositBillStreamFragment target;

  @UiThread
  public DepositBillStreamFragment_ViewBinding(DepositBillStreamFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the fields be cleared after this.target is nulled; a repeated
    // unbind throws.
    DepositBillStreamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
