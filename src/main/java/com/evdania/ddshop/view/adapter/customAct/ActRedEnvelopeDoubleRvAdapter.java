/*
 * Binds red-envelope coupon cards from CustomActIdsData, using one style set for every item.
 * bindStyle stores the background image, colors and envelope type that convert reads on each bind.
 * The envelope type is passed on to the coupon utility that sets up the action button and the
 * status view. The countdown tick from the base adapter does nothing here.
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

/**
 * 2(红包)
 */
public class ActRedEnvelopeDoubleRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {

    public int displayType;
    /**
     * Passed to both button helpers in convert.
     */
    public int envelopeType;
    public String bgImageUrl;
    /**
     * Colors for the amount, description and category text; when it is null, the layout colors
     * stay.
     */
    public CustomActStyleParamsBean styleParams;

    public ActRedEnvelopeDoubleRvAdapter(List<CustomActIdsData> datas, Context context) {
        super(R.layout.item_custom_act_red_envelope_child2, datas, context);
    }

    /**
     * Empty, so ticks from the countdown base never change this list.
     */
    @Override
    public void onTick() {

    }

    /**
     * style 配置
     */
    public void bindStyle(int displayType,
                          int envelopeType,
                          String bgImageUrl,
                          CustomActStyleParamsBean styleParams) {
        // Only stores values, so rows already bound keep their old style until they are bound
        // again.
        this.styleParams = styleParams;
        this.displayType = displayType;
        this.envelopeType = envelopeType;
        this.bgImageUrl = bgImageUrl;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActIdsData bean) {
        // The first two items hide the divider and every later item shows it. The index comes from
        // looking the item up in the adapter data.
        if (getItemPosition(bean) == 0
                || 1 == getItemPosition(bean)) {
            helper.setGone(R.id.view_divider_line, true);
        } else {
            helper.setVisible(R.id.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), bgImageUrl,
                helper.getView(R.id.iv_coupon_bg));

        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(),
                    "#FFF64834");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_desc), getContext(), styleParams.getName_font_color(),
                    "#FFFFFFFF");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_category_name), getContext(), styleParams.getCondition_font_color(),
                    "#FFF64834");
        }
        // Hidden on every bind before setRightBtn receives it, so a recycled row starts with it
        // hidden.
        helper.setGone(R.id.tv_coupon_status, true);
        // Minimum spend text, e.g. a min amount of 50 gives "满50元可用".
        helper.setText(R.id.tv_coupon_desc, String.format("满%s元可用", bean.getMin_amount()));
        CommonUtils.formatAmount(helper.getView(R.id.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(bean.getType_money()),
                13, 27, 13, 13);
        // Send type "1" picks the specific-goods wording; any other value, including null, picks
        // the category wording.
        if ("1".equals(bean.getSend_type())) {
            helper.setText(R.id.tv_coupon_category_name, "限指定商品可用");
        } else {
            helper.setText(R.id.tv_coupon_category_name, "限指定品类可用");
        }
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
