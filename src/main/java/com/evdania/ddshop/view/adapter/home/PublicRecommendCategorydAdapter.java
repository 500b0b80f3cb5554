/*
 * Binds the recommended-category row list, where each row shows a title and a subtitle. selectItem
 * moves a single selected flag across the beans in the adapter's data and redraws the list.
 * convert reads that flag to pick the text color and the subtitle stroke. Each row's alignment
 * depends on whether it is first, last or in between.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.xjnyhg.R;

import java.util.List;

// 推荐分类
public class PublicRecommendCategorydAdapter extends BaseQuickAdapter<RecommendCategoryBean, BaseViewHolder> {
    /**
     * Every row inflates public_rv_recommend_category_layout. selectItem and convert read and
     * change this list through getData().
     */
    public PublicRecommendCategorydAdapter(@Nullable List<RecommendCategoryBean> data) {
        super(R.layout.public_rv_recommend_category_layout, data);
    }

    /**
     * Clears every flag before setting the chosen one, so at most one category is ever marked
     * selected. Position must be below getData().size(). The whole list is redrawn because any row
     * may have changed.
     */
    public void selectItem(int Position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(Position).setSelected(true);
        notifyDataSetChanged();

    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable RecommendCategoryBean item) {
        LinearLayout ll_content_layout = helper.getView(R.id.ll_content_layout);
        try {
            // getItemPosition finds the bean in the data list. The first row is centered
            // vertically, the last row is also pushed right, and middle rows are centered
            // horizontally. With a single item, position 0 matches the first branch before the
            // last-row test.
            if (getItemPosition(item) == 0) {
                ll_content_layout.setGravity(Gravity.CENTER_VERTICAL);

            } else if (getData().size() - 1 == getItemPosition(item)) {
                ll_content_layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            } else {
                ll_content_layout.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } catch (Exception e) {
            // If the position lookup throws, the row falls back to the middle-row gravity and
            // binding continues.
            e.printStackTrace();
            ll_content_layout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        helper.setText(R.id.tv_category_title, item.getTitle())
                .setText(R.id.stv_category_subtitle, item.getSubtitle());
        ShapeTextView shapeTextView = helper.getView(R.id.stv_category_subtitle);
        // A selected row gets the highlight color on both texts and a stroke width of 1 on the
        // subtitle. An unselected row gets the default color and a stroke of 0, which clears any
        // highlight left on a recycled holder.
        if (item.isSelected()) {
            shapeTextView.setTextColor(Color.parseColor("#f71111"));
            helper.setTextColor(R.id.tv_category_title, Color.parseColor("#f71111"));
            shapeTextView
                    .setMStrokeWidth(1);
        } else {
            shapeTextView.setTextColor(Color.parseColor("#FF3D3D3D"));
            helper.setTextColor(R.id.tv_category_title, Color.parseColor("#FF3D3D3D"));
            shapeTextView
                    .setMStrokeWidth(0);
        }

    }
}
