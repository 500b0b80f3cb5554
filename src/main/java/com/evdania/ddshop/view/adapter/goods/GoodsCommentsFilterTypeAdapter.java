/*
 * Renders the comment filter tabs as plain titles. A count is appended in brackets, and the
 * selected tab is styled in #F71111 bold. The selection is read from each TitleBean's isSelected,
 * so the caller changes selection by updating the beans and refreshing the adapter.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsCommentsBean;
import com.xjnyhg.R;

import java.util.List;

public class GoodsCommentsFilterTypeAdapter extends BaseQuickAdapter<GoodsCommentsBean.TitleBean, BaseViewHolder> {

    public GoodsCommentsFilterTypeAdapter(List<GoodsCommentsBean.TitleBean> list) {
        super(R.layout.item_goods_comment_filter_type_layout,list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsCommentsBean.TitleBean dataBean) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        // Example: name "Good" with count "12" gives "Good(12)". An empty count gives "Good" with
        // no brackets.
        tvTitle.setText(dataBean.getName() + (TextUtils.isEmpty(dataBean.getCount()) ? "" : "(" + dataBean.getCount() + ")"));

        // Both branches set colour and typeface, so a recycled tab never keeps the selected style.
        if(dataBean.isSelected())
        {
            tvTitle.setTextColor(Color.parseColor("#F71111"));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        else
        {
            tvTitle.setTextColor(Color.parseColor("#3D3D3D"));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
