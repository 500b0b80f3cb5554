/*
 * Shows OEM demand listings, filling each row with the demand text, contact person and telephone
 * from an OemTwoListBean.
 */
package com.evdania.ddshop.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.OemTwoListBean;
import com.xjnyhg.R;

import java.util.List;

public class OemTwoListAdapter extends BaseQuickAdapter<OemTwoListBean, BaseViewHolder> {

    public OemTwoListAdapter(List<OemTwoListBean> data) {
        super(R.layout.rv_item_oem_two,data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable OemTwoListBean item) {
        // The demand content goes into the same description view id that the supplier list uses
        // for the manufacturer.
        baseViewHolder.setText(R.id.tv_oem_des,item.getDemand_content());
        baseViewHolder.setText(R.id.tv_owm_contact,item.getContact_person());
        baseViewHolder.setText(R.id.tv_oem_phone,item.getTelephone());
    }
}
