/*
 * Binds MyQuoteFragment's recyclerView and refreshLayout fields to the views with matching ids
 * under a given root view, and clears them on unbind.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class MyQuoteFragment_ViewBinding implements Unbinder {
  public MyQuoteFragment target;

  @UiThread
  public MyQuoteFragment_ViewBinding(MyQuoteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout without these ids fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind reaches the null check and throws.
    MyQuoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
