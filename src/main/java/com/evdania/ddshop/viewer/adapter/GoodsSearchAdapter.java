/*
 * Shows goods search results as a RecyclerView list, one row per GoodsBean2, and lets the user
 * toggle each row's selection. onCreateViewHolder inflates the row layout into a
 * DiscoverViewHolder, and onBindViewHolder fills in the name, price, unit, thumbnail and selection
 * icon. A tap flips the row's icon and records the change in the static selectedGoodsIds and goods
 * collections of AddGoodsActivity, so selection state lives there rather than in this adapter.
 */
package com.evdania.ddshop.viewer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vhalllib.bean.GoodsBean2;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.view.AddGoodsActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchAdapter extends BaseRecycleViewAdapter{

    public int selectedIndex = -1;
    public LayoutInflater inflater;
    public Context context;
    public List<GoodsBean2> goods;

    /**
     * A null list is replaced by an empty ArrayList so getItemCount returns 0 instead of failing;
     * a non-null list is kept by reference, not copied.
     */
    public GoodsSearchAdapter(Context context, List<GoodsBean2> goods) {
        if(goods==null){
            this.goods = new ArrayList<>();
        }else{
            this.goods = goods;
        }
        this.context=context;
        this.inflater= LayoutInflater.from(context);
    }

    /**
     * Swaps the backing list and redraws every row; unlike the constructor, it stores the argument
     * as given, with no null replacement.
     */
    public void setGoods(List<GoodsBean2> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Ids are just positions, so an item's id changes whenever the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        DiscoverViewHolder discoverHolder= (DiscoverViewHolder) holder;
        GoodsBean2 item =  goods.get(position);
        discoverHolder.titleView.setText(item.getGoods_name());
        // Both texts come from CommonUtils helpers applied to the same shop price string: one
        // fills the currency-sign view and the other fills the amount view.
        discoverHolder.moneySignView.setText(CommonUtils.getFirstElement(item.getShop_price()));
        discoverHolder.priceView.setText( CommonUtils.replaceDNumber(item.getShop_price()));
        // A null or empty unit hides the view; otherwise the unit is shown after a slash, so "kg"
        // becomes "/kg".
        if(TextUtils.isEmpty(item.getUnit())){
            discoverHolder.unitView.setVisibility(View.GONE);
        }else{
            discoverHolder.unitView.setText("/"+item.getUnit());
            discoverHolder.unitView.setVisibility(View.VISIBLE);
        }
        // The icon is reset to unselected first because holders are recycled; without this, a row
        // reused from a selected item would keep showing the selected icon.
        discoverHolder.selectedIcon.setImageResource(R.mipmap.lv_good_not_selected_icon);
        if (item.isIs_selected()) {
            discoverHolder.selectedIcon.setImageResource(R.mipmap.lv_good_selected_icon);
        }
        RequestOptions options=new RequestOptions();
        options.error(R.drawable.app_nopic).placeholder(R.drawable.app_nopic);
        // Any exception thrown while starting the image load is only printed, so one bad thumbnail
        // cannot abort binding; a failed load falls back to the app_nopic drawable set above.
        try {
            Glide.with(context).load(item.getGoods_thumb()).apply(options).into(discoverHolder.goodsIcon);
        }catch (Exception e){
            e.printStackTrace();
        }
        discoverHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice reads the flag of this adapter's item, but the new flag is written to
                // the AddGoodsActivity.goods entry at the bind-time position, so the next tap
                // flips back only if that entry is the same object as item.
                if (item.isIs_selected()) {
                    discoverHolder.selectedIcon.setImageResource(R.mipmap.lv_good_not_selected_icon);
                    // Ids are stored as strings by concatenating an empty string, so removal must
                    // use the same string form as the add below.
                    AddGoodsActivity.selectedGoodsIds.remove(item.getGoods_id() + "");
                    AddGoodsActivity.goods.get(position).setIs_selected(false);
                } else {
                    discoverHolder.selectedIcon.setImageResource(R.mipmap.lv_good_selected_icon);
                    AddGoodsActivity.selectedGoodsIds.add(item.getGoods_id() + "");
                    AddGoodsActivity.goods.get(position).setIs_selected(true);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lv_goods_item_search, viewGroup, false);
        return new DiscoverViewHolder(v,viewType);
    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout parentLayout;
        public TextView titleView;
        public TextView moneySignView;
        public TextView priceView;
        public TextView unitView;
        public ImageView selectedIcon;
        public ImageView goodsIcon;

        public DiscoverViewHolder(View itemView, int viewType) {
            super(itemView);
            parentLayout=itemView.findViewById(R.id.goods_parent_ll);
            titleView=itemView.findViewById(R.id.title_tv);
            moneySignView=itemView.findViewById(R.id.unit_of_money_tv);
            priceView=itemView.findViewById(R.id.price_tv);
            unitView = itemView.findViewById(R.id.unit_tv);
            selectedIcon = itemView.findViewById(R.id.selected_iv);
            goodsIcon = itemView.findViewById(R.id.goods_icon_iv);
        }
    }

}
