/*
 * Binds the views of the integral shop detail bottom sheet layout to public fields of the
 * fragment, and releases them again. The constructor looks up each view by resource ID under the
 * given root view and assigns it to the target. unbind clears the target reference first and then
 * nulls each field the constructor set. A binding object supports one unbind only, because a
 * second call finds the target already null and throws.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class IntegralShopDetailBottomSheetDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  public IntegralShopDetailBottomSheetDialogFragment target;

  /**
   * Each lookup throws, naming the field in its message, when the layout lacks that ID, and the
   * typed lookups also throw when the view is of another class, so changes to the layout's IDs or
   * widget classes need matching changes here.
   */
  @UiThread
  public IntegralShopDetailBottomSheetDialogFragment_ViewBinding(IntegralShopDetailBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    // This lookup and the one for ll_goods_number are untyped, so those fields take whatever View
    // carries the ID, with no class check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.tvIntegralNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_integral_num_unit, "field 'tvIntegralNumUnit'", TextView.class);
    target.llIntegralNum = Utils.findRequiredViewAsType(source, R.id.ll_integral_num, "field 'llIntegralNum'", LinearLayout.class);
    target.tvShopPricePlus = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_plus, "field 'tvShopPricePlus'", TextView.class);
    target.tvShopPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_unit, "field 'tvShopPriceUnit'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.llShopPrice = Utils.findRequiredViewAsType(source, R.id.ll_shop_price, "field 'llShopPrice'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundImageView.class);
    target.tvShopPriceEnd = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_end, "field 'tvShopPriceEnd'", TextView.class);
    target.ll_goods_number=Utils.findRequiredView(source,R.id.ll_goods_number,"field 'll_goods_number'");
    // The field name and the ID differ here: tvGoodsNumber is bound to tv_number.
    target.tvGoodsNumber=Utils.findRequiredViewAsType(source,R.id.tv_number,"field 'tvGoodsNumber'", TextView.class);
    target.recyclerview_specs=Utils.findRequiredViewAsType(source,R.id.recyclerview_specs,"field 'recyclerview_specs'", RecyclerView.class);
  }

  /**
   * Copies the target to a local before clearing it, so the repeat guard is armed before the
   * fields are nulled and the fragment no longer references these views afterwards.
   */
  @Override
  public void unbind() {
    IntegralShopDetailBottomSheetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvIntegralNum = null;
    target.tvIntegralNumUnit = null;
    target.llIntegralNum = null;
    target.tvShopPricePlus = null;
    target.tvShopPriceUnit = null;
    target.tvShopPrice = null;
    target.llShopPrice = null;
    target.ivClose = null;
    target.llTop = null;
    target.tvMinus = null;
    target.etNum = null;
    target.tvPlus = null;
    target.tvSubmit = null;
    target.ivImage = null;
    target.tvShopPriceEnd = null;
    target.ll_goods_number=null;
    target.tvGoodsNumber=null;
    target.recyclerview_specs=null;
  }
}
