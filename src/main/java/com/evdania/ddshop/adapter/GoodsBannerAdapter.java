/*
 * Feeds a goods image banner whose pages are built in code rather than inflated. Each page is a
 * RelativeLayout holding a full-size image at child 0 and a centered play icon at child 1.
 * onCreateHolder builds that layout, BannerHolder reads the children back by index, and onBindView
 * loads the gallery image and shows the play icon only for video entries. Changing the child order
 * in onCreateHolder would break the casts in BannerHolder.
 */
package com.evdania.ddshop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GoodsBannerAdapter extends BannerAdapter<GoodsGalleryBean, GoodsBannerAdapter.BannerHolder> {

    /**
     * Applied only when a page view is created, so a later change affects only holders created
     * afterwards. Stays FIT_CENTER unless the second constructor supplies another type.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;


    public GoodsBannerAdapter(List<GoodsGalleryBean> mGoodsList) {
        super(mGoodsList);
    }

    public GoodsBannerAdapter(List<GoodsGalleryBean> mGoodsList,ImageView.ScaleType type) {
        super(mGoodsList);
        this.scaleType = type;
    }

    @Override
    public void onBindView(BannerHolder holder, GoodsGalleryBean data, int position, int size) {
        RequestOptions.bitmapTransform(new RoundedCorners(60));
        GlideEngine.loadGoodsImage(holder.itemView.getContext(),data.getImg_url(),holder.imageView);
        // Visibility is set both ways because pages are recycled across images.
        if(data.isVideo()){
            holder.playIcon.setVisibility(View.VISIBLE);
        }else{
            holder.playIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        RelativeLayout container = new RelativeLayout(parent.getContext());
        ImageView imageView = new ImageView(parent.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(scaleType);
        container.addView(imageView);

        ImageView playIcon = new ImageView(parent.getContext());
        playIcon.setImageResource(R.mipmap.icon_bf);
        container.addView(playIcon);
        // addView gave the icon RelativeLayout params. Adding CENTER_IN_PARENT to that same object
        // centers it without calling setLayoutParams again.
        layoutParams = (RelativeLayout.LayoutParams) container.getChildAt(1).getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        return new BannerHolder(container);
    }

    public static class BannerHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public ImageView playIcon;
        public RelativeLayout container;
        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView;
            imageView = (ImageView) container.getChildAt(0);
            playIcon = (ImageView) container.getChildAt(1);
        }
    }
}
