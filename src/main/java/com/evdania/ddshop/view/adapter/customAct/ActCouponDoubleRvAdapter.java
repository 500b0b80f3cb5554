/*
 * Binds coupon rows for a two-column custom-activity layout in a RecyclerView, on top of
 * BaseCountDownTimeAdapter, whose tick callback it leaves empty. The owner calls setActParams to
 * store the background image URL, activity id, button style and optional style colours in public
 * fields. Each convert call then reads those fields together with the CustomActIdsData item to
 * fill the row, and hands the button state and status view to CustomCouponAndEnvelopeUtils.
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

public class ActCouponDoubleRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    /**
     * These fields are read on every bind, so a change shows only on rows bound after it;
     * setActParams writes all four together.
     */
    public String bgImageUrl;
    public int actId;
    public int btnStyle;//按钮样式
    public CustomActStyleParamsBean styleParams;

    public ActCouponDoubleRvAdapter(List<CustomActIdsData> data, Context context) {
        super(R.layout.item_custom_act_coupon_child2, data, context);
    }

    /**
     * Countdown ticks do nothing in this adapter, so rows change only when they are rebound.
     */
    @Override
    public void onTick() {
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActIdsData item) {
        // getItemPosition(item) values 0 and 1 take helper.setGone on the divider and every other
        // value takes helper.setVisible. Both branches touch it so a recycled row never keeps its
        // previous item's setting.
        if (0 == getItemPosition(item) || 1 == getItemPosition(item)) {
            helper.setGone(R.id.view_divider_line, true);
        } else {
            helper.setVisible(R.id.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), bgImageUrl, helper.getView(R.id.iv_coupon_bg));

        // Colours are applied only when styleParams is set; otherwise these views keep whatever
        // colour the layout or a previous bind left on them.
        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_desc), getContext(), styleParams.getName_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.findView(R.id.tv_coupon_category_name), getContext(), styleParams.getCondition_font_color(), "#ffd10000");
        }

        helper.setGone(R.id.tv_coupon_status, true);
        // The condition text is the fixed prefix, then the minimum amount as returned by
        // decimalsRemoveZero, then the item's unit, then the fixed suffix.
        helper.setText(R.id.tv_coupon_desc, "满" + CommonUtils.decimalsRemoveZero(item.getMin_amount()) + item.getUnit() + "可用");

        CommonUtils.formatAmount(helper.getView(R.id.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getMoney()), 17, 35, 17, 17);

        // Putting the literal first makes a null type fall through to the all-categories text
        // instead of throwing; only "2" and "3" pick the restricted texts.
        if ("2".equals(item.getType())) {
            helper.setText(R.id.tv_coupon_category_name, "限指定品类可用");
        } else if ("3".equals(item.getType())) {
            helper.setText(R.id.tv_coupon_category_name, "限指定商品可用");
        } else {
            helper.setText(R.id.tv_coupon_category_name, "全品类可用");
        }

        ShapeTextView bView = helper.getView(R.id.stv_right_btn);
        // This seven-argument call also passes btnStyle, which the other coupon adapters do not
        // supply.
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams, btnStyle, item.getIs_receive(), bView, item.getId(), actId);

        //右侧状态图片
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, helper.getView(R.id.tv_coupon_status));

    }

    public void setActParams(int btnStyle, int actId, String bgUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.btnStyle = btnStyle;
        this.actId = actId;
        this.bgImageUrl = bgUrl;
    }
}
