/*
 * Binds prize entries for a gift draw list: each row shows the prize name, sized by its length,
 * and the prize image loaded through GlideEngine.
 */
package com.evdania.ddshop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class DrawALotteryOrRaffleAdapter extends BaseQuickAdapter<OrderGiftInfo.GiftListBean, BaseViewHolder> {

    public DrawALotteryOrRaffleAdapter(List<OrderGiftInfo.GiftListBean> data) {
        super(R.layout.rv_item_draw_gift, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable OrderGiftInfo.GiftListBean item) {
        ShapeTextView giftText = helper.findView(R.id.tv_gift_name);
        String giftName = item.getName();
        // Names longer than five characters drop from 11 to 9 sp, the default unit of
        // TextView.setTextSize, so a six-character name renders at 9.
        if(giftName.length()>5){
            giftText.setTextSize(9);
        }else{
            giftText.setTextSize(11);
        }
        giftText.setText(giftName);
        GlideEngine.loadUrlImage(getContext(),item.getImage(),(ImageView) helper.findView(R.id.iv_image_logo));
    }
}
