/*
 * Binds one sign-in day cell for each SignStoreBean. The logo drawable is chosen from the is_big
 * and is_sign flags. The yellow or gray banner and the date colour depend on is_sign alone. The
 * cell then shows the day text, or "今天" when the day number matches CommonUtils.getCurrentDay().
 */
package com.evdania.ddshop.view.adapter.signIntegral;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class SignIntegralStoreRvAdapter extends BaseQuickAdapter<SignStoreBean, BaseViewHolder> {
    public int selectedPosition = 0;

    public SignIntegralStoreRvAdapter(List<SignStoreBean> datas) {
        super(R.layout.rv_item_sign_store, datas);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable SignStoreBean item) {

        // Any is_big other than "0", null included, takes the gift icons. Likewise, any is_sign
        // other than "0" gives the finished logo, while the banner below treats only "1" as
        // signed.
        if ("0".equals(item.getIs_big())) {
            if ("0".equals(item.getIs_sign())) {
                helper.setImageResource(R.id.iv_sign_logo, R.drawable.iv_sign_undo);
            } else {
                helper.setImageResource(R.id.iv_sign_logo, R.drawable.iv_sign_finished);
            }
        } else {
            if ("0".equals(item.getIs_sign())) {
                helper.setImageResource(R.id.iv_sign_logo, R.drawable.iv_sign_gift_undo);
            } else {
                helper.setImageResource(R.id.iv_sign_logo, R.drawable.iv_sign_gift_finished);
            }
        }

        // 已签到显示黄色背景、白色日期，未签到显示灰色背景
        helper.setTextColor(R.id.tv_sign_date, Color.parseColor("#999999"));
        // The gray date colour is set first so that a recycled holder left white by a signed day
        // is reset. Only is_sign "1" turns the date white again.
        if ("1".equals(item.getIs_sign())) {
            helper.setVisible(R.id.banner_iv_yellow, true);
            helper.setGone(R.id.banner_iv_gray, true);
            helper.setTextColor(R.id.tv_sign_date, Color.parseColor("#ffffff"));
        } else {
            helper.setGone(R.id.banner_iv_yellow, true);
            helper.setVisible(R.id.banner_iv_gray, true);
        }

        // 设置日期，当天显示为“今天”
        helper.setText(R.id.tv_sign_date, item.getDays());
        // A null or non-numeric day makes split or parseInt throw. The exception is only printed,
        // and the raw day text stays shown.
        try {
            // The text is split on a literal dot. For example, "3.15" gives ["3","15"], and 15 is
            // compared with the current day. Text without a dot has length 1 and is left
            // unchanged.
            String[] dateArray = item.getDays().split("\\.");
            if (dateArray.length > 1 && Integer.parseInt(dateArray[1]) == CommonUtils.getCurrentDay()) {
                helper.setText(R.id.tv_sign_date, "今天");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
