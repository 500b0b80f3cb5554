/*
 * Shows discount-ladder groups for a group-purchase item. The row at index 0 also shows the total
 * purchase count. A group either shows its total number and unit inline in the title, or shows
 * only the title and a two-column grid of ladder options. That grid is backed by a new
 * JiCaiDetailsDiscountItemAdapter built during the bind.
 */
package com.evdania.ddshop.view.adapter.jicai;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiDisCountAdapterBean;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class JiCaiDetailsDiscountLadderAdapter extends BaseQuickAdapter<JiCaiDisCountAdapterBean, BaseViewHolder> {

    public JiCaiDetailsDiscountLadderAdapter() {
        super(R.layout.item_jicai_discount_ladder_parent);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, JiCaiDisCountAdapterBean jiCaiDisCountAdapterBean) {
        // getItemPosition looks the item up in the data list; only the row at index 0 shows the
        // total count, and later rows set it gone so it takes no space.
        if (getItemPosition(jiCaiDisCountAdapterBean) == 0) {
            baseViewHolder.setText(R.id.tv_jicai_number, jiCaiDisCountAdapterBean.getTotal_jicai_number());
            baseViewHolder.setVisible(R.id.ll_jicai_number, true);
        } else {
            baseViewHolder.setGone(R.id.ll_jicai_number, true);
        }

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerview);
        // When the list is hidden, the title line appends the total and an optional unit after six
        // spaces; for example, a total of "50" with unit "box" reads "50/box", and an empty unit
        // adds an empty span.
        if (!jiCaiDisCountAdapterBean.isShowList()) {
            baseViewHolder.setText(R.id.tv_title,
                    new SpanTextBuilder()
                            .appendStyle(jiCaiDisCountAdapterBean.getTitle(), Color.parseColor("#333333"), 13, true)
                            .append("      ")
                            .appendStyle(jiCaiDisCountAdapterBean.getTotal_number(), Color.parseColor("#666666"), 13, false)
                            .appendStyle(TextUtils.isEmpty(jiCaiDisCountAdapterBean.getUnit()) ? "" : ("/" + jiCaiDisCountAdapterBean.getUnit()), Color.parseColor("#666666"), 13, false)
                            .getBuilder());
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_title,
                    new SpanTextBuilder()
                            .appendStyle(jiCaiDisCountAdapterBean.getTitle(), Color.parseColor("#333333"), 13, true)
                            .getBuilder());
            // A new grid layout manager and child adapter are built on every bind. The ladder
            // entries are added to the child data before setAdapter, so the grid shows them as
            // soon as it is attached.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            BaseQuickAdapter<JiCaiGoodsDetailsBean.DisCountLadderBean, BaseViewHolder> adapter = new JiCaiDetailsDiscountItemAdapter();
            adapter.getData().addAll(jiCaiDisCountAdapterBean.getList());
            recyclerView.setAdapter(adapter);
        }
    }
}
