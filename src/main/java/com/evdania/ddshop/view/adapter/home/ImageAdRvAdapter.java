/*
 * Binds image ad items and forces each card to a shared aspect ratio, applied through a
 * ConstraintSet on every bind.
 */
package com.evdania.ddshop.view.adapter.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class ImageAdRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    /**
     * The default ratio is 350 wide by 190 high; both fields are public and read on each bind.
     */
    public int heightRatio = 190;
    public int widthRatio = 350;

    public ImageAdRvAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_public_iamge_ad_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        ImageView imageView = helper.findView(R.id.imageView);
        GlideEngine.loadUrlImage(getContext(), item.getIcon(), imageView);

        ConstraintLayout constraintLayout = helper.getView(R.id.cl_content);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // The "h," prefix makes the height follow the width: with 350:190, a card 700 px wide
        // becomes 380 px tall.
        constraintSet.setDimensionRatio(R.id.cardview, new StringBuffer().append("h,")
                .append(widthRatio + ":")
                .append(heightRatio + "")
                .toString());
        constraintSet.applyTo(constraintLayout);

    }

    /**
     * Arguments come height first; the new ratio only reaches rows bound afterwards, since no
     * refresh is triggered here.
     */
    public void setAspectRatio(int height, int width) {
        heightRatio = height;
        widthRatio = width;
    }
}
