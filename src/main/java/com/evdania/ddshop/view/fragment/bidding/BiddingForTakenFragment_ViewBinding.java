/*
 * Butterknife binding for BiddingForTakenFragment: the constructor fills the list, refresh layout
 * and tip fields from the inflated layout, and unbind() nulls them out once.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class BiddingForTakenFragment_ViewBinding implements Unbinder {
  public BiddingForTakenFragment target;

  @UiThread
  public BiddingForTakenFragment_ViewBinding(BiddingForTakenFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView with no type check, because the fragment field is a plain View.
    target.stv_tip_msg = Utils.findRequiredView(source, R.id.stv_tip_msg, "field 'stv_tip_msg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingForTakenFragment target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.stv_tip_msg = null;
  }
}
