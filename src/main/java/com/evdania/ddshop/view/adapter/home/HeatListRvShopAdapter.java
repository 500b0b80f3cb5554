/*
 * Binds shop entries of a heat ranking list, showing the shop logo, name and a coloured heat
 * value, with rank icons on the first three positions.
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

public class HeatListRvShopAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    public HeatListRvShopAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_heatlist_shop, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        GlideEngine.loadShopLogoImage(getContext(), item.getShop_logo(), helper.findView(R.id.shop_icon_iv));
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        // The heat text is built as a grey label span followed by the hot value in red.
        helper.setText(R.id.tv_heat_value, new SpanTextBuilder()
                .appendColor("热力值 ", 0xFF999999)
                .appendColor(item.getHot_value(), 0xFFF71111)
                .getBuilder());
        // Only the top three positions show a rank icon in image_sort; rows from index 3 on clear it.
        if (getItemPosition(item) == 0) {
            helper.setImageResource(R.id.image_sort, R.mipmap.heat_list_icon_first);
        } else if (getItemPosition(item) == 1) {
            helper.setImageResource(R.id.image_sort, R.mipmap.heat_list_icon_second);
        } else if (getItemPosition(item) == 2) {
            helper.setImageResource(R.id.image_sort, R.mipmap.heat_list_icon_third);
        } else {
            // A resource id of 0 leaves no image, which removes any rank icon a recycled row still
            // carried.
            helper.setImageResource(R.id.image_sort, 0);
        }
    }
}
