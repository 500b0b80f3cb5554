/*
 * Binds the activity's six annotated view fields. Each one is looked up under a source view by its
 * id and cast to the field's type, and each lookup is required. unbind nulls the same six fields
 * and drops the target reference, so the bindings can be cleared only once.
 */
package com.evdania.ddshop.view.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class OrderLogisticsNormalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  public OrderLogisticsNormalActivity target;

  @UiThread
  public OrderLogisticsNormalActivity_ViewBinding(OrderLogisticsNormalActivity target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message passed along with it, so a missing or wrongly
    // typed view can be traced to the field it was meant for.
    target.tvShipCompany = Utils.findRequiredViewAsType(source, R.id.tv_ship_company, "field 'tvShipCompany'", TextView.class);
    target.tvShipSn = Utils.findRequiredViewAsType(source, R.id.tv_ship_sn, "field 'tvShipSn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.textCopy = Utils.findRequiredViewAsType(source, R.id.text_copy, "field 'textCopy'", ShapeTextView.class);
    target.llHasData = Utils.findRequiredViewAsType(source, R.id.ll_has_data, "field 'llHasData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLogisticsNormalActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after unbind stops the activity from holding views past their lifetime.
    target.tvShipCompany = null;
    target.tvShipSn = null;
    target.recyclerView = null;
    target.llNoData = null;
    target.textCopy = null;
    target.llHasData = null;
  }
}
