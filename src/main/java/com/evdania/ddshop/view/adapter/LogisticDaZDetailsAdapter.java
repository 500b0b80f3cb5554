/*
 * Declares a string-item adapter whose layout resource is 0 and whose bind sets nothing.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

//物流详情
public class LogisticDaZDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, String s) {

    }

    /**
     * Protected, so only subclasses or code in the same package can create it.
     */
    protected LogisticDaZDetailsAdapter() {
        super(0);
    }
}
