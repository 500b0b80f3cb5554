/*
 * Binds pickup-address rows, showing each address with its full address on a second line when one
 * exists, and colouring the chosen row. The highlight comes from one of two sources: a position
 * set through setSelectedPosition, or, while none is set, each item's own picker-selected flag.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.databinding.RvBottomTihuoAddressLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

public class TiHuoAddressSelectedAdapter extends BaseRvAdapter<OrderApplyDeliveryBean.orderTihuoAddressBean> {

    /**
     * Integer.MAX_VALUE means no position has been chosen, and convert then falls back to
     * item.isPickerSelected(). Any other value is matched against the row's layout position; for
     * example, 2 highlights only the third row.
     */
    public int selectedPosition = Integer.MAX_VALUE;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_bottom_tihuo_address_layout;
    }

    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, ViewDataBinding viewDataBinding, OrderApplyDeliveryBean.orderTihuoAddressBean item) {
        RvBottomTihuoAddressLayoutBinding binding = (RvBottomTihuoAddressLayoutBinding) holder.getBinding();
        binding.selectedMsg.setText(item.getAddr());
        binding.desc.setText(item.getFullAddress());
        // TextUtils.isEmpty treats null and "" alike, so the second line collapses in either case.
        if (TextUtils.isEmpty(item.getFullAddress())) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setVisibility(View.VISIBLE);
        }
        // Each branch sets a colour on both text views, so a recycled row never keeps the
        // highlight of the item it showed before.
        if (selectedPosition != Integer.MAX_VALUE) {
            if (holder.getLayoutPosition() == selectedPosition) {
                binding.selectedMsg.setTextColor(CommonUtils.getMainColor());
                binding.desc.setTextColor(CommonUtils.getMainColor());
            } else {
                binding.selectedMsg.setTextColor(Color.parseColor("#1D2129"));
                binding.desc.setTextColor(Color.parseColor("#1D2129"));
            }
        } else {
            if (item.isPickerSelected()) {
                binding.selectedMsg.setTextColor(CommonUtils.getMainColor());
                binding.desc.setTextColor(CommonUtils.getMainColor());
            } else {
                binding.selectedMsg.setTextColor(Color.parseColor("#1D2129"));
                binding.desc.setTextColor(Color.parseColor("#1D2129"));
            }
        }
    }

    /**
     * This only stores the value. Colours change when rows are next bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
