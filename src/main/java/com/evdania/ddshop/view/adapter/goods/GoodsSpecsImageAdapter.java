/*
 * Binds one specification tile with its name and thumbnail, using defaultImageUrl when the thumb
 * is empty. A hidden spec is greyed, drawn half transparent and marked with the sold-out view; a
 * visible one is styled as selected or unselected. Binding also posts to LiveEventBus: a selected
 * visible spec posts its thumb on "integral_selected_pic_url". An unselected one whose position
 * equals its clickPosition posts on "integral_un_selected_pic_url". So every rebind of such a row
 * posts again.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.List;

/**
 * 兑换商品详情规格图片
 */
public class GoodsSpecsImageAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {
    /**
     * Fallback image for specs with an empty thumb; it is read on each bind, so set it before the
     * list is shown.
     */
    public String defaultImageUrl;

    public GoodsSpecsImageAdapter(@Nullable List<IntegralGoodsSpecsBean> data) {
        super(R.layout.rv_new_good_specs_image, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralGoodsSpecsBean item) {
        helper.setText(R.id.tv_specs_name, item.getName());
        ShapeLinearLayout llContainer = helper.getView(R.id.ll_tab_view_layout);
        // mslLayout holds the tv_sell_out view and viewGroup holds msl_layout; the first is shown
        // or hidden, the second faded.
        View mslLayout = helper.getView(R.id.tv_sell_out);
        View viewGroup = helper.getView(R.id.msl_layout);
        if (TextUtils.isEmpty(item.getThumb())) {
            GlideEngine.loadGoodsImage(getContext(), defaultImageUrl, (ImageView) helper.getView(R.id.iv_spec_image));
        } else {
            GlideEngine.loadGoodsImage(getContext(), item.getThumb(), (ImageView) helper.getView(R.id.iv_spec_image));
        }
        // The hidden check comes first, so a hidden spec never posts an event even when it is
        // selected. Both branches set the alpha and the sold-out visibility, so a recycled tile
        // does not keep its old state.
        if (item.isHidden()) {
            llContainer.setSolid(Color.parseColor("#F1F1F1"));
            llContainer.setStroke(Color.parseColor("#F1F1F1"));
            helper.setTextColor(R.id.tv_specs_name, Color.parseColor("#999999"));
            mslLayout.setVisibility(View.VISIBLE);
            viewGroup.setAlpha(0.5f);
        } else {
            viewGroup.setAlpha(1f);
            mslLayout.setVisibility(View.GONE);
            if (item.isSelected()) {
                llContainer.setSolid(Color.parseColor("#FFF1F1"));
                llContainer.setStroke(Color.parseColor("#CB0000"));
                helper.setTextColor(R.id.tv_specs_name, Color.parseColor("#F71111"));
                // Posts the item's own thumb, not the defaultImageUrl used for display, so an
                // empty thumb is posted as it is.
                LiveEventBus.get("integral_selected_pic_url").post(item.getThumb());
            } else {
                llContainer.setSolid(Color.parseColor("#F1F1F1"));
                llContainer.setStroke(Color.parseColor("#F1F1F1"));
                helper.setTextColor(R.id.tv_specs_name, Color.parseColor("#3D3D3D"));
                // The unselected event is posted only when getItemPosition(item) equals the
                // item's clickPosition.
                if (getItemPosition(item) == item.getClickPosition()) {
                    LiveEventBus.get("integral_un_selected_pic_url").post(item.getThumb());
                }
            }
        }
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }
}
