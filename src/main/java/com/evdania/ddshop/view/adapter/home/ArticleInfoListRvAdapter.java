/*
 * Fills article rows with a title, a category, a time, a read count and an image. The image uses
 * the app_nopic_square drawable as its placeholder.
 */
package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class ArticleInfoListRvAdapter extends BaseQuickAdapter<ArticleInfoBean.HotBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, and every row uses rv_item_acticle_info.
     */
    public ArticleInfoListRvAdapter(List<ArticleInfoBean.HotBean> data) {
        super(R.layout.rv_item_acticle_info, data);
    }

    /**
     * The read count is shown as the number followed by "次阅读". The image is loaded through the
     * row's own context.
     */
    @Override
    public void convert(BaseViewHolder holder, @Nullable ArticleInfoBean.HotBean item) {
        // 设置标题
        holder.setText(R.id.text_title, item.getTitle());
        // 设置分类
        holder.setText(R.id.text_classes, item.getCat_name());
        // 设置时间
        holder.setText(R.id.text_time, item.getAdd_time());
        // 设置阅读次数
        holder.setText(R.id.text_watch_num, item.getClick_count() + "次阅读");
        // 展示图片
        GlideEngine.loadImageWithPlaceHolder(holder.itemView.getContext(), item.getFile_url(), (ImageView) holder.findView(R.id.roundImageView), R.drawable.app_nopic_square);
    }
}
