/*
 * Lists points changes, showing each DooDooBean's description, time and a signed points amount in
 * one row. Empty text fields become empty strings before display.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.DooDooBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class MoreMoneyRvAdapter extends BaseQuickAdapter<DooDooBean, BaseViewHolder> {

    public MoreMoneyRvAdapter(List<DooDooBean> data) {
        super(R.layout.rv_item_more_money,data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable DooDooBean item) {

        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        // TextUtils.isEmpty treats null and "" alike, so both show as an empty title. The time
        // field below follows the same rule.
        tvTitle.setText(TextUtils.isEmpty(item.getChange_desc()) ? "" : item.getChange_desc());
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        tvTime.setText(TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());
        String pay_points = item.getPay_points();
        String prefixNumber = "";
        // A blank points value leaves prefixNumber empty, so the amount view is cleared rather
        // than showing a stale number from a reused row.
        if (!CommonUtils.isBlank(pay_points)) {
            int payNumber = Integer.parseInt(pay_points);
            // Positive values get an explicit plus sign, while zero and negatives print as-is. For
            // example, "5" gives "+5", "-3" gives "-3" and "0" gives "0".
            prefixNumber += (payNumber > 0 ? "+" + payNumber : payNumber + "");
        }
        ((TextView) baseViewHolder.getView(R.id.tv_money)).setText(prefixNumber);
    }

}
