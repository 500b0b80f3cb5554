/*
 * Binds trial center goods, setting each item's name as the title and loading its image through
 * GlideEngine's goods-image loader.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class TrialCenterRvAdapter extends BaseQuickAdapter<TrialCenterBean.ResultBean.DataBean, BaseViewHolder> {

    public TrialCenterRvAdapter(List<TrialCenterBean.ResultBean.DataBean> data) {
        super(R.layout.rv_item_trial_center, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable TrialCenterBean.ResultBean.DataBean item) {
        helper.setText(R.id.text_title, item.getGoods_name());
        // This uses loadGoodsImage, the same loader as the recommended goods cards, not the plain
        // URL loader.
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), helper.getView(R.id.image_view));

    }
}
