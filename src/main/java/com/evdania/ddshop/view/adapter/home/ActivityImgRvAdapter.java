/*
 * Binds image rows for an activity list: each image is sized to half of the screen width less
 * 30dp, with a 10:17 height-to-width ratio, and then loaded from its URL through GlideEngine.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

public class ActivityImgRvAdapter extends BaseQuickAdapter<HomePageBean.ActivityImgBean.DataBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, @Nullable HomePageBean.ActivityImgBean.DataBean item) {
        // 宽度 = (屏幕宽度 - 30dp) / 2，高度 = 宽度 * 10 / 17
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.imageView);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // If 30dp comes to 90px on a 1080px-wide screen, px is 990, the width is 495 and the
        // height is 4950 / 17 = 291 with integer division.
        int px = holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(holder.itemView.getContext(), 30);
        params.width = px / 2;
        params.height = (params.width * 10) / 17;
        imageView.setLayoutParams(params);
        GlideEngine.loadUrlImage(holder.itemView.getContext(), item.getImage(), imageView);
    }

    /**
     * The protected constructor allows creation only from this package or a subclass; it fixes the
     * row layout.
     */
    protected ActivityImgRvAdapter() {
        super(R.layout.rv_item_activity_img);
    }
}
