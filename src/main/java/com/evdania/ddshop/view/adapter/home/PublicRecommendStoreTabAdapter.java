/*
 * Binds store-category tabs as shape text views that show cat_name. Each tab is colored by its
 * bean's selected flag: selected tabs get the highlight text color and fill, and the others get
 * the default pair. The flag is read only in convert, so a change appears once the row is bound
 * again.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.xjnyhg.R;

import java.util.List;

public class PublicRecommendStoreTabAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendCatBean, BaseViewHolder> {


    public PublicRecommendStoreTabAdapter(@Nullable List<PublicCustomDataBean.RecommendCatBean> data) {
        super(R.layout.public_rv_recommend_store_tab_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable PublicCustomDataBean.RecommendCatBean item) {
        ShapeTextView mStv_tab_text = helper.findView(R.id.tv_tab);
        // Both branches set text color and fill, so a recycled tab never keeps the other state's
        // look.
        if(item.isSelected()){
            mStv_tab_text.setTextColor(Color.parseColor("#FFF71111"));
            mStv_tab_text.setMSolid(Color.parseColor("#FFFFF1F1"));
        }else {
            mStv_tab_text.setTextColor(Color.parseColor("#FF3D3D3D"));
            mStv_tab_text.setMSolid(Color.parseColor("#FFF7F7F7"));
        }
        mStv_tab_text.setText(item.getCat_name());
    }
}
