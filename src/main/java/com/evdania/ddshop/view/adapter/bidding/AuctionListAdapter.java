/*
 * Drives an auction list whose rows show lot details and, by status, a start time, a live
 * countdown or an end time with an outcome icon. Times are plain seconds: serverTime is a fixed
 * reference set through setServerTime. Each item's now_time is lowered by one on every onTick
 * call, so now_time minus serverTime is the seconds left. onTick marks changed rows with the
 * payload "notifyTime", so only their countdown views are redrawn by the payload convert.
 * updateCountDown splits seconds into units, and setCountDownViews writes the digit views.
 */
package com.evdania.ddshop.view.adapter.bidding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.view.adapter.customAct.BaseCountDownTimeAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.List;

/**
 * @Desc 拍卖列表
 */

public class AuctionListAdapter extends BaseCountDownTimeAdapter<AuctionListBean.GoodsDataDTO> {

    /**
     * Reference time in seconds. 0 means unset, and then onTick and updateCountDown both return
     * without doing anything.
     */
    public int serverTime = 0;

    public int pendingCount = 0;

    public AuctionListAdapter(List<AuctionListBean.GoodsDataDTO> data, Context context) {
        super(R.layout.item_auction_list_rv, data, context);
    }

    @Override
    public void onTick() {

        if (serverTime == 0) return;

        for (int i = 0; i < getData().size(); i++) {
            // Status "2" lots are finished and are never counted down.
            if ("2".equals(getData().get(i).getStatus())) {
                continue;
            }

            // An empty now_time counts as 0, which makes the difference non-positive, so the row
            // is skipped. A non-numeric value throws NumberFormatException.
            long nowTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getNow_time()) ? "0" : getData().get(i).getNow_time() + "");

            // Rows with one second or less left are frozen, so the stored countdown never drops
            // below 1 here.
            if (nowTime - serverTime <= 1) continue;

            // 剩余时间减少一秒
            getData().get(i).setNow_time((+(nowTime - serverTime - 1) + serverTime) + "");

            // Uses the difference from before the decrement, so this fires on the tick that takes
            // a row from 2 to 1 second left. It stops the countdown and posts refresh_auction_list
            // so listeners reload. The loop still finishes this pass, so later rows are lowered
            // once more.
            if (nowTime - serverTime <= 2) {
                stopCountDown();
                LiveEventBus.get("refresh_auction_list").post("");
            }

            // The payload must equal the "notifyTime" check in the payload convert, or that method
            // changes nothing.
            notifyItemChanged(i, "notifyTime");
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuctionListBean.GoodsDataDTO item) {

        // Shown by default because holders are recycled. Statuses "0" and "2" hide it again; any
        // other status keeps it.
        helper.setVisible(R.id.ll_time_count_down, true);

        helper.setText(R.id.tv_shop_name, item.getCom_name());

        helper.setText(R.id.tv_auction_number_title, "[" + item.getSeckill_code() + "]" + item.getGoods_name());

        helper.setText(R.id.tv_auction_start_price, item.getAuction_start_price());

        helper.setText(R.id.tv_auction_desposit_money, item.getDeposit_format());

        helper.setText(R.id.tv_auction_total_number, item.getNumber() + item.getUnit());
        helper.setText(R.id.tv_price_count, item.getPer_person_number());

        if ("招标".equals(item.getMode())) {
            helper.setBackgroundResource(R.id.tv_auction_tag, R.mipmap.iv_auction_blue_bg);
        } else {
            helper.setBackgroundResource(R.id.tv_auction_tag, R.mipmap.iv_auction_red_bg);
        }

        helper.setText(R.id.tv_auction_tag, item.getMode());

        //底部状态相关ui
        ShapeTextView shapeTextView = helper.findView(R.id.stv_right_icon);
        // Resets the button fill and hides the outcome icon before the switch, so a recycled row
        // does not keep a previous row's ended look. Only status "2" shows the icon again.
        shapeTextView.setMSolid(Color.parseColor("#E82C42"));
        helper.setGone(R.id.iv_img_sale_status, true);

        // A null status throws NullPointerException. Values other than "0", "1" and "2" leave only
        // the defaults set above.
        switch (item.getStatus()) {
            case "0":
                helper.setGone(R.id.ll_time_count_down, true);
                helper.setVisible(R.id.tv_item_act_horizontal_time_status, true);
                helper.setText(R.id.tv_item_act_horizontal_time_status, item.getStart_time() + " 开始");
                helper.setTextColor(R.id.tv_item_act_horizontal_time_status, Color.parseColor("#F5A812"));

                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                shapeTextView.setMGradientStartColor(Color.parseColor("#FFA700"));
                shapeTextView.setMGradientEndColor(Color.parseColor("#F3D04D"));
                shapeTextView.setText(item.getSign());

                break;
            case "1":
                // Integer.parseInt has no empty-value guard here, so a live lot needs a numeric
                // now_time. Example: now_time 5000 with serverTime 1400 gives 3600 seconds, shown
                // as 1 hour.
                int secondsLeft = Integer.parseInt(item.getNow_time()) - serverTime;
                updateCountDown(secondsLeft, helper, Color.parseColor("#f71111"));

                helper.setGone(R.id.tv_item_act_horizontal_time_status, true);
                helper.setVisible(R.id.tv_item_act_horizontal_time_status_start, true);


                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                shapeTextView.setMGradientStartColor(Color.parseColor("#f71111"));
                shapeTextView.setMGradientEndColor(Color.parseColor("#FF7D4F"));
                shapeTextView.setText(item.getDesc());
                break;
            case "2":
                helper.setGone(R.id.ll_time_count_down, true);
                helper.setVisible(R.id.tv_item_act_horizontal_time_status, true);
                helper.setText(R.id.tv_item_act_horizontal_time_status, item.getEnd_time() + " 结束");
                helper.setTextColor(R.id.tv_item_act_horizontal_time_status, Color.parseColor("#999999"));

                // isIs_stream_beat selects the abortive icon; otherwise the failure icon is shown.
                if (item.isIs_stream_beat()) {
                    //流拍
                    helper.setImageResource(R.id.iv_img_sale_status, R.mipmap.iv_icon_bidding_abortive);
                } else {
                    helper.setImageResource(R.id.iv_img_sale_status, R.mipmap.iv_icon_bidding_failure);
                }
                helper.setGone(R.id.iv_img_sale_status, false);


                shapeTextView.setMSolid(Color.parseColor("#CCCCCC"));
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                shapeTextView.setMGradientStartColor(Color.parseColor("#CCCCCC"));
                shapeTextView.setMGradientEndColor(Color.parseColor("#CCCCCC"));
                shapeTextView.setText(item.getSign());
                break;
        }

    }


    /**
     * 局部刷新倒计时相关视图
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, AuctionListBean.GoodsDataDTO item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);

        // Only the first payload is checked. The lot text and button style stay as the last full
        // bind left them; only the time views change.
        if ("notifyTime".equals(payloads.get(0).toString())) {

            Log.d("TAG", "convert: " + serverTime);

            switch (item.getStatus()) {
                case "0":
                    helper.setGone(R.id.ll_time_count_down, true);
                    helper.setVisible(R.id.tv_item_act_horizontal_time_status, true);
                    helper.setText(R.id.tv_item_act_horizontal_time_status, item.getStart_time() + " 开始");
                    helper.setTextColor(R.id.tv_item_act_horizontal_time_status, Color.parseColor("#F5A812"));
                    break;
                case "1":
                    // Recomputed from the now_time that onTick just lowered, so the seconds drop
                    // by one on each tick.
                    int secondsLeft = Integer.parseInt(item.getNow_time()) - serverTime;
                    updateCountDown(secondsLeft, helper, Color.parseColor("#f71111"));

                    helper.setGone(R.id.tv_item_act_horizontal_time_status, true);
                    helper.setVisible(R.id.tv_item_act_horizontal_time_status_start, true);

                    break;
                case "2":
                    helper.setGone(R.id.ll_time_count_down, true);
                    helper.setText(R.id.tv_item_act_horizontal_time_status, item.getEnd_time() + " 结束");
                    helper.setTextColor(R.id.tv_item_act_horizontal_time_status, Color.parseColor("#cccccc"));
                    break;
            }

        }
    }

    /**
     * Must be non-zero before any countdown runs. Changing it shifts the seconds left of every
     * live row at once.
     */
    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }


    /**
     * 设置倒计时视图
     *
     * @param dayValue      day的值
     * @param hourValue     hour的值
     * @param minuteValue   minute的值
     * @param secondValue   second的值
     * @param holder        holder
     * @param backGroundRes 文字颜色值，为Integer.MAX_VALUE时使用原来的颜色
     */
    @SuppressLint("DefaultLocale")
    public final void setCountDownViews(int dayValue, int hourValue, int minuteValue, int secondValue, BaseViewHolder holder, int backGroundRes) {
        TextView tvDayDecade = holder.getView(R.id.tv_day_decade);
        TextView tvDay = holder.getView(R.id.tv_day);
        TextView tvHourDecade = holder.getView(R.id.tv_hour_decade);
        TextView tvHour = holder.getView(R.id.tv_hour);
        TextView tvMinuteDecade = holder.getView(R.id.tv_minute_decade);
        TextView tvMinute = holder.getView(R.id.tv_minute);
        TextView tvSecondDecade = holder.getView(R.id.tv_second_decade);
        TextView tvSecond = holder.getView(R.id.tv_second);
        TextView tvDayTipMsg = holder.getView(R.id.tv_day_tip_msg);
        TextView tvHourTipMsg = holder.getView(R.id.tv_hour_tip_msg);
        TextView tvMinuteTipMsg = holder.getView(R.id.tv_minute_tip_msg);
        TextView tvSecondTipMsg = holder.getView(R.id.tv_second_tip_msg);
        LinearLayout ll_day_layout = holder.getView(R.id.ll_day_layout);
        LinearLayout ll_hour_layout = holder.getView(R.id.ll_hour_layout);

        // Out-of-range values only log and leave every view as it was; days have no upper limit. A
        // negative total from updateCountDown ends here because its seconds part is negative.
        if (hourValue >= 24 || minuteValue >= 60 || secondValue >= 60 || dayValue < 0 || hourValue < 0 || minuteValue < 0 || secondValue < 0) {
            Log.d("Tag", "setTime: 时间异常");
            return;
        }

        // Each value is split into a tens part and a units digit. Example: 123 days gives 12 and
        // 3, so the tens view shows "12" and the whole still reads 123; 7 hours gives 0 and 7.
        int tempDayDecade = dayValue / 10;//天的十位数
        int tempDayUnit = dayValue - tempDayDecade * 10;
        int tempHourDecade = hourValue / 10;
        int tempHourUnit = hourValue - tempHourDecade * 10;
        int tempMinuteDecade = minuteValue / 10;
        int tempMinuteUnit = minuteValue - tempMinuteDecade * 10;
        int tempSecondDecade = secondValue / 10;
        int tempSecondUnit = secondValue - tempSecondDecade * 10;
        // Zero days hides the whole day block. Under ten days only the tens view is hidden, so 7
        // days reads "7" and not "07".
        if (tempDayDecade == 0 && tempDayUnit == 0) {
            ll_day_layout.setVisibility(View.GONE);
        } else {
            if (tempDayDecade == 0) {
                tvDayDecade.setVisibility(View.GONE);
            } else {
                tvDayDecade.setVisibility(View.VISIBLE);
            }
            ll_day_layout.setVisibility(View.VISIBLE);
        }
        tvDayDecade.setText(String.format("%d", tempDayDecade));
        tvDay.setText(String.format("%d", tempDayUnit));
        tvHourDecade.setText(String.format("%d", tempHourDecade));
        tvHour.setText(String.format("%d", tempHourUnit));
        tvMinuteDecade.setText(String.format("%d", tempMinuteDecade));
        tvMinute.setText(String.format("%d", tempMinuteUnit));
        tvSecondDecade.setText(String.format("%d", tempSecondDecade));
        tvSecond.setText(String.format("%d", tempSecondUnit));
        // Integer.MAX_VALUE keeps the layout's own colours. Any other value is treated as a colour
        // int and applied to both the digits and the unit labels.
        if (Integer.MAX_VALUE != backGroundRes) {
            tvDayDecade.setTextColor(backGroundRes);
            tvDay.setTextColor(backGroundRes);
            tvHourDecade.setTextColor(backGroundRes);
            tvHour.setTextColor(backGroundRes);
            tvMinuteDecade.setTextColor(backGroundRes);
            tvMinute.setTextColor(backGroundRes);
            tvSecondDecade.setTextColor(backGroundRes);
            tvSecond.setTextColor(backGroundRes);
            tvDayTipMsg.setTextColor(backGroundRes);
            tvHourTipMsg.setTextColor(backGroundRes);
            tvMinuteTipMsg.setTextColor(backGroundRes);
            tvSecondTipMsg.setTextColor(backGroundRes);
        }

        // Hours hide only when the day block is already hidden and the hours are zero. So 1 day 0
        // hours still shows "00" hours.
        if (ll_day_layout.getVisibility() == View.GONE && tempHourUnit == 0 && tempHourDecade == 0) {
            ll_hour_layout.setVisibility(View.GONE);
        } else {
            ll_hour_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 把剩余秒数拆分为天、时、分、秒并更新倒计时视图
     *
     * @param remainSecond 剩余秒数
     * @param helper       holder
     * @param titleColor   倒计时数值的颜色
     */
    public final void updateCountDown(int remainSecond, BaseViewHolder helper, int titleColor) {

        if (serverTime == 0) return;


        int other = (int) remainSecond;
        // Example: 90061 seconds gives 1 day (86400), leaving 3661, which is 1 hour, 1 minute and
        // 1 second. A negative input truncates toward zero, so -5 gives 0 days and -5 seconds,
        // which setCountDownViews rejects.
        int days = other / (60 * 60 * 24);
        other = other %= (60 * 60 * 24);
        int h = other / 3600;
        other = other %= (3600);
        int m = other / 60;
        other = other %= (60);
        int s = other;

        setCountDownViews(days, h, m, s, helper, titleColor);
    }

}
