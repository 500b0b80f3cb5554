/*
 * Binds goods cards for a special-category grid. Each card shows the image, name, unit, price,
 * self-run sign, group label, activity type, shop name and source label. Tapping the shop area
 * runs onShopClick, which opens StoreActivity for that goods item's seller.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.SpecialClassificationBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;

import java.util.List;

public class SpecialClassificationRvAdapter extends BaseQuickAdapter<SpecialClassificationBean.DataBean, BaseViewHolder> {

    public SpecialClassificationRvAdapter(@Nullable List<SpecialClassificationBean.DataBean> data) {
        super(R.layout.gridview_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable SpecialClassificationBean.DataBean item) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), helper.findView(R.id.goods_icon_iv));
        helper.setText(R.id.title_tv, item.getGoods_name());
        // The unit gets a leading slash, so "kg" shows as "/kg". An empty or null unit shows an
        // empty string.
        helper.setText(R.id.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
        helper.setText(R.id.is_dd_ziying_tv, item.getSign());
        CommonUtils.formatAmount((TextView) helper.findView(R.id.price_tv), item.getShop_price(), 11, 15, 15, 11);
        // An is_ziying of 1 picks one gradient background, and any other value picks the other.
        // The background is set even when the sign view is hidden below.
        if (item.getIs_ziying() == 1) {
            helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_f71111_fa5f5f_2);
        } else {
            helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_5436d5_735cff_2);
        }
        // An empty or null sign hides the view. Otherwise it is shown again, which undoes a hide
        // left on a recycled holder.
        if (TextUtils.isEmpty(item.getSign())) {
            helper.setGone(R.id.is_dd_ziying_tv, true);
        } else {
            helper.setVisible(R.id.is_dd_ziying_tv, true);
        }
        // Group goods get the fixed label "拼团". Other goods call setGone on the label.
        if (item.isIs_group()) {
            helper.setVisible(R.id.tv_is_group, true);
            helper.setText(R.id.tv_is_group, "拼团");
        } else {
            helper.setGone(R.id.tv_is_group, true);
        }
        // A null or empty act_type is passed to setActTypeUi as an empty string.
        CommonUtils.setActTypeUi(helper.getView(R.id.act_type_tv), TextUtils.isEmpty(item.getAct_type()) ? "" : item.getAct_type());
        helper.setText(R.id.shop_name_tv, item.getShop_name());
        // The lambda captures this holder and bean, so a tap uses the seller of the row bound
        // last.
        helper.findView(R.id.shop_layout).setOnClickListener(v -> onShopClick(helper, item, v));
        CommonUtils.setTextSource((TextView) helper.getView(R.id.is_dd_xh_tv), item.getAttribute_source());
    }

    /**
     * Static, so it needs no adapter instance. It takes its context from the holder's itemView and
     * passes seller_id as "storeId".
     */
    public static void onShopClick(BaseViewHolder helper, SpecialClassificationBean.DataBean item, View v) {
        Intent intent = new Intent(helper.itemView.getContext(), StoreActivity.class);
        intent.putExtra("storeId", item.getSeller_id());
        helper.itemView.getContext().startActivity(intent);
    }


}
