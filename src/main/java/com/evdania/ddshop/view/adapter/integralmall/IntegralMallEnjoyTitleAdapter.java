/*
 * Shows category title tabs: each item's name is displayed, and its selected flag decides both the
 * underline and whether the name is bold. The constructor supplies only the layout, so the data
 * has to be set through BaseQuickAdapter after the adapter is built.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.xjnyhg.R;

public class IntegralMallEnjoyTitleAdapter extends BaseQuickAdapter<IntegralMallBean.IntegralClassBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, IntegralMallBean.IntegralClassBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set the underline and the typeface, because a reused holder can still
        // carry the previous item's styling.
        if (item.isSelected()) {
            helper.setGone(R.id.iv_underline, false);
            TextView textView = helper.getView(R.id.tv_name);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setGone(R.id.iv_underline, true);
            TextView textView = helper.getView(R.id.tv_name);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Being protected, only subclasses or package code can call it.
     */
    protected IntegralMallEnjoyTitleAdapter() {
        super(R.layout.item_integral_mall_enjoy_title_layout);
    }
}
