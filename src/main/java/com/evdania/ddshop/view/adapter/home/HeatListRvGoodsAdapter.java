/*
 * Binds goods entries of a heat ranking list, showing thumbnail, name, shop name and a coloured
 * heat value, and marks the first three positions with rank icons.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

import app.ui.SpanTextBuilder;

public class HeatListRvGoodsAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    public HeatListRvGoodsAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_heatlist_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        GlideEngine.loadGoodsImage(getContext(),
                item.getGoods_thumb(),
                helper.findView(R.id.goods_icon_iv));
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        // The shop name is prefixed with @, so a shop named Abc shows as @Abc.
        helper.setText(R.id.tv_shop_name, "@" + item.getShop_name());
        // The heat text is one span string: a grey label followed by the hot value in red.
        helper.setText(R.id.tv_heat_value, new SpanTextBuilder()
                .appendColor("热力值 ", 0xFF999999)
                .appendColor(item.getHot_value(), 0xFFF71111)
                .getBuilder());
        // getItemPosition looks the item up in the data list. Only positions 0, 1 and 2 set
        // image_sort to a rank icon; later rows clear it.
        if (getItemPosition(item) == 0) {
            helper.setImageResource(R.id.image_sort, R.mipmap.heat_list_icon_first);
        } else if (getItemPosition(item) == 1) {
            helper.setImageResource(R.id.image_sort, R.mipmap.heat_list_icon_second);
        } else if (getItemPosition(item) == 2) {
            helper.setImageResource(R.id.image_sort, R.mipmap.heat_list_icon_third);
        } else {
            // Clearing the drawable matters because a recycled row that last showed rank 1 would
            // otherwise keep that icon at index 3 or below.
            helper.setImageDrawable(R.id.image_sort, null);
        }
    }
}
