/*
 * Binds each red-envelope coupon row: a shared background image, style colors, the minimum-spend
 * condition, the name, the amount and the receive button state. The background URL, style and
 * index come from fields set through setEnvelopeParams, and every convert reads them, so
 * setEnvelopeParams should run before rows bind. The inherited per-second timer starts in the
 * constructor, but onTick here is empty, so the ticks change nothing in these rows.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class ActRedEnvelopeThreeRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {

    public CustomActStyleParamsBean styleParams;
    public int index;
    public String backgroundUrl;

    public ActRedEnvelopeThreeRvAdapter(List<CustomActIdsData> datas, Context context) {
        super(R.layout.item_custom_act_red_envelope_child3, datas, context);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActIdsData item) {
        // Positions 0, 1 and 2 hide the divider and every later position shows it; for example,
        // the fourth item (position 3) gets a visible line.
        if (getItemPosition(item) != 0 && 2 != getItemPosition(item) && 1 != getItemPosition(item)) {
            helper.setVisible(R.id.view_divider_line, true);
        } else {
            helper.setGone(R.id.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), backgroundUrl, (ImageView) helper.getView(R.id.iv_coupon_bg));

        if (styleParams != null) {
            CommonUtils.setColorForTextView((TextView) helper.findView(R.id.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView((TextView) helper.findView(R.id.tv_coupon_use_condition), getContext(), styleParams.getCondition_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView((TextView) helper.findView(R.id.tv_coupon_name), getContext(), styleParams.getName_font_color(), "#FFF64834");
        }

        // Hidden on every bind so a recycled row starts from the gone state before setRightBtn is
        // handed the same view.
        helper.setGone(R.id.tv_coupon_status, true);
        // Example: a min_amount of 50 renders "满50元可用", which means the coupon is usable once
        // spending reaches 50 yuan.
        helper.setText(R.id.tv_coupon_use_condition, "满" + item.getMin_amount() + "元可用");
        helper.setText(R.id.tv_coupon_name, item.getName());

        CommonUtils.formatAmount((TextView) helper.getView(R.id.tv_coupon_left_money),
                CommonUtils.decimalsRemoveZero(item.getType_money()), 12, 25, 12, 12);

        ShapeTextView stvRightBtn = (ShapeTextView) helper.getView(R.id.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setRedEnvelopeBtnStatusUI(item.isIs_select(), styleParams, item.getIs_receive(), stvRightBtn,
                item.getId(), index);

        // Runs after setRedEnvelopeBtnStatusUI on the same button, so any property that both calls
        // set ends with this call's value.
        CustomCouponAndEnvelopeUtils.setRightBtn(item, (ImageView) helper.getView(R.id.tv_coupon_status),
                index, stvRightBtn);
    }

    /**
     * Stores the position index, background URL and style for later binds; it does not notify the
     * adapter, so rows already on screen keep their old values until they are rebound.
     */
    public void setEnvelopeParams(int i, String url, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.index = i;
        this.backgroundUrl = url;
    }

    @Override
    public void onTick() {

    }
}
