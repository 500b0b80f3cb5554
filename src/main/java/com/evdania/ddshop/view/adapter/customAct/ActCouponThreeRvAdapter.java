/*
 * Binds coupon rows for a three-column custom-activity layout showing the amount, spending
 * condition and coupon name, with no time text. It extends BaseCountDownTimeAdapter, but its tick
 * does nothing. Fields set by setActParams are read on every convert call alongside the
 * CustomActIdsData item, and CustomCouponAndEnvelopeUtils sets the button look and the status
 * view.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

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

public class ActCouponThreeRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    public String bgImageUrl;
    public int actId;
    public CustomActStyleParamsBean styleParams;

    public ActCouponThreeRvAdapter(List<CustomActIdsData> data, Context context) {
        super(R.layout.item_custom_act_coupon_child3, data, context);
    }

    /**
     * Ticks leave rows unchanged; new values appear only after a rebind.
     */
    @Override
    public void onTick() {
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActIdsData item) {
        // getItemPosition(item) values 0, 1 and 2 take helper.setGone on the divider and all others
        // take helper.setVisible. Both branches set it so a recycled row never keeps its previous
        // setting.
        if ((0 == getItemPosition(item)) || 2 == getItemPosition(item) || 1 == getItemPosition(item)) {
            helper.setGone(R.id.view_divider_line, true);
        } else {
            helper.setVisible(R.id.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), bgImageUrl, helper.getView(R.id.iv_coupon_bg));

        // The condition and name colours go to tv_coupon_use_condition and tv_coupon_name; with a
        // null styleParams these views keep their earlier colours.
        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_use_condition), getContext(), styleParams.getCondition_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_name), getContext(), styleParams.getName_font_color(), "#ffd10000");
        }


        // Hidden up front so that each bind starts the status view from hidden before setRightBtn
        // receives it.
        helper.setGone(R.id.tv_coupon_status, true);
        // This is the same condition text as in the other coupon adapters, written here to
        // tv_coupon_use_condition: prefix, minimum amount via decimalsRemoveZero, unit, suffix.
        helper.setText(R.id.tv_coupon_use_condition, "满" + CommonUtils.decimalsRemoveZero(item.getMin_amount()) + item.getUnit() + "可用");
        helper.setText(R.id.tv_coupon_name, item.getName());

        // The size values 14 and 27 differ from the two-column adapter's 17 and 35; these
        // arguments are the only sizing that convert sets.
        CommonUtils.formatAmount(helper.getView(R.id.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getMoney()), 14, 27, 14, 14);

        ShapeTextView bView = helper.getView(R.id.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams, item.getIs_receive(), bView, item.getId(), actId);
        //右侧状态图片
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, helper.getView(R.id.tv_coupon_status));
    }

    /**
     * Takes no button style, so setCouponBtnStatusUI is called in its six-argument form.
     */
    public void setActParams(int actId, String bgUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.actId = actId;
        this.bgImageUrl = bgUrl;
    }
}
