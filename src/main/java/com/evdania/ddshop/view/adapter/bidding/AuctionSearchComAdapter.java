/*
 * Renders the company options of an auction search filter. Each row shows the company name, and
 * the chosen row gets a check icon and red text, read from the bean's isSelected flag.
 */
package com.evdania.ddshop.view.adapter.bidding;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionCompanyInfo;
import com.xjnyhg.R;

import java.util.List;

public class AuctionSearchComAdapter extends BaseQuickAdapter<AuctionCompanyInfo, BaseViewHolder> {
    public AuctionSearchComAdapter(@Nullable List<AuctionCompanyInfo> data) {
        super(R.layout.rv_item_auction_selected, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuctionCompanyInfo item) {
        // Both branches set the icon and the colour because holders are recycled. Setting only the
        // selected state would leave a red title on a row that is no longer chosen.
        if (item.isSelected()) {
            helper.setVisible(R.id.iv_selected_icon, true);
            helper.setTextColor(R.id.tv_title, Color.parseColor("#f71111"));
        } else {
            helper.setVisible(R.id.iv_selected_icon, false);
            helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
        }
        helper.setText(R.id.tv_title, item.getCom_name());
    }
}
