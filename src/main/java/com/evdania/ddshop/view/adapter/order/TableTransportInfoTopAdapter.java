/*
 * Renders the header row for the transport info cells, one title per TableColumn, using the same
 * layout modes and widths as the cell adapter so headers line up with their columns. convert sizes
 * the container to 40dp high, restores or widens the title's width, then sets the title text,
 * adding a red asterisk when isNotNull marks the column as required.
 */
package com.evdania.ddshop.view.adapter.order;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

import java.util.List;

import table.TableColumn;

import app.ui.SpanTextBuilder;

public class TableTransportInfoTopAdapter extends BaseQuickAdapter<TableColumn, BaseViewHolder> {
    public List<TableColumn> items;
    /**
     * 0 selects fixed-width horizontal headers; any other value selects full-width headers.
     */
    public int layoutMode;//是否将列表纵向排布

    public TableTransportInfoTopAdapter(List<TableColumn> items, int layoutMode) {
        super(R.layout.item_table_transport_into_top_scroll, items);
        this.items = items;
        this.layoutMode = layoutMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TableColumn item) {
        TextView tvTopTitle = holder.getView(R.id.tv_top_title);
        LinearLayout ll_content = holder.getView(R.id.ll_content_layout);
        if (layoutMode == 0) {//横向解决
            // 120dp wide matches the default cell width of the horizontal cell layout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 120), ScreenUtil.dip2px(getContext(), 40));
            ViewGroup.LayoutParams etLayoutParams = tvTopTitle.getLayoutParams();
            etLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The title's width from the first bind is cached under its own id, so a recycled
            // header widened for the ID card column returns to the default.
            Integer defaultWidth = (Integer) tvTopTitle.getTag(R.id.tv_top_title);
            if (defaultWidth == null) {
                defaultWidth = etLayoutParams.width;
                tvTopTitle.setTag(R.id.tv_top_title, defaultWidth);
            }
            etLayoutParams.width = defaultWidth;
            // Matched by the displayed title rather than a type code, so this text must equal the
            // ID card column's title for the 180dp and 160dp widths to line up with the cells
            // below.
            if ("司机身份证".equals(item.getTitle())) {
                etLayoutParams.width = ScreenUtil.dip2px(getContext(), 160);
                layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 180), ScreenUtil.dip2px(getContext(), 40));
            }
            tvTopTitle.setLayoutParams(etLayoutParams);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            ll_content.setLayoutParams(layoutParams);
            ll_content.setGravity(Gravity.CENTER_VERTICAL);
        } else {//纵向解决
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 40));
            layoutParams.gravity = Gravity.CENTER;
            ll_content.setLayoutParams(layoutParams);
            ll_content.setGravity(Gravity.CENTER);
        }
        // Required columns show the title followed by a red "*".
        if (item.isNotNull()) {
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder()
                    .append(item.getTitle())
                    .appendColored("*", Color.parseColor("#F71111"));
            holder.setText(R.id.tv_top_title, spanTextBuilder.getBuilder());
        } else {
            tvTopTitle.setText(item.getTitle());
        }
        tvTopTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }
}
