/*
 * Binds goods rows for a custom activity page and runs a per-second countdown across them. The
 * base countdown adapter calls onTick, which lowers each live row's stored now_time and requests a
 * partial rebind with the "notifyTime" payload. That payload bind turns the remaining seconds into
 * day, hour, minute and second digits through showRemainingTime and setCountDownDisplay. The full
 * convert sets image, name, price, status tag, sold-out overlay, purchase limit and card
 * background from the row and from the shared style fields. setStyleParams fills those fields, so
 * it has to run before rows are bound.
 */
package com.evdania.ddshop.view.adapter.customAct;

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
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class ActGoodsSingleLine2RvAdapter extends BaseCountDownTimeAdapter<CustomActivityInfoData> {

    /**
     * Subtracted from each row's now_time to get the remaining seconds and added back when
     * storing, so now_time holds remaining seconds plus this value.
     */
    public int timeOffset = 0;
    public CustomActStyleParamsBean styleParams;
    public String textColor;
    public String logoUrl;
    public String bgColor;
    public String soldOutImageUrl;
    public CustomActInfoBean actInfo;

    public ActGoodsSingleLine2RvAdapter(List<CustomActivityInfoData> goodsList, int i, Context context) {
        super(R.layout.item_custom_act_index12_goods, goodsList, context);

    }

    @Override
    public void onTick() {
        boolean reachedEnd = false;
        boolean hasTimeLeft = false;
        // Rows with status "3" are skipped; any other row whose remaining time is above 1 loses
        // one second, e.g. now_time "125" with timeOffset 5 gives 120, becomes 119, and is stored
        // back as "124".
        for (int i = 0; i < getData().size(); i++) {
            if (!"3".equals(getData().get(i).getStatus())) {
                String nowTime = getData().get(i).getNow_time();
                // An empty now_time counts as 0, so that row stays at or below the threshold and
                // never ticks; a non-numeric string makes Long.parseLong throw.
                String nowTime2 = TextUtils.isEmpty(nowTime) ? "0" : nowTime;
                long a_time = Long.parseLong(nowTime2) - timeOffset;
                if (a_time > 1) {
                    a_time--;
                    getData().get(i).setNow_time("" + (a_time + timeOffset));
                    // The shared countdown stops only once no row has time left.
                    if (a_time <= 1) {
                        reachedEnd = true;
                    } else {
                        hasTimeLeft = true;
                    }
                    // The payload sends the rebind to the payload form of convert, which refreshes
                    // only the countdown digits instead of reloading images and text.
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
        // If no row was decremented this tick, both flags stay false and the countdown keeps
        // running.
        if (reachedEnd && !hasTimeLeft) {
            stopCountDown();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable CustomActivityInfoData data) {
        if (!TextUtils.isEmpty(logoUrl)) {

            GlideEngine.loadUrlImage(getContext(), logoUrl, (ImageView) holder.findView(R.id.iv_img_logo));

        }
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), data.getImage(), (ImageView) holder.findView(R.id.iv_img));
        holder.setText(R.id.tv_name, data.getGoods_name());
        if (styleParams != null) {
            // Any exception from these color calls is printed and skipped, so colors applied
            // before the failing call stay in place.
            try {
                CommonUtils.setColorForTextView((TextView) holder.findView(R.id.tv_name), getContext(), styleParams.getName_font_color(), "#333333");

                //设置价格的颜色
                CommonUtils.setColorForTextView((TextView) holder.findView(R.id.tv_price_goods_2), getContext(), styleParams.getPrice_font_color(), "#E82C42");
                // The unit and limit-text colors are applied only when desc_style is present.
                if (styleParams.getDesc_style() != null) {
                    CommonUtils.setColorForTextView((TextView) holder.findView(R.id.tv_price_goods_3), getContext(), styleParams.getUnit_font_color());
                    CommonUtils.setColorForTextView((TextView) holder.findView(R.id.tv_price_count), getContext(), styleParams.getDesc_style().getFont_color(), "#666666");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Views are recycled, so the tag is reset to red on each bind before the custom colors are
        // applied; an unparsable bgColor or textColor drops into the catch, which restores white
        // text on red.
        ShapeTextView statusTv = (ShapeTextView) holder.findView(R.id.stv_right_icon);
        statusTv.setMSolid(Color.parseColor("#E82C42"));
        // The sold-out overlay and the time layout are hidden on each bind so a recycled view from
        // a status "3" row does not keep them; the switch below shows them again per status.
        holder.setGone(R.id.sll_sale_out, true);
        if (!TextUtils.isEmpty(data.getUnit()))
            holder.setText(R.id.tv_price_goods_3, String.format("/%s", data.getUnit()));
        else
            holder.setText(R.id.tv_price_goods_3, "");
        statusTv.setText(data.getSign());
        try {
            if (!TextUtils.isEmpty(bgColor)) {
                statusTv.setMSolid(Color.parseColor(bgColor));
            }
            if (!TextUtils.isEmpty(textColor)) {
                statusTv.setTextColor(Color.parseColor(textColor));
            }

        } catch (Exception e) {
            e.printStackTrace();
            statusTv.setTextColor(Color.parseColor("#ffffff"));
            statusTv.setMSolid(Color.parseColor("#E82C42"));
        }
        holder.setGone(R.id.ll_item_time_layout, true);
        // Statuses "0" and "1" show the countdown area, whose digits are filled only by the
        // payload bind; "3" shows the sold-out image, with ic_sold_out as placeholder, and greys
        // the tag; any other status leaves the price view unformatted.
        switch (data.getStatus()) {
            case "0"://即将开始

                holder.setVisible(R.id.ll_item_time_layout, true);
                CommonUtils.formatAmount(holder.getView(R.id.tv_price_goods_2), data.getActivity_price(), 11, 16, 16, 16);
                break;
            case "1"://提示距离结束
                CommonUtils.formatAmount(holder.getView(R.id.tv_price_goods_2), data.getActivity_price(), 11, 16, 16, 16);
                holder.setVisible(R.id.ll_item_time_layout, true);

                break;
            case "3"://已结束或已关闭
                holder.setVisible(R.id.sll_sale_out, true);
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImageUrl, (ImageView) holder.findView(R.id.iv_img_sale_status), R.mipmap.ic_sold_out, 0);
                statusTv.setMSolid(Color.parseColor("#CCCCCC"));
                statusTv.setTextColor(Color.parseColor("#ffffff"));
                CommonUtils.formatAmount(holder.getView(R.id.tv_price_goods_2), data.getActivity_price(), 11, 16, 16, 16);
                break;
            default:
                break;

        }


        holder.setVisible(R.id.tv_price_count, false);
        // The limit line appears only for buy types "1" and "2" with a limit_number that is
        // neither empty nor "0"; limit "2" with unit "件" gives "每人限购2件".
        if ("2".equals(data.getBuy_type()) || "1".equals(data.getBuy_type())) {
            if (!TextUtils.isEmpty(data.getLimit_number()) && !"0".equals(data.getLimit_number())) {
                //显示购买限制数量

                holder.setVisible(R.id.tv_price_count, true);
                holder.setText(R.id.tv_price_count, String.format("每人限购%s%s", TextUtils.isEmpty(data.getLimit_number()) ? "0" : data.getLimit_number(), TextUtils.isEmpty(data.getUnit()) ? "" : data.getUnit()));
            }

        } else {
            holder.setVisible(R.id.tv_price_count, false);
        }

        // actInfo is read without a null check, so setStyleParams must have supplied it before
        // binding; without goods_style the card falls back to white.
        if (actInfo.getGoods_style() != null) {
            CommonUtils.setBackGroundForView(holder.findView(R.id.goods_parent_bg_color), getContext(), actInfo.getGoods_style().getType(), actInfo.getGoods_style().getValue(), actInfo.getGoods_style().getApp_rgba_value());
        } else {
            holder.findView(R.id.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CustomActivityInfoData data, @NonNull List<?> payloads) {
        super.convert(holder, data, payloads);
        // Only the first payload is checked, and only "notifyTime" does anything beyond the base
        // call.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            if (TextUtils.isEmpty(data.getNow_time())) {
                return;
            }
            switch (data.getStatus()) {
                case "1"://提示距离结束
                case "0"://即将开始
                    holder.setVisible(R.id.ll_item_time_layout, true);
                    // The remaining seconds are derived the same way as in onTick, but parsed as
                    // an int here.
                    showRemainingTime(Integer.parseInt(data.getNow_time()) - timeOffset, holder);
                    // Status "1" counts down to the end and status "0" counts down to the start.
                    holder.setText(R.id.tv_item_act_horizontal_time_status, "1".equals(data.getStatus()) ? "距结束：" : "距开始：");
                    break;

                case "3"://已结束或已关闭
                    holder.setGone(R.id.ll_item_time_layout, true);
                    break;
                default:
                    break;
            }


        }
    }

    /**
     * The values are shared by every row; timeDifference becomes the offset that onTick and the
     * payload bind subtract from each row's now_time.
     */
    public void setStyleParams(int timeDifference, CustomActStyleParamsBean styleParams, String bgColor, String textColor, String logoUrl, String soldOutImageUrl, CustomActInfoBean actInfo) {
        this.bgColor = bgColor;
        this.styleParams = styleParams;
        this.textColor = textColor;
        this.logoUrl = logoUrl;
        this.timeOffset = timeDifference;
        this.soldOutImageUrl = soldOutImageUrl;
        this.actInfo = actInfo;

    }


    @SuppressLint("DefaultLocale")
    public final void setCountDownDisplay(int days, int hours, int minutes, int seconds, BaseViewHolder helper) {
        TextView tvDayTe = helper.getView(R.id.tv_day_decade);
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvHourTe = helper.getView(R.id.tv_hour_decade);
        TextView tvHour = helper.getView(R.id.tv_hour);
        TextView tvMinuteTe = helper.getView(R.id.tv_minute_decade);
        TextView tvMinute = helper.getView(R.id.tv_minute);
        TextView tvSecondTe = helper.getView(R.id.tv_second_decade);
        TextView tvSecond = helper.getView(R.id.tv_second);
        LinearLayout llDayLayout = helper.getView(R.id.ll_day_layout);
        // 判断时间是否合法
        if (hours >= 24 || minutes >= 60 || seconds >= 60 || days < 0 || hours < 0 || minutes < 0 || seconds < 0) {
            Log.d("Tag", "setTime: 时间异常");
            return;
        }

        // 拆分天、小时、分钟和秒为十位和个位
        int dayTe = days / 10;
        int daySi = days - dayTe * 10;
        int hourTe = hours / 10;
        int hourSi = hours - hourTe * 10;
        int minuteTe = minutes / 10;
        int minuteSi = minutes - minuteTe * 10;
        int secondTe = seconds / 10;
        int secondSi = seconds - secondTe * 10;
        // The day group is hidden when there are no days, and the day tens digit is hidden below
        // 10 days, so 5 days shows "5" rather than "05".
        if (dayTe == 0 && daySi == 0) {
            llDayLayout.setVisibility(View.GONE);
        } else llDayLayout.setVisibility(View.VISIBLE);
        if (dayTe == 0) {
            tvDayTe.setVisibility(View.GONE);
        } else tvDayTe.setVisibility(View.VISIBLE);
        // 更新控件显示
        tvDayTe.setText(String.format("%d", dayTe));

        tvDay.setText(String.format("%d", daySi));
        tvHourTe.setText(String.format("%d", hourTe));
        tvHour.setText(String.format("%d", hourSi));
        tvMinuteTe.setText(String.format("%d", minuteTe));
        tvMinute.setText(String.format("%d", minuteSi));
        tvSecondTe.setText(String.format("%d", secondTe));
        tvSecond.setText(String.format("%d", secondSi));
    }

    public final void showRemainingTime(int remainingTimeInSeconds, BaseViewHolder helper) {
        // 计算剩余秒数、分钟、小时和天数
        int seconds = remainingTimeInSeconds % 60;
        int minutes = (remainingTimeInSeconds / 60) % 60;
        int hours = (remainingTimeInSeconds / 3600) % 24;
        int days = (remainingTimeInSeconds / 86400);

        // 显示剩余时间
        setCountDownDisplay(days, hours, minutes, seconds, helper);
    }
}
