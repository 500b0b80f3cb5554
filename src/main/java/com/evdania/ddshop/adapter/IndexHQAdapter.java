/*
 * Shows market quote cards in a grid, each with a name, price, change rate, an up or down icon,
 * and a divider on every card but the last. Card width is fixed at half the screen width, read
 * once from the top activity in the constructor, so two cards span the screen. Binding requires a
 * GridLayoutManager. Taps go to the listener set through setOnItemClickListener as event code 2
 * with the card's url.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.home.ZiXunIndexMacroFuturesBean;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.xjnyhg.R;

import java.util.List;

public class IndexHQAdapter extends RecyclerView.Adapter<IndexHQAdapter.TopicViewHolder> {

    public List<ZiXunIndexMacroFuturesBean.ZiShuHQBean> dataList;
    public int screenWidth;

    public Context context;

    public PublicHomePageAdapter.ItemEventListener onItemClickListener;

    public IndexHQAdapter(Context context,List<ZiXunIndexMacroFuturesBean.ZiShuHQBean> dataList) {
        // Measured once at construction from the top activity's display metrics, not from the
        // context argument.
        screenWidth = MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels;
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {

        if (dataList.get(position) != null){
            // The cast needs GridLayoutManager params; with another layout manager it throws
            // ClassCastException. A width of 1080 px gives 540 px per card.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.width = screenWidth / 2;
            holder.itemView.setLayoutParams(layoutParams);

            holder.titleView.setText(dataList.get(position).getName());
            holder.priceView.setText(dataList.get(position).getP());
            holder.changeView.setText(dataList.get(position).getRate());

            try {
                // The icon is shown again first, because a failed parse below hides it and the
                // holder may be reused.
                holder.iconView.setVisibility(View.VISIBLE);
                double zhangdie = Double.parseDouble(dataList.get(position).getChange());

                // A strictly positive change turns both texts red with the red icon. Zero or
                // negative turns them green, so a change of "0" shows green.
                if (zhangdie > 0){
                    holder.changeView.setTextColor(Color.parseColor("#F71111"));
                    holder.priceView.setTextColor(Color.parseColor("#F71111"));
                    holder.iconView.setImageResource(R.mipmap.common_icon_index_red);
                }else {
                    holder.changeView.setTextColor(Color.parseColor("#FF00B578"));
                    holder.priceView.setTextColor(Color.parseColor("#FF00B578"));
                    holder.iconView.setImageResource(R.mipmap.common_icon_index_green);
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
                holder.changeView.setTextColor(Color.parseColor("#FF333333"));
                holder.priceView.setTextColor(Color.parseColor("#FF333333"));
                holder.iconView.setVisibility(View.INVISIBLE);
            }

            // Only the last card drops its right divider: with 4 cards, position 3 hides it.
            if (dataList.size()-1 == position){
                holder.rightLine.setVisibility(View.GONE);
            }else {
                holder.rightLine.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks before a listener is set are ignored.
                    if(onItemClickListener!= null){
                        onItemClickListener.dispatchEvent(2,dataList.get(position).getUrl());
                    }
                }
            });

        }

    }

    // 创建新View，被LayoutManager所调用
    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.layout_index_hong_qi_item, viewGroup, false);
        return new TopicViewHolder(view);
    }

    public void setOnItemClickListener(PublicHomePageAdapter.ItemEventListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView priceView;
        public TextView titleView,changeView;
        public ImageView iconView;
        public View rightLine;

        public TopicViewHolder(View view) {
            super(view);

            priceView = view.findViewById(R.id.tv_price);
            titleView = view.findViewById(R.id.tv_title);
            changeView = view.findViewById(R.id.tv_change);
            iconView = view.findViewById(R.id.iv_image_icon);

            rightLine = view.findViewById(R.id.right_line);
        }
    }

}
