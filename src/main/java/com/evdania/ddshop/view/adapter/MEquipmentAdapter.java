/*
 * Shows equipment listings, writing each DataBean's kind, description, machine type, phone and
 * contact person into one row layout.
 */
package com.evdania.ddshop.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;
import com.xjnyhg.R;

import java.util.List;

public class MEquipmentAdapter extends BaseQuickAdapter<MEquipmentListBean.DataBean, BaseViewHolder> {

    public MEquipmentAdapter(List<MEquipmentListBean.DataBean> data) {
        super(R.layout.rv_item_equipment,data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable MEquipmentListBean.DataBean item) {

        // Type 1 shows the character for supply. Every other value, including 0 or unknown codes,
        // shows the character for demand.
        if(item.getType() == 1){
            baseViewHolder.setText(R.id.tv_item_type,"供");
        }else {
            baseViewHolder.setText(R.id.tv_item_type,"求");
        }
        // The remaining fields are passed straight to setText, so each row shows exactly the text
        // the bean holds for that field.
        baseViewHolder.setText(R.id.tv_oem_des,item.getDesc());
        baseViewHolder.setText(R.id.text_type,item.getMechanical_type());
        baseViewHolder.setText(R.id.tv_oem_phone,item.getTelephone());
        baseViewHolder.setText(R.id.tv_owm_contact,item.getContact_person());
    }
}
