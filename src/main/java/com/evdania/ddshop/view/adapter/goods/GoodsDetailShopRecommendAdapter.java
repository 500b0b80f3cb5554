/*
 * Fills one page of shop-recommended goods. Each row is inflated from
 * layout_goods_shop_recommend_item and shows the name, the price formatted by
 * CommonUtils.formatAmount and a thumbnail loaded through GlideEngine. Clicks go through
 * dispatchClick to the optional OnItemClickListener. GoodsDetailShopRecommendPagerAdapter creates
 * one of these for each page. When containerWidth is non-zero, each item's width is forced to
 * containerWidth / spanCount.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

/**
 * 店铺推荐商品列表适配器
 */
public class GoodsDetailShopRecommendAdapter extends RecyclerView.Adapter<GoodsDetailShopRecommendAdapter.TopicViewHolder> {
    /**
     * Positions map directly to indices in this list, and getItemCount returns its size.
     */
    public List<GoodsDetailShopRecommendBean> items;
    public Context context;
    /**
     * Divisor for item widths; it must not be 0 while containerWidth is non-zero, or integer
     * division throws.
     */
    public int spanCount = 3;
    /**
     * Zero leaves item widths as the layout defines them.
     */
    public int containerWidth = 0;
    public OnItemClickListener listener;

    public GoodsDetailShopRecommendAdapter(Context context, List<GoodsDetailShopRecommendBean> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * set the item count for each row
     * @param count item count
     */
    public void setSpanCount(int count) {
        // Affects only the width calculation in onBindViewHolder, not the RecyclerView's layout
        // manager.
        spanCount = count;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goods_shop_recommend_item,parent,false));
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void dispatchClick(GoodsDetailShopRecommendBean item, View patternView) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public interface OnItemClickListener {
        /**
         * item click callback
         * @param item clicked goods
         */
        void onItemClick(GoodsDetailShopRecommendBean item);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {

        GoodsDetailShopRecommendBean item = items.get(position);
        // A null entry returns before anything is set, leaving the holder with whatever it showed
        // before.
        if (item == null) {
            return;
        }

        holder.contentLayout.getLayoutParams();

        holder.nameText.setText(item.getGoods_name());
        holder.priceText.setText(CommonUtils.formatAmount(item.getShop_price()));
        GlideEngine.loadImage(context, item.getGoods_thumb(), holder.thumbImage, 10.0F);

        holder.itemView.setOnClickListener(v -> dispatchClick(item, v));

        if (containerWidth != 0) {
            // The cast requires the RecyclerView to use a GridLayoutManager; for example,
            // containerWidth 900 with spanCount 3 gives each item a width of 300.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.width = (int)(containerWidth / spanCount);
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public ImageView thumbImage;
        public TextView nameText;
        public TextView priceText;

        /**
         * Looks the child views up once per holder, so binding does not repeat the findViewById
         * calls.
         */
        public TopicViewHolder(View view) {
            super(view);

            contentLayout = (LinearLayout) view.findViewById(R.id.ll_item_content);
            thumbImage = (ImageView) view.findViewById(R.id.iv_goods_thumb);
            nameText = (TextView) view.findViewById(R.id.tv_goods_name);
            priceText = (TextView) view.findViewById(R.id.tv_price);
        }
    }


}
