/*
 * Binds supermarket category image items, one image per row view, sizing each image before Glide
 * loads its URL.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

import java.util.List;

public class SupermarketClassRvAdapter extends BaseQuickAdapter<SupermarketBean.Img1Bean, BaseViewHolder> {


    public SupermarketClassRvAdapter(List<SupermarketBean.Img1Bean> data) {
        super(R.layout.rv_item_supermarket_class, data);
    }


    @Override
    public void convert(BaseViewHolder holder, @Nullable SupermarketBean.Img1Bean item) {
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.imageView);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // three images per row, 40dp of margins in total
        int screenWidth = (holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(holder.itemView.getContext(),40)) / 3;
        // The width is one third of the screen width left after 40dp is taken off. For example, a
        // 1080px screen at density 3 gives (1080 - 120) / 3 = 320px. Integer division drops any
        // remainder.
        params.width = screenWidth;
        // Writing the params back through setLayoutParams makes the view lay out again at the new
        // width. The width is recomputed on every bind, so recycled holders also get it.
        imageView.setLayoutParams(params);
        GlideEngine.loadUrlImage(holder.itemView.getContext(), item.getImage(), imageView);

    }
}
