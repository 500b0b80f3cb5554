/*
 * Binds a list of flash-sale goods rows, where only the first row carries an activity countdown
 * header. bindGoodsStyle stores the style, status and second counts that every bind reads, so it
 * has to run before rows are bound. While more than one second remains, onTick lowers the stored
 * count by one and posts a "notifyTime" payload for position 0. That payload goes to the payload
 * overload of convert, which redraws only the countdown. Both convert paths turn the remaining
 * seconds into day, hour, minute and second digits through bindCountdown and bindCountdownViews.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActGoodsStyleBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

/**
 * @desc 单列显示
 */
public class ActGoodsSingleLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    /**
     * Sign label colors as strings for Color.parseColor. An empty value keeps the red default, and
     * an unparseable one makes convert reset the label to white text on red.
     */
    public String signTextColor;
    public String signBgColor;
    // style 配置开始
    public CustomActStyleParamsBean styleParams;
    /**
     * Row background setting; when it is null, every row gets a white background.
     */
    public CustomActGoodsStyleBean goodsStyle;
    /**
     * Logo image URL, loaded into each row only when it is non-empty.
     */
    public String logoUrl;
    // style 配置结束

    public String activityStatus = ""; // 活动状态
    /**
     * Numeric string; the remaining time is this value minus currentTime, and onTick lowers it by
     * one per tick. convert parses it with Integer.parseInt when activityStatus is "will", so it
     * must hold digits then.
     */
    public String willSeconds; // 即将开始倒计时秒，当activityStatus=will时调用
    /**
     * Same rule as willSeconds, used for the "onsell" status.
     */
    public String onsellSeconds; // 进行中的倒计时秒，当activityStatus=onsell时调用
    /**
     * Only set through bindGoodsStyle and never advanced by ticks, so the countdown shrinks by
     * editing willSeconds or onsellSeconds instead.
     */
    public int currentTime = 0; // 当前时间,单位：秒
    /**
     * Icon loaded over a row whose status is "3", with the built-in sold-out image as placeholder.
     */
    public String saleOutIconUrl; // 已抢光的图标

    /**
     * Every row inflates the same item layout, so the countdown header views exist in each row,
     * and convert hides them outside position 0.
     */
    public ActGoodsSingleLineRvAdapter(List<CustomActGoodsBean> data, Context context) {
        super(R.layout.item_custom_act_index1_goods, data, context);
    }

    /**
     * Only "will" and "onsell" change anything; with any other status, including "over", a tick
     * does nothing.
     */
    @Override
    public void onTick() {
        switch (activityStatus) {
            case "will":
                // Remaining seconds, with an empty string parsed as 0. Example: willSeconds "1000"
                // and currentTime 900 give 100.
                long isClickTime = Long.parseLong(!TextUtils.isEmpty("" + willSeconds) ? "" + willSeconds : "0") - currentTime;

                // At one second or less the count is left alone, so it never drops below 1 here.
                if (isClickTime > 1) {
                    isClickTime--;
                    // Writes back remaining plus currentTime, so in the example willSeconds
                    // becomes "999"; the assignment and setWillSeconds store the same value.
                    setWillSeconds(willSeconds = "" + (isClickTime + currentTime));
                    if (isClickTime <= 1) {
                        // The tick that brings the count to 1 stops the timer but still notifies
                        // below, so the header ends showing one second.
                        stopCountDown();
                    }
                    // Position 0 is the only row with the header, and the payload sends the redraw
                    // to the payload overload of convert rather than the full bind.
                    notifyItemChanged(0, "notifyTime");
                }
                break;

            case "onsell":
                // Same steps as "will", applied to onsellSeconds; here the field is written
                // directly, without the setter.
                long isClickTime1 = Long.parseLong(!TextUtils.isEmpty("" + onsellSeconds) ? "" + onsellSeconds : "0") - currentTime;

                if (isClickTime1 > 1) {
                    isClickTime1--;
                    onsellSeconds = isClickTime1 + currentTime + "";
                    if (isClickTime1 <= 1) {
                        stopCountDown();
                    }
                    notifyItemChanged(0, "notifyTime");

                }
                break;

            default:
                break;
        }
    }

    /**
     * Full bind of a row, in this order: header state, images and name, colors, sign label, price,
     * purchase limit and background. Views shared by recycled rows, such as the sold-out overlay
     * and the unit suffix, are reset on every bind so an earlier item's state does not carry over.
     */
    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActGoodsBean bean) {
        // The layout position, not the item, decides which row owns the countdown header.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.ll_item_act_horizontal_time, true);
            helper.setVisible(R.id.ll_day_layout, true);
            switch (activityStatus) {
                case "will":
                    // Only the payload overload sets the status label text for this status; this
                    // path draws the digits alone.
                    bindCountdown(Integer.parseInt(willSeconds) - currentTime, helper);
                    break;

                case "onsell":
                    bindCountdown(Integer.parseInt(onsellSeconds) - currentTime, helper);
                    break;

                case "over":
                    // Once the activity is over, both the day block and the whole time block are
                    // hidden, leaving only the "已结束" label.
                    helper.setGone(R.id.ll_day_layout, true);
                    helper.setGone(R.id.ll_item_act_horizontal_time, true);
                    helper.setText(R.id.tv_item_act_horizontal_time_status, "已结束");
                    break;
                default:
                    break;
            }
        } else {
            // Rows other than the first always hide the header, which matters when a holder that
            // was bound as the first row is reused.
            helper.setGone(R.id.ll_item_act_horizontal_time, true);
        }
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoUrl, helper.findView(R.id.iv_img_logo));
        }
        //商品图片
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), bean.getImage(), helper.findView(R.id.iv_img),
                ScreenUtil.dip2px(3f));
        //商品名称
        helper.setText(R.id.tv_name, bean.getGoods_name());
        ShapeTextView stv_right_icon;
        stv_right_icon = helper.findView(R.id.stv_right_icon);
        // Red default first; the sign colors below and the sold-out case may override it.
        stv_right_icon.setMSolid(Color.parseColor("#E82C42"));
        // Hidden by default and shown again only for status "3".
        helper.setGone(R.id.sll_sale_out, true);
        // The unit becomes a "/unit" suffix after the price, e.g. unit "件" gives "/件"; otherwise
        // the text is cleared.
        if (!TextUtils.isEmpty(bean.getUnit())) {
            helper.setText(R.id.tv_price_goods_3, String.format("/%s", bean.getUnit()));
        } else {
            helper.setText(R.id.tv_price_goods_3, "");
        }
        if (styleParams != null) {

            // Any exception from the color setters is printed, and the rest of the style block is
            // skipped, leaving the colors set so far in place.
            try {
                CommonUtils.setColorForTextView(helper.findView(R.id.tv_price_goods_3), getContext(),
                        styleParams.getUnit_font_color());
                CommonUtils.setColorForTextView(helper.findView(R.id.tv_name),
                        getContext(),
                        styleParams.getName_font_color(),
                        "#333333");
                CommonUtils.setColorForTextView(helper.findView(R.id.tv_price_goods_2), getContext(),
                        styleParams.getPrice_font_color(), "#E82C42");
                if (styleParams.getDesc_style() != null) {
                    String countdownFontColor;
                    // Countdown text falls back to white when the style gives no countdown color.
                    // The same color is applied to the status label, every digit, the unit labels
                    // and both separators.
                    if (TextUtils.isEmpty(styleParams.getDesc_style().getCountdown_font_color())) {
                        countdownFontColor = "#ffffff";
                    } else {
                        countdownFontColor = styleParams.getDesc_style().getCountdown_font_color();
                    }
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_price_count), getContext(),
                            styleParams.getDesc_style().getFont_color(), "#999999");
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_item_act_horizontal_time_status), getContext(),
                            countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_day_decade), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_day), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_day_tip_msg), getContext(), countdownFontColor);

                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_hour_decade), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_hour), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_hour_unit), getContext(), countdownFontColor);

                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute_decade), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_minute_unit), getContext(), countdownFontColor);

                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_second_decade), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_second), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_second_unit), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_point_1), getContext(), countdownFontColor);
                    CommonUtils.setColorForTextView(helper.findView(R.id.tv_point_2), getContext(), countdownFontColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The sign text is set before its colors, so a color parse failure still leaves the text
        // in place.
        stv_right_icon.setText(bean.getSign());
        try {
            // Each color is applied only when it is non-empty.
            if (!TextUtils.isEmpty(signBgColor)) {
                stv_right_icon.setMSolid(Color.parseColor(signBgColor));
            }
            if (!TextUtils.isEmpty(signTextColor)) {
                stv_right_icon.setTextColor(Color.parseColor(signTextColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A bad color string resets the label to white text on the red fill.
            stv_right_icon.setTextColor(Color.parseColor("#ffffff"));
            stv_right_icon.setMSolid(Color.parseColor("#E82C42"));
        }

        //秒杀价标
        helper.setVisible(R.id.tv_price_goods_1, true);
        // The price label is made visible with fixed text on every bind, and the fourth price view
        // is always hidden.
        helper.setText(R.id.tv_price_goods_1, "秒杀价");
        helper.setGone(R.id.tv_price_goods_4, true);
        // Statuses "0" and "1" only format the activity price, while "3" also marks the row as
        // sold out. Any other status leaves the price view untouched.
        switch (bean.getStatus()) {
            case "0":
                CommonUtils.formatAmount(helper.getView(R.id.tv_price_goods_2), bean.getActivity_price(),
                        11, 16, 16, 16);
                break;
            case "1":
                CommonUtils.formatAmount(helper.getView(R.id.tv_price_goods_2), bean.getActivity_price(),
                        11, 16, 16, 16);
                break;
            case "3"://已抢光
                // Sold-out rows show the overlay and a grey sign fill with white text, overriding
                // the sign colors set above.
                helper.setVisible(R.id.sll_sale_out, true);
                GlideEngine.loadImageWithPlaceHolder(getContext(),
                        saleOutIconUrl, helper.findView(R.id.iv_img_sale_status), R.mipmap.ic_sold_out,
                        0);
                stv_right_icon.setMSolid(Color.parseColor("#CCCCCC"));
                stv_right_icon.setTextColor(Color.parseColor("#ffffff"));
                CommonUtils.formatAmount(helper.getView(R.id.tv_price_goods_2), bean.getActivity_price(),
                        11, 16, 16, 16);
                break;
            default:
                break;
        }

        // Hidden first and shown only when a limit applies.
        helper.setVisible(R.id.tv_price_count, false);
        if (1 == bean.getBuy_type() || 2 == bean.getBuy_type()) {
            // Buy types 1 and 2 show a limit unless it is empty or "0". Example: limit "2" and
            // unit "件" give "每人限购2件"; with no unit the text is "每人限购2".
            if (!TextUtils.isEmpty(bean.getLimit_number()) && !"0".equals(bean.getLimit_number())) {
                helper.setVisible(R.id.tv_price_count, true);
                helper.setText(R.id.tv_price_count,
                        String.format("每人限购%s%s",
                                !TextUtils.isEmpty(bean.getLimit_number()) ?
                                        bean.getLimit_number() : "0",
                                TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()));
            }
        } else {
            helper.setVisible(R.id.tv_price_count, false);
        }

        // The background setter receives the style's type, value and rgba value; without a style
        // the row stays white.
        if (goodsStyle != null) {
            CommonUtils.setBackGroundForView(helper.findView(R.id.goods_parent_bg_color), getContext(),
                    goodsStyle.getType(),
                    goodsStyle.getValue(),
                    goodsStyle.getApp_rgba_value());
        } else {
            helper.findView(R.id.goods_parent_bg_color).setBackgroundColor(Color.parseColor(
                    "#ffffff"
            ));
        }
    }

    /**
     * Partial bind reached with the "notifyTime" payload from onTick. It redraws the countdown
     * digits and the status label and leaves the rest of the row as it is.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomActGoodsBean bean, @NonNull List<?> payloads) {
        super.convert(helper, bean, payloads);
        // Only the first payload is compared with the tag.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            switch (activityStatus) {
                case "will":
                    bindCountdown(Integer.parseInt(willSeconds) - currentTime, helper);
                    helper.setText(R.id.tv_item_act_horizontal_time_status, "距开始");
                    break;

                case "onsell":
                    bindCountdown(Integer.parseInt(onsellSeconds) - currentTime, helper);
                    helper.setText(R.id.tv_item_act_horizontal_time_status, "距结束");
                    break;

                // Hides only the day block here, while the full bind also hides the time block.
                case "over":
                    helper.setGone(R.id.ll_day_layout, true);
                    helper.setText(R.id.tv_item_act_horizontal_time_status, "已结束");
                    break;
            }
        }
    }

    /**
     * style 配置
     */
    public void bindGoodsStyle(int currentTime,
                               CustomActStyleParamsBean styleParams,
                               CustomActGoodsStyleBean goodsStyle,
                               String willSeconds,
                               String onsellSeconds,
                               String signBgColor,
                               String signTextColor,
                               String logoUrl,
                               String activityStatus,
                               String saleOutIconUrl) {
        // Stores the settings that convert and onTick read and redraws nothing, so rows bound
        // before this call keep their old look until they are bound again.
        this.signBgColor = signBgColor;
        this.signTextColor = signTextColor;
        this.styleParams = styleParams;
        this.goodsStyle = goodsStyle;
        this.logoUrl = logoUrl;
        this.activityStatus = activityStatus;
        this.onsellSeconds = onsellSeconds;
        this.willSeconds = willSeconds;
        this.currentTime = currentTime;
        this.saleOutIconUrl = saleOutIconUrl;
    }

    /**
     * Setter that onTick uses to store the lowered count before the start.
     */
    public void setWillSeconds(String willSeconds) {
        this.willSeconds = willSeconds;
    }

    /**
     * Writes each time part into two digit views, tens then units, and hides the day block when
     * the day count is zero.
     */
    @SuppressLint("DefaultLocale")
    public final void bindCountdownViews(int day, int hour, int minute, int second, BaseViewHolder helper) {
        TextView tv_day_decade = (TextView) helper.getView(R.id.tv_day_decade);
        TextView tv_day = (TextView) helper.getView(R.id.tv_day);
        TextView tv_hour_decade = (TextView) helper.getView(R.id.tv_hour_decade);
        TextView tv_hour = (TextView) helper.getView(R.id.tv_hour);
        TextView tv_minute_decade = (TextView) helper.getView(R.id.tv_minute_decade);
        TextView tv_minute = (TextView) helper.getView(R.id.tv_minute);
        TextView tv_second_decade = (TextView) helper.getView(R.id.tv_second_decade);
        TextView tv_second = (TextView) helper.getView(R.id.tv_second);
        LinearLayout ll_day = (LinearLayout) helper.getView(R.id.ll_day_layout);
        // A negative part, or minutes or seconds of 60 or more, only logs and leaves the digit
        // views unchanged. A negative remaining time arrives as a negative second value and lands
        // in this branch; hours above 23 are not checked.
        if (day < 0 || minute >= 60 || second >= 60 || hour < 0 || day < 0 || hour < 0 || minute < 0 || second < 0) {
            Log.d("Tag", "setTime: 时间异常");
        } else {
            //天剩余
            int day_decade = day / 10;
            // Equals day % 10. For 100 days or more, the tens view shows two or more digits, e.g.
            // 123 days gives "12" and "3".
            int day_unit = day - day_decade * 10;
            //小时
            int hour_decade = hour / 10;
            int hour_unit = hour - hour_decade * 10;
            //分钟
            int minute_decade = minute / 10;
            int minute_unit = minute - minute_decade * 10;
            //秒
            int second_decade = second / 10;
            int second_unit = second - second_decade * 10;
            // True only when day is 0, so countdowns under 24 hours show hours, minutes and
            // seconds alone.
            if (day_decade == 0 && day_unit == 0) {
                ll_day.setVisibility(View.GONE);
            } else {
                ll_day.setVisibility(View.VISIBLE);
            }

            Log.d("TAG", "setTime: " + hour + ":" + minute_decade + minute_unit + ":" + second_decade + second_unit);
            tv_day_decade.setText(String.format("%d", day_decade));
            tv_day.setText(String.format("%d", day_unit));
            tv_hour_decade.setText(String.format("%d", hour_decade));
            tv_hour.setText(String.format("%d", hour_unit));
            tv_minute_decade.setText(String.format("%d", minute_decade));
            tv_minute.setText(String.format("%d", minute_unit));
            tv_second_decade.setText(String.format("%d", second_decade));
            tv_second.setText(String.format("%d", second_unit));
        }
    }

    /**
     * Splits a total second count into days, hours, minutes and seconds. Example: 90061 gives
     * minute 1501, hour 25 and day 1, then 25 % 24 = 1, 1501 % 60 = 1 and 90061 % 60 = 1, which is
     * shown as 1 day 01:01:01.
     */
    public final void bindCountdown(int second, BaseViewHolder helper) {
        int minute = second / 60;
        int hour = minute / 60;
        int day = hour / 24;
        bindCountdownViews(day, hour % 24, minute % 60, second % 60, helper);
    }
}
