/*
 * Binds a full image row: it sizes the image view by the image's reported width, loads the image
 * into it with Glide, and wires a click on the whole row from the item's type and value. Unlike
 * CustomActImagesAdapter, it adjusts the image view's width before loading.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.RequestOptions;

public class CustomActImages1Adapter extends BaseQuickAdapter<CustomActParamsBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, CustomActParamsBean item) {
        // Images narrower than 750px keep their own width, wider ones fill the parent
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.round_image_view).getLayoutParams();
        if (CommonUtils.getImgWH(item.getImage())[0] < 750) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        helper.getView(R.id.round_image_view).setLayoutParams(layoutParams);

        // Integer.MIN_VALUE for both override dimensions is Glide's original-size value, so the
        // image is loaded unscaled. A corner radius of 0 with a margin of 0 leaves the corners
        // square, and skipMemoryCache(false) keeps the memory cache on.
        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) new RequestOptions()
                .placeholder(R.drawable.app_nopic)
                .error(R.drawable.app_nopic)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .transform(new RoundedCornersTransformation(0, 0))
                .skipMemoryCache(false);
        // An exception from starting the load is printed and swallowed, so the click setup below
        // still runs.
        try {
            Glide.with(getContext()).asDrawable().load(item.getImage()).apply(requestOptions).into((RoundImageView) helper.getView(R.id.round_image_view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomActUtils.setCustomActViewClick(getContext(), helper.itemView, item.getType(), item.getValue());
    }

    /**
     * The constructor is protected. Rows use the same layout as CustomActImagesAdapter.
     */
    protected CustomActImages1Adapter() {
        // No list is passed, so rows appear only after data is supplied through the adapter's data
        // methods.
        super(R.layout.item_store_index_images);
    }
}
