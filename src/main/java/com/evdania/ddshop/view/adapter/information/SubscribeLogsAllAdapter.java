/*
 * Binds subscription-log rows in a list that mixes several item types. Each SubscribeLogsBean's
 * item type picks one of four registered layouts, and convert branches on the holder's view type
 * to fill in one of three kinds of row: a date header, an article or video row, or an empty
 * spacer. The hideTags flag, set in the constructor, decides whether content rows also get a
 * gradient badge in front of the title that marks the row as article or video.
 */
package com.evdania.ddshop.view.adapter.information;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import badge.BadgeType;
import badge.TagStyle;
import badge.BadgeHelper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

/**
 * 订阅日志-全部订阅
 */

public class SubscribeLogsAllAdapter extends BaseMultiItemQuickAdapter<SubscribeLogsBean, BaseViewHolder> {
    /**
     * Read on each bind, so a change only affects rows bound after it.
     */
    public boolean hideTags=false;

    public SubscribeLogsAllAdapter(List<SubscribeLogsBean> data,boolean hideTags) {
        super(data);
        // Integer.MIN_VALUE：时间标题，1/2：文章，Integer.MAX_VALUE：底部空白
        addItemType(Integer.MIN_VALUE, R.layout.item_subscribe_all_logs_time);
        // Types 1 and 2 share one layout. The badge label and colour come from getType(), not from
        // the item type.
        addItemType(1, R.layout.item_subscribe_all_log_article);
        addItemType(2, R.layout.item_subscribe_all_log_article);
        addItemType(Integer.MAX_VALUE, R.layout.rv_empty_header_view);
        this.hideTags = hideTags;
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeLogsBean bean) {
        int viewType = helper.getItemViewType();
        Log.d("TAG", "convert: "+bean.getTitle());
        if (Integer.MIN_VALUE == viewType) {
            helper.setText(R.id.tv_time, bean.getTitle());
            // Passing true to setGone hides the divider under every date header.
            helper.setGone(R.id.view_video_bottom_line, true);
        }else if(1 == viewType||2 == viewType) {

            // A null or empty poster loads the local placeholder, so every content row gets an
            // image request.
            if (!TextUtils.isEmpty(bean.getPoster())) {
                GlideEngine.loadUrlImage(getContext(), bean.getPoster(), helper.getView(R.id.iv_news_image));
            } else {
                GlideEngine.loadImage(getContext(), R.drawable.app_nopic_square, helper.getView(R.id.iv_news_image));
            }
            helper.setText(R.id.title_tv, bean.getTitle());
            // The title colour is reset on every bind because the empty-title branch below may
            // have made it transparent on a recycled holder.
            helper.setTextColor(R.id.title_tv, Color.parseColor("#333333"));
            helper.setText(R.id.t_subscribe_name, bean.getSubscribe());
            if (!hideTags) {
                // This only runs while tags are shown. An empty title is replaced by placeholder
                // text drawn in a transparent colour, so the row still holds a line of text and
                // only the badge is visible.
                if (TextUtils.isEmpty(bean.getTitle())) {
                    helper.setText(R.id.title_tv, "无数据");
                    helper.setTextColor(R.id.title_tv, getContext().getColor(R.color.transparent));
                }
                TagStyle tagStyle = new TagStyle(BadgeType.TEXT);
                // "1" gives the article label; any other value, null included, gives the video
                // label and the blue gradient below.
                tagStyle.setText("1".equals(bean.getType()) ? "文章" : "视频");
                tagStyle.setTextSize(ScreenUtil.dip2px(10));
                tagStyle.setRadius(ScreenUtil.dip2px(3));
                tagStyle.setLeftPadding(ScreenUtil.dip2px(5));
                tagStyle.setRightPadding(ScreenUtil.dip2px(5));
                tagStyle.setMarginRight(ScreenUtil.dip2px(2));
                tagStyle.setTopPadding(ScreenUtil.dip2px(1));
                tagStyle.setBottomPadding(ScreenUtil.dip2px(1));
                if ("1".equals(bean.getType())) {
                    tagStyle.setGradientStartColor(Color.parseColor("#FF8400"));
                    tagStyle.setGradientEndColor(Color.parseColor("#FFB341"));
                } else {
                    tagStyle.setGradientStartColor(Color.parseColor("#027CFF"));
                    tagStyle.setGradientEndColor(Color.parseColor("#55ADFF"));
                }
                //给TextView设置Tag
                BadgeHelper.addTag((TextView) helper.findView(R.id.title_tv), tagStyle);
            }
        }
        else {
            // Rows of every other type, such as the Integer.MAX_VALUE spacer, get no data. Their
            // holder is only passed to PublicPageUtils.setLayoutParamsZero.
            PublicPageUtils.setLayoutParamsZero(helper);
        }
    }

}
