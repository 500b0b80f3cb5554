/*
 * Fills a prize record table with one row per ShakePrizeRecordBean, showing its created time,
 * phone number and info text. A list holding one record with no phone number is drawn as the empty
 * state instead of data. Data rows alternate white and light grey by position, and only the first
 * row shows the column header.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShakePrizeRecordBean;
import com.xjnyhg.R;

import java.util.List;

public class ShakePrizeRecordsAdapter extends BaseQuickAdapter<ShakePrizeRecordBean, BaseViewHolder> {

    public ShakePrizeRecordsAdapter(List<ShakePrizeRecordBean> dataList){
        super(R.layout.item_can_use_goods_layout,dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, ShakePrizeRecordBean data) {
        // A single record without a phone number stands for the empty state
        if(getData().size() == 1 && TextUtils.isEmpty(data.getMobile_phone())){
            helper.setVisible(R.id.ll_item_header, true);
            helper.setVisible(R.id.ll_item_bg, true);
            helper.setVisible(R.id.tv_empty, true);
        }else{
            // tv_empty is hidden on every data row, since a reused view may come from an
            // empty-state row.
            helper.setGone(R.id.tv_empty, true);
            helper.setText(R.id.tv_item_1, data.getCreated_at()).setText(R.id.tv_item_2, data.getMobile_phone()).setText(R.id.tv_item_3, data.getInfo());
            // getItemPosition finds the record's index in the adapter data. Index 0 gets a white
            // row with the header, 1 gets #F5F5F5 without it, 2 is white again, and so on.
            int pos = getItemPosition(data);
            if (pos % 2 == 0) {
                helper.getView(R.id.ll_item_bg).setBackgroundColor(Color.WHITE);
            }else {
                helper.getView(R.id.ll_item_bg).setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
            if (pos == 0) {
                helper.setVisible(R.id.ll_item_header, true);
            }else {
                helper.setGone(R.id.ll_item_header, true);
            }
        }
    }
}
