/*
 * Binds a pre-sale list with four row types (header, section title, item on sale, upcoming item)
 * and keeps their countdowns running. A full bind takes the server clock from the first item that
 * has system_time, and starts a one-second Timer if none is running. Each tick moves the stored
 * target times of near rows one second closer and rebinds those rows with the "notifyTime"
 * payload. The partial bind then redraws the day, hour, minute and second digits. When a countdown
 * runs out, the timer stops, serverTime resets to zero and a list refresh event is posted.
 */
package com.evdania.ddshop.view.adapter.presell;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.PresellListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.RequestOptions;

import app.ui.SpanTextBuilder;

/**
 * 预售列表适配器
 */
public class PreSellListAdapter extends BaseMultiItemQuickAdapter<PresellListBean, BaseViewHolder> {

    /**
     * Null means no countdown is running; the full convert starts a new timer whenever it finds
     * this null, and stopCountdown sets it back to null.
     */
    public Timer countdownTimer;
    /**
     * Server clock in seconds, and zero means not yet read. It stays fixed while the timer runs,
     * because ticks move each item's start_time or end_time down instead, so the target time minus
     * serverTime is always the seconds left.
     */
    public int serverTime = 0;

    /**
     * The item type decides the layout: 1 is the featured header, 2 a section title, 3 an item on
     * sale (counts down to end_time) and 4 an upcoming item (counts down to start_time).
     */
    public PreSellListAdapter(List<PresellListBean> data) {
        super(data);
        addItemType(1, R.layout.rv_item_presell_header);
        addItemType(2, R.layout.rv_item_presell_tvtitle);
        addItemType(3, R.layout.rv_item_presell_onsell);
        addItemType(4, R.layout.rv_item_presell_will);
    }

    private void onDetailsClicked(PresellListBean item, View v) {
        ToActivity(item);
    }

    private void onSellClicked(PresellListBean item, View v) {
        ToActivity(item);

    }

    private void onViewDetailsClicked(PresellListBean item, View v) {
        ToActivity(item);
    }

    private void onBookClicked(PresellListBean item, View v) {
        requestBook(item);
    }

    /**
     * CommonUtils.isClickEnable throttles repeated taps; the details screen gets the item's
     * seckill_id as the "seckill_id" extra.
     */
    public final void ToActivity(PresellListBean item) {
        if(!CommonUtils.isClickEnable()){
            return;
        }
        getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id",item.getSeckill_id()));
    }

    /**
     * Milliseconds between ticks, as Timer.schedule takes its period in milliseconds.
     */
    final static int REFRESH_RATE = 1000; // 刷新率（1秒）

    /**
     * 启动倒计时
     */
    public final void startCountdown(Context context) {
        // The given context is cast to Activity in the task, so it must be one. The first tick
        // runs at once (delay 0).
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //在UI线程中更新UI元素
                ((Activity) context).runOnUiThread(() -> {
                    // Timer tasks run on the timer's own thread, so the list update is posted to
                    // the UI thread before notifyItemChanged is called.
                    updateCountdowns();
                });
            }
        }, 0, REFRESH_RATE);
    }

    /**
     * Only rows that isWithinOneDay accepts are ticked; rows further out keep their stored time
     * and show a date or day count instead.
     */
    private void updateCountdowns() {
        // 更新所有倒计时
        if (serverTime == 0) return;
        // Type 4 rows count down to start_time; types 1 and 3 count down to end_time below in the
        // same way.
        String time = "";
        for (int i = 0; i < getData().size(); i++) {
            if (4 == getData().get(i).getType()) {
                if (isWithinOneDay(Integer.parseInt(getData().get(i).getStart_time()) - serverTime)) {
                    time = TextUtils.isEmpty("" + getData().get(i).getStart_time()) ? "0" : "" + getData().get(i).getStart_time();
                    // Example: with serverTime 1000 and start_time "1005", seconds is 5. The tick
                    // stores "1004", then "1003", then "1002", and on the tick that reaches 1
                    // second left it stops.
                    long seconds = Long.parseLong(time) - serverTime;
                    if (seconds > 1) {
                        seconds -= 1;
                        getData().get(i).setStart_time("" + (int) (seconds + serverTime));
                        // Stopping needs timeFlag to be already true from an earlier tick of this
                        // row. On the last tick the flag is cleared, the timer is cancelled (which
                        // also zeroes serverTime), and a refresh of the list is posted.
                        if (seconds <= 1 && getData().get(i).isTimeFlag()) {
                            getData().get(i).setTimeFlag(false);
                            stopCountdown();
                            //刷新页面
                            LiveEventBus.get("refresh_presell_list").post("");
                        } else {
                            getData().get(i).setTimeFlag(true);
                        }
                        // The "notifyTime" payload sends the row through the three-argument
                        // convert, which redraws only the countdown digits.
                        notifyItemChanged(i, "notifyTime");
                    }
                }
            } else if (1 == getData().get(i).getType() || 3 == getData().get(i).getType()) {
                if (isWithinOneDay(Integer.parseInt(getData().get(i).getEnd_time()) - serverTime)) {
                    time = TextUtils.isEmpty("" + getData().get(i).getEnd_time()) ? "0" : "" + getData().get(i).getEnd_time();
                    long seconds = Long.parseLong(time) - serverTime;
                    if (seconds > 1) {
                        seconds -= 1;
                        getData().get(i).setEnd_time("" + (int) (seconds + serverTime));
                        if (seconds <= 1 && getData().get(i).isTimeFlag()) {
                            getData().get(i).setTimeFlag(false);
                            stopCountdown();
                            //刷新页面
                            LiveEventBus.get("refresh_presell_list").post("");
                        } else {
                            getData().get(i).setTimeFlag(true);
                        }
                        notifyItemChanged(i, "notifyTime");
                    }
                }
            }
        }
    }

    /**
     * 停止倒计时
     */
    public final void stopCountdown() {
        // Zeroing serverTime makes the next full convert read system_time again from the data.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            serverTime = 0;
        }
    }

    /**
     * 更新一个倒计时
     *
     * @param pos     条目位置
     * @param seconds 整个倒计时秒数
     * @param holder  条目的 ViewHolder
     */
    public final void updateCountdown(int pos, int seconds, BaseViewHolder holder) {
        // 计算天、时、分、秒
        seconds = seconds + 2;

        int minutes = seconds / 60;
        int hours = minutes / 60;
        int days = hours / 24;

        seconds %= 60;
        minutes %= 60;
        hours %= 24;

        if (days > 0 && seconds > 0) {
            days = days + 1;
        }

        // pos is passed through so that renderCountdown can read start_time when a type 4 row is
        // more than a day away.
        renderCountdown(pos, days, hours, minutes, seconds, holder);
    }

    // 更新绘制
    @SuppressLint("DefaultLocale")
    public final void renderCountdown(int pos, int day, int hour, int minute, int second, BaseViewHolder holder) {
        TextView day_decade = holder.getView(R.id.tv_day_decade);
        TextView day_ = holder.getView(R.id.tv_day);
        TextView hour_decade = holder.getView(R.id.tv_hour_decade);
        TextView hour_ = holder.getView(R.id.tv_hour);
        TextView minute_decade = holder.getView(R.id.tv_minute_decade);
        TextView minute_ = holder.getView(R.id.tv_minute);
        TextView second_decade = holder.getView(R.id.tv_second_decade);
        TextView second_ = holder.getView(R.id.tv_second);

        TextView tv_day_msg = holder.getView(R.id.tv_day_tip_msg);
        LinearLayout ll_day_layout = holder.getView(R.id.ll_day_layout);

        // Negative input, such as an expired countdown giving -8 after the +2, leaves a negative
        // remainder and returns here, so the views keep their last text.
        if (hour >= 24 || minute >= 60 || second >= 60) return;
        // 确保每位都不为负数
        if (day < 0 || hour < 0 || minute < 0 || second < 0) return;

        // 计算各位的十位数
        int day1 = day / 10;
        // Ones digit of the day count; for example day 12 shows 1 and 2.
        int day2 = day - day1 * 10;
        int hour1 = hour / 10;
        int minute1 = minute / 10;
        int second1 = second / 10;

        // 更新控件文本
        day_decade.setText(String.format("%d", day1));
        day_.setText(String.format("%d", day2));

        hour_decade.setText(String.format("%d", hour1));
        hour_.setText(String.format("%d", hour - hour1 * 10)); // 小时剩余部分
        minute_decade.setText(String.format("%d", minute1));
        minute_.setText(String.format("%d", minute - minute1 * 10)); // 分钟剩余部分
        second_decade.setText(String.format("%d", second1));
        second_.setText(String.format("%d", second - second1 * 10)); // 秒钟剩余部分

        // With a day or more left, the digit row for days is hidden. Types 1 and 3 show "剩余 N 天",
        // with the tens digit left out when it is zero. Type 4 shows its start time as a month,
        // day and hour:minute date.
        if (day > 0) {
            ll_day_layout.setVisibility(View.GONE);
            if (holder.getItemViewType() == 3 || 1 == holder.getItemViewType()) {
                TextView tv_remain_day = holder.getView(R.id.tv_remain_day_24);
                String remainDay = "";
                day1 = day / 10;
                if (day1 != 0) {
                    remainDay = "" + day1;
                }
                remainDay = remainDay + day2;
                tv_remain_day.setVisibility(View.VISIBLE);
                tv_remain_day.setText(new SpanTextBuilder()
                        .appendColor("剩余 ", 0xFF999999)
                        .appendColor(remainDay, 0xFF333333)
                        .appendColor(" 天 ", 0xFF999999).getBuilder());
            } else {
                TextView tv_time_status = holder.getView(R.id.tv_item_act_horizontal_time_status);
                tv_time_status.setVisibility(View.VISIBLE);
                tv_time_status.setText(CommonUtils.getDateToMDHmString(Long.parseLong(getData().get(pos).getStart_time()), "MM月dd日 HH:mm"));
            }
        } else {
            // Under a day, the HH:MM:SS digits are shown without the day digits or day tip. Types
            // 1 and 3 add the "剩余" label; type 4 hides that status text.
            if (holder.getItemViewType() == 3 || 1 == holder.getItemViewType()) {
                TextView tv_time_status = holder.getView(R.id.tv_item_act_horizontal_time_status);
                tv_time_status.setVisibility(View.VISIBLE);
                tv_time_status.setText("剩余");
                TextView tv_remain_day = holder.getView(R.id.tv_remain_day_24);
                tv_remain_day.setVisibility(View.GONE);
            } else {
                TextView tv_time_status = holder.getView(R.id.tv_item_act_horizontal_time_status);
                tv_time_status.setVisibility(View.GONE);
            }
            ll_day_layout.setVisibility(View.VISIBLE);
            tv_day_msg.setVisibility(View.GONE);
            day_decade.setVisibility(View.GONE);
            day_.setVisibility(View.GONE);
        }
    }

    public static void cancelCountdown(PreSellListAdapter mProvider) {
        mProvider.stopCountdown();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PresellListBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // The adapter position of this item, which renderCountdown uses to look up the same item's
        // start_time.
        int pos = getItemPosition(item);
        String payload = payloads.get(0).toString();
        if ("notifyTime".equals(payload)) {

            if (1 == holder.getItemViewType() || 3 == holder.getItemViewType()) {
                updateCountdown(pos, Integer.parseInt(item.getEnd_time()) - serverTime, holder);

            } else if (4 == holder.getItemViewType()) {
                updateCountdown(pos, Integer.parseInt(item.getStart_time()) - serverTime, holder);
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, PresellListBean item) {
        int pos = getItemPosition(item);
        // Only the first bound item that has system_time sets the clock; later items leave it
        // alone until stopCountdown zeroes it.
        if (serverTime == 0 && !TextUtils.isEmpty(item.getSystem_time()))
            serverTime = Integer.parseInt(item.getSystem_time());
        if (1 == helper.getItemViewType()) {
            // The logo is loaded without the memory cache and with its two top corners rounded by
            // 10dp.
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .transform(new com.bumptech.glide.load.MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.TOP)));
            try {
                Glide.with(getContext())
                        .asBitmap()
                        .load(item.getLogo())
                        .apply(requestOptions)
                        .into((ImageView) helper.getView(R.id.iv_presell_big_image));
            } catch (Exception e) {
                e.printStackTrace();
            }
            bindGoodsInfo(helper, item);
            helper.setText(R.id.tv_presell_part_number, String.format("%s人参与  |  ", TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber()));
            updateCountdown(pos, Integer.parseInt(item.getEnd_time()) - serverTime, helper);
            helper.setText(R.id.tv_pb_progress, item.getProgress());
            updateProgress(helper, item);
            helper.setVisible(R.id.stv_presell_status, true);
            // A tap anywhere on the header row is forwarded to the status button, so both open the
            // details screen.
            helper.itemView.setOnClickListener(v -> {
                helper
                        .getView(R.id.stv_presell_status)
                        .callOnClick();
            });

            helper.getView(R.id.stv_presell_status).setOnClickListener(v -> {
                onDetailsClicked(item, v);
            });
        } else if (2 == helper.getItemViewType()) {
            helper.setText(R.id.tv_presell_title, item.getGoods_name());
        } else if (3 == helper.getItemViewType()) {
            bindGoodsInfo(helper, item);
            helper.setText(R.id.tv_presell_part_number, String.format("%s人参与  |  ", TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber()));
            updateCountdown(pos, Integer.parseInt(item.getEnd_time()) - serverTime, helper);
            helper.setText(R.id.tv_pb_progress, item.getProgress());
            updateProgress(helper, item);
            helper.getView(R.id.stv_presell_status).setOnClickListener(v -> {
                onSellClicked(item, v);
            });
        } else if (4 == helper.getItemViewType()) {
            ShapeTextView stv_status = helper.getView(R.id.stv_presell_status);
            LinearLayout rl_status = helper.getView(R.id.ll_presell_parent);
            bindGoodsInfo(helper, item);
            updateCountdown(pos, Integer.parseInt(item.getStart_time()) - serverTime, helper);
            helper.setText(R.id.tv_presell_part_number, String.format("%s人", TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber()));
            // An is_order of "1" means already booked: a red outlined "查看详情" button opens details.
            // Otherwise an orange gradient "点击预约" button sends a booking request.
            if ("1".equals(item.getIs_order())) { // 查看详情
                stv_status.setText("查看详情");
                stv_status.setMStroke(Color.parseColor("#F71111"));
                stv_status.setMStrokeWidth(ScreenUtil.dip2px(1));
                stv_status.setTextColor(Color.parseColor("#F71111"));
                helper.setText(R.id.tv_presell_will_status, "已预约");
                stv_status.setMGradientEndColor(Color.parseColor("#00F71111"));
                stv_status.setMGradientStartColor(Color.parseColor("#00FA5F5F"));
                stv_status.setOnClickListener(v -> {
                    onViewDetailsClicked(item, v);
                });
                rl_status.setClickable(false);
                stv_status.setVisibility(View.VISIBLE);

            } else { // 预约
                stv_status.setText("点击预约");
                stv_status.setMStroke(Color.parseColor("#00F71111"));
                stv_status.setMStrokeWidth(ScreenUtil.dip2px(0));
                stv_status.setTextColor(Color.parseColor("#ffffff"));
                helper.setText(R.id.tv_presell_will_status, "已预约");
                stv_status.setMGradientEndColor(Color.parseColor("#FFCA7F"));
                stv_status.setMGradientStartColor(Color.parseColor("#FF850E"));
                stv_status.setOnClickListener(v -> {
                    onBookClicked(item, v);
                });
                // When is_show is "0", the book button is hidden and a tap on the row shows a
                // not-yet-open toast instead.
                if ("0".equals(item.getIs_show())) { // 不展示
                    stv_status.setVisibility(View.GONE);
                    rl_status.setOnClickListener(PreSellListAdapter::showNotReachedToast);
                } else {
                    rl_status.setClickable(false);
                    stv_status.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs after every full bind, so a timer cancelled by an expired countdown starts again on
        // the next bind.
        if (countdownTimer == null) {
            //启动倒计时更新
            startCountdown(getContext());
        }
    }

    public void releaseTimer() {
        stopCountdown();
    }

    // 商品信息
    public final void bindGoodsInfo(BaseViewHolder helper, PresellListBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.getView(R.id.goods_icon_iv));
        helper.setText(R.id.title_tv, item.getGoods_name());
        TextView priceTv = helper.getView(R.id.price_tv);
        String price = item.getPrice();
        CommonUtils.formatAmount(priceTv, price, 11, 16, 16, 11);
    }

    /**
     * Uses the same +2 and round-up arithmetic as updateCountdown and returns true when at most
     * one day is left. Example: 86398 gives 86400, which is exactly 1 day, so true. 86399 gives
     * 86401, which is 1 day and 1 second, rounded to 2, so false. Round-up looks only at leftover
     * seconds, so 86458 (exactly 1441 minutes after the +2) still gives 1 day and true. Negative
     * values also give true.
     */
    public final boolean isWithinOneDay(int seconds) {
        // 计算天、时、分、秒
        seconds = seconds + 2;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int days = hours / 24;
        seconds %= 60;
        minutes %= 60;
        hours %= 24;
        if (days > 0 && seconds > 0) {
            days = days + 1;
        }
        return days <= 1;
    }

    // 预约
    public final void requestBook(PresellListBean item) {

        // Taps are throttled and an item with no seckill_id sends nothing.
        if(!CommonUtils.isClickEnable()){
            return;
        }
        String seckillId = item.getSeckill_id();
        if (TextUtils.isEmpty(seckillId)) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("seckill_id", seckillId);

        // On code 200 the list is told to refresh with the "current" value and a success toast is
        // shown. On code 403 an "outLogin" event is posted. Any other code shows the server's
        // message. Exceptions from a malformed body are caught and printed.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book", this, map, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    int code = jsonObject.getIntValue("code");
                    String messagetype = jsonObject.getString("message");
                    if (200 == code) {
                        LiveEventBus.get("refresh_presell_list").post("current");
                        ToastUtils.show("预约成功");
                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        ToastUtils.show(messagetype);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Clicks the row's status button as if tapped, so whatever listener convert set on it runs.
     */
    public static void clickStatusButton(BaseViewHolder helper, View v) {
        helper
                .getView(R.id.stv_presell_status)
                .callOnClick();
    }

    public final void updateProgress(BaseViewHolder helper, PresellListBean item) {
        try {
            // The progress text has its percent signs removed and is scaled by 100 against a
            // maximum of 10000, keeping two decimals. For example, "45.5%" gives 4550. Text that
            // is not a number is caught and the bar is left unchanged.
            float progress = Float.parseFloat(item.getProgress().replace("%", "").replace("%", ""));
            ProgressBar progressBar = helper.getView(R.id.progress_day);
            progressBar.setMax(10000); // 设置最大值
            progressBar.setProgress((int) (progress * 100));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Signature fits a View click listener, so it is passed as a method reference in convert.
     */
    public static void showNotReachedToast(View v) {
        ToastUtils.show("当前商品暂未达到预约时间，敬请期待~");
    }

    public static int getServerTime(PreSellListAdapter mProvider) {
        return mProvider.serverTime;
    }

    /**
     * Static forward to the instance check, with the same +2 and day round-up rules.
     */
    public static boolean isWithinOneDayOf(PreSellListAdapter mProvider, int i) {
        return mProvider.isWithinOneDay(i);
    }
}
