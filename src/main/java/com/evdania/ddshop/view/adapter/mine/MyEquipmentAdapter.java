package com.evdania.ddshop.view.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * Binds one equipment entry per row using four text fields from the bean.
 */
public class MyEquipmentAdapter extends BaseQuickAdapter<MEquipmentListBean.DataBean, BaseViewHolder> {

    public int type;

    public MyEquipmentAdapter(List<MEquipmentListBean.DataBean> data, int type) {
        super(R.layout.rv_item_my_equipment, data);
        this.type = type;
    }

    @Override
    public void l(BaseViewHolder helper, @Nullable MEquipmentListBean.DataBean item) {
        helper.j(R.id.text_title, item.getDesc());
        helper.j(R.id.text_type, item.getMechanical_type());
        helper.j(R.id.tv_oem_phone , item.getTelephone());
        helper.j(R.id.tv_owm_contact , item.getContact_person());

        // rl_tip_view gets the same call for every row, whatever the item holds.
        helper.g(R.id.rl_tip_view, true);
    }
}
