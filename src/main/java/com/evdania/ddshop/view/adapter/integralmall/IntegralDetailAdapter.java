/*
 * Shows one points-history entry with its creation time, a signed amount coloured by
 * integral_type, the description, and a details label shown only for entries tied to an order.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * 积分明细adapter
 */
public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailBean.DataBeanX.DataBean, BaseViewHolder> {
    public IntegralDetailAdapter(List<IntegralDetailBean.DataBeanX.DataBean> data) {
        super(R.layout.item_integral_detail_adapter_layout, data);
    }


    @Override
    public void convert(BaseViewHolder helper, IntegralDetailBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_time, item.getCreated_at());
      // Type 1 adds "+" in red #F71111, so 50 shows "+50", and type 2 adds "-" in grey #333333.
      // Any other type sets neither text nor colour.
      if (item.getIntegral_type() == 1){
          helper.setText(R.id.tv_integral_num,"+" + item.getIntegral_num());
          helper.setTextColor(R.id.tv_integral_num, Color.parseColor("#F71111"));
      }else if(item.getIntegral_type() == 2){
          helper.setText(R.id.tv_integral_num,"-" + item.getIntegral_num());
          helper.setTextColor(R.id.tv_integral_num, Color.parseColor("#333333"));
      }
        helper.setText(R.id.tv_desc, item.getIntegral_desc() + "赠送积分");
        // Hidden first so a reused row does not keep the label from an earlier order entry.
        helper.setVisible(R.id.tv_desc_details,false );

        // The setVisible(R.id.tv_desc_details, true) call runs only for a non-empty order_id that
        // is not "0".
        if (!TextUtils.isEmpty(item.getOrder_id())&&!"0".equals(item.getOrder_id())){
            helper.setVisible(R.id.tv_desc_details,true );

        }
        helper.setText(R.id.tv_desc, item.getIntegral_desc());
    }
}
