/*
 * Binds leaderboard entries into a RecyclerView where each row is either a text label or an avatar
 * image. Rows whose type is "1" show a title text. Other rows show the portrait only in the first
 * three positions and nothing after that. setData replaces the list and the label text together,
 * and an optional ItemClickCallback set through setClickListener receives row taps.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LeaderBoardBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载打赏榜信息的adapter
 */
public class LeaderBorderAdapter extends BaseRecycleViewAdapter {

    /**
     * Label shown in type "1" rows; when it is null or empty, the default text "打赏榜" is used
     * instead.
     */
    public String title;

    public interface ItemClickCallback {
        void onItemClick(View v, int position, int isCancel);
    }
    public int selectedPosition = -1;
    public LayoutInflater inflater;
    public Context context;
    public List<LeaderBoardBean> items;
    public ItemClickCallback clickListener;
    public LeaderBorderAdapter(Context context,  List<LeaderBoardBean> items) {
        if(items==null){
            this.items = new ArrayList<>();
        }else{
            this.items = items;
        }
        this.context=context;
        this.inflater= LayoutInflater.from(context);
    }

    /**
     * Title and items are replaced together before a full redraw, so label rows pick up the new
     * title in the same pass.
     */
    public void setData(List<LeaderBoardBean> items,String title) {
        this.title = title;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickCallback listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DiscoverViewHolder discoverViewHolder= (DiscoverViewHolder) holder;
        LeaderBoardBean item = items.get(i) ;
        // Every branch sets the visibility of both views because holders are recycled; leaving one
        // unset would keep whatever a previous row used.
        if ("1".equals(item.getType())) {
            discoverViewHolder.countView.setVisibility(View.VISIBLE);
            discoverViewHolder.avatarView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(title)) {
                discoverViewHolder.countView.setText("打赏榜");
            }else {
                discoverViewHolder.countView.setText(title);
            }
        } else {
            // Positions 0, 1 and 2 get an avatar, and positions 3 and above show neither view; a
            // list of five non-label entries therefore displays three portraits and two blank
            // rows.
            if (i > 2) {
                discoverViewHolder.countView.setVisibility(View.GONE);
                discoverViewHolder.avatarView.setVisibility(View.GONE);
            } else {
                // A failure to start the portrait load is printed and binding continues, so the
                // visibility changes below still run.
                try {
                    GlideEngine.loadImageWithPlaceHolder(context,item.getPortrait(),discoverViewHolder.avatarView,R.drawable.lv_icon_head_default);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                discoverViewHolder.countView.setVisibility(View.GONE);
                discoverViewHolder.avatarView.setVisibility(View.VISIBLE);
            }
        }

        // The listener is attached only if a callback is already set when the row binds; setting
        // it later affects only rows bound after that.
        if (clickListener != null) {
            discoverViewHolder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is the one captured at bind time, and the third argument
                    // is always 1.
                    clickListener.onItemClick(discoverViewHolder.containerView, i, 1);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lv_rv_item_leaderboard_image, viewGroup, false);
        return new DiscoverViewHolder(v,viewType);
    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView countView;
        public View  containerView;
        public DiscoverViewHolder(View itemView, int viewType) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_image);
            countView = itemView.findViewById(R.id.tv_board_count);
            containerView =  itemView.findViewById(R.id.ll_item_container);
        }
    }

}
