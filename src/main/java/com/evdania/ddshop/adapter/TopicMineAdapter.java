/*
 * Draws menu-grid cells with a centre-cropped icon, an optional animated overlay and the entry's
 * name, and passes taps to a listener of TopicAdapter's type. TopicPagerMineAdapter creates one
 * per page and sets its span count. Cells take an equal share of containerWidth only after a
 * non-zero width is set. Otherwise they keep the layout's own width.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.xjnyhg.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class TopicMineAdapter extends RecyclerView.Adapter<TopicMineAdapter.TopicViewHolder> {

    public List<HomePageBean.MenuBean> items;
    public TopicAdapter.OnTopicItemClickListener listener;//添加Item点击监听器
    public Context context;
    public int spanCount = 5; //列数
    /**
     * 0 means no width has been set, and onBindViewHolder then leaves the item's layout width
     * unchanged.
     */
    public int containerWidth = 0;

    public interface OnTopicMineItemClickListener {

    }

    /**
     * The mode argument is not stored, so every cell is labelled with getName regardless of it.
     */
    public TopicMineAdapter(Context context, List<HomePageBean.MenuBean> items, int mode) {
        this.items = items;
        this.context = context;
    }


    @NonNull
    @Override
    public TopicMineAdapter.TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_mine_item, parent, false);
        TopicViewHolder holder = new TopicViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull TopicMineAdapter.TopicViewHolder holder, int pos) {
        // Null entries return before any view is touched.
        HomePageBean.MenuBean item = items.get(pos);
        if (item == null) {
            return;
        }
        // Centre-crops the image into the icon view. Unlike TopicAdapter, it sets no thumbnail and
        // no disk-cache strategy, so Glide's defaults apply. Load errors are printed, and binding
        // continues.
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(false);
            Glide.with(context)
                    .load(item.getImage())
                    .apply(requestOptions)
                    .into(holder.iconView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Overlay visibility is set both ways on every bind, so a recycled cell does not keep an
        // old GIF.
        if (!TextUtils.isEmpty(item.getGif())) {
            Glide.with(context)
                    .load(item.getGif())
                    .into(holder.gifIcon);
            holder.gifIcon.setVisibility(View.VISIBLE);
        } else {
            holder.gifIcon.setVisibility(View.GONE);
        }
        holder.nameView.setText(item.getName());

        holder.itemView.setOnClickListener(v -> notifyItemClick(item, v));
        // Each cell gets containerWidth / spanCount pixels, rounded down: 1080 / 5 = 216, and 1084
        // / 5 is also 216. The cast requires the list to use a GridLayoutManager.
        if (containerWidth != 0) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.width = containerWidth / spanCount;
            holder.itemView.setLayoutParams(layoutParams);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so one layout and one holder class serve every cell.
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Taps do nothing until a listener is set. Only the item is passed on.
     */
    private void notifyItemClick(HomePageBean.MenuBean item, View v) {
        if (listener != null) {
            listener.onTopicItemClick(item);
        }
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }


    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public ImageView iconView;
        public ImageView gifIcon;
        public TextView nameView;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_item_content);
            iconView = itemView.findViewById(R.id.topic_icon_iv);
            nameView = itemView.findViewById(R.id.topic_name_tv);
            gifIcon = itemView.findViewById(R.id.iv_gif_icon);
        }
    }

    public void setOnItemClickListener(TopicAdapter.OnTopicItemClickListener listener) {
        this.listener = listener;
    }


}
