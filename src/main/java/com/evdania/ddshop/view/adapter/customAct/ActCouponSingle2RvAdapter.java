/*
 * Binds coupon rows for a second single-column custom-activity layout that shows the amount,
 * spending condition and validity time but no coupon name. It extends BaseCountDownTimeAdapter
 * with an empty tick, so rows refresh only when rebound. setActParams fills the public fields that
 * convert reads with each CustomActIdsData item, while CustomCouponAndEnvelopeUtils sets the time
 * text, button state and status view.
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

public class ActCouponSingle2RvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    public String bgImageUrl;
    public int actId;
    public CustomActStyleParamsBean styleParams;

    public ActCouponSingle2RvAdapter(List<CustomActIdsData> data, Context context) {
        super(R.layout.item_custom_act_coupon_child1_2, data, context);
    }

    @Override
    public void onTick() {
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActIdsData item) {
        // Only getItemPosition(item) 0 takes helper.setGone on the divider; all others take
        // helper.setVisible. Both branches set it so recycled rows stay consistent.
        if (0 == getItemPosition(item)) {
            helper.setGone(R.id.view_divider_line, true);
        } else {
            helper.setVisible(R.id.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), bgImageUrl, helper.getView(R.id.iv_coupon_bg));
        // Only three views are coloured here; the condition colour goes to tv_coupon_desc, which
        // the two-column adapter colours with the name colour instead.
        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_desc), getContext(), styleParams.getCondition_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_use_time), getContext(), styleParams.getTime_font_color(), "#666666");
        }

        // The status view is hidden on each bind, so a reused row starts hidden before setRightBtn
        // gets it.
        helper.setGone(R.id.tv_coupon_status, true);
        // These are the smallest size values of the four adapters, 14 and 25.
        CommonUtils.formatAmount(helper.getView(R.id.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getMoney()), 14, 25, 14, 14);
        helper.setText(R.id.tv_coupon_desc, "满" + CommonUtils.decimalsRemoveZero(item.getMin_amount()) + item.getUnit() + "可用");
        CustomCouponAndEnvelopeUtils.setCouponTimeUI(item, helper.getView(R.id.tv_coupon_use_time));
        ShapeTextView bTv = helper.getView(R.id.stv_right_btn);
        // The six-argument form takes no button style; the coupon id and actId go in along with
        // the selected and received states.
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams, item.getIs_receive(), bTv, item.getId(), actId);
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, helper.getView(R.id.tv_coupon_status));
    }

    /**
     * Overwrites all three fields together; a null styleParams leaves colours untouched on later
     * binds.
     */
    public void setActParams(int actId, String bgUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.actId = actId;
        this.bgImageUrl = bgUrl;
    }
}
