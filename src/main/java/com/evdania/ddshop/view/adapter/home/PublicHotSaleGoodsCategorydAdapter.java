/*
 * Shows hot-sale goods categories as chips. Each name is cut by
 * CommonUtils.formatSubstringStringLength to length 4, and each chip takes one text and fill
 * colour pair when selected and another when not. selectCategory keeps a single selection: it
 * clears every bean's flag, marks the one at position, then redraws all rows.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class PublicHotSaleGoodsCategorydAdapter extends BaseQuickAdapter<RecommendCategoryBean, BaseViewHolder> {
    public PublicHotSaleGoodsCategorydAdapter(List<RecommendCategoryBean> data) {
        super(R.layout.public_rv_hot_sale_goods_category_layout, data);
    }

    /**
     * The position must be within the data list, because get(position) is called after the
     * clearing loop. The flag is written into the shared beans, so the choice persists after
     * redraws.
     */
    public void selectCategory(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();


    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable RecommendCategoryBean item) {
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_content_layout);
        helper.setText(R.id.stv_category_subtitle, CommonUtils.formatSubstringStringLength(item.getCat_name(),4));

        ShapeTextView textView = (ShapeTextView) helper.getView(R.id.stv_category_subtitle);
        if (item.isSelected()) {
            textView.setTextColor(Color.parseColor("#f71111"));
            textView.setMSolid(Color.parseColor("#FFF1F1"));

        } else {
            textView.setTextColor(Color.parseColor("#FF3D3D3D"));
            textView.setMSolid(Color.parseColor("#ffffff"));

        }

    }


}
