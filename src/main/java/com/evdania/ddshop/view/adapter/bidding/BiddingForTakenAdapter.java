/*
 * Binds each auction the user joined into a row showing a type tag, timing, goods info, price and
 * a status badge, and counts running auctions down once a second. The constructor starts a Timer
 * whose task switches to the UI thread and calls refreshCountDown. That method moves each running
 * row's end_time one unit closer to the fixed serverTime and requests a partial rebind with the
 * "notifyTime" payload. The partial bind reuses bindCountDown, which either prints the end date or
 * formats the remaining time through showRemainingTime. serverTime must be set through
 * setServerTime before running rows are bound, because the countdown arithmetic parses it.
 */
package com.evdania.ddshop.view.adapter.bidding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.bidding.BiddingForTakenBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 我参拍的所有拍卖列表
 */
public class BiddingForTakenAdapter extends BaseQuickAdapter<BiddingForTakenBean.DataBean, BaseViewHolder> {
    /**
     * Cast to Activity on every timer tick, so the adapter must be constructed with an Activity
     * context.
     */
    public Context context;
    /**
     * Server clock reading as a numeric string; it is never advanced here, so the countdown is
     * kept by shrinking each row's end_time instead.
     */
    public String serverTime;
    /**
     * Created lazily by startCountDownTimer; each call of that method schedules one more
     * one-second task on this same timer.
     */
    public Timer timer;

    public BiddingForTakenAdapter(List<BiddingForTakenBean.DataBean> data, Context context) {
        super(R.layout.item_bidding_for_taken_layout, data);
        this.context = context;
        // Ticking starts as soon as the adapter exists, but refreshCountDown does nothing until
        // serverTime is non-empty.
        startCountDownTimer();
    }


    /**
     * Full bind: every view that one branch may show is first hidden or reset, because holders are
     * reused between rows with different modes and statuses.
     */
    @Override
    public void convert(BaseViewHolder holder, BiddingForTakenBean.DataBean dataBean) {
        //增价拍卖
        holder.setGone(R.id.tv_auction_type_price_up,true);
        //降价拍卖
        holder.setGone(R.id.tv_auction_type_price_down,true);
        // Mode "1" reveals the rising-price tag and "2" the falling-price tag; any other or empty
        // mode leaves both hidden.
        if (!TextUtils.isEmpty(dataBean.getMode())) {
            if (dataBean.getMode().equals("1")) {
                //增价拍卖
                holder.setGone(R.id.tv_auction_type_price_up, false);
            } else if (dataBean.getMode().equals("2")) {
                //降价拍卖
                holder.setGone(R.id.tv_auction_type_price_down, false);
            }
        }
        //拍卖倒计时 / 拍卖结束时间
        if ("0".equals(dataBean.getStatus_name())) {
            // Status "0" marks a running auction; bindCountDown turns tv_time back on in both of
            // its branches, so hiding it here only clears stale state, and ll_count_down stays
            // gone on every path.
            holder.setGone(R.id.tv_time, true);
            holder.setGone(R.id.ll_count_down, true);
            holder.setText(R.id.tv_time_title,"距竞拍结束:");
            bindCountDown(holder, dataBean);
        } else {
            holder.setGone(R.id.tv_time, false);
            holder.setGone(R.id.ll_count_down, true);
            // end_time is parsed as an int for date formatting; a non-numeric value or one outside
            // int range falls back to showing the raw string.
            try {
                holder.setText(R.id.tv_time_title,"结束时间:")
                        .setText(R.id.tv_time,CommonUtils.int2DateLong(Integer.parseInt(dataBean.getEnd_time())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.setText(R.id.tv_time_title,"结束时间:").setText(R.id.tv_time,dataBean.getEnd_time());
            }
            holder.setTextColor(R.id.tv_time, Color.parseColor("#333333"));
        }
        //竞拍编号
        holder.setText(R.id.tv_auction_sn,"竞拍编号:" + (TextUtils.isEmpty(dataBean.getSeckill_code()) ? "" : dataBean.getSeckill_code()))
                //商品信息
                .setText(R.id.tv_goods_name,dataBean.getGoods_name())
                //单位
                .setText(R.id.tv_unit,TextUtils.isEmpty(dataBean.getUnit()) ? "" : "/" + dataBean.getUnit())
                //数量
                .setText(R.id.tv_number,"x" + dataBean.getTotal());

        //商品图片
        GlideEngine.loadGoodsImage(getContext(),dataBean.getGoods_thumb(), (ImageView) holder.getView(R.id.iv_goods_thumb));
        //价格
        CommonUtils.formatAmount((TextView) holder.getView(R.id.tv_shop_price),dataBean.getPrice(),11,15,11,11);
        //状态
        holder.setText(R.id.tv_status_name,"");
        // The text is emptied and both the badge layout and icon are hidden, then each known
        // status re-enables only what it needs; an unknown status leaves the badge hidden.
        holder.setGone(R.id.ll_status_layout,true);
        String status_name = dataBean.getStatus_name();
        holder.setGone(R.id.iv_status,true);
        if ("1".equals(status_name)) {
            holder.setText(R.id.tv_status_name, "查看订单");
            holder.setGone(R.id.iv_status,false);
            holder.setBackgroundResource(R.id.iv_status, R.drawable.icon_bidding_status1);
            holder.setVisible(R.id.ll_status_layout, true);
        } else if ("2".equals(status_name)) {
            holder.setText(R.id.tv_status_name, "待处理");
            holder.setVisible(R.id.ll_status_layout, true);
        } else if ("0".equals(status_name)) {
            holder.setText(R.id.tv_status_name, "参拍中");
            holder.setVisible(R.id.ll_status_layout, true);
        } else if ("-1".equals(status_name)) {
            // Status "-1" shows only the icon; the text layout stays gone.
            holder.setGone(R.id.iv_status,false);
            holder.setBackgroundResource(R.id.iv_status, R.drawable.icon_bidding_status2);
            holder.setGone(R.id.ll_status_layout, true);
        }
        // The stroke colour depends on the text just set, so only status "1" rows get the red
        // outline and every other row gets a white one.
        if ("查看订单".equals(((ShapeTextView) holder.getView(R.id.tv_status_name)).getText().toString())) {
            ((ShapeTextView) holder.getView(R.id.tv_status_name)).setMStroke(Color.parseColor("#f71111"));
        } else {
            ((ShapeTextView) holder.getView(R.id.tv_status_name)).setMStroke(Color.parseColor("#ffffff"));
        }

    }

    /**
     * Partial bind driven by refreshCountDown; only the first payload is inspected, and
     * "notifyTime" redraws just the timing views using the same rules as the full bind.
     */
    @Override
    public void convert(BaseViewHolder helper, BiddingForTakenBean.DataBean item, List<?> payloads) {
        // Flags the holder as not recyclable each time a payload bind runs.
        helper.setIsRecyclable(false);
        if ("notifyTime".equals(payloads.get(0).toString())) {
            if ("0".equals(item.getStatus_name())) {
                helper.setGone(R.id.tv_time, true);
                helper.setGone(R.id.ll_count_down, true);
                helper.setText(R.id.tv_time_title,"距竞拍结束:");
                bindCountDown(helper, item);
            } else {
                helper.setGone(R.id.tv_time, false);
                helper.setGone(R.id.ll_count_down, true);
                try {
                    helper.setText(R.id.tv_time_title,"结束时间:")
                            .setText(R.id.tv_time,CommonUtils.int2DateLong(Integer.parseInt(item.getEnd_time())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_time_title,"结束时间:  ").setText(R.id.tv_time,item.getEnd_time());
                }
                helper.setTextColor(R.id.tv_time, Color.parseColor("#333333"));
            }
        }
    }


    /**
     * Only stores the value; rows already on screen use it on their next bind or timer tick.
     */
    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    /*绑定倒计时 */
    public final void bindCountDown(BaseViewHolder holder, BiddingForTakenBean.DataBean dataBean) {
        // Both end_time and serverTime must parse as longs here; only the date-formatting parse
        // below is guarded. An end earlier than serverTime shows the end date in dark grey.
        if (Long.parseLong(dataBean.getEnd_time()) < Long.parseLong(serverTime)) {
            try {
                holder.setGone(R.id.tv_time, false);
                holder.setGone(R.id.ll_count_down,true);
                holder.setText(R.id.tv_time_title,"结束时间:  ")
                        .setText(R.id.tv_time,CommonUtils.int2DateLong(Integer.parseInt(dataBean.getEnd_time())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.setText(R.id.tv_time_title,"结束时间:  ").setText(R.id.tv_time,dataBean.getEnd_time());
            }
            holder.setTextColor(R.id.tv_time, Color.parseColor("#333333"));
        } else {
            holder.setGone(R.id.tv_time, false);
            holder.setTextColor(R.id.tv_time, Color.parseColor("#fff71111"));
            // More than one unit left shows the formatted remaining time. At one or zero units the
            // row shows a zeroed clock and posts an empty "refreshCar" event, once for each such
            // bind; for example, end 1000 and server 999 give 1, so the zeroed clock is shown.
            if (Long.parseLong(dataBean.getEnd_time()) - Long.parseLong(serverTime) > 1) {
                showRemainingTime(holder, dataBean);
            } else {
                StringBuilder remainingTimeBuilder = new StringBuilder();
                remainingTimeBuilder.append("00时").append("00分").append("00秒");
                holder.setText(R.id.tv_time, remainingTimeBuilder.toString());
                LiveEventBus.get("refreshCar").post("");
            }
        }
    }

    public final void showRemainingTime(BaseViewHolder holder, BiddingForTakenBean.DataBean dataBean) {
        // lookTime is read by index 0 to 3 as the day, hour, minute and second parts of end_time
        // minus serverTime.
        String[] lookTime = CommonUtils.getLookTime(Long.parseLong(dataBean.getEnd_time()) - Long.parseLong(serverTime));
        //结束时间-服务器时间
        StringBuilder remainingTimeBuilder = new StringBuilder();
        if (1 == lookTime[0].length()) {
            remainingTimeBuilder.append("0").append(lookTime[0]);
        } else {
            remainingTimeBuilder.append(lookTime[0]);
        }
        // The day part is padded to two digits and dropped when it is zero. Parts
        // {"1","05","30","07"} give 01天05时30分07秒, while {"0","05","30","07"} give 05时30分07秒; the
        // other parts are appended exactly as returned.
        if (remainingTimeBuilder.toString().equals("0") || remainingTimeBuilder.toString().equals("00")) {
            remainingTimeBuilder.setLength(0);
        } else {
            remainingTimeBuilder.append("天");
        }
        holder.setTextColor(R.id.tv_time, Color.parseColor("#fff71111"));
        remainingTimeBuilder.append(lookTime[1]).append("时").append(lookTime[2]).append("分").append(lookTime[3]).append("秒");
        holder.setText(R.id.tv_time, remainingTimeBuilder.toString());
    }

    /*开始倒计时 */
    public final void startCountDownTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // The first run is immediate, then every 1000 ms on the Timer's background thread; views
        // are touched only inside runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> refreshCountDown());
            }
        }, 0, 1000);
    }

    /*刷新倒计时*/
    private void refreshCountDown() {
        // With no server time there is no reference point, so nothing ticks.
        if (TextUtils.isEmpty(serverTime)) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            if ("0".equals(getData().get(i).getStatus_name())) {
                // A running row that has already ended is skipped; rows after it are still ticked
                // this second.
                if (Long.parseLong(getData().get(i).getEnd_time()) < Long.parseLong(serverTime)) {
                    continue;
                }
                // Example: end 1000 and server 900 give 100, which becomes 99 and stores end_time
                // 999. The next tick stores 998, and so on until the gap reaches 1, when
                // decrementing and rebinding stop.
                long lastTime = Long.parseLong(getData().get(i).getEnd_time()) - Long.parseLong(serverTime);
                if (lastTime > 1) {
                    lastTime -= 1;
                    getData().get(i).setEnd_time(lastTime + Long.parseLong(serverTime) + "");
                    // timeFlag is cleared on the tick that brings the gap down to 1 if it was set,
                    // and set on every other tick.
                    if (lastTime <= 1 && getData().get(i).isTimeFlag()) {
                        getData().get(i).setTimeFlag(false);
                    } else {
                        getData().get(i).setTimeFlag(true);
                    }
                    // Only rows changed on this tick are rebound, through the payload convert.
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
    }
}
