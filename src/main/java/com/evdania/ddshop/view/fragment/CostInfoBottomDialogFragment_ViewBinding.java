/*
 * Binds the views of the cost-info bottom dialog's layout into the fragment's fields, and clears
 * them again. The constructor looks up each id in the given source view and assigns the result to
 * the matching field on the target. unbind() then nulls the same seventeen fields and the held
 * target. The constructor runs once per view tree, and unbind() may follow it only once.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class CostInfoBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live; unbind() sets it to null, which also marks the
   * bindings as cleared.
   */
  public CostInfoBottomDialogFragment target;

  @UiThread
  public CostInfoBottomDialogFragment_ViewBinding(CostInfoBottomDialogFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails at bind time if the id is absent from source or the
    // view is not of the given class; the quoted string names the field in that failure.
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_subtitle, "field 'tvGoodsSubtitle'", TextView.class);
    target.flowTransport = Utils.findRequiredViewAsType(source, R.id.flow_transport, "field 'flowTransport'", TagFlowLayout.class);
    target.llFlowTransport = Utils.findRequiredViewAsType(source, R.id.ll_flow_transport, "field 'llFlowTransport'", LinearLayout.class);
    target.flowDeliveryWarehouse = Utils.findRequiredViewAsType(source, R.id.flow_delivery_warehouse, "field 'flowDeliveryWarehouse'", TagFlowLayout.class);
    target.llFlowDeliveryWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_flow_delivery_warehouse, "field 'llFlowDeliveryWarehouse'", LinearLayout.class);
    target.flowPay = Utils.findRequiredViewAsType(source, R.id.flow_pay, "field 'flowPay'", TagFlowLayout.class);
    target.llFlowPay = Utils.findRequiredViewAsType(source, R.id.ll_flow_pay, "field 'llFlowPay'", LinearLayout.class);
    target.flowPeriod = Utils.findRequiredViewAsType(source, R.id.flow_period, "field 'flowPeriod'", TagFlowLayout.class);
    target.llFlowPeriod = Utils.findRequiredViewAsType(source, R.id.ll_flow_period, "field 'llFlowPeriod'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The specs list and its title label are bound like the other views, so the layout must
    // contain both ids.
    target.recyclerview_specs = Utils.findRequiredViewAsType(source, R.id.recyclerview_specs, "field 'recyclerview_specs'", RecyclerView.class);
    target.tv_number_count_title = Utils.findRequiredViewAsType(source, R.id.tv_number_count_title, "field 'tv_number_count_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CostInfoBottomDialogFragment target = this.target;
    // A second unbind() finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its views without keeping them
    // reachable.
    target.tvShopPrice = null;
    target.ivClose = null;
    target.llTop = null;
    target.tvGoodsCount = null;
    target.tvGoodsSubtitle = null;
    target.flowTransport = null;
    target.llFlowTransport = null;
    target.flowDeliveryWarehouse = null;
    target.llFlowDeliveryWarehouse = null;
    target.flowPay = null;
    target.llFlowPay = null;
    target.flowPeriod = null;
    target.llFlowPeriod = null;
    target.ivImage = null;
    target.tvSubmit = null;
    target.recyclerview_specs = null;
    target.tv_number_count_title = null;
  }
}
