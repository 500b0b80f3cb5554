/*
 * Binds equipment rows into rv_item_my_equipment: description as title, machine type, telephone
 * and contact person.
 */
package com.evdania.ddshop.view.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;
import com.xjnyhg.R;

import java.util.List;

public class MyEquipmentAdapter extends BaseQuickAdapter<MEquipmentListBean.DataBean, BaseViewHolder> {

    public int type;

    public MyEquipmentAdapter(List<MEquipmentListBean.DataBean> data, int type) {
        super(R.layout.rv_item_my_equipment, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable MEquipmentListBean.DataBean item) {
        // Each getter is called on the item directly, so every position must hold a non-null item.
        helper.setText(R.id.text_title, item.getDesc());
        helper.setText(R.id.text_type, item.getMechanical_type());
        helper.setText(R.id.tv_oem_phone , item.getTelephone());
        helper.setText(R.id.tv_owm_contact , item.getContact_person());

        // rl_tip_view is hidden on every bind, whatever the item or the type field holds.
        helper.setGone(R.id.rl_tip_view, true);
    }
}
