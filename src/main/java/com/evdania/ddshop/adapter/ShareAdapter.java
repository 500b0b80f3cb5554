/*
 * Lists share targets with an icon and a name per row. The divider is hidden for position 0 and
 * shown for the others.
 */
package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.databinding.RvItemShareBinding;
import com.xjnyhg.R;

public class ShareAdapter extends BaseRvAdapter<ShareBean> {

    /**
     * Holds the binding of the most recently converted row, overwritten on every convert.
     */
    public RvItemShareBinding binding;

    @Override
    public int getLayoutId(int i) {
        return R.layout.rv_item_share;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);
        // binding is only assigned in convert, so it is null here until an item has been bound.
        // The first row hides its divider.
        if(i == 0){
            // The divider is toggled through the shared field, so this relies on the field
            // pointing at the row just bound by the super call.
            binding.divider.setVisibility(View.GONE);
        }else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ViewDataBinding viewDataBinding, ShareBean shareBean) {
        binding = (RvItemShareBinding) viewDataBinding;
        binding.shareType.setText(shareBean.getName());
        binding.shareIcon.setImageResource(shareBean.getIcon());
    }
}
