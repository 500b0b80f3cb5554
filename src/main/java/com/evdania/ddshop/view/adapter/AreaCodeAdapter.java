/*
 * Binds area code entries to a list row, showing the code and the country or region name side by
 * side.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.xjnyhg.R;

/**
 * 国家编号布局适配器
 */
public class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeBean, BaseViewHolder> {

    /**
     * Only the row layout is given here and no initial list is passed, so rows appear once data is
     * supplied through the base adapter's data methods.
     */
    protected AreaCodeAdapter() {
        super(R.layout.item_area_code);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AreaCodeBean areaCodeBean) {

        TextView tv_code = (TextView) baseViewHolder.getView(R.id.tv_code);
        TextView tv_country = (TextView) baseViewHolder.getView(R.id.tv_country);

        // Null or empty fields become an empty string, so a recycled row never keeps text from a
        // previous entry.
        tv_code.setText(TextUtils.isEmpty(areaCodeBean.getCode()) ? "" : areaCodeBean.getCode());
        tv_country.setText(TextUtils.isEmpty(areaCodeBean.getArea()) ? "" : areaCodeBean.getArea());
    }


}
