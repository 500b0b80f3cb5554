/*
 * Binds one user comment per row: a circular avatar, the nickname with an anonymity tag, the date,
 * the content, the overall star rank and five sub-ranks. Below these come a nested three-column
 * grid of the comment's images and a linked goods card. The held Activity launches
 * GoodDetailsActivity when the card is tapped, and PictureSelector previews an image when a grid
 * cell is tapped. Each bind builds a fresh grid adapter and media list for that row's images, so
 * the positions of the click listeners match that row only.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsCommentsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.ts_xiaoa.ts_widget.StarBar;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelector;

public class
GoodsCommentsAdapter extends BaseQuickAdapter<GoodsCommentsBean.DataBean, BaseViewHolder> {
    /**
     * Used to start GoodDetailsActivity, to create PictureSelector and to load the goods
     * thumbnail. It must be a live Activity while rows can be tapped.
     */
    public Activity activity;
    public GoodsCommentsAdapter(List<GoodsCommentsBean.DataBean> list,Activity activity) {
        super(R.layout.item_goods_comments_layout,list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsCommentsBean.DataBean dataBean) {
        GlideEngine.loadCircleImageView(getContext(),dataBean.getPortrait(),(ImageView) baseViewHolder.getView(R.id.iv_portrait),true, Color.parseColor("#E5E5E5"));
        // With no user name, a placeholder nickname is shown and the anonymity tag is hidden,
        // whatever is_anonymous holds.
        if(TextUtils.isEmpty(dataBean.getUser_name())){
            baseViewHolder.setText(R.id.tv_nickname,"未设置昵称");
            baseViewHolder.setVisible(R.id.tv_hind_nickname,false);
        }else{
            baseViewHolder.setText(R.id.tv_nickname,dataBean.getUser_name());
            // The anonymity tag shows only when is_anonymous is "1", and the name is still
            // displayed beside it.
            if(dataBean.getIs_anonymous().equals("1")){
                baseViewHolder.setVisible(R.id.tv_hind_nickname,true);
            }else {
                baseViewHolder.setVisible(R.id.tv_hind_nickname,false);
            }
        }
        baseViewHolder.setText(R.id.tv_add_time,dataBean.getCreated_at());

        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        // An empty comment shows the system-default positive review text instead of a blank line.
        if (TextUtils.isEmpty(dataBean.getContent())) {
            tv_content.setText("评价方未及时做出评价，系统默认好评！");
        } else {
            tv_content.setText(dataBean.getContent());
        }

        StarBar starBar = baseViewHolder.getView(R.id.star_rank);
        starBar.setStarCount(dataBean.getRank());

        // The whole sub-rank block is hidden only when all five ranks are 0. Example: product 4
        // and the rest 0 shows the block, with four bars at zero stars.
        if (dataBean.getProduct_rank() == 0 && dataBean.getPrice_rank() == 0 && dataBean.getBus_rank() == 0
                && dataBean.getDelivery_rank() == 0 && dataBean.getSales_rank() == 0){
            baseViewHolder.getView(R.id.ll_rank).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.ll_rank).setVisibility(View.VISIBLE);
            StarBar productRank = baseViewHolder.getView(R.id.product_rank);
            productRank.setStarCount(dataBean.getProduct_rank());
            StarBar priceRank = baseViewHolder.getView(R.id.price_rank);
            priceRank.setStarCount(dataBean.getPrice_rank());
            StarBar busRank = baseViewHolder.getView(R.id.seller_rank);
            busRank.setStarCount(dataBean.getBus_rank());
            StarBar delivery = baseViewHolder.getView(R.id.delivery_rank);
            delivery.setStarCount(dataBean.getDelivery_rank());
            StarBar salesRank = baseViewHolder.getView(R.id.after_sales_rank);
            salesRank.setStarCount(dataBean.getSales_rank());
        }


        // Hidden when the comment has no images. getImages() must not be null, because size() is
        // called on it here and below.
        baseViewHolder.setGone(R.id.recyclerView,dataBean.getImages().size() == 0);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        if (dataBean.getImages().size() > 0) {

            // A three-span vertical grid. A new layout manager and adapter are set on every bind,
            // so a recycled row drops the images of its previous comment.
            LinearLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLayoutManager);
            GoodsCommentsImageAdapter commentsImageAdapter = new GoodsCommentsImageAdapter(dataBean.getImages());
            recyclerView.setAdapter(commentsImageAdapter);

            // 创建图片列表
            List<LocalMedia> mediaList = new ArrayList<>();
            // Built in the same order as getImages(), so a click position in the grid indexes the
            // matching LocalMedia.
            for (int i = 0; i < dataBean.getImages().size(); i++) {
                mediaList.add(GlideEngine.getImageMedia(dataBean.getImages().get(i)));
            }

            // The lambda captures this row's mediaList, so the preview opens on this comment's
            // images at the tapped position.
            commentsImageAdapter.setOnItemClickListener((adapter1, view, position) -> {
                previewImage(mediaList, adapter1, view, position);
            });
        }

        // The goods card only appears when the comment carries goods. An empty goods name leaves
        // tv_goods_name as it was.
        if(dataBean.getGoods() != null){
            baseViewHolder.setVisible(R.id.sll_goods,true);
            baseViewHolder.getView(R.id.sll_goods).setOnClickListener(view -> openGoodsDetail(dataBean,view));
            GlideEngine.loadImage(activity,dataBean.getGoods().getGoods_thumb(),(ImageView)baseViewHolder.getView(R.id.iv_goods_thumb),5.0f);
            if(!TextUtils.isEmpty(dataBean.getGoods().getGoods_name())){
                baseViewHolder.setText(R.id.tv_goods_name,dataBean.getGoods().getGoods_name());
            }
        }else{
            baseViewHolder.setGone(R.id.sll_goods,true);
        }
    }

    /**
     * Passes the goods' id as the "goods_id" extra to GoodDetailsActivity.
     */
    private void openGoodsDetail(GoodsCommentsBean.DataBean dataBean,View v){
        Intent intent = new Intent(activity, GoodDetailsActivity.class);
        intent.putExtra("goods_id",dataBean.getGoods().getGoods_id());
        activity.startActivity(intent);
    }

    /**
     * Picks the preview by PictureMimeType.getMimeType of the tapped item. Type 2 goes to
     * externalPictureVideo and type 3 to externalPictureAudio, both with that item's path alone.
     * Every other type opens the full list at the tapped position, with isNotPreviewDownload(true)
     * and the Glide image engine.
     */
    private void previewImage(List<LocalMedia> mediaList, BaseQuickAdapter adapter1, View view, int position) {
        LocalMedia media = mediaList.get(position);
        int mediaType = PictureMimeType.getMimeType(media.getMimeType());

        switch (mediaType) {
            case 2:
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;

            case 3:
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;

            default:
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mediaList);
                break;
        }
    }
}
