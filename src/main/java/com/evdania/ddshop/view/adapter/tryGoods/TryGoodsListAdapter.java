/*
 * Binds the try-goods list rows: thumbnail, name with the alias preferred, market price,
 * per-person quantity and a status line chosen by active_status. Rows with status "1" show a
 * day/hour/minute/second countdown built from start_time minus serverTime, both counted in
 * seconds. onTick lowers the stored start times, and each changed row gets a "notifyTime" payload
 * so the payload convert redraws its countdown. setServerTime has to be called before rows are
 * bound, since every countdown subtracts that field.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.TryGoodsListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.customAct.BaseCountDownTimeAdapter;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

import java.util.List;

public class TryGoodsListAdapter extends BaseCountDownTimeAdapter<TryGoodsListBean.ResultBean.DataBean> {

    public TryGoodsListAdapter(List<TryGoodsListBean.ResultBean.DataBean> data, Context context) {
        super(R.layout.item_try_goods, data, context);
    }

    /**
     * Each tick moves the stored start_time one second closer to serverTime; serverTime itself
     * stays fixed. Example: serverTime 1000 and start 1010 store 1009, leaving 9 seconds. Rows
     * with 1 second or less are skipped. stopCountDown is called once the last counting row
     * reaches 1.
     */
    @Override
    public void onTick() {
        /*
         * 倒计时：每次减少一秒
         */
        boolean reached = false;
        // When no row is active, neither flag is set and stopCountDown is not called.
        boolean counting = false;
        for (int i = 0; i < getData().size(); i++) {
            if ("1".equals(getData().get(i).getActive_status())) {
                // An empty start_time is read as 0, which gives a negative remaining time, so that
                // row is skipped.
                long auctionTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getStart_time()) ? "0" : getData().get(i).getStart_time());
                long countDown = auctionTime - serverTime;
                if (countDown > 1) {
                    countDown -= 1;
                    // The result is written back as text, so the next tick and the payload bind
                    // both read the new value from start_time.
                    getData().get(i).setStart_time((serverTime + countDown) + "");
                    if (countDown <= 1) {
                        reached = true;
                    } else {
                        counting = true;
                    }
                    //数据刷新
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
        if (reached && !counting) {
            stopCountDown();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, final TryGoodsListBean.ResultBean.DataBean bean) {
        //图片
        GlideEngine.loadImageWithPlaceHolder(getContext(), bean.getGoods_thumb(), (ImageView) holder.getView(R.id.iv_good_pic), R.drawable.app_nopic_square);
        //商品名称 优先显示别名
        holder.setText(R.id.tv_good_name, !TextUtils.isEmpty(bean.getGoods_alias()) ? bean.getGoods_alias() : bean.getGoods_name());
        //商品市场价格
        holder.setText(R.id.tv_market_price, new SpanTextBuilder()
                .appendColorSize("市场价格： ", Color.parseColor("#333333"), 13)
                .appendColorSize(CommonUtils.formatAmount(bean.getGoods().getMarket_price())
                        , Color.parseColor("#F71111"), 15)
                .appendColorSize("/" + bean.getUnit(), Color.parseColor("#333333"), 13)
                .getBuilder());
        //申请数量
        holder.setText(R.id.tv_good_try_amount, new SpanTextBuilder()
                .appendColorSize("申请数量： ", Color.parseColor("#333333"), 13)
                .appendColorSize(bean.getLimit_number(), Color.parseColor("#F71111"), 15)
                .appendColorSize(bean.getUnit() + "/人", Color.parseColor("#333333"), 13)
                .getBuilder());
        //参与 未开始 已结束
        SpanTextBuilder builder = new SpanTextBuilder();
        // Starts from countdown hidden and status text shown, so a recycled row that showed a
        // countdown is reset; only status "1" flips them.
        holder.setGone(R.id.ll_time_count_down, true);
        holder.setVisible(R.id.tv_join_in_status, true);
        // Status "0" shows the participant count and "2" the report count; any other value leaves
        // the status text empty.
        if (bean.getActive_status().equals("0")) {
            builder.append("共 ")
                    .append(" ")
                    .appendColor(bean.getTry_logs_count(), Color.parseColor("#333333"))
                    .append(" ")
                    .append("人参与");
        } else if (bean.getActive_status().equals("1")) {
            builder.append("当前活动还未开始哦...");
            holder.setVisible(R.id.ll_time_count_down, true);
            holder.setGone(R.id.tv_join_in_status, true);
            // Remaining seconds are the stored start time minus serverTime.
            showCountDown(Integer.parseInt(bean.getStart_time()) - serverTime, holder);

        } else if (bean.getActive_status().equals("2")) {
            builder.appendColor(bean.getTry_report(), Color.parseColor("#333333"))
                    .append(" ")
                    .append("篇测评报告");
        }

        holder.setText(R.id.tv_join_in_status, builder.getBuilder());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TryGoodsListBean.ResultBean.DataBean s, @NonNull List<?> payloads) {
        super.convert(holder, s, payloads);
        // Only the first payload is checked, and only status "1" rows redraw here. This branch
        // touches only the countdown views.
        if (("notifyTime").equals(payloads.get(0).toString()) && s.getActive_status().equals("1")) {
            /*
             * 计算时间做相应显示
             */
            holder.setVisible(R.id.ll_time_count_down, true);
            holder.setGone(R.id.tv_join_in_status, true);
            showCountDown(Integer.parseInt(s.getStart_time()) - serverTime, holder);
        }
    }

    @SuppressLint("DefaultLocale")
    public final void updateCountDownViews(int day, int hour, int minute, int second, BaseViewHolder holder) {
        TextView tvDayDecade = (TextView) holder.getView(R.id.tv_day_decade);
        TextView tvDay = (TextView) holder.getView(R.id.tv_day);
        TextView tvHourDecade = (TextView) holder.getView(R.id.tv_hour_decade);
        TextView tvHour = (TextView) holder.getView(R.id.tv_hour);
        TextView tvMinuteDecade = (TextView) holder.getView(R.id.tv_minute_decade);
        TextView tvMinute = (TextView) holder.getView(R.id.tv_minute);
        TextView tvSecondDecade = (TextView) holder.getView(R.id.tv_second_decade);
        TextView tvSecond = (TextView) holder.getView(R.id.tv_second);
        LinearLayout llDayLayout = (LinearLayout) holder.getView(R.id.ll_day_layout);
        // Values outside a clock's ranges, such as the negatives a passed start time produces, are
        // logged, and the views keep their previous digits.
        if (!(hour < 24 && minute < 60 && second < 60 && day >= 0 && hour >= 0 && minute >= 0 && second >= 0)) {
            Log.d("Tag", "setTime: 时间异常");
            return;
        }
        // Each value is split into a tens digit and a units digit; for example, 37 minutes gives 3
        // and 7.
        int dayDecade = day / 10;
        int dayUnit = day - dayDecade * 10;
        int hourDecade = hour / 10;
        int hourUnit = hour - hourDecade * 10;
        int minuteDecade = minute / 10;
        int minuteUnit = minute - minuteDecade * 10;
        int secondDecade = second / 10;
        int secondUnit = second - secondDecade * 10;
        // The day block is hidden at 0 days and its tens digit below 10 days, while hours, minutes
        // and seconds always show both digits.
        if (dayDecade == 0 && dayUnit == 0) {
            llDayLayout.setVisibility(View.GONE);
        } else {
            llDayLayout.setVisibility(View.VISIBLE);
        }
        if (dayDecade == 0) {
            tvDayDecade.setVisibility(View.GONE);
        } else {
            tvDayDecade.setVisibility(View.VISIBLE);
            tvDayDecade.setText(String.format("%d", dayDecade));
        }
        tvDay.setText(String.format("%d", dayUnit));

        tvHourDecade.setText(String.format("%d", hourDecade));
        tvHour.setText(String.format("%d", hourUnit));

        tvMinuteDecade.setText(String.format("%d", minuteDecade));
        tvMinute.setText(String.format("%d", minuteUnit));

        tvSecondDecade.setText(String.format("%d", secondDecade));
        tvSecond.setText(String.format("%d", secondUnit));
    }


    /*
     * 服务器时间
     */
    public int serverTime;

    /**
     * 设置服务器时间
     *
     * @param serverTime
     */
    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds. Example: 90061 gives minute
     * 1501, hour 25 and day 1, then second 1, minute 1 and hour 1, shown as 1 day 01:01:01.
     */
    public final void showCountDown(int countDown, BaseViewHolder s) {
        // 计算倒计时的时间
        int day, hour, minute, second;
        minute = countDown / 60;
        hour = minute / 60;
        day = hour / 24;
        second = countDown % 60;
        minute = minute % 60;
        hour = hour % 24;
        updateCountDownViews(day, hour, minute, second, s);
    }
}
