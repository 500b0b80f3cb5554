/*
 * Binds store entries to rows that show the store image loaded from its URL and the shop name.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.Objects;

public class HomePageStoreRvAdapter extends BaseQuickAdapter<HomePageBean.StoreBean, BaseViewHolder> {


    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable HomePageBean.StoreBean s) {
        GlideEngine.loadUrlImage(
                baseViewHolder.itemView.getContext(),
                s.getImage(),
                Objects.requireNonNull(baseViewHolder.findView(R.id.imageView))
        );
        baseViewHolder.setText(R.id.textView,s.getShop_name());
    }

    /**
     * Only the layout is passed, so the adapter starts with no data.
     */
    protected HomePageStoreRvAdapter() {
        super(R.layout.rv_item_home_store);
    }
}
