/*
 * Lists refund types as a label with a description underneath. A divider is shown above every row
 * except the first.
 */
package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.databinding.ItemRvRefundTypeBinding;
import com.xjnyhg.R;

public class RefundTypeAdapter extends BaseRvAdapter<RefundTypeDetailsBean.RefundTypeBean> {

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_rv_refund_type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ViewDataBinding viewDataBinding, RefundTypeDetailsBean.RefundTypeBean refundTypeDetailsBean) {
        ItemRvRefundTypeBinding binding = (ItemRvRefundTypeBinding) viewDataBinding;
        // Both branches set visibility because a recycled row that was once first would otherwise
        // keep its hidden divider.
        if(baseViewHolder.getLayoutPosition() == 0){
            binding.dividerLine.setVisibility(View.GONE);
        }else {
            binding.dividerLine.setVisibility(View.VISIBLE);
        }
        binding.descText.setText(refundTypeDetailsBean.getDesc());
        binding.labelText.setText(refundTypeDetailsBean.getLabel());
    }
}
