/*
 * Renders a quote's detail as one list in which a row flagged as empty data acts as a header
 * holding the quote's number, date and status, and every other row shows one quoted product. The
 * header reads its values from quoteInfo, which setQuoteInfo has to supply before the rows bind;
 * product rows read only their own item. Background shapes are picked from the list size and the
 * row position so that the header and the products below it form one rounded card.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.xjnyhg.R;

import java.util.List;

public class QuoteDetailGoodsAdapter extends BaseQuickAdapter<QuoteDetailsBean.QuoteInfoDTO.GoodsDTO, BaseViewHolder> {
    public QuoteDetailsBean.QuoteInfoDTO quoteInfo;

    public QuoteDetailGoodsAdapter(List<QuoteDetailsBean.QuoteInfoDTO.GoodsDTO> data, Context context) {
        super(R.layout.rv_item_quote_details_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuoteDetailsBean.QuoteInfoDTO.GoodsDTO item) {
        // Reset to grey on every bind because the header-only case below turns it white and the
        // view may be reused.
        helper.setBackgroundColor(R.id.v_divide_line_bottom, Color.parseColor("#eeeeee"));
        //空数据项显示报价单信息，否则显示商品信息
        if (item.isEmptyData()) {
            helper.setBackgroundResource(R.id.cl_view, R.drawable.bg_contact_white_tl_tr_10);
            // A header with nothing under it is the whole card, so it takes all corners rounded
            // and a white divider; otherwise it keeps only its top corners.
            if (1 == getData().size()) {
                helper.setBackgroundResource(R.id.cl_view, R.drawable.radius_white_10dp);
                helper.setBackgroundColor(R.id.v_divide_line_bottom, Color.parseColor("#ffffff"));
            }
            helper.setGone(R.id.ll_good_msg, true);
            helper.setVisible(R.id.view_top_line, true);
            // Without quoteInfo the header's message block keeps whatever state the reused view
            // had.
            if (quoteInfo != null) {
                helper.setVisible(R.id.ll_first_msg, true);
                helper.setText(R.id.tv_quote_sn, "报价单号 " + quoteInfo.getQuote_sn())
                        .setText(R.id.tv_created_at, quoteInfo.getCreated_at());
                switch (quoteInfo.getStatus()) {
                    case "0":
                        helper.setText(R.id.tv_status, "待审核")
                                .setTextColor(R.id.tv_status, Color.parseColor("#FF7F18"));
                        break;
                    case "1":
                        helper.setText(R.id.tv_status, "已中标")
                                .setTextColor(R.id.tv_status, Color.parseColor("#079B6C"));
                        break;
                    case "2":
                        helper.setText(R.id.tv_status, "未中标")
                                .setTextColor(R.id.tv_status, Color.parseColor("#666666"));
                        break;
                    case "3":
                        helper.setText(R.id.tv_status, "已关闭")
                                .setTextColor(R.id.tv_status, Color.parseColor("#666666"));
                        break;
                }
            }
        } else {
            helper.setBackgroundResource(R.id.cl_view, R.drawable.radius_white_10dp);
            // The row at position 1 drops its top line and takes bottom-rounded corners; with
            // exactly two rows, e.g. header plus one product, it takes a plain white background
            // instead.
            if (1 == getItemPosition(item)) {
                helper.setBackgroundResource(R.id.cl_view, R.drawable.bg_contact_white_bl_br_10);
                helper.setGone(R.id.view_top_line, true);
                if (2 == getData().size()) {
                    helper.setBackgroundResource(R.id.cl_view, R.drawable.bg_white);
                }
            }else{
                helper.setVisible(R.id.view_top_line, true);
            }
            helper.setGone(R.id.ll_first_msg, true);
            helper.setVisible(R.id.ll_good_msg, true);
            // The price line appends 元/ and the unit only when a unit exists: price "12" with unit
            // "箱" shows 12元/ 箱, with no unit just 12.
            helper.setText(R.id.tv_good_naem, item.getGoods_name())
                    .setText(R.id.tv_good_brand, item.getBrand_name())
                    .setText(R.id.tv_good_unit, item.getUnit())
                    .setText(R.id.tv_good_number, item.getNumber())
                    .setText(R.id.tv_good_sku, item.getSku())
                    .setText(R.id.tv_sn, item.getPrice() + (TextUtils.isEmpty(item.getUnit()) ? "" : "元/ " + item.getUnit()))
                    .setText(R.id.tv_good_sn, item.getGoods_sn());
        }
        // The spec row is hidden whenever the item has no sku, header rows included.
        if (TextUtils.isEmpty(item.getSku())){
            helper.setGone(R.id.ll_sku, true);
        }else{
            helper.setVisible(R.id.ll_sku, true);
        }
    }

    public void setQuoteInfo(QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
        this.quoteInfo = quoteInfo;
    }
}
