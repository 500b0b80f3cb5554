/*
 * Shows deposit records for auctions, each with a live countdown, a payment-status label and up to
 * three action buttons. A Timer started in the constructor fires every second. It moves to the UI
 * thread through the context cast to Activity, and moves each not-ended item's now_time one step
 * toward baseTime. It then rebinds that row with the "notifyTime" payload, which redraws only the
 * countdown; the full convert binds everything else. Ticks do nothing until setBaseTime gives a
 * non-empty value. Button and row clicks reach the listener as the position plus a text tag.
 */
package com.evdania.ddshop.view.adapter.bidding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @描述 说明了当前保证金项目的数据状态和几种不同的操作方式
 */
public class DepositChildAdapter extends BaseQuickAdapter<DepositBean, BaseViewHolder> {
    public Context context;
    /**
     * Created by startTimer and set back to null by stopTimer, so a later startTimer builds a new
     * Timer, as a cancelled one cannot be scheduled again.
     */
    public Timer timer;
    public DepositChildAdapter.OnDepositActionListener listener;
    /**
     * Reference time as a digit string; the remaining time of an item is now_time minus this
     * value, both parsed with Long.parseLong.
     */
    public String baseTime;

    public DepositChildAdapter(List<DepositBean> dataBeans, Context context) {
        super(R.layout.item_deposit_child_layout, dataBeans);
        this.context = context;
        // The timer starts before any baseTime exists, so the first ticks return at once.
        startTimer();
    }

    @Override
    public void convert(BaseViewHolder helper, DepositBean item) {
        // The holder is marked not recyclable, so RecyclerView keeps it for this row instead of
        // handing it to another item.
        helper.setIsRecyclable(false);
        // Both auction-type labels go through setGone first. Mode "1" then calls setGone with false
        // on the up label and mode "2" on the down label; an empty or other mode leaves both as set
        // here.
        helper.setGone(R.id.tv_auction_type_price_up, true);
        helper.setGone(R.id.tv_auction_type_price_down, true);
        if (!TextUtils.isEmpty(item.getMode())) {
            if (item.getMode().equals("1")) {
                helper.setGone(R.id.tv_auction_type_price_up, false);
            } else if (item.getMode().equals("2")) {
                helper.setGone(R.id.tv_auction_type_price_down, false);
            }
        }
        // "0" counts down to the start and "1" to the end; "2" hides the countdown and appends
        // now_time to the title; any other status changes neither view.
        switch (item.getAuction_status()) {
            case "0":
                bindCountDown(helper, item);
                helper.setVisible(R.id.ll_count_down, true);
                helper.setText(R.id.tv_time_title, "距竞拍开始:");
                break;
            case "1":
                bindCountDown(helper, item);
                helper.setVisible(R.id.ll_count_down, true);
                helper.setText(R.id.tv_time_title, "距竞拍结束:");
                break;
            case "2":
                helper.setGone(R.id.ll_count_down, true);
                helper.setText(R.id.tv_time_title, "结束时间:" + item.getNow_time());
                break;
        }
        helper
                .setText(R.id.tv_auction_sn, "竞拍编号:" + item.getSeckill_code())
                .setText(R.id.tv_goods_name, item.getGoods().getGoods_name())//商品名
                .setText(R.id.tv_shop_price, CommonUtils.getFirstElement(item.getGoods().getDeposit()) + CommonUtils.replaceDNumber(item.getGoods().getDeposit()));//保证金

        GlideEngine.loadGoodsImage(getContext(), item.getGoods().getGoods_thumb(), (ImageView) helper.getView(R.id.iv_goods_thumb));
        switch (item.getStatus()) {
            case "0"://未支付
                helper.setText(R.id.tv_deposit, "未支付");
                break;
            case "1"://已支付
                helper.setText(R.id.tv_deposit, "已支付");
                break;
            case "2"://待返还
                helper.setText(R.id.tv_deposit, "待返还");
                break;
            case "3"://已返还
                helper.setText(R.id.tv_deposit, "已返还");
                break;
            case "4"://已扣除
                helper.setText(R.id.tv_deposit, "已扣除");
                break;
            case "5"://已转货款
                helper.setText(R.id.tv_deposit, "已转货款");
                break;
            case "6"://已取消
                helper.setText(R.id.tv_deposit, "已取消");
                break;
            default:
                helper.setText(R.id.tv_deposit, "");
                break;
        }
        // Titles are collected in a fixed order (cancel, bank info, pay) and the i-th title goes
        // to the i-th of tv_status_1, tv_status_3, tv_status_4. Three views cover the three
        // possible titles.
        List<String> titles = new ArrayList<>();
        List<ShapeTextView> tvLists = new ArrayList<>();
        tvLists.add(helper.getView(R.id.tv_status_1));
        tvLists.add(helper.getView(R.id.tv_status_3));
        tvLists.add(helper.getView(R.id.tv_status_4));
        // All three buttons start gone on each bind, so only the buttons for the current flags end
        // up visible.
        for (ShapeTextView tv : tvLists) {
            tv.setVisibility(View.GONE);
        }
        titles.clear();
        //展示不同的按钮
        if (item.isShow_cancel()) {
            titles.add("取消支付");
        }
        if (item.isShow_bank()) {
            titles.add("查看收款信息");
        }
        if (item.isShow_pay()) {
            titles.add("去支付");
        }

        if (titles.size() > 0) {
            for (int i = 0; i < titles.size(); i++) {
                tvLists.get(i).setText(titles.get(i));
                // Only the last shown button gets the accent color. Example: show_bank and
                // show_pay true gives "查看收款信息" in #333333 on tv_status_1, "去支付" in #f71111 on
                // tv_status_3, and tv_status_4 stays gone.
                if (i != titles.size() - 1) {
                    tvLists.get(i).setTextColor(Color.parseColor("#333333"));
                    tvLists.get(i).setMStroke(Color.parseColor("#333333"));
                } else {
                    tvLists.get(i).setTextColor(Color.parseColor("#f71111"));
                    tvLists.get(i).setMStroke(Color.parseColor("#f71111"));
                }
                tvLists.get(i).setVisibility(View.VISIBLE);
                // Copied into an effectively final local so the lambda can capture it.
                int position = i;
                // The tag passed to the listener is the button's own text, so listeners tell the
                // actions apart by these titles.
                tvLists.get(i).setOnClickListener(v -> onStatusClick(item, tvLists, position, v));
            }
        }
        helper.getView(R.id.ll_item_content).setOnClickListener(v -> onDetailClick(item, v));
    }

    @Override
    public void convert(BaseViewHolder helper, DepositBean item, List<?> payloads) {
        helper.setIsRecyclable(false);
        // Only the first payload is checked; the timer posts "notifyTime", and any other payload
        // leaves the row as it is.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            switch (item.getAuction_status()) {
                case "0":
                    bindCountDown(helper, item);
                    helper.setVisible(R.id.ll_count_down, true);
                    helper.setText(R.id.tv_time_title, "距竞拍开始:");
                    break;
                case "1":
                    bindCountDown(helper, item);
                    helper.setVisible(R.id.ll_count_down, true);
                    helper.setText(R.id.tv_time_title, "距竞拍结束:");
                    break;
                case "2":
                    helper.setGone(R.id.ll_count_down, true);
                    helper.setText(R.id.tv_time_title, "结束时间:" + item.getNow_time());
                    break;
            }
        }
    }

    public void setListener(OnDepositActionListener listener) {
        this.listener = listener;
    }

    public interface OnDepositActionListener {
        void onAction(int position, String tag);
    }

    public void setBaseTime(String baseTime) {
        this.baseTime = baseTime;
    }

    public final void bindCountDown(BaseViewHolder helper, DepositBean item) {
        // One unit or less left shows zeros and posts an empty event on the "refresh_deposit_list"
        // channel. Example: now_time 1001, baseTime 1000 gives 1, so zeros are shown and the event
        // is sent.
        if (Long.parseLong(item.getNow_time()) - Long.parseLong(baseTime) > 1) {
            formatRemainingTime(helper, item);
        } else {
            helper.setText(R.id.tv_show_time, "00时" + "00分" + "00秒");
            LiveEventBus.get("refresh_deposit_list").post("");
        }
    }

    public final void formatRemainingTime(BaseViewHolder helper, DepositBean item) {
        // The day part is padded to two digits and dropped when zero. Example: times
        // {"2","05","03","09"} gives "02天05时03分09秒", while {"0","05","03","09"} gives "05时03分09秒".
        String[] times = CommonUtils.getLookTime(Long.parseLong(item.getNow_time()) - Long.parseLong(baseTime));
        StringBuilder time = new StringBuilder();
        time.append(1 == times[0].length() ? "0" + times[0] : times[0]);
        if (time.toString().equals("0") || time.toString().equals("00")) {
            time.setLength(0);
        } else {
            time.append("天");
        }
        time.append(times[1]).append("时").append(times[2]).append("分").append(times[3]).append("秒");
        helper.setText(R.id.tv_show_time, time.toString());
    }

    /**
     * 详情
     */
    private void onDetailClick(DepositBean item, View v) {
        if (listener != null) {
            // The position is looked up at click time instead of being captured when the row was
            // bound.
            listener.onAction(getItemPosition(item), "竞拍详情");
        }
    }

    /**
     * 点击状态按钮
     */
    private void onStatusClick(DepositBean item, List<ShapeTextView> tvLists, int position, View v) {
        if (listener != null) {
            listener.onAction(getItemPosition(item), tvLists.get(position).getText().toString());
        }
    }

    public final void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // Scheduled with no delay and a 1000 ms period; run() executes on the timer's own thread,
        // so the work is handed to the UI thread before data and views are touched.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(this::updateRemaining);
            }

            private void updateRemaining() {
                if (TextUtils.isEmpty(baseTime)) {
                    return;
                }
                for (int i = 0; i < getData().size(); i++) {
                    // Ended items ("2") are skipped, so their now_time stays fixed.
                    if (!"2".equals(getData().get(i).getAuction_status())) {
                        long lookTime = Long.parseLong(getData().get(i).getNow_time()) - Long.parseLong(baseTime);
                        // Items at one unit or less are left alone, so their countdown stops
                        // there.
                        if (lookTime > 1) {
                            // now_time drops by exactly one. Example: baseTime 1000, now_time 1010
                            // gives lookTime 10 and a new now_time of 1009.
                            getData().get(i).setNow_time(Long.parseLong(baseTime) + lookTime - 1 + "");
                            // timeFlag is cleared only when the new remaining time is at most 1
                            // and the flag was set; every other tick sets it to true. Example:
                            // lookTime 2 with the flag set leaves 1 and clears it.
                            if ((lookTime - 1) <= 1 && getData().get(i).isTimeFlag()) {
                                getData().get(i).setTimeFlag(false);
                            } else {
                                getData().get(i).setTimeFlag(true);
                            }
                            // The payload makes the adapter call the three-argument convert, which
                            // redraws only the countdown.
                            notifyItemChanged(i, "notifyTime");
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    public void stopTimer() {
        if (timer != null) {
            // Cancelling stops further ticks; the reference is cleared so startTimer creates a new
            // Timer.
            timer.cancel();
            timer = null;
        }
    }
}
