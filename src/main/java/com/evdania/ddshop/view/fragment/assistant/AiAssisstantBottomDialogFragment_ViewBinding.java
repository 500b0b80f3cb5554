/*
 * Butterknife view binding for AiAssisstantBottomDialogFragment: the constructor looks up each
 * view by id in the inflated layout and stores it in the fragment's fields, and unbind() later
 * clears every one of those fields. The constructor must run before the fragment touches any bound
 * field, and unbind() may run only once per binding.
 */
package com.evdania.ddshop.view.fragment.assistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class AiAssisstantBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment while bindings are live; unbind() sets it to null and uses that null as the
   * marker that bindings are already cleared.
   */
  public AiAssisstantBottomDialogFragment target;

  /**
   * Needs a source view whose layout contains every id below, because a single missing id stops
   * the constructor with an exception and leaves the remaining fields unset.
   */
  @UiThread
  public AiAssisstantBottomDialogFragment_ViewBinding(AiAssisstantBottomDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name is used in that error message.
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
    // The layout id add_buy_count differs from the field name addDeleteCount, so renaming either
    // side means editing this line too.
    target.addDeleteCount = Utils.findRequiredViewAsType(source, R.id.add_buy_count, "field 'addDeleteCount'", AddDeleteCount.class);
    target.tvLimitMsg = Utils.findRequiredViewAsType(source, R.id.tv_limit_msg, "field 'tvLimitMsg'", TextView.class);
    // The view is fetched as a plain TextView, so the fragment field only needs to accept a
    // TextView.
    target.stvConditionMsg = Utils.findRequiredViewAsType(source, R.id.stv_condition_msg, "field 'stvConditionMsg'", TextView.class);
    target.recyclerview_specs = Utils.findRequiredViewAsType(source, R.id.recyclerview_specs, "field 'recyclerview_specs'", RecyclerView.class);
    target.sllGoodsBuy = Utils.findRequiredViewAsType(source, R.id.sll_goods_buy, "field 'sllGoodsBuy'", ShapeLinearLayout.class);
    // These two are fetched as ShapeTextView, so the matching layout views must be that widget, or
    // the cast check fails.
    target.tvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_add_car, "field 'tvAddCar'", ShapeTextView.class);
    target.tvGoodsBuy = Utils.findRequiredViewAsType(source, R.id.tv_goods_buy, "field 'tvGoodsBuy'", ShapeTextView.class);
    target.tvGroupDiscount = Utils.findRequiredViewAsType(source, R.id.tv_group_discount, "field 'tvGroupDiscount'", TextView.class);
    target.ll_bottom_btn_two = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn_two, "field 'll_bottom_btn_two'", LinearLayout.class);
    target.tv_number_count_title = Utils.findRequiredViewAsType(source, R.id.tv_number_count_title, "field 'tv_number_count_title'", TextView.class);
  }

  /**
   * Nulls out every field set by the constructor so the fragment keeps no references to views from
   * a layout that has been torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    AiAssisstantBottomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind() call hits the null check above and
    // throws instead of silently running again.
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
    target.stvConditionMsg = null;
    target.recyclerview_specs = null;
    target.sllGoodsBuy = null;
    target.tvAddCar = null;
    target.tvGoodsBuy = null;
    target.tvGroupDiscount = null;
    target.ll_bottom_btn_two = null;
    target.tv_number_count_title = null;
  }
}
