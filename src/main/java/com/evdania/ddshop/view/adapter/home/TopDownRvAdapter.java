/*
 * Binds the down-image items of the home page's top section, loading each item's image URL into
 * the row's RoundImageView with Glide.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

public class TopDownRvAdapter extends BaseQuickAdapter<HomePageBean.ImgtopBean.DownBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.ImgtopBean.DownBean item) {
        RoundImageView imageView = (RoundImageView) helper.findView(R.id.imageView);
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getImage(), imageView);

    }

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * adapter.
     */
    protected TopDownRvAdapter() {
        // No list is given here, so the adapter starts without data until some is set.
        super(R.layout.rv_item_topdown);
    }
}
