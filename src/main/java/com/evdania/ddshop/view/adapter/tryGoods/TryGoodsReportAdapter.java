/*
 * Binds evaluation report rows: an image with a placeholder, plus the title and date from the
 * bean. A review-status badge appears only on the user's own reports (is_myself "1"). An is_deal
 * of "2", "1" or "0" gives a rejected, published or under-review badge, each with its own stroke,
 * fill and text colors.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.TryGoods.ReportListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class TryGoodsReportAdapter extends BaseQuickAdapter<ReportListBean, BaseViewHolder> {
    public TryGoodsReportAdapter(List<ReportListBean> data) {
        super(R.layout.item_try_goods_report, data);

    }

    @Override
    public void convert(BaseViewHolder holder, ReportListBean bean) {
        Context context = holder.itemView.getContext();
        GlideEngine.loadImageWithPlaceHolder(context,bean.getImage(), (ImageView) holder.findView(R.id.iv_report_image),R.drawable.app_nopic);
        holder.setText(R.id.tv_report_title,bean.getName());
        /*
         * 测评日期
         */
        holder.setText(R.id.tv_report_date,bean.getDate());

        /*
         * 只有自己的报告显示审核状态
         */
        holder.setGone(R.id.tv_report_status, true);
        // The badge was hidden just above, so a recycled row keeps no badge from another report.
        // Only own reports with is_deal "0", "1" or "2" turn it back on.
        if ("1".equals(bean.getIs_myself())) {
            ShapeTextView tv_report_status = holder.getView(R.id.tv_report_status);
            // Each status sets the text, visibility and all three colors, so no color from a
            // previous bind carries over.
            if ("2".equals(bean.getIs_deal())) {
                tv_report_status.setText("驳回");
                tv_report_status.setVisibility(View.VISIBLE);

                tv_report_status.setMStroke(Color.parseColor("#FFB7B7"));
                tv_report_status.setMSolid(Color.parseColor("#FFF4F4"));
                tv_report_status.setTextColor(Color.parseColor("#F71111"));

            } else if ("1".equals(bean.getIs_deal())) {
                tv_report_status.setText("已发布");
                tv_report_status.setVisibility(View.VISIBLE);
                tv_report_status.setMStroke(Color.parseColor("#AED4FF"));
                tv_report_status.setMSolid(Color.parseColor("#F1F9FF"));
                tv_report_status.setTextColor(Color.parseColor("#1F7EFF"));

            } else if ("0".equals(bean.getIs_deal())) {
                tv_report_status.setText("审核中");
                tv_report_status.setVisibility(View.VISIBLE);
                tv_report_status.setMStroke(Color.parseColor("#FFCFAF"));
                tv_report_status.setMSolid(Color.parseColor("#FFF7F1"));
                tv_report_status.setTextColor(Color.parseColor("#FF7F17"));

            }
        }



    }
}
