/*
 * Binds each winner record to one item_try_goods_prize_prople row, showing the result of
 * CommonUtils.hidePhone on the mobile number and loading the portrait. It resizes ll_content on
 * each bind by the same rule as the prize-number list: fixed and centred below 3 entries, full
 * width from 3 on.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.TryGoodDetailsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

/**
 * Description This is WinPrizePeopleAdapter  部分中奖人群
 */
public class WinPrizePeopleAdapter extends BaseQuickAdapter<TryGoodDetailsBean.WinPeopleBean, BaseViewHolder> {

    public WinPrizePeopleAdapter(List<TryGoodDetailsBean.WinPeopleBean> data) {
        super(R.layout.item_try_goods_prize_prople, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TryGoodDetailsBean.WinPeopleBean item) {
        // 少于3个时固定宽度并水平居中，否则占满宽度
        if (getData().size() <= 3 && getData().size() != 3) {
            // Taken when getData().size() is 0, 1 or 2. For example, 2 winners each get a 110dp
            // wide block, horizontally centred, with 8dp side and 15dp bottom margins.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(110), -2);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.rightMargin = ScreenUtil.dip2px(8);
            layoutParams.leftMargin = ScreenUtil.dip2px(8);
            layoutParams.bottomMargin = ScreenUtil.dip2px(15);
            ((LinearLayout) holder.getView(R.id.ll_content)).setLayoutParams(layoutParams);
        } else {
            // With 3 or more winners, width -1 (MATCH_PARENT) lets each block fill its cell minus
            // the same margins.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.rightMargin = ScreenUtil.dip2px(8);
            layoutParams.leftMargin = ScreenUtil.dip2px(8);
            layoutParams.bottomMargin = ScreenUtil.dip2px(15);
            ((LinearLayout) holder.getView(R.id.ll_content)).setLayoutParams(layoutParams);
        }
        // Concatenating with "" makes the argument a String whatever hidePhone returns.
        holder.setText(R.id.iv_p_phone, "" + CommonUtils.hidePhone(item.getMobile_phone()));
        // Uses icon_head_default as the placeholder image while the portrait URL loads into
        // iv_p_header.
        GlideEngine.loadImageWithPlaceHolder(getContext(), item.getPortrait(), (ImageView) holder.getView(R.id.iv_p_header), R.mipmap.icon_head_default);
    }
}
