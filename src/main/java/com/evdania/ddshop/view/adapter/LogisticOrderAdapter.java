/*
 * Declares a string-list adapter whose bind step changes nothing in the row.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogisticOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected LogisticOrderAdapter() {
        super(0);
    }

    /**
     * Left empty, so no view in the row is filled from the string item.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
    }

}
