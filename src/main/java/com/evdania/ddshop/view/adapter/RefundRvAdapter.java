/*
 * Binds refund applications into list rows and runs a one-second countdown for rows waiting on the
 * seller. A Timer posts refreshCountdowns onto the UI thread of the Activity passed in; that
 * method lowers each pending row's stored deadline and asks for a partial rebind with the
 * "notifyTime" payload, which the payload convert routes back to updateCountdownStatus. Remaining
 * time is the deadline minus nowTime, a reference time given to startCountdown or, if still zero,
 * read from a pending row's now_time at bind. When a row reaches exactly zero the timer stops and
 * a "refresh_refund_list" event is posted. Shop name taps go to RefundActionListener, and detail
 * taps open RefundDetailsActivity.
 */
package com.evdania.ddshop.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.after_market.RefundDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.SpanTextBuilder;

public class RefundRvAdapter extends BaseQuickAdapter<RefundListBean.DataBean, BaseViewHolder> {

    /**
     * Receives shop name taps; while null, those taps are ignored.
     */
    public RefundActionListener refundListener;
    public List<String> pendingIds = new ArrayList<>();
    /**
     * The running countdown timer, or null after stopTimer; startCountdown replaces it.
     */
    public Timer timer;
    /**
     * Reference time in the same units as the deadline strings. Zero means not yet known, and
     * refreshCountdowns does nothing until it is set. Nothing in the countdown changes it, because
     * the deadlines move instead.
     */
    public long nowTime = 0L;

    public RefundRvAdapter(List<RefundListBean.DataBean> data) {
        super(R.layout.rv_item_refund, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder helper, @Nullable RefundListBean.DataBean item) {
        // 倒计时逐秒刷新，不复用此项
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_order_sn, "退款编号: " + item.getFlow_sn())
                .setText(R.id.tv_add_time, item.getCreated_at());

        helper.setText(R.id.tv_shop_name, item.getShop_name());
        ((TextView)helper.getView(R.id.tv_shop_name)).setOnClickListener(v -> onSellerClick(item, v));
        // setVisible false keeps the attribute view's space while hiding it.
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            helper.setVisible(R.id.tv_goods_attrs, false);
        } else {
            helper.setText(R.id.tv_goods_attrs, item.getGoods_attr());
            helper.setVisible(R.id.tv_goods_attrs, true);
        }
        // Details open directly from here rather than through the listener.
        helper.findView(R.id.tv_details).setOnClickListener(v -> onDetailsClick(item, v));
        GlideEngine.loadImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(R.id.iv_goods_thumb), 0.0F);
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_shop_price, CommonUtils.formatAmount(item.getMoney()));

        // Status codes run from "0" to "6" as listed; an unknown code leaves tv_status as it was
        // last set.
        switch (item.getStatus()) {
            /*
             * 状态:0=待卖家处理 1=卖家已拒绝 2=待买家发货 3=待卖家收货 4=退款中 5=退款成功 6=退款已关闭
             */
            case "0":
                // Only pending rows with a deadline get a countdown. nowTime is seeded from the
                // first such row bound, so every later row measures against the same reference.
                if (!TextUtils.isEmpty(item.getSeller_deal_end_time())) {//待卖家处理状态下有退款卖家处理结束时间
                    try {
                        if (0 == nowTime)
                            nowTime = Long.parseLong(item.getNow_time());

                        updateCountdownStatus(helper, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without a deadline, only the plain red pending label is shown.
                    helper.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("待卖家处理 ", Color.parseColor("#F71111"), 13, Boolean.TRUE).getBuilder());
                }
                break;
            case "1":
                helper.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("卖家已拒绝退款 ", Color.parseColor("#F71111"), 13, Boolean.TRUE).getBuilder());
                break;
            case "2":
                helper.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("待买家发货 ", Color.parseColor("#333333"), 13, Boolean.TRUE).getBuilder());
                break;
            case "3":
                helper.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("待卖家收货 ", Color.parseColor("#333333"), 13, Boolean.TRUE).getBuilder());
                break;
            case "4":
                helper.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("退款中 ", Color.parseColor("#333333"), 13, Boolean.TRUE).getBuilder());
                break;
            case "5":
                // A successful refund adds the refunded amount in red after the grey amount
                // caption.
                helper.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("退款成功 ", Color.parseColor("#F71111"), 13, Boolean.TRUE)
                        .appendStyle("  退款金额： ", Color.parseColor("#333333"), 13, Boolean.FALSE)
                        .appendStyle(CommonUtils.formatAmount(item.getMoney()), Color.parseColor("#F71111"), 13, Boolean.TRUE).getBuilder());
                break;
            case "6":
                helper.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("退款已关闭 ", Color.parseColor("#333333"), 13, Boolean.TRUE).getBuilder());
                break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RefundListBean.DataBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // 对应定时器中的 notifyItemChanged(i, "notifyTime")
        switch (payloads.get(0).toString()) {
            case "notifyTime":
                switch (item.getStatus()) {
                    case "0":
                        //待卖家处理状态
                        if (!TextUtils.isEmpty(item.getSeller_deal_end_time())) {//待卖家处理状态下有退款卖家处理结束时间
                            try {
                                if (0 == nowTime)
                                    nowTime = Long.parseLong(item.getNow_time());

                                updateCountdownStatus(helper, item);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
                break;

        }
    }

    /**
     * 点击店铺名称
     */
    private void onSellerClick(RefundListBean.DataBean item, View view) {
        if (refundListener != null)
            refundListener.onRefund(item.getSeller_id(), item.getType());
    }

    /**
     * 查看退款详情
     */
    private void onDetailsClick(RefundListBean.DataBean item, View view) {
        getContext().startActivity(new Intent(getContext(), RefundDetailsActivity.class)
                .putExtra("goods_id", item.getGoods_id())
                .putExtra("order_id", item.getOrder_id())
                .putExtra("apply_refund_id", item.getId()));
    }

    /**
     * 店铺点击监听
     */
    public void setRefundListener(RefundActionListener refundListener) {
        this.refundListener = refundListener;
    }

    /**
     * 店铺点击监听
     */
    public interface RefundActionListener {
        /**
         * Called with the row's seller id and type when its shop name is tapped.
         */
        void onRefund(String seller_id, String type);
    }

    /**
     * 待卖家处理倒计时
     */
    public void startCountdown(long nowTime, Context context) {
        // Sets the reference time before the first tick, and stops any earlier timer first so
        // calling this again does not leave an older timer running.
        this.nowTime = nowTime;
        stopTimer();
        startTimer(context);
    }

    /**
     * 待卖家处理倒计时
     */
    public final void updateCountdownStatus(BaseViewHolder holder, RefundListBean.DataBean item) throws ParseException {
        // A missing deadline counts as 0. A remainder above 1 shows the countdown; exactly 0 shows
        // the plain label, stops the timer and posts the refresh event; anything else, including 1
        // and negatives, shows the plain label only. For example, deadline 1005 with nowTime 1000
        // leaves 5 and shows the countdown.
        long lastTime = Long.parseLong(TextUtils.isEmpty(item.getSeller_deal_end_time()) ? "0" : item.getSeller_deal_end_time()) - nowTime;
        if (lastTime > 1) {
            showCountdownStatus(holder, item);
        } else if (lastTime == 0) {
            holder.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("待卖家处理 ", Color.parseColor("#F71111"), 13, Boolean.TRUE).getBuilder());

            // 通知刷新退款列表
            stopTimer();
            LiveEventBus.get("refresh_refund_list").post("");


        } else {
            holder.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("待卖家处理 ", Color.parseColor("#F71111"), 13, Boolean.TRUE).getBuilder());

        }
    }

    /**
     * 待卖家处理倒计时
     */
    public final void showCountdownStatus(BaseViewHolder holder, RefundListBean.DataBean item) {
        long lastTime = Long.parseLong(TextUtils.isEmpty(item.getSeller_deal_end_time()) ? "0" : item.getSeller_deal_end_time()) - nowTime;
        // getLookTime returns day, hour, minute and second strings at indexes 0 to 3. A day count
        // of "0" is dropped, so {"0","2","5","9"} reads as 2时5分9秒.
        String[] timeRes = CommonUtils.getLookTime(lastTime, false);
        StringBuffer timeBuffer = new StringBuffer()
                .append("0".equals(timeRes[0]) ? "" : timeRes[0] + "天")
                .append(timeRes[1] + "时")
                .append(timeRes[2] + "分")
                .append(timeRes[3] + "秒");
        // The label is built as red status, grey "seller will handle within", the red remaining
        // time, then grey "handle".
        holder.setText(R.id.tv_status, new SpanTextBuilder().appendStyle("待卖家处理 ", Color.parseColor("#F71111"), 13, Boolean.TRUE).appendStyle("卖家将在 ", Color.parseColor("#333333"), 13, Boolean.FALSE).appendStyle(timeBuffer.toString(), Color.parseColor("#F71111"), 13, Boolean.TRUE).appendStyle(" 内处理", Color.parseColor("#333333"), 13, Boolean.FALSE).getBuilder());
    }

    public final void startTimer(Context context) {
        // The first tick runs at once and then every 1000 ms on the timer's own thread. The work
        // is posted to the UI thread because it changes adapter data and notifies the
        // RecyclerView, and the context is cast to Activity to reach runOnUiThread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (context == null)
                    return;
                ((Activity) context).runOnUiThread(() -> refreshCountdowns());
            }
        }, 0, 1000);
    }

    /**
     * 刷新剩余处理时间
     */
    private void refreshCountdowns() {
        // For each status "0" row with more than 0 left, the stored deadline drops by one per
        // tick. Example: deadline 1000 and nowTime 940 leave 60; the next tick stores 999 and
        // leaves 59. Decrementing stops once the remainder reaches 0.
        if (nowTime == 0)
            return;
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.isEmpty(getData().get(i).getStatus()))
                continue;

            if ("0".equals(getData().get(i).getStatus())) {
                // A missing deadline counts as 0, so its remainder is negative and the row is left
                // alone.
                long sellerTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getSeller_deal_end_time()) ? "0" : getData().get(i).getSeller_deal_end_time());
                long lastTime = sellerTime - nowTime;
                // 剩余时间减一秒
                if (lastTime > 0) {
                    lastTime = lastTime - 1;
                    getData().get(i).setSeller_deal_end_time("" + (lastTime + nowTime));
                    // With more than 1 left the flag is set true; at 1 or less, a true flag
                    // becomes false and a false flag becomes true.
                    if (lastTime <= 1 && getData().get(i).isTimeFlag())
                        getData().get(i).setTimeFlag(false);
                    else
                        getData().get(i).setTimeFlag(true);
                    // The payload routes to the partial convert, so only the status text is
                    // redrawn instead of the whole row.
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
    }

    public void stopTimer() {
        // Nulling the field makes repeat calls do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
