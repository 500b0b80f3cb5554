/*
 * Renders coupon cards whose look depends on whether the coupon is still unclaimed (status 1) or
 * not. Status picks the new-user badge colours, the card background and the amount colour. The
 * card also shows the usage condition text, the validity window and an optional limit note.
 */
package com.evdania.ddshop.view.adapter.cart;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.List;

public class ArchCouponAdapter extends BaseQuickAdapter<ArchBean.DataBean, BaseViewHolder> {

    public DecimalFormat moneyFormat = new DecimalFormat("0.00");

    public ArchCouponAdapter(List<ArchBean.DataBean> data) {
        super(R.layout.item_arch_coupon_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArchBean.DataBean item) {
        // The new-user badge is hidden first and shown again only when is_new_guest is "1", so
        // recycled cards do not keep a stale badge.
        helper.setGone(R.id.tv_new_user_yellow, true);
        // Status 1 gets a flat grey badge and the not-get background; any other status gets the
        // orange gradient badge and the can-get background.
        if (item.getStatus() == 1) {//未领取
            if ("1".equals(item.getIs_new_guest())) {
                helper.setVisible(R.id.tv_new_user_yellow, true);
                ((ShapeTextView) helper.getView(R.id.tv_new_user_yellow)).setMGradientStartColor(Color.parseColor("#cccccc"));
                ((ShapeTextView) helper.getView(R.id.tv_new_user_yellow)).setMGradientEndColor(Color.parseColor("#cccccc"));

            }
            helper.setBackgroundResource(R.id.ll_status,
                    R.drawable.icon_coupon_not_get);
        } else {
            if ("1".equals(item.getIs_new_guest())) {
                helper.setVisible(R.id.tv_new_user_yellow, true);
                ((ShapeTextView) helper.getView(R.id.tv_new_user_yellow)).setMGradientStartColor(Color.parseColor("#FCB011"));
                ((ShapeTextView) helper.getView(R.id.tv_new_user_yellow)).setMGradientEndColor(Color.parseColor("#FDC95E"));

            }
            helper.setBackgroundResource(R.id.ll_status,
                    R.drawable.icon_coupon_can_get);
        }
        // The amount colour follows the same status split: dark grey for status 1 and red
        // otherwise.
        int color = 0;
        if (item.getStatus() == 1) {//未领取
            //深色
            color = 0xff333333;
        } else {
            //浅色
            color = 0xfff71111;
        }
        // The money string and the chosen colour go to CommonUtils.formatAmount together with
        // fixed numeric arguments, and that call styles tv_money.
        CommonUtils.formatAmount(helper.getView(R.id.tv_money), item.getMoney(), 10, 18, 12, 12, color);

        // Builds the fallback condition text, with the unit defaulting to "元" when empty; for
        // example, min_amount 100 with an empty unit gives "满100元可用".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("满")
                .append(item.getMin_amount())
                .append(TextUtils.isEmpty(item.getUnit()) ? "元" : item.getUnit())
                .append("可用");

        // A non-empty desc replaces the built condition text; the time line joins the start and
        // end with " - ".
        helper.setText(R.id.tv_min_amount, TextUtils.isEmpty(item.getDesc()) ? stringBuffer.toString() : item.getDesc())
                .setText(R.id.tv_time, item.getStart_time() + " - " + item.getEnd_time());

        // The limit text is cleared explicitly when info is empty, so that a recycled card does
        // not show the previous coupon's note.
        if (!TextUtils.isEmpty(item.getInfo())) {
            helper.setText(R.id.tv_min_amount_limit, new StringBuffer().append("(").append(item.getInfo()).append(")").toString());
        } else {
            helper.setText(R.id.tv_min_amount_limit, "");
        }
    }
}
