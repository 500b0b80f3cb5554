/*
 * Draws the same kind of menu-grid cell as TopicAdapter, but from its own layout and with a plain
 * TextView label, and it reuses TopicAdapter's listener type for taps. Mode 3 labels cells with
 * the category name. Mode 4 labels them with the name and replaces the icon and overlay, loaded
 * from image and gif, with the img and move_img sources. TopicCommonPagerAdapter creates one of
 * these per page.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class TopicCommonAdapter extends RecyclerView.Adapter<TopicCommonAdapter.TopicViewHolder> {

    public List<HomePageBean.MenuBean> items;
    public int mode;
    public TopicAdapter.OnTopicItemClickListener listener;//添加Item点击监听器

    public Context context;
    public int containerWidth = 0;
    public int spanCount = 5; //列数

    public TopicCommonAdapter(Context context, List<HomePageBean.MenuBean> items, int mode) {
        this.items = items;
        this.context = context;
        this.mode = mode;
    }


    @NonNull
    @Override
    public TopicCommonAdapter.TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_common_item, parent, false);
        TopicViewHolder holder = new TopicViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull TopicCommonAdapter.TopicViewHolder holder, int pos) {
        HomePageBean.MenuBean item = items.get(pos);
        if (item == null) {
            return;
        }
        // The image and GIF loaded here are the defaults for every mode. In mode 4 a second
        // request into the same views replaces each of them.
        try {
            RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(item.getImage())
                    .thumbnail(0.1f)
                    .apply(requestOptions)
                    .into(holder.iconView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Visibility is set both ways, so a recycled cell never shows a stale overlay.
        if (!TextUtils.isEmpty(item.getGif())) {
            Glide.with(context)
                    .load(item.getGif())
                    .into(holder.gifIcon);
            holder.gifIcon.setVisibility(View.VISIBLE);
        } else {
            holder.gifIcon.setVisibility(View.GONE);
        }
        // Big-text mode allows two lines here, where TopicAdapter allows only one.
        if (CommonUtils.isBigSizeMode()) {
            holder.nameView.setMaxLines(2);
        } else {
            holder.nameView.setMaxLines(Integer.MAX_VALUE);
        }
        // Modes other than 3 and 4 set no label text.
        if (3 == mode) {
            holder.nameView.setText(item.getCate_name());
        } else if (4 == mode) {
            holder.nameView.setText(item.getName());
            try {
                Glide.with(context)
                        .load(item.getImg())
                        .into(holder.iconView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Mode 4 decides overlay visibility again from move_img, overriding the gif-based
            // choice above. An item with a gif but no move_img ends with the overlay hidden.
            if (!TextUtils.isEmpty(item.getMove_img())) {
                Glide.with(context)
                        .load(item.getMove_img())
                        .into(holder.gifIcon);
                holder.gifIcon.setVisibility(View.VISIBLE);
            } else {
                holder.gifIcon.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(v -> notifyItemClick(item, v));
        // Uses the same equal-width rule as TopicAdapter: containerWidth / spanCount, rounded down
        // (1080 / 5 = 216). It runs only after a non-zero width is set, and the cast requires a
        // GridLayoutManager.
        if (containerWidth != 0) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.width = containerWidth / spanCount;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Taps are ignored until setOnItemClickListener has supplied a listener.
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
        public ImageView iconView;
        public ImageView gifIcon;
        public TextView nameView;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.topic_icon_iv);
            nameView = itemView.findViewById(R.id.topic_name_tv);
            gifIcon = itemView.findViewById(R.id.iv_gif_icon);
        }
    }

    /**
     * Takes TopicAdapter's listener interface, so one handler can serve both kinds of grid.
     */
    public void setOnItemClickListener(TopicAdapter.OnTopicItemClickListener listener) {
        this.listener = listener;
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }

}
