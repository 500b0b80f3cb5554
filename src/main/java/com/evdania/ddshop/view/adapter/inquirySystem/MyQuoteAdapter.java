/*
 * Fills one row of the user's submitted quotes: quote and inquiry numbers, inquiry title, deposit,
 * total, delivery mode and a coloured status label. convert works on recycled views, so each
 * optional part is explicitly shown or hidden on every bind rather than only in one direction.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.MyQuoteListBean;
import com.xjnyhg.R;

import java.util.List;

/**
    我的报价列表 adapter
 */
public class MyQuoteAdapter extends BaseQuickAdapter<MyQuoteListBean, BaseViewHolder> {
    public Context context;

    public MyQuoteAdapter(List<MyQuoteListBean> data, Context context) {
        super(R.layout.rv_item_my_quote, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MyQuoteListBean item) {
        // The deposit text is set even when empty; that case is hidden by the visibility check
        // below.
        helper.setText(R.id.tv_quote_sn, "报价单号" + item.getQuote_sn())
                .setText(R.id.tv_created_at, item.getCreated_at())
                .setText(R.id.tv_inquiry_sn, item.getInquiry_sn())
                .setText(R.id.tv_inquiry_title,item.getInquiry_title())
                .setText(R.id.tv_deposit, item.getDeposit())
                .setText(R.id.tv_total, item.getTotal());
        //配送方式，自提显示UI
        if (1 == item.getShip_type()) {
            // Ship type 1 is self-pickup, which carries no freight, so the freight note is hidden;
            // every other value is treated as delivery.
            helper.setText(R.id.tv_ship_type, "自提");
            helper.setGone(R.id.tv_has_yun_fee, true);
        }else{
            helper.setText(R.id.tv_ship_type, "配送");
            helper.setVisible(R.id.tv_has_yun_fee, true);
        }
        //保证金，不为空显示UI
        if (TextUtils.isEmpty(item.getDeposit())) {
            helper.setGone(R.id.ll_deposit, true);
        }else{
            helper.setVisible(R.id.ll_deposit, true);
        }
        // Codes 0 to 3 become pending review, won, not won and closed; an unknown code keeps
        // whatever text and colour the reused view last had.
        switch (item.getStatus()) {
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
}
