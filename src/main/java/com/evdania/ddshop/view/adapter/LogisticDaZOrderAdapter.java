/*
 * Binds a list of plain strings to rows and toggles two views in each row according to whether the
 * string is the placeholder meaning no logistics information yet.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xjnyhg.R;

public class LogisticDaZOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected LogisticDaZOrderAdapter() {
        super(R.layout.rv_item_logistic_daz_order);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        // Only an exact match of the placeholder shows the message view and hides the right-hand
        // icon. Any other string, including null, shows the icon and hides the message.
        if("暂无物流信息".equals(item)){
            baseViewHolder.setVisible(R.id.iv_l_right_icon,false);
            baseViewHolder.setVisible(R.id.tv_l_right_message,true);
        }else {
            baseViewHolder.setVisible(R.id.iv_l_right_icon,true);
            baseViewHolder.setVisible(R.id.tv_l_right_message,false);
        }
    }

}
