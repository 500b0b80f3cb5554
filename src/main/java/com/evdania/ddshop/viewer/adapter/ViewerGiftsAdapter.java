/*
 * Shows a ranked list of LeaderBoardBean entries in a RecyclerView, one lv_rv_item_gift row per
 * entry. onCreateViewHolder inflates a row, and ViewViewHolder looks up the row's child views
 * once. onBindViewHolder then fills those views from the entry at that position, colours the rank
 * by position and wires the store entries to open StoreActivity with the entry's seller id. The
 * constructor keeps a reference to the caller's list, so later edits to it show up once the
 * RecyclerView is notified.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LeaderBoardBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

/**
 * <p>Description: 直播间礼物列表页Adapter</p>
 */
public class ViewerGiftsAdapter extends BaseRecycleViewAdapter {
    public List<LeaderBoardBean> items;
    public Context context;
    public OnItemClickListener itemListener;

    public LayoutInflater inflater;

    /**
     * A null list is swapped for an empty ArrayList, so getItemCount and onBindViewHolder can call
     * the list without a null check.
     */
    public ViewerGiftsAdapter(Context context, List<LeaderBoardBean> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an entry's id changes whenever rows are
        // inserted, removed or reordered.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewViewHolder viewHolder = (ViewViewHolder) holder;
        LeaderBoardBean gift = items.get(i);
        // Entries whose type is "1" only hide the content layout. The rank colour, store entries
        // and click listeners below are still applied to the row's views.
        if ("1".equals(gift.getType())) {
            ViewViewHolder.getContentLayout(viewHolder).setVisibility(View.GONE);
        } else {
            ViewViewHolder.getContentLayout(viewHolder).setVisibility(View.VISIBLE);
            //加载用户头像
            try {
                // Any exception from the image load is caught and printed, so one bad portrait
                // does not stop the rest of the row from binding.
                GlideEngine.loadImageWithPlaceHolder(context, gift.getPortrait(), ViewViewHolder.getPortraitImage(viewHolder), R.drawable.lv_icon_head_default);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The rank comes from the position, not from the entry: position 0 shows "1" and
            // position 4 shows "5". The list must therefore already be in rank order.
            ViewViewHolder.getLevelCount(viewHolder).setText(i + 1 + "");
            ViewViewHolder.getLevelTitle(viewHolder).setText(gift.getNickname());
            ViewViewHolder.getLevelMoney(viewHolder).setText(gift.getTotal_amount());
        }

        //设置排名颜色
        switch (i){
            // The first three positions each get their own colour, and every other position falls
            // back to grey. The default branch also resets a recycled holder that last showed a
            // top-three row.
            case 0:
                ViewViewHolder.getLevelCount(viewHolder).setTextColor(Color.parseColor("#F51E4A"));
                break;
            case 1:
                ViewViewHolder.getLevelCount(viewHolder).setTextColor(Color.parseColor("#FF5C2A"));
                break;
            case 2:
                ViewViewHolder.getLevelCount(viewHolder).setTextColor(Color.parseColor("#FFAB61"));
                break;
            default:
                ViewViewHolder.getLevelCount(viewHolder).setTextColor(Color.parseColor("#999999"));
                break;
        }

        // Both store entries are hidden first and shown again only when a seller id exists. This
        // stops a recycled row from keeping an entry from an earlier binding.
        ViewViewHolder.getToShopIcon(viewHolder).setVisibility(View.GONE);
        ViewViewHolder.getToShopText(viewHolder).setVisibility(View.GONE);
        //有店铺id时显示去店铺入口
        if (!TextUtils.isEmpty(gift.getSeller_id())) {
            ViewViewHolder.getToShopIcon(viewHolder).setVisibility(View.VISIBLE);
            ViewViewHolder.getToShopText(viewHolder).setVisibility(View.VISIBLE);
        }
        // Listeners are attached even when the entries are GONE. A GONE view takes no taps, so a
        // row without a seller id cannot open the store.
        ViewViewHolder.getToShopIcon(viewHolder).setOnClickListener((v) -> {
            openStoreFromContent(gift, v);
        });
        ViewViewHolder.getToShopText(viewHolder).setOnClickListener((v) -> {
            openStoreFromButton(gift, v);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_rv_item_gift, parent, false);
        return new ViewViewHolder(view, viewType);
    }

    /**
     * Starts StoreActivity from the adapter's context, passing the seller id under the "storeId"
     * extra. openStoreFromButton does the same.
     */
    private void openStoreFromContent(LeaderBoardBean gift, View view) {
        //查看商城详情
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", gift.getSeller_id());
        context.startActivity(intent);
    }

    private void openStoreFromButton(LeaderBoardBean gift, View view) {
        //查看商城详情
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", gift.getSeller_id());
        context.startActivity(intent);
    }

    /**
     * Looks up the row's child views once, when the row is created, so binding does not repeat
     * findViewById. The static getters only return these fields.
     */
    public static class ViewViewHolder extends RecyclerView.ViewHolder {
        public ImageView portraitImage;
        public View toShopIcon;
        public View toShopText;
        public TextView levelMoney;
        public TextView levelCount;
        public TextView levelTitle;
        public View contentLayout;

        public ViewViewHolder(View itemView, int itemViewType) {
            super(itemView);
            levelMoney = itemView.findViewById(R.id.tv_level_money);
            levelCount = itemView.findViewById(R.id.tv_level_count);
            levelTitle = itemView.findViewById(R.id.tv_level_title);
            portraitImage = itemView.findViewById(R.id.iv_level_user_image);
            contentLayout = itemView.findViewById(R.id.ll_content);
            toShopIcon = itemView.findViewById(R.id.iv_to_shop);
            toShopText = itemView.findViewById(R.id.tv_to_shop);
        }

        public static View getContentLayout(ViewViewHolder viewHolder) {
            return viewHolder.contentLayout;
        }

        public static ImageView getPortraitImage(ViewViewHolder viewViewHolder) {
            return viewViewHolder.portraitImage;
        }

        public static TextView getLevelCount(ViewViewHolder viewViewHolder) {
            return viewViewHolder.levelCount;
        }

        public static TextView getLevelTitle(ViewViewHolder viewViewHolder) {
            return viewViewHolder.levelTitle;
        }

        public static TextView getLevelMoney(ViewViewHolder viewViewHolder) {
            return viewViewHolder.levelMoney;
        }

        public static View getToShopIcon(ViewViewHolder viewViewHolder) {
            return viewViewHolder.toShopIcon;
        }

        public static View getToShopText(ViewViewHolder viewViewHolder) {
            return viewViewHolder.toShopText;
        }


    }

}
