/*
 * Binds auction goods into single-column rows of a custom activity page and keeps each row's
 * countdown ticking. setStyleData has to run before any binding: it stores the button colors,
 * style beans, logo, time offset and activity info that convert reads, and convert calls actInfo
 * without a null check. convert does the full bind for each status (not started, running, ended).
 * onTick overrides the base class's tick hook: it lowers each unfinished item's now_time by one
 * and asks for a partial rebind with the "notifyTime" payload, and the payload overload then
 * redraws only the countdown. now_time is stored with timeOffset added, so each reader subtracts
 * it first.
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
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActGoodsStyleBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

import app.ui.SpanTextBuilder;

/**
 * @ClassName: ActGoodsSingleLine1RvAdapter
 * @Description: 自定义活动 拍品列表适配器 单列样式（模板11）
 */
public class ActGoodsSingleLine1RvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {

    /**
     * Button background color taken from the style params in setStyleData; when it is empty,
     * convert keeps the default red.
     */
    public String customBtnColor;  // 自定义 按钮颜色
    public String customBtnFontColor;  // 自定义 按钮字体颜色
    public CustomActStyleParamsBean styleParams;
    public CustomActGoodsStyleBean goodsStyle;
    public String logoUrl;
    /**
     * Seconds added to the countdown value kept in now_time; display and tick code subtract it and
     * onTick adds it back when storing.
     */
    public int timeOffset = 0;
    public CustomActInfoBean actInfo;
    public int styleType;

    /**
     * Every row uses the same item layout; styleType is only stored here.
     */
    public ActGoodsSingleLine1RvAdapter(List<CustomActGoodsBean> list, int styleType, Context context) {
        super(R.layout.item_custom_act_index11_goods, list, context);
        this.styleType = styleType;
    }

    /**
     * Runs once per tick and counts down in place in the item beans. anyRunning and reachedEnd
     * together decide whether the timer can stop.
     */
    @Override
    public void onTick() {
        boolean anyRunning = false;
        boolean reachedEnd = false;
        for (int i = 0; i < getData().size(); i++) {
            // Ended items (status "2") carry an end time in now_time rather than a countdown, so
            // they are skipped.
            if (!"2".equals(getData().get(i).getStatus())) {
                String nowTimeStr = getData().get(i).getNow_time();
                // An empty now_time counts as 0 here, but a non-numeric one throws
                // NumberFormatException. Example: now_time "125" with timeOffset 5 gives 120.
                long nowTime = Long.parseLong(TextUtils.isEmpty(nowTimeStr)?"0":nowTimeStr) - this.timeOffset;

                // Items already at 1 or below are neither decremented nor counted as running.
                if (nowTime>1){
                    nowTime--;

                    // The offset is added back before storing: 120 becomes 119 and is saved as
                    // "124".
                    getData().get(i).setNow_time("" + (nowTime + this.timeOffset));
                    // stopCountDown() is called once an item reaches 1 and no other item is still
                    // counting.
                    if (nowTime<=1)
                        reachedEnd = true;
                    else
                        anyRunning = true;
                    // The payload routes this item to the payload overload of convert, so only the
                    // countdown views are redrawn and the full bind is skipped.
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
        // The timer stops only when an item hit 1 on this tick and no item is still above 1.
        if (reachedEnd && !anyRunning)
            stopCountDown();
    }

    /**
     * Full bind. Recycled rows are reset first (countdown shown, sale badge hidden, default button
     * colors), then status-specific text and colors are applied.
     */
    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActGoodsBean item) {
        // 列表背景色
        if (actInfo.getGoods_style() != null) {
            // The background chosen here is applied again at the end of convert from goodsStyle,
            // after this call.
            CommonUtils.setBackGroundForView(helper.findView(R.id.goods_parent_bg_color), getContext(), actInfo.getGoods_style().getType(), actInfo.getGoods_style().getValue(), actInfo.getGoods_style().getApp_rgba_value());
        } else {
            helper.findView(R.id.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ccffffff"));
        }

        // 标题颜色、价格颜色
        if(actInfo.getStyle_params()!=null){
            // A failure while coloring the title or price is only printed, so the row still binds.
            try{
                CommonUtils.setColorForTextView((TextView) helper.findView(R.id.tv_name), getContext(), actInfo.getStyle_params().getName_font_color(), "#333333" );
                CommonUtils.setColorForTextView((TextView) helper.findView(R.id.tv_price_goods_2), getContext(), actInfo.getStyle_params().getPrice_font_color(), "#E82C42");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The countdown bar is made visible again because the ended branch hides it on what may be
        // the same recycled holder.
        helper.setVisible(R.id.ll_time_count_down, true);
        if (!TextUtils.isEmpty(this.logoUrl)){
            GlideEngine.loadUrlImage(getContext(), logoUrl, (ImageView) helper.findView(R.id.iv_img_logo));
        }

        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), (ImageView) helper.findView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getGoods_name());

        // Default red button, which the custom colors below may replace and the ended branch turns
        // grey.
        ShapeTextView shapeTextView = (ShapeTextView) helper.findView(R.id.stv_right_icon);
        shapeTextView.setMSolid(Color.parseColor("#E82C42"));
        // Hidden on every bind; only the ended branch shows the sale badge.
        helper.setGone(R.id.iv_img_sale_status, true);

        // 单位
        if (!TextUtils.isEmpty(item.getUnit())) {
            // Example: unit "kg" shows "/kg"; an empty unit clears any text left on the view.
            helper.setText(R.id.tv_price_goods_3, String.format("/%s", item.getUnit()));
        } else {
            helper.setText(R.id.tv_price_goods_3, "");
        }
        shapeTextView.setText(item.getSign());

        // 自定义 按钮颜色
        try {
            // Color.parseColor throws IllegalArgumentException on a malformed color string, which
            // the catch below handles.
            if (!TextUtils.isEmpty(customBtnColor))
                shapeTextView.setMSolid(Color.parseColor(customBtnColor));
            if (!TextUtils.isEmpty(customBtnFontColor))
                shapeTextView.setTextColor(Color.parseColor(customBtnFontColor));

        } catch (Exception e) {
            // On a bad custom color the button falls back to white text on the default red.
            e.printStackTrace();
            shapeTextView.setTextColor(Color.parseColor("#ffffff"));
            shapeTextView.setMSolid(Color.parseColor("#E82C42"));
        }

        // 游客是否显示价格
        if (item.isIs_guest_show_price()) {
            // The unit suffix is shown only when guests may see the price.
            helper.setVisible(R.id.tv_price_goods_3, true);
        } else {
            helper.setGone(R.id.tv_price_goods_3, true);
        }

        // 围观、出价、竞拍量字体颜色
        String numberFontColor = "#666666";
        // Without styleParams, the unit keeps its layout color and the count line uses #666666.
        if(styleParams!=null){
            //单位字体颜色
            CommonUtils.setColorForTextView((TextView) helper.findView(R.id.tv_price_goods_3), getContext(), styleParams.getUnit_font_color());
            // 围观、出价、竞拍量字体颜色
            numberFontColor = !TextUtils.isEmpty(styleParams.getSign_up_gather_font_color())?styleParams.getSign_up_gather_font_color():numberFontColor;
        }

        // A null status makes the String switch throw NullPointerException. Any other value
        // matches no case, so the countdown and price views keep their earlier content.
        String status = item.getStatus();
        switch (status) {
            case "0": // 未开始
                // now_time must be an integer string here; unlike onTick, an empty value throws
                // NumberFormatException.
                setCountDownFromSeconds(Integer.parseInt(item.getNow_time()) - this.timeOffset, helper);
                helper.setText(R.id.tv_item_act_horizontal_time_status, "距开始：");
                helper.setImageResource(R.id.iv_time_status, R.drawable.iv_red_clock);
                if (!TextUtils.isEmpty(item.getViews()))
                    helper.setText(R.id.tv_price_count, new SpanTextBuilder()
                            .appendColor(String.format("%s人围观", item.getViews()), Color.parseColor(numberFontColor))
                            .appendColor("  |  ", Color.parseColor("#666666"))
                            .appendColor(String.format("竞拍量%s%s", TextUtils.isEmpty(item.getNumber())?"":item.getNumber(),TextUtils.isEmpty(item.getUnit())?"":item.getUnit()), Color.parseColor(numberFontColor))
                            .getBuilder());
                // When guests may not see the price, the price view shows no_applies_text and the
                // count line drops the viewer part, keeping only the quantity.
                if (item.isIs_guest_show_price()) {
                    CommonUtils.formatAmount((TextView) helper.getView(R.id.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                }else{
                    helper.setText(R.id.tv_price_goods_2, item.getNo_applies_text());
                    if (!TextUtils.isEmpty(item.getViews()))
                        helper.setText(R.id.tv_price_count, new SpanTextBuilder().appendColor(String.format("竞拍量%s%s", TextUtils.isEmpty(item.getNumber())?"":item.getNumber(),TextUtils.isEmpty(item.getUnit())?"":item.getUnit()), Color.parseColor(numberFontColor)).getBuilder());
                }
                helper.setText(R.id.tv_price_goods_1, "起拍价");
                break;
            case "1": // 进行中
                setCountDownFromSeconds(Integer.parseInt(item.getNow_time()) - this.timeOffset, helper);
                helper.setText(R.id.tv_item_act_horizontal_time_status, "距结束：");
                helper.setImageResource(R.id.iv_time_status, R.drawable.iv_red_clock);
                // Shows the user_count bid figure with the quantity, but only when bid_number is
                // non-empty.
                if (!TextUtils.isEmpty(item.getBid_number()))
                    helper.setText(R.id.tv_price_count, new SpanTextBuilder()
                            .appendColor(String.format("%s次出价", item.getUser_count()), Color.parseColor(numberFontColor))
                            .appendColor("  |  ", Color.parseColor("#666666"))
                            .appendColor(String.format("竞拍量%s%s", TextUtils.isEmpty(item.getNumber())?"":item.getNumber(), TextUtils.isEmpty(item.getUnit())?"":item.getUnit()), Color.parseColor(numberFontColor))
                            .getBuilder());
                if (item.isIs_guest_show_price()) {
                    CommonUtils.formatAmount((TextView) helper.getView(R.id.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                }else{
                    helper.setText(R.id.tv_price_goods_2, item.getNo_applies_text());
                    if (!TextUtils.isEmpty(item.getBid_number())){
                        helper.setText(R.id.tv_price_count, new SpanTextBuilder()
                                .appendColor(String.format("竞拍量%s%s", TextUtils.isEmpty(item.getNumber())?"":item.getNumber(), TextUtils.isEmpty(item.getUnit())?"":item.getUnit()), Color.parseColor(numberFontColor))
                                .getBuilder());
                    }
                }
                helper.setText(R.id.tv_price_goods_1, "当前价");
                break;
            // For ended items now_time is shown as the end time, as stored, without subtracting
            // timeOffset.
            case "2": // 已结束
                helper.setGone(R.id.ll_time_count_down, true);
                helper.setText(R.id.tv_item_act_horizontal_time_status, "结束时间：" + item.getNow_time());
                helper.setImageResource(R.id.iv_time_status, R.drawable.iv_gray_clock);
                if (item.isIs_stream_beat()){
                    helper.setImageResource(R.id.iv_img_sale_status, R.drawable.iv_jingpai_stream_beat);
                } else {
                    helper.setImageResource(R.id.iv_img_sale_status, R.drawable.iv_jingpai_finish);
                }
                helper.setVisible(R.id.iv_img_sale_status, true);
                // Grey with white text overrides any custom button colors for ended items.
                shapeTextView.setMSolid(Color.parseColor("#CCCCCC"));
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));

                if (!TextUtils.isEmpty(item.getBid_number()))
                    helper.setText(R.id.tv_price_count, new SpanTextBuilder()
                            .appendColor(String.format("%s次出价", item.getUser_count()), Color.parseColor(numberFontColor))
                            .appendColor("  |  ", Color.parseColor("#666666"))
                            .appendColor(String.format("竞拍量%s%s", TextUtils.isEmpty(item.getNumber())?"":item.getNumber(),TextUtils.isEmpty(item.getUnit())?"":item.getUnit()), Color.parseColor(numberFontColor))
                            .getBuilder());
                helper.setText(R.id.tv_price_goods_1, "当前价");
                if (item.isIs_guest_show_price()) {
                    CommonUtils.formatAmount((TextView) helper.getView(R.id.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                }else{
                    helper.setText(R.id.tv_price_goods_2, item.getNo_applies_text());
                    if (!TextUtils.isEmpty(item.getBid_number())){
                        helper.setText(R.id.tv_price_count, new SpanTextBuilder()
                                .appendColor(String.format("竞拍量%s%s", TextUtils.isEmpty(item.getNumber())?"":item.getNumber(),TextUtils.isEmpty(item.getUnit())?"":item.getUnit()), Color.parseColor(numberFontColor))
                                .getBuilder());
                    }
                }
                break;
        }

        // 商品背景色
        if (goodsStyle != null) {
            // Runs last, so this background is the one the row ends up with.
            CommonUtils.setBackGroundForView(helper.findView(R.id.goods_parent_bg_color), getContext(), goodsStyle.getType(), goodsStyle.getValue(), goodsStyle.getApp_rgba_value());
        } else {
            helper.findView(R.id.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Partial rebind used for "notifyTime" ticks: it refreshes only the countdown digits and
     * label, not images or prices.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomActGoodsBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // Expects at least one payload and checks only the first.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            String status = item.getStatus();
            switch (status) {
                case "0": // 未开始
                    setCountDownFromSeconds(Integer.parseInt(item.getNow_time()) - this.timeOffset, helper);
                    helper.setText(R.id.tv_item_act_horizontal_time_status, "距开始：");
                    break;
                case "1": // 进行中
                    setCountDownFromSeconds(Integer.parseInt(item.getNow_time()) - this.timeOffset, helper);
                    helper.setText(R.id.tv_item_act_horizontal_time_status, "距结束：");
                    break;
                case "2": // 已结束
                    helper.setGone(R.id.ll_time_count_down, true);
                    helper.setText(R.id.tv_item_act_horizontal_time_status, "结束时间：" + item.getNow_time());
                    break;
            }
        }
    }

    /**
     * 设置 活动模板样式（颜色，背景）
     */
    public void setStyleData(int timeOffset, CustomActStyleParamsBean styleParamsBean, CustomActGoodsStyleBean goodsBean, String logo, CustomActInfoBean actInfoBean) {
        // Button colors are derived from styleParamsBean through CustomActUtils; the other values
        // are stored as given and read on the next bind.
        this.customBtnColor = CustomActUtils.getCustomBtnColor(styleParamsBean);
        this.customBtnFontColor = CustomActUtils.getCustomBtnFontColor(styleParamsBean);
        this.styleParams = styleParamsBean;
        this.goodsStyle = goodsBean;
        this.logoUrl = logo;
        this.timeOffset = timeOffset;
        this.actInfo = actInfoBean;
    }

    @SuppressLint("DefaultLocale")
    public final void setTimeViews(int day, int hour, int minute, int second, BaseViewHolder helper) {
        TextView tvDecade = (TextView) helper.getView(R.id.tv_day_decade);
        TextView tvDay = (TextView) helper.getView(R.id.tv_day);
        TextView tvHourDecade = (TextView) helper.getView(R.id.tv_hour_decade);
        TextView tvHour = (TextView) helper.getView(R.id.tv_hour);
        TextView tvMinuteDecade = (TextView) helper.getView(R.id.tv_minute_decade);
        TextView tvMinute = (TextView) helper.getView(R.id.tv_minute);
        TextView tvSecondDecade = (TextView) helper.getView(R.id.tv_second_decade);
        TextView tvSecond = (TextView) helper.getView(R.id.tv_second);
        LinearLayout llDay = (LinearLayout) helper.getView(R.id.ll_day_layout);

        // Out-of-range or negative parts are logged and leave the views unchanged. A negative
        // countdown ends up here, for example -5 seconds gives second -5.
        if (hour>=24 || minute>=60 || second>=60 || day<0 || hour<0
                ||minute<0||second<0){
            Log.d("Tag","setTime: 时间异常");
            return;
        }

        // Each value is split into tens and units. Days have no upper bound, so 123 days gives
        // decade 12 and unit 3, which still reads as "123".
        int decade = day/10;
        int dayIndex = day-(decade*10);
        int decadeHour = hour/10;
        int hourIndex = hour-(decadeHour*10);
        int decadeMin = minute/10;
        int minuteIndex = minute-(decadeMin*10);
        int decadeSec = second / 10;
        int secondIndex = second-(decadeSec*10);

        // The whole day block is hidden when there are zero days.
        if(decade==0&&dayIndex==0){
            llDay.setVisibility(View.GONE);
        }else{
            llDay.setVisibility(View.VISIBLE);
        }

        // The tens-of-days digit is hidden below 10 days, so 7 days shows "7" rather than "07".
        if (decade==0){
            tvDecade.setVisibility(View.GONE);
        }else{
            tvDecade.setVisibility(View.VISIBLE);
        }
        tvDecade.setText(String.format("%d", decade));
        tvDay.setText(String.format("%d",dayIndex));

        tvHourDecade.setText(String.format("%d", decadeHour));
        tvHour.setText(String.format("%d", hourIndex));
        tvMinuteDecade.setText(String.format("%d", decadeMin));
        tvMinute.setText(String.format("%d", minuteIndex));
        tvSecondDecade.setText(String.format("%d", decadeSec));
        tvSecond.setText(String.format("%d", secondIndex));

    }

    /**
     * Example: 90061 seconds gives minutes 1501, hours 25, day 1, then second 1, minute 1 and hour
     * 1, which displays as 1 day 01:01:01.
     */
    public final void setCountDownFromSeconds(int seconds, BaseViewHolder helper) {
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int day = hours / 24;
        int second = seconds % 60;
        int minute = minutes % 60;
        int hour = hours % 24;
        setTimeViews(day, hour, minute, second, helper);
    }
}
