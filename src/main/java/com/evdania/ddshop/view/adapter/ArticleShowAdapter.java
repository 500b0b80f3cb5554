/*
 * Builds the article home sections: each row has a title badge and a single-column list of
 * articles rendered by ArticleShowDataAdapter. Tapping an article opens its URL through
 * NavigateUtils, and the row's more label or arrow posts the category id of the section's first
 * article on the selected_dn_article_new channel.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.List;

/**
 * 文章首页
 */
public class ArticleShowAdapter extends BaseQuickAdapter<ArticleIndexBean.ArticleShowData, BaseViewHolder> {

    public ArticleShowAdapter(List<ArticleIndexBean.ArticleShowData> data) {
        super(R.layout.rv_item_article_show_data, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable ArticleIndexBean.ArticleShowData item) {

        // Only a section titled exactly 论文展示 gets the iv_article_red_bg background; every other
        // title, null included, gets iv_article_blue_bg. Calling equals on the constant keeps a
        // null title from throwing.
        if("论文展示".equals(item.getTitle())){
            baseViewHolder.setBackgroundResource(R.id.tv_data_title,R.mipmap.iv_article_red_bg);
        }else {
            baseViewHolder.setBackgroundResource(R.id.tv_data_title,R.mipmap.iv_article_blue_bg);
        }

        baseViewHolder.setText(R.id.tv_data_title, item.getTitle());

        ArticleShowDataAdapter adapter = new ArticleShowDataAdapter(item.getData());
        RecyclerView rv = (RecyclerView) baseViewHolder.getView(R.id.recyclerView_data);
        // A span count of 1 lays the articles out as one vertical column.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Articles without a URL are ignored, so tapping them does nothing.
            String url = adapter.getData().get(position).getUrl();
            if (!TextUtils.isEmpty(url)) {
               NavigateUtils.navigate(getContext(), url);
            }
        });
        // The text label forwards its click to the arrow icon, so both share the handler below.
        baseViewHolder.findView(R.id.tv_experts_more).setOnClickListener(view -> {
            baseViewHolder.findView(R.id.iv_experts_more).callOnClick();
        });
        baseViewHolder.findView(R.id.iv_experts_more).setOnClickListener(view -> {
            // Only the first article's cat_id is posted, so that article's category stands for the
            // whole section; a null or empty list posts nothing.
            if(item.getData()!=null&&item.getData().size()>0){
                LiveEventBus.get("selected_dn_article_new").post(item.getData().get(0).getCat_id());
            }
        });

    }


}
