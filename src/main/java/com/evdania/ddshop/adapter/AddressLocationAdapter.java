/*
 * Shows location search results as address rows and marks each row whose own selected flag is set.
 * The adapter keeps no selection state of its own, so callers change the selection by updating the
 * beans and rebinding.
 */
package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvAddressLocationBinding;
import com.xjnyhg.R;

/**
 * 地址搜索适配器
 */

public class AddressLocationAdapter extends BaseRvAdapter<AddressBean> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_address_location;
    }

    /**
     * Returns the first flagged item in list order, or null when the list is empty or no item is
     * flagged.
     */
    public AddressBean getSelectedAddress() {
        if (getData() != null && getData().size() > 0) {
            for (AddressBean item : getData()) {
                if (item.isSelected()) {
                    return item;
                }
            }
        }
        return null;
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, ViewDataBinding dataBinding, final AddressBean item) {
        RvAddressLocationBinding binding = (RvAddressLocationBinding) dataBinding;
        binding.tvAddress.setText(item.getAddress());

        // A distance of -1 repeats the address in the second line; any other value gives a line
        // such as "120m |  " followed by the snippet.
        if (-1==item.getDistance()) {
            binding.tvAddressDesc.setText(item.getAddress());
        } else {
            binding.tvAddressDesc.setText(item.getDistance()+"m |  "+item.getPoiSnippet());
        }
        if (item.isSelected()) {
            binding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelected.setVisibility(View.GONE);
        }


    }


}
