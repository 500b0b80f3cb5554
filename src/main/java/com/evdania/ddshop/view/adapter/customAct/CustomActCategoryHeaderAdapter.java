/*
 * Binds category header chips. The item whose classX is "active" gets white text on the app's main
 * color; every other item gets #333333 text on the main color with an alpha factor of 0.1. The
 * category name is set last.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.customact.CustomActCategoryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class CustomActCategoryHeaderAdapter extends BaseQuickAdapter<CustomActCategoryBean.CategoriesBean, BaseViewHolder> {

    public CustomActCategoryHeaderAdapter(List<CustomActCategoryBean.CategoriesBean> datas) {
        super(R.layout.item_custom_act_category_header, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActCategoryBean.CategoriesBean item) {
        // Both branches set the text color and the fill, so a recycled chip never keeps the other
        // state's look; any classX other than exactly "active", including null, takes the
        // unselected branch.
        if ("active".equals(item.getClassX())) {
            helper.setTextColor(R.id.tv_item_category_name, Color.WHITE);
            ((ShapeLinearLayout) helper.getView(R.id.sll_header_layout)).setSolid(CommonUtils.getMainColor());
        } else {
            helper.setTextColor(R.id.tv_item_category_name, Color.parseColor("#333333"));
            ((ShapeLinearLayout) helper.getView(R.id.sll_header_layout)).setSolid(CommonUtils.getAlphaColor(CommonUtils.getMainColor(), 0.1f));
        }
        helper.setText(R.id.tv_item_category_name, item.getCat_name());
    }
}
