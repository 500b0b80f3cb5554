/*
 * Binds MySupplyActivity's list and refresh layout by id and releases them again; the constructor
 * is marked to run on the UI thread. Each lookup requires the view to exist with the given type.
 * unbind clears both fields and the stored target, so calling it twice throws
 * IllegalStateException.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

public class MySupplyActivity_ViewBinding implements Unbinder {
  public MySupplyActivity target;

  @UiThread
  public MySupplyActivity_ViewBinding(MySupplyActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
