/*
 * Copies view references from an inflated layout into the fields of GoodsSpellGroupDetailActivity
 * and later clears them. The constructor looks up each id under source and assigns the view to the
 * matching activity field, so the activity can read these fields only after this constructor has
 * returned. unbind nulls the same fields and stores null in target, so it can succeed once: a
 * second call throws instead of clearing again.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

/**
 * Implementing Unbinder lets the owner release all of these view references through the single
 * unbind method below.
 */
public class GoodsSpellGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  public GoodsSpellGroupDetailActivity target;

  /**
   * Annotated for the main thread, since it touches views. Every lookup is required: if an id is
   * absent from source, or the view found has a different class from the one given, the call
   * throws IllegalStateException with a message that includes the quoted field text. The layout
   * and these fields must therefore be changed together.
   */
  @UiThread
  public GoodsSpellGroupDetailActivity_ViewBinding(GoodsSpellGroupDetailActivity target,
      View source) {
    this.target = target;

    // The lookups do not depend on each other, and the first one that fails stops the constructor,
    // so their order only decides which missing view is reported.
    target.isDdXhTv = Utils.findRequiredViewAsType(source, R.id.is_dd_xh_tv, "field 'isDdXhTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvShopSign = Utils.findRequiredViewAsType(source, R.id.tv_shop_sign, "field 'tvShopSign'", TextView.class);
    target.tvActType = Utils.findRequiredViewAsType(source, R.id.tv_act_type, "field 'tvActType'", TextView.class);
    target.tvGroupSpell = Utils.findRequiredViewAsType(source, R.id.tv_group_spell, "field 'tvGroupSpell'", TextView.class);
    target.tvShopPriceFormat = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_format, "field 'tvShopPriceFormat'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tvPeopleNumber'", TextView.class);
    target.tvPriceFormat = Utils.findRequiredViewAsType(source, R.id.tv_price_format, "field 'tvPriceFormat'", TextView.class);
    target.tvUnitS = Utils.findRequiredViewAsType(source, R.id.tv_unit_s, "field 'tvUnitS'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    // The day, hour, minute and second views come in pairs, a _decade id and a plain id for each,
    // and all eight must exist in the layout.
    target.tvDayDecade = Utils.findRequiredViewAsType(source, R.id.tv_day_decade, "field 'tvDayDecade'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHourDecade = Utils.findRequiredViewAsType(source, R.id.tv_hour_decade, "field 'tvHourDecade'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinuteDecade = Utils.findRequiredViewAsType(source, R.id.tv_minute_decade, "field 'tvMinuteDecade'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecondDecade = Utils.findRequiredViewAsType(source, R.id.tv_second_decade, "field 'tvSecondDecade'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llShopLimitTime = Utils.findRequiredViewAsType(source, R.id.ll_shop_limit_time, "field 'llShopLimitTime'", LinearLayout.class);
    // iv_group is cast to the project's DiscussionAvatarView, so the layout must declare that
    // class at this id; an ImageView there would fail the type check.
    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", DiscussionAvatarView.class);
    target.tvEllipsis = Utils.findRequiredViewAsType(source, R.id.tv_ellipsis, "field 'tvEllipsis'", TextView.class);
    target.ivGroupDefault = Utils.findRequiredViewAsType(source, R.id.iv_group_default, "field 'ivGroupDefault'", ImageView.class);
    target.llPortrait = Utils.findRequiredViewAsType(source, R.id.ll_portrait, "field 'llPortrait'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.tvBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    target.llGroupRule = Utils.findRequiredViewAsType(source, R.id.ll_group_rule, "field 'llGroupRule'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    target.tv_msg_day_tip = Utils.findRequiredViewAsType(source, R.id.tv_msg_day_tip, "field 'tv_msg_day_tip'", TextView.class);
    target.tv_limit_area = Utils.findRequiredViewAsType(source, R.id.tv_limit_area, "field 'tv_limit_area'", TextView.class);
    // These two use findRequiredView, which does no class check, so the fields receive a plain
    // View and any view class at these ids is accepted.
    target.ll_day_layout = Utils.findRequiredView(source, R.id.ll_day_layout, "field 'll_day_layout'");
    target.dividerLine = Utils.findRequiredView(source, R.id.view_divider_line, "field 'dividerLine'");
    target.ll_group_tag = Utils.findRequiredViewAsType(source, R.id.ll_group_tag, "field 'll_group_tag'", LinearLayout.class);
    target.tv_goods_attrs = Utils.findRequiredViewAsType(source, R.id.tv_goods_attrs, "field 'tv_goods_attrs'", TextView.class);
  }

  /**
   * Drops every view reference this binding set, so the activity stops holding the view tree; it
   * may run only once per binding.
   */
  @Override
  public void unbind() {
    // The target is read into a local first so that this.target can be cleared before the fields
    // are nulled.
    GoodsSpellGroupDetailActivity target = this.target;
    // A second call fails here because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; activity code that uses one of them
    // after unbind gets null, and calling a method on it throws NullPointerException.
    target.isDdXhTv = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.titleLayout = null;
    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvShopSign = null;
    target.tvActType = null;
    target.tvGroupSpell = null;
    target.tvShopPriceFormat = null;
    target.tvUnit = null;
    target.tvPeopleNumber = null;
    target.tvPriceFormat = null;
    target.tvUnitS = null;
    target.llGoods = null;
    target.tvDayDecade = null;
    target.tvDay = null;
    target.tvHourDecade = null;
    target.tvHour = null;
    target.tvMinuteDecade = null;
    target.tvMinute = null;
    target.tvSecondDecade = null;
    target.tvSecond = null;
    target.llShopLimitTime = null;
    target.ivGroup = null;
    target.tvEllipsis = null;
    target.ivGroupDefault = null;
    target.llPortrait = null;
    target.tvMsg = null;
    target.tvBtn = null;
    target.tvBtn1 = null;
    target.llGroupRule = null;
    target.recyclerView = null;
    target.statusView = null;
    target.tv_msg_day_tip = null;
    target.tv_limit_area = null;
    target.ll_day_layout = null;
    target.dividerLine = null;
    target.ll_group_tag = null;
    target.tv_goods_attrs = null;
  }
}
