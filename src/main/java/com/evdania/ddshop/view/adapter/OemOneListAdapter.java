/*
 * Shows OEM supplier listings, copying eight text fields of each OemOneListBean into matching
 * views of one row layout.
 */
package com.evdania.ddshop.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.OemOneListBean;
import com.xjnyhg.R;

import java.util.List;

public class OemOneListAdapter extends BaseQuickAdapter<OemOneListBean, BaseViewHolder> {

    public OemOneListAdapter(List<OemOneListBean> data) {
        super(R.layout.rv_item_oem_one,data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable OemOneListBean item) {

        // Each getter result is passed to setText unchanged. The view ids and bean fields pair up
        // one to one, so changing the layout means changing the matching line here.
        baseViewHolder.setText(R.id.tv_oem_des,item.getManufactor());
        baseViewHolder.setText(R.id.text_area,item.getSupport_content());
        baseViewHolder.setText(R.id.text_scope,item.getRangese());
        baseViewHolder.setText(R.id.text_production_line,item.getProduction_line());
        baseViewHolder.setText(R.id.text_number,item.getNumber());
        baseViewHolder.setText(R.id.text_brand,item.getBrand());
        baseViewHolder.setText(R.id.tv_owm_contact,item.getContact_person());
        baseViewHolder.setText(R.id.tv_oem_phone,item.getTelephone());
    }
}
