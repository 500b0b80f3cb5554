/*
 * Binds compact red-envelope coupon cards showing amount, minimum spend and validity time, without
 * a name, using one style set for every item. bindStyle stores the envelope type, background image
 * and colors that convert reads on each bind. The coupon utility sets up the time text, the action
 * button and the status view from each item and the stored envelope type. It has no countdown
 * tick.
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

/**
 * 1.2(红包)
 */
public class ActRedEnvelopeSingle2RvAdapter extends BaseQuickAdapter<CustomActIdsData, BaseViewHolder> {
    /**
     * When it is null, the amount, condition and time colors keep the layout defaults.
     */
    public CustomActStyleParamsBean styleParams;
    public String bgImageUrl;
    public int envelopeType;

    public ActRedEnvelopeSingle2RvAdapter(List<CustomActIdsData> datas, Context context) {
        super(R.layout.item_custom_act_red_envelope_child1_2, datas);
    }

    /**
     * style 配置
     */
    public void bindStyle(int envelopeType,
                          String bgImageUrl,
                          CustomActStyleParamsBean styleParams) {
        // Stores values only, so rows bound before the call keep their old style until they are
        // bound again.
        this.styleParams = styleParams;
        this.envelopeType = envelopeType;
        this.bgImageUrl = bgImageUrl;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActIdsData bean) {
        // Only the first item hides the divider; its index comes from looking the item up in the
        // adapter data.
        if (getItemPosition(bean) == 0) {
            helper.setGone(R.id.view_divider_line, true);
        } else {
            helper.setVisible(R.id.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), bgImageUrl,
                helper.getView(R.id.iv_coupon_bg));

        if (styleParams != null) {
            // Each color falls back to red for the amount and condition and to grey for the time.
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(),
                    "#FFF64834");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_desc), getContext(), styleParams.getCondition_font_color(),
                    "#FFF64834");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_use_time), getContext(), styleParams.getTime_font_color(),
                    "#666666");
        }
        // Hidden on every bind before setRightBtn receives it.
        helper.setGone(R.id.tv_coupon_status, true);

        // The amount uses sizes 12, 24, 12 and 12.
        CommonUtils.formatAmount(helper.getView(R.id.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(bean.getType_money()),
                12, 24, 12, 12);
        // Unlike the String.format used in the other coupon adapters, the min amount passes
        // through decimalsRemoveZero before it is joined into "满...元可用".
        helper.setText(R.id.tv_coupon_desc, "满" + CommonUtils.decimalsRemoveZero(bean.getMin_amount()) + "元可用");
        CustomCouponAndEnvelopeUtils.setTimeUI(2,
                bean,
                helper.getView(R.id.tv_coupon_use_time)
        );

        // The coupon utility receives this button together with the selection flag, receive state,
        // id and envelope type.
        ShapeTextView stv_right_btn = helper.getView(R.id.stv_right_btn);
        //领取和使用，红包status显示
        CustomCouponAndEnvelopeUtils.setRedEnvelopeBtnStatusUI(bean.isIs_select(), styleParams,
                bean.getIs_receive(), stv_right_btn, bean.getId(), envelopeType);
        CustomCouponAndEnvelopeUtils.setRightBtn(bean, helper.getView(R.id.tv_coupon_status), envelopeType,
                stv_right_btn);
    }

}
