/*
 * Draws a vertical refund progress timeline, one row per flow step. The status string "0", "1" or
 * "2" picks the circle, title and connector colors. A row with a remaining time shows a countdown
 * of its stored seconds minus interval, formatted by showRemainTime and setRemainTimeText into
 * day, hour, minute and second text. onTick, an override from BaseCountDownTimeAdapter, rewrites
 * each remainTime in the data list and posts a "notifyTime" payload, so the payload convert
 * refreshes only the time text rather than the whole row.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.mine.RefundDetailsBean;
import com.evdania.ddshop.view.adapter.customAct.BaseCountDownTimeAdapter;
import com.xjnyhg.R;

import java.util.List;

public class RefundDetailsFlowAdapter extends BaseCountDownTimeAdapter<RefundDetailsBean.RefundFlowBean> {
    /**
     * Seconds subtracted from each stored remainTime before display. While it is 0, onTick returns
     * at once and no countdown advances. It is public, so it can be set directly as well as
     * through setInterval.
     */
    public  int  interval=0;

    public RefundDetailsFlowAdapter(int layoutResId, @Nullable List<RefundDetailsBean.RefundFlowBean> data, Context context) {
        super(layoutResId, data, context);
    }

    @Override
    public void onTick() {
        if (interval == 0) return;
        for (int i = 0; i < getData().size(); i++) {
            if (!TextUtils.isEmpty(getData().get(i).getRemainTime())) {
                String time;
                if ("".equals(getData().get(i).getRemainTime())) {
                    time = "0";
                } else {
                    time = getData().get(i).getRemainTime();
                }
                // Example with interval 5 and remainTime "100": 100-5=95, then 94, and 94+5=99 is
                // stored, so each tick lowers the stored value by one and the shown value becomes
                // 99-5=94. A non-numeric remainTime makes parseLong throw here.
                long allDateTime = Long.parseLong(time);    // 总时长
                allDateTime = allDateTime - interval;

                // Once the stored value minus interval is 1 or less, the row is neither changed
                // nor refreshed.
                if (allDateTime > 1) {
                    allDateTime = allDateTime - 1;
                    long finalAllDateTime = allDateTime + interval;
                    getData().get(i).setRemainTime("" + finalAllDateTime);

                    if (allDateTime <= 1) {
                        // Stops the adapter's shared countdown as soon as any one row drops to 1
                        // second or less, whatever the other rows hold.
                        stopCountDown();
                    }
                    // 局部刷新倒计时
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, RefundDetailsBean.RefundFlowBean item) {
        ShapeTextView circle = helper.getView(R.id.stv_refund_flow_left_circle_icon);

        // A status outside "0", "1" and "2" matches no case, so the circle and line keep whatever
        // a recycled holder last had.
        switch (item.getStatus()) {
            case "0" :
                circle.setMSolid(Color.parseColor("#ffffff"));
                circle.setMStroke(Color.parseColor("#f71111"));
                helper.setTextColor(R.id.tv_refund_flow_title,Color.parseColor("#333333"));
                helper.setBackgroundColor(R.id.iv_refund_flow_left_line,Color.parseColor("#f71111"));
                helper.setVisible(R.id.iv_refund_flow_left_line, true);
                break;
            case "1" :
                circle.setMSolid(Color.parseColor("#f71111"));
                circle.setMStroke(Color.parseColor("#f71111"));
                helper.setTextColor(R.id.tv_refund_flow_title,Color.parseColor("#f71111"));
                helper.setBackgroundColor(R.id.iv_refund_flow_left_line,Color.parseColor("#f71111"));
                helper.setVisible(R.id.iv_refund_flow_left_line, true);
                break;
            case "2":
                circle.setMSolid(Color.parseColor("#CCCCCC"));
                circle.setMStroke(Color.parseColor("#CCCCCC"));
                helper.setTextColor(R.id.tv_refund_flow_title,Color.parseColor("#CCCCCC"));
                helper.setBackgroundColor(R.id.iv_refund_flow_left_line,Color.parseColor("#CCCCCC"));
                //根据position判断 是否隐藏他最后一条竖线
                if (getItemPosition(item) == getData().size() - 1) {
                    helper.setGone(R.id.iv_refund_flow_left_line, true);
                }else {
                    helper.setVisible(R.id.iv_refund_flow_left_line, true);
                }
                break;

        }

        helper.setText(R.id.tv_refund_flow_title,item.getTitle());

        //判断是否显示
        if (!TextUtils.isEmpty(item.getDesc())) {
            helper.setText(R.id.tv_refund_flow_desc,item.getDesc());
            helper.setVisible(R.id.tv_refund_flow_desc, true);
        } else {
            helper.setGone(R.id.tv_refund_flow_desc, true);
        }

        //判断是否显示
        if (!TextUtils.isEmpty(item.getRemainTime())) {
            try {
                // A parseInt failure is caught and printed, and the time view keeps its previous
                // state.
                showRemainTime(Integer.parseInt(item.getRemainTime()) - interval, helper);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            helper.setGone(R.id.tv_refund_flow_time, true);
        }
    }

    /**
     * Reads payloads.get(0), so it needs at least one payload. Unlike the full convert, a
     * non-numeric remainTime here throws instead of being caught.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, RefundDetailsBean.RefundFlowBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        //判断是否刷新
        if ("notifyTime".equals(payloads.get(0).toString())) {
            //判断是否显示
            if (!TextUtils.isEmpty(item.getRemainTime())) {
                showRemainTime(Integer.parseInt(item.getRemainTime()) - interval, helper);
            } else {
                helper.setGone(R.id.tv_refund_flow_time, true);
            }
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Example: 90061 seconds gives second 1, minute 1, hour 1 and day 1. A negative time yields
     * negative parts, which setRemainTimeText rejects.
     */
    public final void showRemainTime(int time, BaseViewHolder helper) {
        int day, hour, minute, second;
        // 秒
        second = time % 60;
        // 分钟
        minute = (time / 60) % 60;
        // 小时
        hour = (time / 3600) % 24;
        // 天数
        day = (time / 3600) / 24;
        setRemainTimeText(day, hour, minute, second, helper);
    }


    @SuppressLint("DefaultLocale")
    public final void setRemainTimeText(int day, int hour, int minute, int second, BaseViewHolder helper) {
        // Invalid parts only log and return, so the text view keeps its last countdown string.
        if (hour >= 24 || minute >= 60 || second >= 60 ||
                day < 0 || hour < 0 || minute < 0 || second < 0) {
            Log.d("Tag", "setTime: 时间异常");
            return;
        }

        // 天
        int dayFirstNum = day / 10;         // 整数部分，个位时为0
        int dayLastNum = day - dayFirstNum * 10;    // 取余数部分
        // 时
        int hourFirstNum = hour / 10;             // 同上
        int hourLastNum = hour - hourFirstNum * 10;  // 同上
        // 分
        int minuteFirstNum = minute / 10;
        int minuteLastNum = minute - minuteFirstNum * 10;
        // 秒
        int secondFirstNum = second / 10;
        int secondLastNum = second - secondFirstNum * 10;
        StringBuffer sb = new StringBuffer();
        sb.append("还剩");
        if (dayFirstNum != 0) {
            sb.append(dayFirstNum);
        }
        if (dayFirstNum != 0 || dayLastNum != 0) {
            sb.append(dayLastNum);
        }
        //天数不是0时才加“天”这个字
        if (dayFirstNum !=0 || dayLastNum !=0) {
            sb.append("天");
        }
        sb.append(hourFirstNum).append(hourLastNum).append("时").append(minuteFirstNum).append(minuteLastNum).append("分").append(secondFirstNum).append(secondLastNum).append("秒");
        helper.setText(R.id.tv_refund_flow_time,sb.toString());
    }

}
