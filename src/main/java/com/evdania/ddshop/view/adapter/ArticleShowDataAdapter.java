/*
 * Binds article rows with title and display time, hiding the divider on the first row so dividers
 * appear only between rows.
 */
package com.evdania.ddshop.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.xjnyhg.R;

import java.util.List;

public class ArticleShowDataAdapter extends BaseQuickAdapter<ArticleIndexBean.ExpertsData, BaseViewHolder> {

    public ArticleShowDataAdapter(List<ArticleIndexBean.ExpertsData> data) {
        super(R.layout.rv_item_article_show_item_data, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable ArticleIndexBean.ExpertsData item) {

        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_time, item.getShow_add_time());

        // getItemPosition finds the item's index in the data list; position 0 hides the divider,
        // and every other row shows it again explicitly so a recycled view doesn't keep it hidden.
        if(getItemPosition(item)==0){
            baseViewHolder.setGone(R.id.view_divider,true);
        }else {
            baseViewHolder.setVisible(R.id.view_divider,true);
        }


    }


}
