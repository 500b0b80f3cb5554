/*
 * Shows image ads in a list whose count becomes effectively endless once there are more than three
 * items, with positions wrapped back onto the list. Each item gets its width from setItemWidth and
 * its card ratio from setAspectRatio, and a tap sends the ad's URL to the listener.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class ImageAdThreeScrollAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public int heightRatio = 190;
    public int widthRatio = 350;
    public PublicHomePageAdapter.ItemEventListener listener;
    /**
     * Pixel width for each item's layout params; it is 0 until setItemWidth is called, and each
     * bind uses whatever value is stored at that moment.
     */
    public int itemWidth = 0;
    public final Context context;
    public final List<HomePageBean.MenuBean> items;

    public ImageAdThreeScrollAdapter(Context context, List<HomePageBean.MenuBean> datas) {
        this.context = context;
        items = datas;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View subView = LayoutInflater.from(context)
                .inflate(R.layout.rv_item_image_ad_three_scroll_theme, parent, false);
        return new BaseViewHolder(subView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        //给条目设置固定宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Positions are wrapped onto the list with modulo: with 5 items, position 7 shows item 2.
        String imgUrl = items.get(position % items.size()).getIcon();
        ImageView imageView = holder.itemView.findViewById(R.id.imageView);
        GlideEngine.loadUrlImage(context, imgUrl, imageView);

        ConstraintLayout constraintLayout = holder.itemView.findViewById(R.id.cl_content);
        constraintLayout.setLayoutParams(params);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // The ratio string is "h,350:190" by default, so the card height is derived from its
        // width.
        constraintSet.setDimensionRatio(R.id.cardview, new StringBuffer().append("h,")
                .append(widthRatio + ":")
                .append(heightRatio + "")
                .toString());
        constraintSet.applyTo(constraintLayout);
        // The click wraps the position captured at bind time the same way, then dispatches event
        // code 2 with the ad's URL only when a listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.dispatchEvent(2, new Object[]{items.get(position % items.size()).getUrl()});
            }
        });


    }

    @Override
    public int getItemCount() {
        // More than three items report Integer.MAX_VALUE so the list keeps scrolling through
        // wrapped positions; three or fewer report the real size, and an empty list reports 0, so
        // the modulo above never runs with size 0.
        return items.size() > 3 ? Integer.MAX_VALUE : items.size();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setListener(PublicHomePageAdapter.ItemEventListener listener) {
        this.listener = listener;
    }

    public void setAspectRatio(int height, int width) {
        heightRatio = height;
        widthRatio = width;
    }
}
