/*
 * Binds the same MyOemOneListBean type into a smaller rv_item_my_oem_two row: demand content as
 * the title, plus contact person and telephone.
 */
package com.evdania.ddshop.view.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyOemOneListBean;
import com.xjnyhg.R;

import java.util.List;

public class MyOemTwoAdapter extends BaseQuickAdapter<MyOemOneListBean, BaseViewHolder> {

    public MyOemTwoAdapter(List<MyOemOneListBean> data) {
        super(R.layout.rv_item_my_oem_two, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable MyOemOneListBean item) {
        // Reads the demand field, not the manufacturer field that MyOemOneAdapter reads from the
        // same bean.
        helper.setText(R.id.text_title, item.getDemand_content());
        helper.setText(R.id.text_info6, item.getContact_person());
        helper.setText(R.id.text_info7, item.getTelephone());

    }
}
