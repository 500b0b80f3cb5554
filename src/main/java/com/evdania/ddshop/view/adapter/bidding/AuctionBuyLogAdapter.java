/*
 * Shows one row per membership-fee purchase record. Each row has the name, a validity badge, the
 * fee, the validity period, a tip line and the flow serial number, copied from the bean with fixed
 * Chinese labels.
 */
package com.evdania.ddshop.view.adapter.bidding;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionBuyLogBean;
import com.xjnyhg.R;

import java.util.List;

public class AuctionBuyLogAdapter extends BaseQuickAdapter<AuctionBuyLogBean, BaseViewHolder> {
    public AuctionBuyLogAdapter(List<AuctionBuyLogBean> data) {
        super(R.layout.item_rv_auction_buy_log, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuctionBuyLogBean item) {

        helper.setText(R.id.tv_auction_buy_log_name, item.getName());

        // The badge shows only for is_effect "1" or "true". Any other value, null included, sets
        // it GONE so it takes no space.
        if ("1".equals(item.getIs_effect()) || "true".equals(item.getIs_effect())) {
            helper.setVisible(R.id.tv_auction_buy_log_effect, true);
        } else {
            helper.setGone(R.id.tv_auction_buy_log_effect, true);
        }

        helper.setText(R.id.tv_auction_buy_log_money, "会员费" + item.getMoney() + "元");

        // Both times are shown exactly as the bean holds them, joined by a tilde.
        helper.setText(R.id.tv_auction_time, "有效期：" + item.getStart_time() + "~" + item.getExpire_time());

        helper.setText(R.id.tv_auction_buy_log_tips,item.getTips());

        helper.setText(R.id.tv_auction_buy_log_flow_sn,"流水号："+item.getFlow_sn());
    }
}
