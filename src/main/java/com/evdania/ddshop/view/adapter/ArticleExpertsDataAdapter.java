/*
 * Renders each expert entry as a row with its title and a remote image, loading the picture
 * through the shared GlideEngine helper into the row's ImageView.
 */
package com.evdania.ddshop.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class ArticleExpertsDataAdapter extends BaseQuickAdapter<ArticleIndexBean.ExpertsData, BaseViewHolder> {

    public ArticleExpertsDataAdapter(List<ArticleIndexBean.ExpertsData> data) {
        super(R.layout.rv_item_article_experts_data, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable ArticleIndexBean.ExpertsData item) {

        baseViewHolder.setText(R.id.tv_experts_name, item.getTitle());
        // The context comes from the row's own view rather than the adapter, and the image is
        // loaded by URL with no corner transformation, unlike the meeting card adapters.
        GlideEngine.loadUrlImage(baseViewHolder.itemView.getContext(), item.getFile_url(), (ImageView) baseViewHolder.findView(R.id.iv_experts_image));

    }

}
