/*
 * Displays live-stream gifts as grid cells showing an icon, a name and a formatted price, and
 * reports icon taps through OnGiftClickListener. All binding happens in the payload form of
 * onBindViewHolder, which hands the first payload to GiftViewHolder.bind; an update that carries a
 * payload refreshes the text without reloading the image. release clears the animation view,
 * empties the gift list and drops both listeners.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.LiveGiftBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

import app.log.AppLog;

/**
 * 直播礼物适配器
 */
public class LiveGiftAdapter extends RecyclerView.Adapter<LiveGiftAdapter.GiftViewHolder> {

    public View.OnClickListener clickListener;
    public int selectedPosition = -1;
    public LayoutInflater inflater;
    public Context context;
    public List<LiveGiftBean> gifts;
    public View animView;
    public OnGiftClickListener listener;

    public interface OnGiftClickListener{
        public void onGiftClick(LiveGiftBean bean);
    }

    public LiveGiftAdapter(Context context, LayoutInflater inflater, List<LiveGiftBean> gifts) {
        this.context = context;
        this.inflater = inflater;
        this.gifts = gifts;
    }

    /**
     * Left empty because RecyclerView dispatches binds through the payload overload below, which
     * does all the work.
     */
    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, data is null and bind loads the icon; any payload, as from
        // notifyItemChanged(pos, obj), skips the image reload.
        Object data = payloads.size() > 0 ?payloads.get(0):null;
        holder.bind(gifts.get(position), position, data);
        final LiveGiftBean gift = gifts.get(position);
        if (listener != null) {
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGiftClick(gift);
                }
            });
        }
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(inflater.inflate(R.layout.lv_item_live_gift, parent, false));
    }

    public void release() {
        if (animView != null) {
            animView.clearAnimation();
        }
        // Clears the list passed to the constructor itself; when the adapter is built by
        // LiveGiftPagerAdapter, that is a per-page list, so the caller's full gift list is
        // untouched.
        if(gifts!=null){
            gifts.clear();
        }
        clickListener = null;
        listener = null;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setListener(OnGiftClickListener listener) {
        this.listener = listener;
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder{
        public ImageView iconView;
        public TextView priceView;
        public TextView nameView;
        public GiftViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            priceView = (TextView) itemView.findViewById(R.id.price);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }

        public void bind(LiveGiftBean item , final int position, Object data){
            if(data == null) {
                AppLog.debug(item.getThumb() + "url");
                try {
                    Glide.with(context).load(item.getThumb()).into(iconView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            nameView.setText(item.getName());//礼物名称
            // Zero prices written as "0", "0.0" or "0.00" show as "免费"; other forms of zero, such
            // as "0.000", fall through to the formatting below.
            if("0.00".equals(item.getMoney()) || "0.0".equals(item.getMoney()) || "0".equals(item.getMoney())){
                priceView.setText("免费");//礼物价格
            }else{
                // The emptiness check guards the substring of the last character. When that
                // character is a digit, the yuan suffix is added, so "6.6" becomes "6.6元"; text
                // ending in a non-digit, and null or empty text, is shown unchanged.
                if(!TextUtils.isEmpty(item.getMoney()) && CommonUtils.isNumeric(item.getMoney().substring(item.getMoney().length()-1))){
                    priceView.setText(item.getMoney() +"元");//礼物价格
                }else{
                    priceView.setText(item.getMoney());//礼物价格
                }
            }

        }
    }
}
