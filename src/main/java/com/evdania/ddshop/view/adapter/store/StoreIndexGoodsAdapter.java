/*
 * Binds one goods row in a store home list: image, name, a price split into integer and decimal
 * parts, unit, a tag row built from comma-separated activity names, and a source label. It also
 * hides the add-to-cart button and the divider after the last row.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCouponBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 三个商店列表的item的adapter
 */
public class StoreIndexGoodsAdapter extends BaseQuickAdapter<StoreCouponBean, BaseViewHolder> {

    public StoreIndexGoodsAdapter(List<StoreCouponBean> data) {
        super(R.layout.item_store_index_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreCouponBean item) { //商品信息

        // The image is loaded through GlideEngine's goods image loader.
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(R.id.iv_img)); //商品的图片
        ((TextView) helper.getView(R.id.tv_name)).setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : (item.getGoods_name())); //商品的名称
        ((TextView) helper.getView(R.id.tv_price)).setText(TextUtils.isEmpty(item.getShop_price_integer()) ? "0" :
                item.getShop_price_integer()); //商品的价格
        ((TextView) helper.getView(R.id.tv_price_decimal)).setText(TextUtils.isEmpty(item.getShop_price_decimal()) ? ".00" :
                "." + item.getShop_price_decimal()); //商品的小数点
        ((TextView) helper.getView(R.id.tv_unit)).setText(TextUtils.isEmpty(item.getUnit()) ? "" : //商品的单位
                "/" + item.getUnit());

        TagFlowLayout tagFlowLayout = helper.getView(R.id.mFlowLayout);

        // Act_name "A,B" gives two tags; an empty act_name gives none.
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getAct_name())) {
            tags.addAll(Arrays.asList(item.getAct_name().split(",")));
        }
        // A new TagAdapter is set on each bind, so tags never carry over from a recycled row.
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String val) {
                // Each tag view is inflated with the flow layout as parent but not attached,
                // leaving attachment to the flow layout.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.flow_store_index_goods_tag
                        , tagFlowLayout, false);


                ((TextView) view.findViewById(R.id.tv_tag)).setText(val);
                return view;
            }

            @Override
            public int getCount() {
                return tags.size();
            }
        });

        // The add-to-cart button is hidden on every row.
        helper.setVisible(R.id.iv_add_car, false);

        // The last row hides the view1 divider; every other row shows it.
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setVisible(R.id.view1, false); // 判断 BaseAdapter 数据最后index == 当前item 的index
        } else {
            helper.setVisible(R.id.view1, true);
        }

        // The item's attribute_source is passed to CommonUtils.setTextSource for the is_dd_xh_tv
        // label.
        CommonUtils.setTextSource((TextView) helper.getView(R.id.is_dd_xh_tv),
                item.getAttribute_source());
    }
}
