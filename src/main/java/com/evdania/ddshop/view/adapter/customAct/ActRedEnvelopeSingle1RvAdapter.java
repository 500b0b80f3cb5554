/*
 * Binds red-envelope coupon cards showing name, amount, minimum spend and validity time, with one
 * style set for every item. bindStyle stores the envelope type, background image and colors that
 * convert reads on each bind. The envelope type also goes to the coupon utility calls that set up
 * the button and the status view. It extends BaseQuickAdapter directly, so it has no countdown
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
 * 1.1(红包)
 */
public class ActRedEnvelopeSingle1RvAdapter extends BaseQuickAdapter<CustomActIdsData, BaseViewHolder> {
    /**
     * When it is null, the four text colors keep the layout defaults.
     */
    public CustomActStyleParamsBean styleParams;
    public int envelopeType;
    public String bgImageUrl;

    public ActRedEnvelopeSingle1RvAdapter(List<CustomActIdsData> datas, Context context) {
        super(R.layout.item_custom_act_red_envelope_child1_1, datas);
    }

    /**
     * style 配置
     */
    public void bindStyle(int envelopeType,
                          String bgImageUrl,
                          CustomActStyleParamsBean styleParams) {
        // Stores values only, so call it before rows are bound or bind them again afterwards.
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
            // Each color falls back to its default: red for the amount, name and condition, and
            // grey for the time.
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(),
                    "#FFF64834");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_name), getContext(), styleParams.getName_font_color(),
                    "#FFF64834");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_desc), getContext(), styleParams.getCondition_font_color(),
                    "#FFF64834");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_use_time), getContext(), styleParams.getTime_font_color(),
                    "#666666");
        }
        // Hidden on every bind before setRightBtn receives it, so a recycled row starts with it
        // hidden.
        helper.setGone(R.id.tv_coupon_status, true);
        // The amount is formatted with sizes 20, 36, 20 and 20, larger than the values passed by
        // the other coupon adapters here.
        CommonUtils.formatAmount(helper.getView(R.id.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(bean.getType_money()),
                20, 36, 20, 20);
        helper.setText(R.id.tv_coupon_name, bean.getName());
        // The min amount is inserted as given, e.g. "50" gives "满50元可用".
        helper.setText(R.id.tv_coupon_desc, String.format("满%s元可用", bean.getMin_amount()));
        // The validity text is built by the utility from the item, with mode 2.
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
