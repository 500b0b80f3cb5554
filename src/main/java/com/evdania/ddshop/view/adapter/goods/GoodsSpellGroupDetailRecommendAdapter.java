/*
 * Binds one recommended group-buy product into a grid cell. It loads the image and shows the name,
 * unit, sign badge, price, group tag, activity type, source, group size and a colored discount
 * line built from price and unit. Everything comes from the bound item, and the adapter keeps no
 * state of its own. Each view a row can change is set again on every bind, so a recycled cell
 * never keeps the previous product's values.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsSpellGroupDetailBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

import java.util.List;
import java.util.Objects;

public class GoodsSpellGroupDetailRecommendAdapter extends BaseQuickAdapter<GoodsSpellGroupDetailBean.RecommendBean, BaseViewHolder> {
    public GoodsSpellGroupDetailRecommendAdapter(List<GoodsSpellGroupDetailBean.RecommendBean> data) {
        super(R.layout.gridview_goods_item_spell_group_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsSpellGroupDetailBean.RecommendBean item) {

        Context context = helper.itemView.getContext();
        String url = item.getImage();

        GlideEngine.loadGoodsImage(context, url, Objects.requireNonNull(helper.getView(R.id.goods_icon_iv)));


        helper.setText(R.id.title_tv, item.getGoods_name());

        // An empty or null unit gives an empty string rather than a lone slash; unit "box" becomes
        // "/box".
        helper.setText(R.id.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());


        helper.setText(R.id.is_dd_ziying_tv, item.getSign());

        CommonUtils.formatAmount(helper.findView(R.id.price_tv), item.getShop_price(), 11, 15, 15, 11);

        // The badge background depends on the self-run flag: "1" picks the first drawable and any
        // other non-null value the second. A null flag falls back to the same drawable as "1".
        if (null != item.getIs_ziying()) {
            if (item.getIs_ziying().equals("1")) {
                helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_f71111_fa5f5f_2);
            } else {
                helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_5436d5_735cff_2);
            }
        } else {
            helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_f71111_fa5f5f_2);
        }


        // Both branches are needed because holders are recycled: an empty sign removes the badge
        // from layout, and a non-empty one must make it visible again.
        if (TextUtils.isEmpty(item.getSign())) {
            helper.setGone(R.id.is_dd_ziying_tv, true);
        } else {
            helper.setVisible(R.id.is_dd_ziying_tv, true);
        }

        // The group tag stays visible only when the flag is exactly "true" or "1"; every other
        // value hides it.
        helper.setGone(R.id.tv_is_group, (item.getIs_group().equals("true")) || (item.getIs_group().equals("1")) ? false : true);


        // A null or empty activity type is passed on as an empty string.
        CommonUtils.setActTypeUi(helper.getView(R.id.act_type_tv), !TextUtils.isEmpty(item.getAct_type()) ? item.getAct_type() : "");

        CommonUtils.setTextSource((TextView) helper.getView(R.id.is_dd_xh_tv), item.getAttribute_source());
        // Appends the group-size suffix to the count, so 3 is shown as "3人团".
        helper.setText(R.id.tv_people_number, item.getPeople_number() + "人团");
        // Four spans in fixed order: label, price, slash, unit. The price is colored differently
        // from the other three parts.
        SpanTextBuilder stb = new SpanTextBuilder()
                .appendColor("优惠", Color.parseColor("#333333"))
                .appendColor(item.getPrice(), Color.parseColor("#F71111"))
                .appendColor("/", Color.parseColor("#333333"))
                .appendColor(item.getUnit(), Color.parseColor("#333333"));
        helper.setText(R.id.discounts_tv, stb.getBuilder());

    }
}
