/*
 * Binds menu entries into video cards, each showing the entry's name and its poster loaded through
 * Glide. Each bind builds fresh request options with a 10dp corner radius, rounding either every
 * corner or only the top ones depending on roundAllCorners, so changing that flag only affects
 * rows bound after it.
 */
package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.RequestOptions;

public class IndexVideoDataAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    // Rounds all four corners of the poster when set, otherwise only the top ones.
    public boolean roundAllCorners = false;

    public IndexVideoDataAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_index_video_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // The options are rebuilt on every bind, so one row's corner choice cannot carry over into
        // another row's request.
        com.bumptech.glide.request.BaseRequestOptions<RequestOptions> options = new RequestOptions();
        if (roundAllCorners) {
            options.skipMemoryCache(false)
                    .transform(new com.bumptech.glide.load.MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10.0F), 0, RoundedCornersTransformation.CornerType.ALL)));
        } else {
            options.skipMemoryCache(false)
                    .transform(new com.bumptech.glide.load.MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10.0F), 0, RoundedCornersTransformation.CornerType.TOP)));
        }
        // Any exception thrown while starting the Glide request is printed and swallowed, so the
        // row keeps its title even when the image cannot be requested.
        try {
            Glide.with(getContext())
                    .asDrawable()
                    .load(item.getPoster())
                    .apply(options)
                    .into((ImageView) helper.findView(R.id.iv_image));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is redrawn here; visible rows pick up the new corner style only after they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setRoundAllCorners(boolean roundAllCorners) {
        this.roundAllCorners = roundAllCorners;
    }
}
