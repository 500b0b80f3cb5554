/*
 * Binds the views of the pre-sell purchase dialog into fields of PreSellBottomDialogFragment, and
 * clears them again on unbind. The constructor resolves each id under the source view and stores
 * the result on the target. Four option groups each use a TagFlowLayout (transport, delivery
 * warehouse, pay and period), and each group also binds its own wrapping LinearLayout. The
 * pre-sell pay type flow has no wrapper. The constructor must finish before the fragment uses any
 * field, and unbind works once per binding.
 */
package com.evdania.ddshop.view.fragment.preSell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class PreSellBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null between construction and unbind. unbind uses null to detect a binding that has
   * already been cleared.
   */
  public PreSellBottomDialogFragment target;

  @UiThread
  public PreSellBottomDialogFragment_ViewBinding(PreSellBottomDialogFragment target,
      View source) {
    this.target = target;

    // Every required lookup throws when its id is absent or the view is not of the given class.
    // The quoted field name appears in that message, so a layout mismatch fails while the dialog
    // is being bound.
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_subtitle, "field 'tvGoodsSubtitle'", TextView.class);
    // Each flow layout comes with a separate LinearLayout container. The fragment can then work on
    // the whole option group through the wrapper while the flow holds the tags.
    target.flowTransport = Utils.findRequiredViewAsType(source, R.id.flow_transport, "field 'flowTransport'", TagFlowLayout.class);
    target.llFlowTransport = Utils.findRequiredViewAsType(source, R.id.ll_flow_transport, "field 'llFlowTransport'", LinearLayout.class);
    target.flowDeliveryWarehouse = Utils.findRequiredViewAsType(source, R.id.flow_delivery_warehouse, "field 'flowDeliveryWarehouse'", TagFlowLayout.class);
    target.llFlowDeliveryWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_flow_delivery_warehouse, "field 'llFlowDeliveryWarehouse'", LinearLayout.class);
    target.flowPay = Utils.findRequiredViewAsType(source, R.id.flow_pay, "field 'flowPay'", TagFlowLayout.class);
    target.llFlowPay = Utils.findRequiredViewAsType(source, R.id.ll_flow_pay, "field 'llFlowPay'", LinearLayout.class);
    target.flowPeriod = Utils.findRequiredViewAsType(source, R.id.flow_period, "field 'flowPeriod'", TagFlowLayout.class);
    target.llFlowPeriod = Utils.findRequiredViewAsType(source, R.id.ll_flow_period, "field 'llFlowPeriod'", LinearLayout.class);
    target.flow_presell_pay_type = Utils.findRequiredViewAsType(source, R.id.flow_presell_pay_type, "field 'flow_presell_pay_type'", TagFlowLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The quantity control is bound under the id add_buy_count but stored in the field
    // addDeleteCount. Renaming either side needs this line updated.
    target.addDeleteCount = Utils.findRequiredViewAsType(source, R.id.add_buy_count, "field 'addDeleteCount'", AddDeleteCount.class);
    target.tvLimitMsg = Utils.findRequiredViewAsType(source, R.id.tv_limit_msg, "field 'tvLimitMsg'", TextView.class);
    // This field is bound through the untyped lookup, so it gets no class check and is stored as a
    // plain View.
    target.tv_presell_pay_part_line = Utils.findRequiredView(source, R.id.tv_presell_pay_part_line, "field 'tv_presell_pay_part_line'");
    target.tv_presell_pay_part_des = Utils.findRequiredViewAsType(source, R.id.tv_presell_pay_part_des, "field 'tv_presell_pay_part_des'", TextView.class);
    target.tv_presell_pay_people_num = Utils.findRequiredViewAsType(source, R.id.tv_presell_pay_people_num, "field 'tv_presell_pay_people_num'", TextView.class);
    target.tv_presell_logistics_desc = Utils.findRequiredViewAsType(source, R.id.tv_presell_logistics_desc, "field 'tv_presell_logistics_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSellBottomDialogFragment target = this.target;
    // Calling unbind twice throws instead of silently repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding itself no longer retains the fragment.
    this.target = null;

    // Clears exactly the fields assigned in the constructor. Any field added to the constructor
    // must also be nulled here, or its view stays reachable after unbind.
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
    target.flow_presell_pay_type = null;
    target.ivImage = null;
    target.tvSubmit = null;
    target.addDeleteCount = null;
    target.tvLimitMsg = null;
    target.tv_presell_pay_part_line = null;
    target.tv_presell_pay_part_des = null;
    target.tv_presell_pay_people_num = null;
    target.tv_presell_logistics_desc = null;
  }
}
