/*
 * Binds entries that show a title and an image with rounded top corners, loaded with Glide.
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
import com.bumptech.glide.load.MultiTransformation;

public class IndexCollegeExpertAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    public IndexCollegeExpertAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_index_video_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // The radius is 10 dp with 0 margin, and only the top corners are rounded;
        // skipMemoryCache(false) keeps Glide's memory cache in use.
        RequestOptions options = new RequestOptions().skipMemoryCache(false).transform(new MultiTransformation<>(
                new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0,
                        RoundedCornersTransformation.CornerType.TOP)));

        // Any exception from the Glide call is printed and swallowed, so the bind still completes
        // with the title already set.
        try {
            Glide.with(getContext())
                    .asDrawable()
                    .load(item.getFile_url())
                    .apply(options)
                    .into((ImageView) helper.findView(R.id.iv_image));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
