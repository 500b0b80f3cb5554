/*
 * Lists reward records, filling each row with the record's info text and its added time.
 */
package com.evdania.ddshop.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.MyRewardBean;
import com.xjnyhg.R;

import java.util.List;

public class MyRewardRvAdapter extends BaseQuickAdapter<MyRewardBean.DataBean, BaseViewHolder> {

    public MyRewardRvAdapter(List<MyRewardBean.DataBean> data) {
        super(R.layout.rv_item_my_reward,data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable MyRewardBean.DataBean item) {

        // Both values go straight to setText, so each row mirrors the bean's strings without
        // formatting.
        baseViewHolder.setText(R.id.text_title,item.getInfo());
        baseViewHolder.setText(R.id.text_time,item.getAdd_time());
    }
}
