/*
 * Binds each image row by loading the item's image with Glide into a RoundImageView, showing the
 * app_nopic drawable while loading and on error. The whole row is made clickable with the item's
 * type and value.
 */
package com.evdania.ddshop.view.adapter.customAct;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.RequestOptions;

public class CustomActImagesAdapter extends BaseQuickAdapter<CustomActParamsBean, BaseViewHolder> {
    public CustomActImagesAdapter(List<CustomActParamsBean> datas) {
        super(R.layout.item_store_index_images, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActParamsBean item) {
        // Both override dimensions are Integer.MIN_VALUE, Glide's original-size value, and the
        // zero-radius transformation leaves the corners square.
        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) new RequestOptions()
                .placeholder(R.drawable.app_nopic)
                .error(R.drawable.app_nopic)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .transform(new RoundedCornersTransformation(0, 0))
                .skipMemoryCache(false);
        // A failure when starting the load is printed and swallowed, so the click binding still
        // runs.
        try {
            Glide.with(getContext()).asDrawable().load(item.getImage()).apply(requestOptions).into((RoundImageView) helper.getView(R.id.round_image_view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomActUtils.setCustomActViewClick(getContext(), helper.itemView, item.getType(), item.getValue());
    }
}
