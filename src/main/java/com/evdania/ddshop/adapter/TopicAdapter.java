/*
 * Shows home-page menu entries as grid cells with an icon, an optional animated overlay and a
 * label, and passes taps to one OnTopicItemClickListener. The mode given at construction picks the
 * label source; mode 1 also gets switchable text sizes and a fixed icon size. Once
 * setContainerWidth supplies a non-zero width, each cell takes an equal share of it across
 * spanCount columns. TopicPagerAdapter builds one of these per page.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.xjnyhg.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    public List<HomePageBean.MenuBean> items;
    public int mode;
    public OnTopicItemClickListener listener;//添加Item点击监听器
    public Context context;
    /**
     * Defaults to 5 columns. It is only used to divide containerWidth, so it must be non-zero once
     * a width is set.
     */
    public int spanCount = 5; //列数
    /**
     * 0 leaves the layout's own item width. Any other value switches on equal-width cells in
     * onBindViewHolder.
     */
    public int containerWidth = 0;

    public TopicAdapter(Context context, List<HomePageBean.MenuBean> items, int mode) {
        this.items = items;
        this.context = context;
        this.mode = mode;
    }


    @NonNull
    @Override
    public TopicAdapter.TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_item, parent, false);
        TopicViewHolder holder = new TopicViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull TopicAdapter.TopicViewHolder holder, int pos) {
        HomePageBean.MenuBean item = items.get(pos);
        if (item == null) {
            return;
        }
        // Load failures are caught and printed, so the rest of the cell still binds. A tenth-size
        // thumbnail shows first, and DiskCacheStrategy.ALL keeps both the source and the decoded
        // image on disk.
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
        // The overlay is shown only when a GIF address exists. It is hidden explicitly otherwise,
        // so a recycled cell does not keep an old animation.
        if (!TextUtils.isEmpty(item.getGif())) {
            Glide.with(context)
                    .load(item.getGif())
                    .into(holder.gifIcon);
            holder.gifIcon.setVisibility(View.VISIBLE);
        } else {
            holder.gifIcon.setVisibility(View.GONE);
        }
        // Mode 1 uses the name and gives ChangeTextSizeView a 14 sp big size and a 13 sp normal
        // size, then refreshes it. Every other mode shows the title with the view's existing
        // sizing. The 35 dp icon size is applied only in mode 1.
        if (1 == mode) {
            holder.nameView.setText(item.getName());
            holder.nameView.setCtsv_openTextSizeMode(true);
            holder.nameView.setCtsv_bigModeTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_14));
            holder.nameView.setCtsv_NormalModeTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_13));
            holder.nameView.refreshTextSize();
            holder.iconView.getLayoutParams().width = ScreenUtil.dip2px(35.0F);
            holder.iconView.getLayoutParams().height = ScreenUtil.dip2px(35.0F);
        } else {
            holder.nameView.setText(item.getTitle());
        }
        holder.itemView.setOnClickListener(v -> notifyItemClick(item, v));
        // In big-text mode labels are cut to one line; otherwise they may wrap without limit.
        if (CommonUtils.isBigSizeMode()) {
            holder.nameView.setMaxLines(1);
        } else {
            holder.nameView.setMaxLines(Integer.MAX_VALUE);
        }
        // Integer division drops the remainder: a 1080 px container with 5 columns gives 216 px
        // cells, and 1082 px still gives 216. The cast requires this list to be laid out by a
        // GridLayoutManager.
        if (containerWidth != 0) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.width = containerWidth / spanCount;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every cell shares one layout and one holder class.
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Taps are dropped while no listener is set. The tapped view is not forwarded.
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
        public ChangeTextSizeView nameView;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_item_content);
            iconView = itemView.findViewById(R.id.topic_icon_iv);
            nameView = itemView.findViewById(R.id.topic_name_tv);
            gifIcon = itemView.findViewById(R.id.iv_gif_icon);
        }
    }

    public void setOnItemClickListener(OnTopicItemClickListener listener) {
        this.listener = listener;
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }

    public interface OnTopicItemClickListener {
        void onTopicItemClick(HomePageBean.MenuBean item);
    }


}
