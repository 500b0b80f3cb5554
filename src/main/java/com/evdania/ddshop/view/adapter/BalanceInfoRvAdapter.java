/*
 * Lists wallet balance records, each with the operation name, the raw add time, a formatted month
 * header, the amount with a 元 suffix and a cleared status field. The month header is shown on the
 * first record and wherever a record's month differs from the record before it, so the grouping
 * only reads correctly when records arrive sorted by time.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.Date;
import java.util.List;

/**
 * 钱包余额记录
 */
public class BalanceInfoRvAdapter extends BaseQuickAdapter<BalanceInfoBean,BaseViewHolder> {

    public BalanceInfoRvAdapter(List<BalanceInfoBean> data) {
        super(R.layout.item_balance_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable BalanceInfoBean item) {

        if(item!=null){
            TextView tv_name = helper.getView(R.id.tv_type_name);
            TextView tv_paytime = helper.getView(R.id.tv_paytime);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_money = helper.getView(R.id.tv_money);
            TextView tv_status = helper.getView(R.id.tv_status);

            tv_name.setText(TextUtils.isEmpty(item.getOperate()) ? "" : item.getOperate());
            tv_paytime.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" : item.getAdd_time());

            try {
                // If parsing or formatting the add time throws, the raw string is shown instead,
                // so a malformed date still appears.
                tv_time.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" :    CommonUtils.getStringDate(CommonUtils.stringToDate(item.getAdd_time())) );
            }catch (Exception e){
                e.printStackTrace();
                tv_time.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" :  item.getAdd_time() );
            }


            // A missing amount shows as 0元; otherwise the raw string gets the suffix with no
            // numeric formatting, e.g. "12.5" becomes 12.5元.
            tv_money.setText(TextUtils.isEmpty(item.getMoney_app()) ? "0元" : (item.getMoney_app() + "元"));
            tv_status.setText("");

            int positon = getItemPosition(item);

            // The header is made visible first because a recycled row may have hidden it for an
            // earlier record.
            helper.setVisible(R.id.tv_time,true);

            // 与上一条同月时隐藏月份
            if (positon != 0) {
                try {
                    // The header stays visible if either date parses to null or parsing throws, so
                    // only two readable dates in the same month hide it.
                    BalanceInfoBean last = getData().get(positon -1);
                    Date date = CommonUtils.stringToDate(item.getAdd_time());
                    Date date1 = CommonUtils.stringToDate(last.getAdd_time());
                    if(date!=null&&date1!=null&&CommonUtils.isSameMonth(date,date1)){
                        helper.setGone(R.id.tv_time,true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }



    }
}
