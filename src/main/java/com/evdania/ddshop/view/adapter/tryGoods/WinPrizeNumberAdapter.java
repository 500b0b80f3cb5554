/*
 * Binds each prize-number string to one item_try_goods_prize_number row. On every bind it replaces
 * the layout params of stv_number, so the item's width depends on how many numbers the whole list
 * holds, not on the item itself.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

import java.util.List;

/**
 * Description This is WinPrizeNumberAdapter  中奖号码
 */
public class WinPrizeNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WinPrizeNumberAdapter(List<String> data) {
        super(R.layout.item_try_goods_prize_number, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // 少于3个时固定宽度并水平居中，否则占满宽度
        if (getData().size() <= 3 && getData().size() != 3) {
            // Reached only when the list holds 0, 1 or 2 items, since the two tests together mean
            // size < 3. Here -2 is WRAP_CONTENT height. With 2 numbers, each shows as a 110dp box
            // centred in its row.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(110), -2);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.rightMargin = ScreenUtil.dip2px(8);
            layoutParams.leftMargin = ScreenUtil.dip2px(8);
            layoutParams.bottomMargin = ScreenUtil.dip2px(15);
            ((TextView) holder.getView(R.id.stv_number)).setLayoutParams(layoutParams);
        } else {
            // -1 is MATCH_PARENT, so with 3 or more numbers each item spans the row minus the 8dp
            // side margins.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.rightMargin = ScreenUtil.dip2px(8);
            layoutParams.leftMargin = ScreenUtil.dip2px(8);
            layoutParams.bottomMargin = ScreenUtil.dip2px(15);
            ((TextView) holder.getView(R.id.stv_number)).setLayoutParams(layoutParams);
        }
        holder.setText(R.id.stv_number, item);
    }
}
