/*
 * Binds the views of the goods bottom dialog layout to public fields of
 * JiCaiGoodsBottomDialogFragment, and releases them again. The constructor looks up each view by
 * resource ID under the root view passed in and stores it on the target. unbind clears its own
 * target reference, then nulls each field it filled. A binding object supports one unbind only: a
 * second call sees the null target and throws IllegalStateException.
 */
package com.evdania.ddshop.view.fragment.jicai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class JiCaiGoodsBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to reject a repeated call.
   */
  public JiCaiGoodsBottomDialogFragment target;

  /**
   * Lookups throw, naming the field, when an ID is absent from the layout or, for typed lookups,
   * when the view's class differs, so renaming a view ID or changing its widget class in the
   * layout needs a matching change here.
   */
  @UiThread
  public JiCaiGoodsBottomDialogFragment_ViewBinding(JiCaiGoodsBottomDialogFragment target,
      View source) {
    this.target = target;

    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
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
    // The field name and the ID differ: addDeleteCount is bound to add_buy_count and cast to the
    // custom AddDeleteCount widget.
    target.addDeleteCount = Utils.findRequiredViewAsType(source, R.id.add_buy_count, "field 'addDeleteCount'", AddDeleteCount.class);
    target.tvLimitMsg = Utils.findRequiredViewAsType(source, R.id.tv_limit_msg, "field 'tvLimitMsg'", TextView.class);
    // Only this lookup is untyped, so ll_content_layout gets whatever View carries that ID with no
    // class check.
    target.ll_content_layout=Utils.findRequiredView(source,R.id.ll_content_layout,"field 'll_content_layout'");
    target.recyclerview_specs=Utils.findRequiredViewAsType(source,R.id.recyclerview_specs,"field 'recyclerview_specs'", RecyclerView.class);
  }

  /**
   * Nulls the same fields the constructor set; any field added to the constructor must also be
   * cleared here, or the fragment keeps referencing its view after unbind.
   */
  @Override
  public void unbind() {
    JiCaiGoodsBottomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopPrice = null;
    target.ivClose = null;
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
    target.addDeleteCount = null;
    target.tvLimitMsg = null;
    target.ll_content_layout=null;
    target.recyclerview_specs=null;

  }
}
