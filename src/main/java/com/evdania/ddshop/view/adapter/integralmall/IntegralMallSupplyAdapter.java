/*
 * Shows supply entries as a name and an image loaded by URL. The constructor supplies only the
 * layout, so the data is set later through BaseQuickAdapter.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallSupplyBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

public class IntegralMallSupplyAdapter extends BaseQuickAdapter<IntegralMallSupplyBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, IntegralMallSupplyBean item) {
        helper.setText(R.id.tv_supply_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_supply_image);
        // This uses loadUrlImage, not the loadGoodsImage call that the goods adapters use for
        // thumbnails.
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getImage(), imageView);
    }

    /**
     * Only subclasses or package code can call it.
     */
    protected IntegralMallSupplyAdapter() {
        super(R.layout.item_integral_mall_supply_layout);
    }
}
