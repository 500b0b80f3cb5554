/*
 * Binds news categories as selectable tabs with a title and an indicator, switching text colour,
 * weight and size with the selected flag and with big-size mode. selectItem keeps a single entry
 * selected and redraws every row, after which convert styles each row from its flag. wrapWidth,
 * fixed at construction, chooses content-width tabs with a dp_15 right margin or full-width slots
 * with no margin.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class NewsCategoryAdapter extends BaseQuickAdapter<PublicNewsCateShowBean, BaseViewHolder> {

    public boolean wrapWidth;

    public NewsCategoryAdapter(List<PublicNewsCateShowBean> data, boolean wrapWidth) {
        super(R.layout.item_rv_news_cate_layout, data);
        this.wrapWidth = wrapWidth;
    }

    /**
     * Only the given position stays selected afterwards; an empty list or an out-of-range position
     * throws IndexOutOfBoundsException, and the full notify rebinds every row, not just the two
     * that changed.
     */
    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable PublicNewsCateShowBean item) {
        TextView tvTitle = helper.getView(R.id.tv_category_title);
        tvTitle.setText(item.getCat_name());
        LinearLayout.LayoutParams itemLayoutParam = new LinearLayout.LayoutParams(wrapWidth ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (wrapWidth) {
            itemLayoutParam.setMargins(0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_15), 0);
        } else {
            itemLayoutParam.setMargins(0, 0, 0, 0);
        }
        helper.getView(R.id.ll_item_content).setLayoutParams(itemLayoutParam);
        // Sizes are in sp: a selected tab uses 16 in big-size mode and 15 otherwise, an unselected
        // one 15 and 13, so the selected tab is always larger than the others in the same mode.
        if (item.isSelected()) {
            helper.setVisible(R.id.iv_indicator, true);
            tvTitle.setTextSize(CommonUtils.isBigSizeMode() ? 16 : 15);
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvTitle.setTextColor(Color.parseColor("#666666"));
            helper.setVisible(R.id.iv_indicator, false);
            tvTitle.setTextSize(CommonUtils.isBigSizeMode() ? 15 : 13);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
