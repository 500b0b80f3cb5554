/*
 * Fills a goods row of a buy inquiry with category, name, brand, quantity with unit, and goods
 * number, putting "-" in text fields that are blank.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.xjnyhg.R;

import java.util.List;

public class BuyInquiryChildGoodsRvAdapter extends BaseQuickAdapter<BuyInquiryListBean.InquiryGoodBean, BaseViewHolder> {

    public BuyInquiryChildGoodsRvAdapter(List<BuyInquiryListBean.InquiryGoodBean> data) {
        super(R.layout.rv_item_buy_inquiry_child_goods, data);

    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable BuyInquiryListBean.InquiryGoodBean inquiryGoodBean) {
        // Category, name, brand and goods_sn fall back to "-" when null or empty. The quantity is
        // the number with the unit appended, or with nothing appended if the unit is blank. For
        // example, number 5 and unit "kg" give "5kg", while number 5 with no unit gives "5".
        holder.setText(R.id.tv_goods_category,
                        TextUtils.isEmpty(inquiryGoodBean.getCat_name()) ? "-" : inquiryGoodBean.getCat_name())
                .setText(R.id.tv_goods_name,
                        TextUtils.isEmpty(inquiryGoodBean.getGoods_name()) ? "-" : inquiryGoodBean.getGoods_name())
                .setText(R.id.tv_brand_name,
                        TextUtils.isEmpty(inquiryGoodBean.getBrand_name()) ? "-" : inquiryGoodBean.getBrand_name())
                .setText(R.id.tv_goods_sn1,
                        inquiryGoodBean.getNumber() +
                                (TextUtils.isEmpty(inquiryGoodBean.getUnit()) ? "" : inquiryGoodBean.getUnit()))
                .setText(R.id.tv_goods_sn, !TextUtils.isEmpty(inquiryGoodBean.getGoods_sn()) ? inquiryGoodBean.getGoods_sn() : "-");
    }
}
