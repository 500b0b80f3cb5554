/*
 * Binds recommended categories as selectable tabs, each a title with an indicator shown for the
 * selected entry. selectItem leaves one entry flagged and redraws the list, and convert reads that
 * flag to switch indicator, text size and weight. The wrapWidth flag set at construction decides
 * whether tabs size to their text with a trailing gap or fill their slot.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.xjnyhg.R;

import java.util.List;

public class IndustryRecommendCategoryAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendCatBean, BaseViewHolder> {

    public boolean wrapWidth;

    public IndustryRecommendCategoryAdapter(List<PublicCustomDataBean.RecommendCatBean> data, boolean wrapWidth) {
        super(R.layout.item_rv_industry_chain_recommend_cat_layout, data);
        this.wrapWidth = wrapWidth;
    }

    /**
     * Clears every flag before setting the chosen one, so selecting 2 in a list of 4 leaves only
     * item 2 selected; an empty list or a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable PublicCustomDataBean.RecommendCatBean item) {
        TextView tvTitle = helper.getView(R.id.tv_category_title);
        tvTitle.setText(item.getCat_alars());
        LinearLayout.LayoutParams itemLayoutParam = new LinearLayout.LayoutParams(wrapWidth ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (wrapWidth) {
            // getDimension returns pixels as a float and the cast drops any fraction, so 15dp at
            // density 2.75 gives 41.25 and becomes 41.
            itemLayoutParam.setMargins(0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_15), 0);
        } else {
            itemLayoutParam.setMargins(0, 0, 0, 0);
        }
        helper.getView(R.id.ll_item_content).setLayoutParams(itemLayoutParam);
        if (item.isSelected()) {
            helper.setVisible(R.id.iv_indicator, true);
            tvTitle.setTextSize(14);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setVisible(R.id.iv_indicator, false);
            tvTitle.setTextSize(13);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
