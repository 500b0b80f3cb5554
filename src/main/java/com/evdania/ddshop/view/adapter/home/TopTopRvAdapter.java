/*
 * Shows home page menu icons, loading each icon URL with Glide. An optional aspect ratio can be
 * set through setRatio or the public field. On each bind it is applied to the image by cloning the
 * row's ConstraintLayout constraints, changing only the ratio and applying them back. setRatio
 * does not notify the adapter, so rows already bound keep their old ratio until they rebind.
 */
package com.evdania.ddshop.view.adapter.home;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

import java.util.List;

public class TopTopRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {


    public TopTopRvAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_toptop, data);
    }

    /**
     * Takes the ConstraintLayout dimension-ratio format, such as "1:1" or "H,16:9". A null or
     * empty value skips the change, so a recycled row keeps whatever ratio it last had.
     */
    public String ratio ;
    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        RoundImageView imageView = (RoundImageView) helper.findView(R.id.imageView);
        GlideEngine.loadUrlImage(getContext(), item.getIcon(), imageView);


        if (!TextUtils.isEmpty(ratio)){
            ConstraintLayout constraintLayout = helper.getView(R.id.cl_content);
            // A new ConstraintSet is built per bind. Cloning the current constraints first means
            // applyTo changes only imageView's ratio.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.setDimensionRatio(R.id.imageView, ratio);
            constraintSet.applyTo(constraintLayout);
        }
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
