/*
 * Binds the search results for subscription logs in a single layout. Each row shows a title, the
 * subscription name, a poster and a gradient badge that labels it as article or video. The title
 * view's original colours are kept in a view tag. Every recycled row starts from them before the
 * empty-title branch can make the text transparent.
 */
package com.evdania.ddshop.view.adapter.information;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import badge.BadgeType;
import badge.TagStyle;
import badge.BadgeHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

/***
 * 订阅日志，搜索页adapter
 */

public class SubscribeLogsSearchResultAdapter extends BaseQuickAdapter<SubscribeLogsBean, BaseViewHolder>  {

    public SubscribeLogsSearchResultAdapter(@Nullable List<SubscribeLogsBean> data) {
        super(R.layout.item_subscribe_log_search_result, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable SubscribeLogsBean item) {

        // This call dereferences item, so a null item throws here even though the parameter is
        // marked @Nullable.
        helper.setText(R.id.title_tv,item.getTitle());
        TextView titleTv = helper.getView(R.id.title_tv);
        // On a holder's first bind, the layout's ColorStateList is stored under the key
        // R.id.title_tv. Later binds restore it, which undoes a transparent colour left by an
        // earlier item that had no title.
        if (titleTv.getTag(R.id.title_tv) == null) {
            titleTv.setTag(R.id.title_tv, titleTv.getTextColors());
        }
        titleTv.setTextColor((ColorStateList) titleTv.getTag(R.id.title_tv));
        helper.setText(R.id.t_subscribe_name,item.getSubscribe());

        // The poster is passed to the loader unchecked; no placeholder is chosen here.
        GlideEngine.loadUrlImage(getContext(), item.getPoster(), helper.getView(R.id.iv_news_image));
        // An empty title becomes "无数据" drawn in a transparent colour, so the text line remains
        // while only the badge shows.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.title_tv,"无数据");
            helper.setTextColor(R.id.title_tv,getContext().getColor(R.color.transparent));
        }
        TagStyle tagStyle = new TagStyle(BadgeType.TEXT);
        tagStyle.setText("1".equals(item.getType()) ? "文章" : "视频");
        tagStyle.setTextSize(ScreenUtil.dip2px(10));
        tagStyle.setRadius(ScreenUtil.dip2px(3));
        tagStyle.setLeftPadding(ScreenUtil.dip2px(5));
        tagStyle.setRightPadding(ScreenUtil.dip2px(5));
        tagStyle.setMarginRight(ScreenUtil.dip2px(2));
        tagStyle.setTopPadding(ScreenUtil.dip2px(1));
        tagStyle.setBottomPadding(ScreenUtil.dip2px(1));
        // Type "1" gets the orange gradient; any other value, null included, gets the blue one.
        if ("1".equals(item.getType())) {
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
