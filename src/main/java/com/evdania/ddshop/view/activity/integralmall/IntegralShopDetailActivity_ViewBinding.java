/*
 * Looks up each view field of IntegralShopDetailActivity by id within the source view and assigns
 * it. unbind nulls every field assigned here, in the same order, and then refuses to run a second
 * time. Each lookup is a required lookup from ButterKnife's Utils, so a missing id fails at bind
 * time and the error names the field in its description string. Fields declared as View are bound
 * with findRequiredView and get no cast. The others are cast to the type the activity declares.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

public class IntegralShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public IntegralShopDetailActivity target;

  @UiThread
  public IntegralShopDetailActivity_ViewBinding(IntegralShopDetailActivity target, View source) {
    this.target = target;

    // The description strings carry the activity's field names, which is how a missing view shows
    // up in the exception message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.tvIntegralNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_integral_num_unit, "field 'tvIntegralNumUnit'", TextView.class);
    target.llIntegralNum = Utils.findRequiredViewAsType(source, R.id.ll_integral_num, "field 'llIntegralNum'", LinearLayout.class);
    target.tvShopPricePlus = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_plus, "field 'tvShopPricePlus'", TextView.class);
    target.tvShopPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_unit, "field 'tvShopPriceUnit'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.llShopPrice = Utils.findRequiredViewAsType(source, R.id.ll_shop_price, "field 'llShopPrice'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvBug = Utils.findRequiredViewAsType(source, R.id.tv_bug, "field 'tvBug'", TextView.class);
    target.llBug = Utils.findRequiredViewAsType(source, R.id.ll_bug, "field 'llBug'", LinearLayout.class);
    target.llDetailsContainer = Utils.findRequiredViewAsType(source, R.id.ll_details_container, "field 'llDetailsContainer'", LinearLayout.class);
    target.tvShopPriceEnd = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_end, "field 'tvShopPriceEnd'", TextView.class);
    // llGoodsDetailsLayout, llShare2, tv_title_layout_bg_color and ll_to_more_specification are
    // bound as plain View, so no cast is checked for them.
    target.llGoodsDetailsLayout = Utils.findRequiredView(source, R.id.ll_goods_details_layout, "field 'llGoodsDetailsLayout'");
    target.llShare2 = Utils.findRequiredView(source, R.id.ll_share2, "field 'llShare2'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.ivWhiteBack = Utils.findRequiredViewAsType(source, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    target.ivBlackBack = Utils.findRequiredViewAsType(source, R.id.iv_black_back, "field 'ivBlackBack'", ImageView.class);
    target.ivWhiteNavigation = Utils.findRequiredViewAsType(source, R.id.iv_white_navigation, "field 'ivWhiteNavigation'", ImageView.class);
    target.ivBlackNavigation = Utils.findRequiredViewAsType(source, R.id.iv_black_navigation, "field 'ivBlackNavigation'", ImageView.class);
    // The field tvBlackTitle is bound to the id tv_title_text, so searching the layout for the
    // field name will not find it.
    target.tvBlackTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvBlackTitle'", TextView.class);
    target.tv_title_layout_bg_color = Utils.findRequiredView(source, R.id.tv_title_layout_bg_color, "field 'tv_title_layout_bg_color'");
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    target.ivWhiteShare = Utils.findRequiredViewAsType(source, R.id.iv_white_share, "field 'ivWhiteShare'", ImageView.class);
    target.ivBlackShare = Utils.findRequiredViewAsType(source, R.id.iv_black_share, "field 'ivBlackShare'", ImageView.class);
    target.ll_goods_specification = Utils.findRequiredViewAsType(source, R.id.ll_goods_specification, "field 'll_goods_specification'", LinearLayout.class);
    target.tv_specification_title = Utils.findRequiredViewAsType(source, R.id.tv_specification_title, "field 'tv_specification_title'", TextView.class);
    target.tv_selected_specification = Utils.findRequiredViewAsType(source, R.id.tv_selected_specification, "field 'tv_selected_specification'", TextView.class);
    target.ll_to_more_specification = Utils.findRequiredView(source, R.id.ll_to_more_specification, "field 'll_to_more_specification'");
    target.tv_total_specification = Utils.findRequiredViewAsType(source, R.id.tv_total_specification, "field 'tv_total_specification'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before this.target is nulled, so the activity fields can still
    // be cleared through the local after the guard below.
    IntegralShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; after this, any code that touches these
    // fields sees null.
    target.banner = null;
    target.tvIntegralNum = null;
    target.tvIntegralNumUnit = null;
    target.llIntegralNum = null;
    target.tvShopPricePlus = null;
    target.tvShopPriceUnit = null;
    target.tvShopPrice = null;
    target.llShopPrice = null;
    target.tvGoodsName = null;
    target.tvGoodsNumber = null;
    target.tvBug = null;
    target.llBug = null;
    target.llDetailsContainer = null;
    target.tvShopPriceEnd = null;
    target.llGoodsDetailsLayout = null;
    target.llShare2 = null;
    target.scrollview = null;
    target.ivWhiteBack = null;
    target.ivBlackBack = null;
    target.ivWhiteNavigation = null;
    target.ivBlackNavigation = null;
    target.tvBlackTitle = null;
    target.tv_title_layout_bg_color = null;
    target.statusView = null;
    target.ivWhiteShare = null;
    target.ivBlackShare = null;
    target.ll_goods_specification = null;
    target.tv_specification_title = null;
    target.tv_selected_specification = null;
    target.ll_to_more_specification = null;
    target.tv_total_specification = null;
    target.refreshLayout = null;
  }
}
