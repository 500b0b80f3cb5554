/*
 * Lists the levels of a store membership scheme. Each row shows the level name, a rights line with
 * a dark prefix, and a divider whose visibility depends on whether the entry is flagged as the
 * last one.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.databinding.RvItemStoreVipRuleBinding;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class StoreVipRuleAdapter extends BaseRvAdapter<StoreVipBean.ListBean> {

    @Override
    public int getLayoutId(int i) {
        return R.layout.rv_item_store_vip_rule;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ViewDataBinding viewDataBinding, StoreVipBean.ListBean listBean) {
        RvItemStoreVipRuleBinding storeVipLevelBinding = (RvItemStoreVipRuleBinding) viewDataBinding;
        //对应权益
        storeVipLevelBinding.ruleTitle.setText(
                new SpanTextBuilder()
                        .appendColored("对应权益：", Color.parseColor("#333333"))
                        .append(TextUtils.isEmpty(listBean.getRights()) ? "暂无" : listBean.getRights())
                        .build()
        );
        storeVipLevelBinding.ruleDesc.setText(listBean.getName());
        // The last entry makes its divider INVISIBLE rather than GONE, so the row keeps the same
        // height as the others.
        if(listBean.isLastDate()){
            storeVipLevelBinding.ruleDivider.setVisibility(View.INVISIBLE);
        }else {
            storeVipLevelBinding.ruleDivider.setVisibility(View.VISIBLE);
        }
    }
}
