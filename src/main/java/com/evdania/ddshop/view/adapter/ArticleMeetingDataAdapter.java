/*
 * Binds meeting cards with title, address, creation time, a cover image with rounded top corners
 * and a status badge whose fill and text follow the status code. The public statusVisible flag
 * decides whether the badge is shown; it is read on each bind, so changing it only affects rows
 * bound afterwards unless the list is refreshed.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;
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

public class ArticleMeetingDataAdapter extends BaseQuickAdapter<ArticleIndexBean.MeetingBean, BaseViewHolder> {

    /**
     * Defaults to true; setting it false hides the badge on every row bound after the change.
     */
    public boolean statusVisible = true;

    public ArticleMeetingDataAdapter(List<ArticleIndexBean.MeetingBean> data) {
        super(R.layout.rv_item_article_meeting_data, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable ArticleIndexBean.MeetingBean item) {

        ShapeTextView tv_status = (ShapeTextView) baseViewHolder.getView(R.id.tv_status);

        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_place, item.getAddress());
        baseViewHolder.setText(R.id.tv_time, item.getCreate_time());

        GlideEngine.loadImage(getContext(), item.getCover_picture(), (ImageView) baseViewHolder.findView(R.id.iv_image), ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP);

        //状态 1待发布 2报名中 3进行中 4已结束 5已取消
        String status = item.getStatus();
        // Codes 1 to 5 get fixed labels; codes 1 and 2 share one fill, 3 has its own, and 4, 5 and
        // any other value share a third. For an unlisted code such as "6" the bean's status_text
        // is shown with that shared fill.
        switch (status) {
            case "1":
                tv_status.setMSolid(Color.parseColor("#FC6135"));
                tv_status.setText("待发布");
                break;
            case "2":
                tv_status.setMSolid(Color.parseColor("#FC6135"));
                tv_status.setText("报名中");
                break;
            case "3":
                tv_status.setMSolid(Color.parseColor("#58BE8E"));
                tv_status.setText("进行中");
                break;
            case "4":
                tv_status.setMSolid(Color.parseColor("#80000000"));
                tv_status.setText("已结束");
                break;
            case "5":
                tv_status.setMSolid(Color.parseColor("#80000000"));
                tv_status.setText("已取消");
                break;
            default:
                tv_status.setMSolid(Color.parseColor("#80000000"));
                tv_status.setText(item.getStatus_text());
                break;

        }

        // Visibility is set in both branches so a recycled badge always follows the current flag.
        if(statusVisible){
            tv_status.setVisibility(View.VISIBLE);
        }else {
            tv_status.setVisibility(View.GONE);
        }



    }


}
