package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

// 推荐好店
public class PublicRecommendStoreAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendShopBean, BaseViewHolder> {

    public PublicRecommendStoreAdapter(@Nullable List<PublicCustomDataBean.RecommendShopBean> data) {
        super(R.layout.public_rv_recommend_store_layout, data);
    }


    @Override
    public void convert(BaseViewHolder helper, @Nullable PublicCustomDataBean.RecommendShopBean item) {
        ImageView imageView = helper.findView(R.id.rv_goods_image);
        GlideEngine.loadGoodsImage(getContext(), item.getStreet_spjpg(), helper.findView(R.id.rv_goods_image));
        GlideEngine.loadUrlImage(getContext(), item.getShop_logo(), helper.getView(R.id.iv_store_image));
        helper.setText(R.id.tv_store_name, item.getShop_name());
        // A sign_type of "0" puts the sign in tv_tip_msg. Any other value, including null, uses
        // stv_tip_msg. Both branches call setVisible on one view and setGone on the other, so a
        // recycled row shows only one.
        if ("0".equals(item.getSign_type())){
            helper.setText(R.id.tv_tip_msg, item.getSign());
            helper.setVisible(R.id.tv_tip_msg, true);
            helper.setGone(R.id.stv_tip_msg, true);
        }else {
            helper.setText(R.id.stv_tip_msg, item.getSign());
            helper.setVisible(R.id.stv_tip_msg, true);
            helper.setGone(R.id.tv_tip_msg, true);
        }

    }
}
