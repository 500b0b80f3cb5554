/*
 * Draws a vertical logistics timeline from a list of strings. Each row is inflated from one layout
 * and bound by position. The first row gets a text badge and larger text, the second row a larger
 * image marker, and later rows a small grey dot. The caller must assign the public items and
 * context fields before the list is shown, because counting and binding read them directly. Each
 * view holder records its views' default colours and time size when it is created, so every bind
 * can restore them before applying the position-specific look.
 */
package com.evdania.ddshop.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

/**
 * A plain RecyclerView adapter, so the caller notifies changes itself after replacing or changing
 * items.
 */
public class LogisticOrderDetailsAdapter extends RecyclerView.Adapter<LogisticOrderDetailsAdapter.TopicViewHolder> {

    /**
     * Backing list that getItemCount and onBindViewHolder read directly. It must be non-null
     * before the RecyclerView asks for a count.
     */
    public List<String> items;
    /**
     * Passed to GlideEngine when a marker image is loaded for rows after the first.
     */
    public Context context;

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent and attachToRoot false, so the row's layout params come from
        // the parent without adding the row twice.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_logistic_time_line, viewGroup, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        // A null entry returns before any reset, so that row keeps whatever state its recycled
        // holder last had.
        String item = items.get(position);
        if (item == null) {
            return;
        }
        // These steps reset the holder to its defaults first, because holders are reused and the
        // position branches below only change some views. The title size uses the default sp unit.
        // The time size is restored in px because getTextSize returned a px value.
        holder.titleText.setText(item);
        holder.iconText.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        holder.titleText.setTextSize(12);
        holder.timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTimeSize);
        holder.timeText.setTextColor(holder.defaultTimeColors);
        holder.titleText.setTextColor(holder.defaultTitleColors);
        ViewGroup.LayoutParams mImageViewParams = holder.icon.getLayoutParams();
        // The first row shows the ShapeTextView badge in place of the image and uses bigger,
        // fixed-colour text; its marker size is still set to 23dp.
        if (position == 0) {
            mImageViewParams.height = ScreenUtil.dip2px(23);
            mImageViewParams.width = ScreenUtil.dip2px(23);
            holder.iconText.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.GONE);
            holder.titleText.setTextSize(13);
            holder.timeText.setTextSize(12);
            holder.timeText.setTextColor(Color.parseColor("#999999"));
            holder.titleText.setTextColor(Color.parseColor("#333333"));
        } else if (position == 1) {
            mImageViewParams.height = ScreenUtil.dip2px(23);
            mImageViewParams.width = ScreenUtil.dip2px(23);
            GlideEngine.loadImage(context, R.mipmap.iv_circle_right, holder.icon);
        } else {
            mImageViewParams.height = ScreenUtil.dip2px(8);
            mImageViewParams.width = ScreenUtil.dip2px(8);
            GlideEngine.loadImage(context, R.mipmap.iv_gray_circle, holder.icon);
        }
        // The connecting line is hidden only under the last row. With a single item, row 0 is also
        // the last, so its line is hidden.
        if (position == items.size() - 1) {
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row views once and snapshots their default styling, which onBindViewHolder uses
     * to undo earlier position-specific changes.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public ShapeTextView iconText;
        public TextView titleText, timeText;
        public View dividerLine;
        /**
         * Captured once from the inflated layout, before any bind has altered the views, so they
         * hold the layout's own values.
         */
        private final ColorStateList defaultTitleColors, defaultTimeColors;
        private final float defaultTimeSize;

        public TopicViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_l_icon);
            iconText = (ShapeTextView)view.findViewById(R.id.stv_l_icon);
            titleText = (TextView)view.findViewById(R.id.tv_line_title);
            timeText = (TextView)view.findViewById(R.id.tv_l_time);
            dividerLine = view.findViewById(R.id.view_line_divider);
            defaultTitleColors = titleText.getTextColors();
            defaultTimeColors = timeText.getTextColors();
            defaultTimeSize = timeText.getTextSize();
        }

    }

    /**
     * Delegates to the base class, so every row shares a single view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

}
