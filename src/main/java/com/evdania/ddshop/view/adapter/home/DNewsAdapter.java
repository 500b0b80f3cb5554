/*
 * Binds news article entries to rows that show title, time, a read count, a cover image and a type
 * marker for each item.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class DNewsAdapter extends BaseQuickAdapter<ArticleListBean.DataBean, BaseViewHolder> {
    public DNewsAdapter(List<ArticleListBean.DataBean> data) {
        super(R.layout.rv_item_dnews, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable ArticleListBean.DataBean item) {
        helper.setText(R.id.tv_news_title,item.getTitle());
        helper.setText(R.id.tv_news_time,item.getAdd_time());
        // The click count gets the suffix 次阅读 appended, so a count of 12 reads 12次阅读.
        helper.setText(R.id.tv_new_browse_numbers,item.getClick_count()+"次阅读");
        GlideEngine.loadImageWithPlaceHolder(helper.itemView.getContext(),
                item.getFile_url(),
                helper.findView(R.id.iv_news_image),R.drawable.app_nopic_square);
        // Only an article_type of exactly "1" shows the sl_news_type marker; any other value,
        // including null, hides it. Both branches are needed because a recycled row keeps the
        // visibility it was last given.
        if ("1".equals(item.getArticle_type())){
            helper.setVisible(R.id.sl_news_type,true);
        }else {
            helper.setGone(R.id.sl_news_type,true);
        }
    }

}
