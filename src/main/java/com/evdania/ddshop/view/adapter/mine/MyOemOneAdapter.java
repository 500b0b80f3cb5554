/*
 * Binds MyOemOneListBean items into rv_item_my_oem_one rows: the manufacturer as the title, then
 * seven fields written in order into text_info1 to text_info7, from support content through
 * telephone.
 */
package com.evdania.ddshop.view.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyOemOneListBean;
import com.xjnyhg.R;

import java.util.List;

public class MyOemOneAdapter extends BaseQuickAdapter<MyOemOneListBean, BaseViewHolder> {

    public MyOemOneAdapter(List<MyOemOneListBean> data) {
        super(R.layout.rv_item_my_oem_one, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable MyOemOneListBean item) {
        // Each getter runs on the item directly, so positions must hold non-null items; the
        // text_info numbers are the only link between fields and views.
        helper.setText(R.id.text_title, item.getManufactor());
        helper.setText(R.id.text_info1, item.getSupport_content());
        helper.setText(R.id.text_info2, item.getRangese());
        helper.setText(R.id.text_info3, item.getProduction_line());
        helper.setText(R.id.text_info4, item.getNumber());
        helper.setText(R.id.text_info5, item.getBrand());
        helper.setText(R.id.text_info6, item.getContact_person());
        helper.setText(R.id.text_info7, item.getTelephone());


    }
}
