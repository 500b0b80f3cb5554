/*
 * Renders recommended goods cards in a grid. Each card shows the image, the name, an optional unit
 * suffix, the price formatted by CommonUtils, a sign badge whose background follows the is_ziying
 * flag, a group tag, an activity-type label, the shop name and a source label. Tapping the shop
 * area opens the seller's store. The badge and group-tag visibility are set on every bind, so
 * recycled holders do not keep another item's state.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.SupermarketRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;

import java.util.List;

public class SupermarketRecommendGoodsRvAdapter extends BaseQuickAdapter<SupermarketRecommendBean.DataBean, BaseViewHolder> {


    public SupermarketRecommendGoodsRvAdapter(List<SupermarketRecommendBean.DataBean> data) {
        super(R.layout.gridview_goods_item, data);
    }

    /**
     * Starts StoreActivity from the adapter's context and passes the item's seller id under the
     * "storeId" extra key.
     */
    private void openStore(SupermarketRecommendBean.DataBean item ,View v) {
        Intent intent_detail = new Intent(getContext(), StoreActivity.class);
        intent_detail.putExtra("storeId", item.getSeller_id());
        getContext().startActivity(intent_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable SupermarketRecommendBean.DataBean item) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), helper.findView(R.id.goods_icon_iv));
        helper.setText(R.id.title_tv, item.getGoods_name());
        // A null or empty unit shows nothing after the price; otherwise a unit such as "kg" shows
        // as "/kg".
        helper.setText(R.id.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
        helper.setText(R.id.is_dd_ziying_tv, item.getSign());
        CommonUtils.formatAmount((TextView) helper.findView(R.id.price_tv), item.getShop_price(), 11, 15, 15, 11);
        String is_ziying = "";
        // Only the exact string "1" and a null flag get the first background. Any other value,
        // such as "0" or "2", gets the second drawable.
        if (item.getIs_ziying() != null) {
            is_ziying = item.getIs_ziying().equals("1") ? "1" : "0";
            if (is_ziying.equals("1")) {
                helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_f71111_fa5f5f_2);
            } else {
                helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_5436d5_735cff_2);
            }
        } else {
            helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_f71111_fa5f5f_2);
        }
        // The badge is removed from layout when sign is empty, so the background chosen above only
        // shows when there is text.
        if (TextUtils.isEmpty(item.getSign())){
            helper.setGone(R.id.is_dd_ziying_tv, true);
        }else{
            helper.setVisible(R.id.is_dd_ziying_tv, true);
        }


        // The group tag is hidden first on every bind. It is shown only when is_group is "1" or
        // "true", so a recycled holder cannot keep a stale tag.
        helper.setGone(R.id.tv_is_group, true);
        if ("1".equals(item.isIs_group()) || "true".equals(item.isIs_group())) {
            helper.setVisible(R.id.tv_is_group, true);
        }
        // A null or empty act type is passed as "", so setActTypeUi gets a non-null string.
        CommonUtils.setActTypeUi(helper.getView(R.id.act_type_tv), !TextUtils.isEmpty(item.getAct_type()) ? item.getAct_type() : "");
        helper.setText(R.id.shop_name_tv, item.getShop_name());
        // The listener is replaced on each bind and captures the current item, so a recycled row
        // opens the store of the item it now shows.
        helper.findView(R.id.shop_layout).setOnClickListener(v -> {
            openStore(item,v);
        });
        CommonUtils.setTextSource(helper.getView(R.id.is_dd_xh_tv), item.getAttribute_source());
    }


}
