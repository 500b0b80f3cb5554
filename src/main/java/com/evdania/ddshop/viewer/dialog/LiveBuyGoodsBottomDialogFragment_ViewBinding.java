/*
 * Connects LiveBuyGoodsBottomDialogFragment's view fields to views inside an inflated hierarchy,
 * and later clears them. The constructor looks up each id under source and writes the result into
 * the target's fields. Butter Knife's Utils.findRequiredViewAsType throws an IllegalStateException
 * naming the field when a view is missing or has the wrong type. unbind releases the target and
 * nulls every field it set. It may be called once; a second call throws.
 */
package com.evdania.ddshop.viewer.dialog;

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

public class LiveBuyGoodsBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public LiveBuyGoodsBottomDialogFragment target;

  /**
   * Must run on the UI thread, after the layout holding these ids has been inflated into source.
   */
  @UiThread
  public LiveBuyGoodsBottomDialogFragment_ViewBinding(LiveBuyGoodsBottomDialogFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when this view cannot be found
    // or cast.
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
    target.addDeleteCount = Utils.findRequiredViewAsType(source, R.id.add_buy_count, "field 'addDeleteCount'", AddDeleteCount.class);
    target.tvLimitMsg = Utils.findRequiredViewAsType(source, R.id.tv_limit_msg, "field 'tvLimitMsg'", TextView.class);
    // Looked up with no type cast, unlike the other fields.
    target.ll_content_layout = Utils.findRequiredView(source, R.id.ll_content_layout, "field 'll_content_layout'");
    target.recyclerview_specs = Utils.findRequiredViewAsType(source, R.id.recyclerview_specs, "field 'recyclerview_specs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveBuyGoodsBottomDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the guard above.
    this.target = null;

    // Nulling the view fields lets the destroyed view hierarchy be garbage-collected while the
    // fragment instance lives on.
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
    target.ll_content_layout = null;
    target.recyclerview_specs = null;
  }
}
