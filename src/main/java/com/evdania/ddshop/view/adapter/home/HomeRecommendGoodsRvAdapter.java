/*
 * Binds recommended goods to grid cells: image, name, unit, price, a sign label whose background
 * depends on is_ziying, group and activity markers, a source label and the shop name. Tapping the
 * shop area starts StoreActivity for the item's seller.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;

import java.util.List;

public class HomeRecommendGoodsRvAdapter extends BaseQuickAdapter<OrderDetailRecommendBean, BaseViewHolder> {
    public HomeRecommendGoodsRvAdapter(List<OrderDetailRecommendBean> data) {
        super(R.layout.gridview_goods_item, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, @Nullable OrderDetailRecommendBean item) {
        GlideEngine.loadGoodsImage(
                helper.itemView.getContext(),
                item.getImage(),
                helper.findView(R.id.goods_icon_iv)
        );
        helper.setText(R.id.title_tv,
                item.getGoods_name());
        // An empty or null unit leaves the field blank; otherwise the unit follows a slash, so kg
        // becomes /kg.
        helper.setText(R.id.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());

        helper.setText(R.id.is_dd_ziying_tv, item.getSign());
        // Big-size mode passes larger size values to formatAmount for the price text.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount(helper.getView(R.id.price_tv), item.getShop_price(), 12, 17, 17, 12)
            ;
        } else {
            CommonUtils.formatAmount(helper.getView(R.id.price_tv), item.getShop_price(), 11, 15, 15, 11)
            ;
        }

        // A null is_ziying gets the same red background as "1"; only a non-null value other than
        // "1" gets the other gradient.
        if (item.getIs_ziying() != null) {
            if (item.getIs_ziying().equals("1")) {
                helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_f71111_fa5f5f_2);
            } else {
                helper.setBackgroundResource(R.id.is_dd_ziying_tv,
                        R.drawable.shape_corner_5436d5_735cff_2);
            }
        } else {
            helper.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_f71111_fa5f5f_2);
        }
        // The sign view is hidden when the sign is empty, so the background chosen above only
        // shows when there is text.
        if (TextUtils.isEmpty(item.getSign())){
            helper.setGone(R.id.is_dd_ziying_tv,true);
        }else {
            helper.setVisible(R.id.is_dd_ziying_tv,true);
        }
        // tv_is_group is shown only when isIs_group is true.
        helper.setGone(R.id.tv_is_group,!item.isIs_group());
        CommonUtils.setActTypeUi(helper.getView(R.id.act_type_tv),
                TextUtils.isEmpty(item.getAct_type()) ? "" : item.getAct_type());
        helper.setText(R.id.shop_name_tv, item.getShop_name());
        // The listener is replaced on every bind, so a recycled cell opens the store of the item
        // it now shows.
        helper.findView(R.id.shop_layout).setOnClickListener(v -> openStore(item, helper));
        CommonUtils.setTextSource(helper.getView(R.id.is_dd_xh_tv), item.getAttribute_source());
    }

    /**
     * Starts StoreActivity from the row's context, passing the seller id converted to a string
     * under the storeId extra.
     */
    private static void openStore(OrderDetailRecommendBean item, BaseViewHolder helper) {
        Intent intent = new Intent(helper.itemView.getContext(), StoreActivity.class);
        intent.putExtra("storeId", item.getSeller_id() + "");
        helper.itemView.getContext().startActivity(intent);
    }
}
