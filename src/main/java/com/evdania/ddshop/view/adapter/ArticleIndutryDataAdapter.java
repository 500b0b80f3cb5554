/*
 * Shows meeting entries as cards with place, title, start time and a cover image with rounded top
 * corners. It uses the same MeetingBean as ArticleMeetingDataAdapter but binds place and start
 * time rather than address and creation time, and it keeps the status label hidden.
 */
package com.evdania.ddshop.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ArticleIndutryDataAdapter extends BaseQuickAdapter<ArticleIndexBean.MeetingBean, BaseViewHolder> {

    public ArticleIndutryDataAdapter(List<ArticleIndexBean.MeetingBean> data) {
        super(R.layout.rv_item_indutry_show_data, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable ArticleIndexBean.MeetingBean item) {

        ShapeTextView tv_status = (ShapeTextView) baseViewHolder.getView(R.id.tv_status);

        // The label is hidden on every bind, so the status text set next never becomes visible in
        // this adapter.
        tv_status.setVisibility(View.GONE);
        tv_status.setText(item.getStatus_text());

        baseViewHolder.setText(R.id.tv_place, item.getPlace());
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_time, item.getStart_time());

        // The corner radius is 10 passed through ScreenUtil.dip2px, and only the top corners are
        // rounded.
        GlideEngine.loadImage(getContext(), item.getCover_picture(), (ImageView) baseViewHolder.findView(R.id.iv_image), ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP);

    }


}
