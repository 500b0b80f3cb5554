/*
 * Shows store license images, one per item, where each item is an image URL.
 */
package com.evdania.ddshop.view.adapter.store;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

/**
 * 运营资质适配器
 */
public class StoreLicenseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StoreLicenseAdapter(List<String> data) {
        super(R.layout.item_store_license_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);

        String url = item;
        // Each string is loaded as a URL into the row's image view through GlideEngine.
        GlideEngine.loadUrlImage(getContext(), url, ivImg);
    }
}
