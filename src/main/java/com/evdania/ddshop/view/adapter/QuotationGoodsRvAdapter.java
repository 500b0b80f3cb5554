/*
 * Binds each goods line of one quotation into a list row showing thumbnail, name, formatted price
 * with an optional unit suffix, quantity and attributes. QuotationRvAdapter builds one instance
 * per quotation card from that quotation's goods list. The refund button and gift tag in the row
 * layout are always hidden, and the integral block is always shown.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class QuotationGoodsRvAdapter extends BaseQuickAdapter<QuotationBean.QuotationGoodsBean, BaseViewHolder> {

    public QuotationGoodsRvAdapter(List<QuotationBean.QuotationGoodsBean> data) {
        super(R.layout.rv_item_quotation_goods,data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable QuotationBean.QuotationGoodsBean item) {
        // Only rows before the last index show the bottom divider, and the last row hides it with
        // GONE, so a list of three rows shows dividers under rows 0 and 1.
        if(getItemPosition(item)!=getData().size()-1)
            helper.setVisible(R.id.divider_line_bottom,true);
        else
            helper.setGone(R.id.divider_line_bottom,true);
        helper.setGone(R.id.tv_refund_btn,true);

        GlideEngine.loadImage(getContext(),item.getGoods_thumb(),(ImageView) helper.getView(R.id.iv_goods_thumb),0.0F);
        helper.setText(R.id.tv_goods_name,item.getGoods_name());
        TextView tv_shop_price = helper.getView(R.id.tv_shop_price);
        CommonUtils.formatAmount(tv_shop_price, item.getGoods_price(), 12, 15, 12, 12);
        // A null or empty unit removes the suffix view entirely; otherwise it reads as a slash
        // plus the unit, so unit "box" gives "/box".
        if (TextUtils.isEmpty(item.getUnit()))
            helper.setGone(R.id.tv_shop_price_unit, true);
        else {
            helper.setVisible(R.id.tv_shop_price_unit, true);
            helper.setText(R.id.tv_shop_price_unit, String.format("/%s", item.getUnit()));
        }
        // Quantity is prefixed with "x", so 3 shows as "x3".
        helper.setText(R.id.tv_number,"x"+item.getGoods_number());

        helper.setGone(R.id.stv_is_gift,true);
        helper.setVisible(R.id.ll_integral_num1,true);

        TextView tv_goods_attrs = helper.getView(R.id.tv_goods_attrs);
        // Empty attributes make the view INVISIBLE rather than GONE, so the row keeps its layout
        // space; non-empty text is forced to a single line.
        if (TextUtils.isEmpty(item.getGoods_attr())){
            tv_goods_attrs.setVisibility(View.INVISIBLE);
        }else{
            tv_goods_attrs.setText(item.getGoods_attr());
            tv_goods_attrs.setVisibility(View.VISIBLE);
            tv_goods_attrs.setSingleLine(true);
        }
        if (TextUtils.isEmpty(item.getGoods_attr())){
            tv_goods_attrs.setVisibility(View.INVISIBLE);
        }else{
            tv_goods_attrs.setText(item.getGoods_attr());
            tv_goods_attrs.setVisibility(View.VISIBLE);
            tv_goods_attrs.setSingleLine(true);
        }
    }
}
