/*
 * Binds each of the user's own purchase requests into a list row: its number, title and
 * description, a quote summary line, a coloured status label and whether the row may be swiped
 * open. convert runs on recycled views, so the swipe flag and the summary line are first reset and
 * then turned on only when the item calls for it. The status branch reads the summary line's
 * visibility, so the summary has to be settled before the switch runs.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.MyBuyListBean;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;
import com.xjnyhg.R;

import java.util.List;

import app.ui.SpanTextBuilder;

public class MyBuyListAdapter extends BaseQuickAdapter<MyBuyListBean, BaseViewHolder> {
    public MyBuyListAdapter(List<MyBuyListBean> data) {
        super(R.layout.rv_item_my_inquiry_buy_edit, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyBuyListBean item) {
        helper.setText(R.id.tv_inquiry_sn, "求购编号 " + item.getInquiry_sn())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDesc());
        ItemMenuLayout itemMenuLayout = helper.getView(R.id.item_menu_layout);
        // Swipe is reset off on every bind because the view may come from a reused row that had it
        // on; only the status "0" branch can turn it back on.
        itemMenuLayout.setSwipeEnable(false);
        helper.setGone(R.id.tv_quote_info, true);
        if (item.getQuote_info() != null) {
            // The summary shows when either count differs from "0". A null count also passes this
            // test and is then printed as "0". E.g. count "3" and win_count "0" give 共3个报价
            // 已接受0个报价.
            if (!"0".equals(item.getQuote_info().getCount()) || !"0".equals(item.getQuote_info().getWin_count())) {
                helper.setText(R.id.tv_quote_info, new SpanTextBuilder()
                        .append("共")
                        .appendColor(TextUtils.isEmpty(item.getQuote_info().getCount()) ? "0" : item.getQuote_info().getCount(), Color.parseColor("#f71111"))
                        .append("个报价 已接受")
                        .appendColor(TextUtils.isEmpty(item.getQuote_info().getWin_count()) ? "0" : item.getQuote_info().getWin_count(), Color.parseColor("#f71111"))
                        .append("个报价")
                        .getBuilder());
                helper.setVisible(R.id.tv_quote_info, true);
            }
        }
        // The codes map to quoting, completed, closed and deadline-passed labels; any other value
        // leaves the label as the reused view last had it.
        switch (item.getStatus()) {
            case "0":
                helper.setText(R.id.tv_status, "报价中")
                        .setTextColor(R.id.tv_status, Color.parseColor("#FF7F18"));
                // A request still taking quotes can be swiped only while no quote summary is
                // showing.
                if (helper.getView(R.id.tv_quote_info).getVisibility() != View.VISIBLE) {
                    itemMenuLayout.setSwipeEnable(true);
                }
                break;
            case "1":
                helper.setText(R.id.tv_status, "已完成")
                        .setTextColor(R.id.tv_status, Color.parseColor("#079B6C"));
                break;
            case "2":
                helper.setText(R.id.tv_status, "已关闭")
                        .setTextColor(R.id.tv_status, Color.parseColor("#666666"));
                break;
            case "3":
                helper.setText(R.id.tv_status, "已截止")
                        .setTextColor(R.id.tv_status, Color.parseColor("#F71111"));
                break;
        }
    }
}
