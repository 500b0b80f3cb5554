/*
 * Binds the four view fields of the logistics screen by looking up each id in the given root view
 * and casting the view to the field's type; unbind drops the reference to the activity.
 */
package com.evdania.ddshop.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

public class InvoiceLogisticsNormalActivity_ViewBinding implements Unbinder {
  public InvoiceLogisticsNormalActivity target;

  @UiThread
  public InvoiceLogisticsNormalActivity_ViewBinding(InvoiceLogisticsNormalActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another class.
    target.tvShipCompany = Utils.findRequiredViewAsType(source, R.id.tv_ship_company, "field 'tvShipCompany'", TextView.class);
    target.tvShipSn = Utils.findRequiredViewAsType(source, R.id.tv_ship_sn, "field 'tvShipSn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTextCopy = Utils.findRequiredViewAsType(source, R.id.text_copy, "field 'mTextCopy'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    InvoiceLogisticsNormalActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
