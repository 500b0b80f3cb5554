/*
 * Binds meeting entries: title, address, time, a cover image with rounded top corners, and a
 * status tag tinted by status code and shown or hidden by statusVisible.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class IndexMeetingDataAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    /**
     * Applies to every row: false hides the status tag for all items, taking effect as rows are
     * bound.
     */
    public boolean statusVisible = true;

    public IndexMeetingDataAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_indexe_meeting_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        TextView tvStatus =  helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_place, item.getAddress());
        helper.setText(R.id.tv_time, item.getAdd_time());
        // Same rounded-top options as the college list: 10 dp radius, no margin.
        RequestOptions options = new RequestOptions().skipMemoryCache(false).transform(new MultiTransformation<>(
                new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0,
                        RoundedCornersTransformation.CornerType.TOP)));

        // Glide errors are printed and swallowed so the status tag below is still tinted and
        // filled.
        try {
            Glide.with(getContext())
                    .asDrawable()
                    .load(item.getCover_picture())
                    .apply(options)
                    .into((ImageView) helper.findView(R.id.iv_image));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status "1" and "2" tint the tag green and "3" yellow; "4", "5" and any other code fall
        // through to default and all end with the same grey.
        switch (item.getStatus()){
            case "1":
                tvStatus.getBackground().setTint(Color.parseColor("#3BF36C"));
                break;
            case "2":
                tvStatus.getBackground().setTint(Color.parseColor("#3BF36C"));
                break;
            case "3":
                tvStatus.getBackground().setTint(Color.parseColor("#FFC400"));
                break;
            case "4":
                tvStatus.getBackground().setTint(Color.parseColor("#FFBBBBBB"));
            case "5":
                tvStatus.getBackground().setTint(Color.parseColor("#FFBBBBBB"));
            default:
                tvStatus.getBackground().setTint(Color.parseColor("#FFBBBBBB"));
        }

        tvStatus.setText(item.getStatus_text());
        // Both branches are kept so a recycled row picks up the current flag value.
        if (statusVisible) {
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
    }
}
