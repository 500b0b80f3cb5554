/*
 * Drives a subscription detail feed that mixes video cards, article cards and blank header or
 * empty rows, each picked by the item's type. Video rows take the avatar and name from the shared
 * headerBean and everything else from the item. Article rows show counts, time and poster, and put
 * a red pinned tag before the title when the item is on top. Any other type gets its layout params
 * reset through PublicPageUtils. The "notifyLike_collection" payload refreshes only the like and
 * collection icons of video rows.
 */
package com.evdania.ddshop.view.adapter.information;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

import app.ui.SpanTextBuilder;

public class SubscribeDetailsAllAdapter extends BaseMultiItemQuickAdapter<SubscribeContentData, BaseViewHolder> {

    /**
     * Supplies the avatar and name for every video row, so it must be non-null whenever video
     * items are bound.
     */
    public SubscribeDetailsBaseBean headerBean;

    public SubscribeDetailsAllAdapter(List<SubscribeContentData> data, SubscribeDetailsBaseBean headerBean) {
        super(data);
        // Each item's reported type picks one of these layouts. The header and empty types share
        // the same layout.
        addItemType(ItemType.TYPE_VIDEO, R.layout.item_subscribe_video_style1);
        addItemType(ItemType.TYPE_ARTICLE, R.layout.item_subscribe_article_style);
        addItemType(ItemType.TYPE_HEADER_VIEW, R.layout.rv_empty_header_view);
        addItemType(ItemType.TYPE_EMPTY_VIEW, R.layout.rv_empty_header_view);
        this.headerBean = headerBean;
    }

    @Override
    public void convert(BaseViewHolder holder, SubscribeContentData item) {

        // 视频
        int itemViewType = holder.getItemViewType();
        // getItemViewType returns the type the holder was created for, so the views looked up
        // below exist in that layout.
        if (ItemType.TYPE_VIDEO == itemViewType) {
            GlideEngine.loadUrlImage(getContext(), headerBean.getImage(), holder.getView(R.id.iv_user_header));
            holder.setText(R.id.tv_subscribe_name, headerBean.getName());

            holder.setText(R.id.tv_create_name, item.getCreated_at());
            holder.setText(R.id.tv_video_name, item.getTitle());
            GlideEngine.loadUrlImage(getContext(), item.getPoster(), holder.getView(R.id.iv_video_poster));

            // Both states are set explicitly so a recycled video row does not keep the previous
            // item's icons.
            if (item.isIs_like()) {
                holder.setImageResource(R.id.iv_icon_dianzan, R.mipmap.common_icon_dianzan);
            } else {
                holder.setImageResource(R.id.iv_icon_dianzan, R.mipmap.common_icon_undianzan);
            }

            if (item.isIs_collect()) {
                holder.setImageResource(R.id.iv_icon_collection, R.mipmap.common_icon_collecton);
            } else {
                holder.setImageResource(R.id.iv_icon_collection, R.mipmap.common_icon_uncollection);
            }

        }
        // 文章
        else if (ItemType.TYPE_ARTICLE == itemViewType) {

            // 加载标题
            holder.setText(R.id.tv_news_title, item.getTitle());
            holder.setText(R.id.tv_new_browse_numbers, item.getClick_count() + "阅读");
            holder.setText(R.id.tv_new_likes_numbers, item.getLike_num() + "点赞");
            holder.setText(R.id.tv_news_time, item.getCreated_at());

            // The type tag is hidden on every article row in this list.
            holder.setGone(R.id.sl_news_type, true);

            // The square placeholder shows while the poster loads.
            GlideEngine.loadImageWithPlaceHolder(getContext(), item.getPoster(), holder.getView(R.id.iv_news_image), R.drawable.app_nopic_square);

            // 更改标题布局（置顶标签拼接标题）
            if (item.isIs_top()) {
                // This replaces the plain title set above with a span: a red "[置顶]" tag followed
                // by the title. A null or empty title leaves only the tag.
                holder.setText(R.id.tv_news_title, new SpanTextBuilder()
                        .appendColored("[置顶]", Color.parseColor("#ff1d1d"))
                        .append(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                        .getBuilder());
            }

        } else {

            // Any type not matched above falls through to this layout reset, including the header
            // and empty placeholders.
            PublicPageUtils.setLayoutParamsZero(holder);
        }


    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SubscribeContentData item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);

        // Only the first payload is checked, by its toString. For example,
        // notifyItemChanged(position, "notifyLike_collection") lands here.
        if (payloads != null && payloads.size() > 0 &&
                "notifyLike_collection".equals(payloads.get(0).toString())) {

            int itemViewType = holder.getItemViewType();
            // Only video rows carry the like and collection icons, so rows of other types are left
            // as they are.
            if (ItemType.TYPE_VIDEO == itemViewType) {

                if (item.isIs_like()) {
                    holder.setImageResource(R.id.iv_icon_dianzan, R.mipmap.common_icon_dianzan);
                } else {
                    holder.setImageResource(R.id.iv_icon_dianzan, R.mipmap.common_icon_undianzan);
                }

                if (item.isIs_collect()) {
                    holder.setImageResource(R.id.iv_icon_collection, R.mipmap.common_icon_collecton);
                } else {
                    holder.setImageResource(R.id.iv_icon_collection, R.mipmap.common_icon_uncollection);
                }

            }

        }

    }

    /**
     * The type ids must be distinct. Integer.MAX_VALUE keeps the empty type apart from the small
     * ids 1 to 3.
     */
    public static class ItemType {

        // 横屏视频样式1
        public static final int TYPE_VIDEO = 2;

        // 图文样式1
        public static final int TYPE_ARTICLE = 1;

        // 空出头部占位
        public static final int TYPE_HEADER_VIEW = 3;

        public static final int TYPE_EMPTY_VIEW = Integer.MAX_VALUE;

    }



}
