/*
 * Feeds advertisement images to a banner view. onCreateHolder builds each page in code as a
 * RelativeLayout that holds a full-size ImageView at child index 0 and a small "广告" label at child
 * index 1, pinned to the bottom-right corner. ImageHolder finds both views purely by those
 * indices. onBindView loads the bean's image URL through GlideEngine and shows the label only when
 * the bean is flagged as an ad.
 */
package com.evdania.ddshop.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdvertisementBannerAdapter<A> extends BannerAdapter<AdvertisementBannerBean, AdvertisementBannerAdapter.ImageHolder> {

    /**
     * Stays FIT_XY when the one-argument constructor is used.
     */
    private ScaleType scaleType = ScaleType.FIT_XY;

    public AdvertisementBannerAdapter(List<AdvertisementBannerBean> mDatas, ScaleType scaleType) {
        super(mDatas);
        this.scaleType = scaleType;

    }

    public AdvertisementBannerAdapter(List<AdvertisementBannerBean> mDatas) {
        super(mDatas);

    }

    @Override
    public void onBindView(AdvertisementBannerAdapter.ImageHolder holder, AdvertisementBannerBean data, int position, int size) {

        // Applied on bind as well as in onCreateHolder, so every page uses this adapter's scale
        // type.
        holder.coverImage.setScaleType(scaleType);
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), data.getImg_url(), holder.coverImage);

        if (data.isIs_ad()) {
            holder.adTag.setVisibility(View.VISIBLE);
        } else {
            holder.adTag.setVisibility(View.GONE);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RelativeLayout l1 = new RelativeLayout(parent.getContext());
        ImageView imageView = new ImageView(parent.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        l1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(scaleType);
        l1.addView(imageView);
        TextView adTag = new TextView(parent.getContext());
        adTag.setText("广告");
        adTag.setTextColor(parent.getResources().getColor(R.color.white));
        adTag.setTextSize(12);
        adTag.setGravity(Gravity.CENTER);
        adTag.setPadding((int) parent.getResources().getDimension(R.dimen.dp_18),
            (int) parent.getResources().getDimension(R.dimen.dp_4),
            (int) parent.getResources().getDimension(R.dimen.dp_18),(int) parent.getResources().getDimension(R.dimen.dp_4));
        adTag.setBackgroundResource(R.drawable.shape_corner_99333333_99000000_8);
        l1.addView(adTag);
        // The label is the second child added, and RelativeLayout gives a child added without
        // params its own LayoutParams type, which makes this cast hold; the alignment rules take
        // effect on the next layout pass.
        RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) l1.getChildAt(1).getLayoutParams();
        adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        return new ImageHolder(l1);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public RelativeLayout layout;
        public TextView adTag;

        public ImageHolder(@NonNull View itemView) {

            super(itemView);
            // Depends on the child order built in onCreateHolder; adding or reordering children
            // there breaks these casts.
            layout = (RelativeLayout) itemView;
            coverImage = (ImageView) layout.getChildAt(0);
            adTag = (TextView) layout.getChildAt(1);
        }
    }
}
