/*
 * Binds one image from a store home image-list entry.
 */
package com.evdania.ddshop.view.adapter.store;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreIndexBannerBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

/**
 *  图片列表的item的adapter
 *
 */
public class StoreIndexImagesAdapter extends BaseQuickAdapter<StoreIndexBannerBean, BaseViewHolder> {

    /**
     * Each entry is a StoreIndexBannerBean; only its img is used here.
     */
    public StoreIndexImagesAdapter(List<StoreIndexBannerBean> data) {
        super(R.layout.item_store_index_images, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreIndexBannerBean item) {

        // The image is loaded through GlideEngine's goods image loader.
        GlideEngine.loadGoodsImage(getContext(), item.getImg(), (ImageView) helper.getView(R.id.round_image_view)); //图片
    }
}
