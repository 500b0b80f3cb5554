/*
 * Binds child category beans into the horizontal list of an industry row, showing each child's
 * name colored by its selected flag.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;
import com.xjnyhg.R;

import java.util.List;

public class ArticleIndutryChildShowAdapter extends BaseQuickAdapter<ArticleIndustryCategoryBean.AIndustryShowData, BaseViewHolder> {

    public ArticleIndutryChildShowAdapter( List<ArticleIndustryCategoryBean.AIndustryShowData> data) {
        super(R.layout.rv_item_indytry_show_item_data, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable ArticleIndustryCategoryBean.AIndustryShowData item) {

        baseViewHolder.setText(R.id.tv_title, item.getChildName());

        // The color is set in both branches so a recycled view never keeps another child's
        // selected color; the flag itself is set by ArticleIndustryAdapter on tap.
        if(item.isSelected()){
            baseViewHolder.setTextColor(R.id.tv_title,Color.parseColor("#5556FF"));
        }else {
            baseViewHolder.setTextColor(R.id.tv_title,Color.parseColor("#333333"));
        }

    }


}
