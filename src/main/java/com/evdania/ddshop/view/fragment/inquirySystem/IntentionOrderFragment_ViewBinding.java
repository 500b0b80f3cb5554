/*
 * Attaches the intention-order fragment's RecyclerView and SmartRefreshLayout fields by id and
 * detaches them on unbind.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class IntentionOrderFragment_ViewBinding implements Unbinder {
  public IntentionOrderFragment target;

  @UiThread
  public IntentionOrderFragment_ViewBinding(IntentionOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the requested
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntentionOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
