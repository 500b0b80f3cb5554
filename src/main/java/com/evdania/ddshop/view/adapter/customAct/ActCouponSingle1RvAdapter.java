/*
 * Binds coupon rows for a single-column custom-activity list that also shows the coupon name and
 * validity time, using BaseQuickAdapter directly with no countdown. setActParams stores the
 * activity id, background URL and optional style colours. For each CustomActIdsData item, convert
 * writes the texts and colours itself and passes the time text, button state and status view to
 * CustomCouponAndEnvelopeUtils.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class ActCouponSingle1RvAdapter extends BaseQuickAdapter<CustomActIdsData, BaseViewHolder> {
    /**
     * Written by setActParams and read on each bind; when it is null, convert skips all colour
     * setting.
     */
    public CustomActStyleParamsBean styleParams;
    public String bgImageUrl;
    public int actId;

    public ActCouponSingle1RvAdapter(List<CustomActIdsData> data, Context context) {
        super(R.layout.item_custom_act_coupon_child1_1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActIdsData item) {
        // Only getItemPosition(item) 0 takes helper.setGone on the divider; all others take
        // helper.setVisible. Both branches set it so a recycled row does not keep the prior item's
        // setting.
        if (0 == getItemPosition(item)) {
            helper.setGone(R.id.view_divider_line, true);
        } else {
            helper.setVisible(R.id.view_divider_line, true);
        }

        GlideEngine.loadUrlImage(getContext(), bgImageUrl, helper.getView(R.id.iv_coupon_bg));
        // Four views get colours here, and the time text is given a different second colour string
        // from the others; without styleParams none are touched, so recycled rows keep their
        // earlier colours.
        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_name), getContext(), styleParams.getName_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_desc), getContext(), styleParams.getCondition_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_use_time), getContext(), styleParams.getTime_font_color(), "#666666");
        }

        // The status view is hidden first on every bind, so a recycled row starts from hidden
        // before setRightBtn receives it.
        helper.setGone(R.id.tv_coupon_status, true);
        // These size values are larger than those of the two-column and three-column adapters (20
        // and 36, against 17 and 35, and 14 and 27).
        CommonUtils.formatAmount(helper.getView(R.id.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getMoney()), 20, 36, 20, 20);
        helper.setText(R.id.tv_coupon_name, item.getName());
        helper.setText(R.id.tv_coupon_desc, "满" + CommonUtils.decimalsRemoveZero(item.getMin_amount()) + item.getUnit() + "可用");
        CustomCouponAndEnvelopeUtils.setCouponTimeUI(item, helper.getView(R.id.tv_coupon_use_time));
        ShapeTextView bTv = helper.getView(R.id.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams, item.getIs_receive(), bTv, item.getId(), actId);
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, helper.getView(R.id.tv_coupon_status));
    }

    /**
     * Unlike the two-column adapter, this takes no button style; call it before the list binds, or
     * rows will use the previous values.
     */
    public void setActParams(int actId, String bgUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.actId = actId;
        this.bgImageUrl = bgUrl;
    }
}
