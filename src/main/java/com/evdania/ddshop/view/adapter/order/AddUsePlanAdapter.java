/*
 * Edits the dated use plans of an order item: each row shows a numbered label, a date, a unit and
 * a quantity field. The quantity field's per-row TextWatcher writes typed text straight into the
 * plan bean. Tapping the date area records the row in selectedPosition and curPlanDateItem and
 * then calls showTimePicker. That method reads both fields to bound a year-month-day picker by the
 * neighbouring plans' dates, then stores the picked date, in epoch seconds, in the bean and on
 * that row.
 */
package com.evdania.ddshop.view.adapter.order;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.NumericInputFilter;

public class AddUsePlanAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan, BaseViewHolder> {
    public TimePickerView pvTime;
    public String unit;
    public int decimalLimit = 3;

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public AddUsePlanAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> data) {
        super(R.layout.rv_item_add_use_play, data);
        // mData is the same list reference handed to the base class, so showTimePicker reads
        // neighbouring dates from the beans the rows were bound with.
        mData = data;
    }

    public boolean editable = false;
    public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> mData;

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan item) {
        // With recycling off, a holder is not reused for another plan while scrolling, so the
        // watcher and click listener it captures stay with this bean.
        helper.setIsRecyclable(false);
        if (getItemPosition(item) == 0) {
            helper.setGone(R.id.tv_plan_delete, true);//第一个计划不能删除
        } else {
            helper.setGone(R.id.tv_plan_delete, false);
        }
        helper.setText(R.id.tv_use_plan_date, CommonUtils.timestampToString(item.getTime()));
        // Label numbers are 1-based and padded to two digits: position 0 gives 01, position 8
        // gives 09, position 9 gives 10.
        helper.setText(R.id.tv_plan_name, "使用计划" + (getItemPosition(item) + 1 >= 10 ? (getItemPosition(item) + 1) : ("0" + (getItemPosition(item) + 1))));
        helper.setText(R.id.tv_unit, unit);
        helper.setText(R.id.et_play_wight_number, item.getNumber());

        EditText et_play_wight_number = helper.findView(R.id.et_play_wight_number);
        et_play_wight_number.setText(TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber());
        et_play_wight_number.setEnabled(true);
        et_play_wight_number.setFilters(new InputFilter[]{new NumericInputFilter(decimalLimit)});
        // Removes the watcher that the last bind stored in the tag, so the field carries one
        // watcher at a time. The new watcher is added only after setText, so setting the text does
        // not trigger it.
        removeWatcher(et_play_wight_number);

        TextWatcher textWatcher = new TextWatcher() {//数量
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setNumber(s.toString().trim());
            }
        };
        et_play_wight_number.addTextChangedListener(textWatcher);
        et_play_wight_number.setTag(textWatcher);

        helper.getView(R.id.ll_use_plan_1).setOnClickListener((v) -> {
            selectedPosition = getItemPosition(item);
            curPlanDateItem = helper;
            showTimePicker();
        });
    }

    /**
     * Both are set by the row click just before showTimePicker and read again inside its selection
     * callback. If a second picker opens before the first is confirmed, a result from either
     * picker goes to the newer row.
     */
    public BaseViewHolder curPlanDateItem;
    public int selectedPosition = 0;

    public final String formatDate(Date date) {
        long time = date.getTime();
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }

    /**
     * A new picker is built on each call; the six flags show the year, month and day columns and
     * hide hour, minute and second.
     */
    public final void showTimePicker() {
        boolean[] type = new boolean[]{true, true, true, false, false, false};

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            if (selectedPosition == 0) {
                startDate.setTime(new Date(System.currentTimeMillis()));//如果是第一个点击的，设置起始时间为当天，以后均+1
            } else {
                // Plan times are epoch seconds held as strings: times 1000 gives milliseconds, and
                // 86,400,000 ms is one day. A previous plan at 1,700,000,000 s makes the earliest
                // choice 1,700,086,400,000 ms.
                long beforePlanTime = Long.parseLong(mData.get(selectedPosition - 1).getTime()) * 1000 + 86400000;//+1天
                startDate.setTime(new Date(beforePlanTime));
            }
        } catch (Exception e) {
            // A missing or non-numeric previous time makes parseLong throw, and the start falls
            // back to now.
            startDate.setTime(new Date());//系统当前时间
        }
        try {
            if (selectedPosition != mData.size() - 1) {//不是最后一个
                if (!TextUtils.isEmpty(mData.get(selectedPosition + 1).getTime())) {//下一条数据的时间值不为空
                    // Same conversion one day earlier, so the latest choice is the day before the
                    // next plan. A last row, or a next plan without a time, leaves endDate null
                    // with no upper limit.
                    long nextPlanTime = Long.parseLong(mData.get(selectedPosition + 1).getTime()) * 1000 - 86400000;//-1天
                    endDate.setTime(new Date(nextPlanTime));
                } else {
                    endDate = null;
                }
            } else {//是最后一个
                endDate = null;//不限制时间
            }
        } catch (Exception e) {
            endDate.setTime(new Date());//系统当前时间
        }


        pvTime = new TimePickerBuilder(getContext(), (date, v) -> {//选中事件回调
            String date_format = formatDate(date);
            if (TextUtils.isEmpty(date_format))
                return;
            if (curPlanDateItem == null)
                return;
            // Writes seconds, the unit the range code parses, into the bean at selectedPosition.
            // It then updates only the remembered row's text instead of rebinding.
            getData().get(selectedPosition).setTime(date.getTime() / 1000 + "");
            curPlanDateItem.setText(R.id.tv_use_plan_date, date_format);
        }).
                setTimeSelectChangeListener(date -> {
                }).setType(type)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .isCenterLabel(true)

                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
        // When the picker has a dialog, its container is stretched full width at the bottom and
        // its window gets the slide animation, bottom gravity and a 0.3 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.xjnyhg.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();

    }

    public final void removeWatcher(EditText editText) {//移除输入监听器
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }
}
