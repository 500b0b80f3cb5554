// Stand-in for Android-PickerView's TimePickerView (not served): one number wheel per field the type
// array turns on (year, month, day, hour, minute, second) within the range; "确定" hands the chosen
// date to the listener, "取消" dismisses.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.isDialog, builder.cancelable);
        options = builder;
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : year(1900, false);
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : year(2100, true);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消");
        TextView submit = button("确定");
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(0, -2, 1);
        bar.addView(cancel);
        bar.addView(new TextView(context), fill);
        bar.addView(submit);
        contentContainer.addView(bar);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
            if (options.type == null || i >= options.type.length || options.type[i]) {
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
            }
        }
        contentContainer.addView(row);
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private static Calendar year(int year, boolean last) {
        Calendar c = Calendar.getInstance();
        c.set(year, last ? 11 : 0, last ? 31 : 1, last ? 23 : 0, last ? 59 : 0, last ? 59 : 0);
        return c;
    }

    private TextView button(String text) {
        TextView t = new TextView(context);
        t.setText(text);
        int p = (int) (15 * context.getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        current.set(Calendar.MILLISECOND, 0);
        clamp();
        refreshWheels();
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int min = current.getActualMinimum(f);
            int max = current.getActualMaximum(f);
            if (i == 0) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            }
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= current.get(FIELDS[j]) == start.get(FIELDS[j]);
                atEnd &= current.get(FIELDS[j]) == end.get(FIELDS[j]);
            }
            if (i > 0 && atStart) {
                min = start.get(f);
            }
            if (i > 0 && atEnd) {
                max = end.get(f);
            }
            int shown = f == Calendar.MONTH ? 1 : 0;
            wheels[i].setMinValue(min + shown);
            wheels[i].setMaxValue(Math.max(min, max) + shown);
            wheels[i].setValue(current.get(f) + shown);
        }
    }

    private void onWheelChanged() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, wheels[0].getValue());
        c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        c.set(Calendar.MINUTE, wheels[4].getValue());
        c.set(Calendar.SECOND, wheels[5].getValue());
        setDate(c);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /**
     * The view handed to the listener is always the content container here, whereas the library
     * passes the view the picker was shown for.
     */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(new Date(current.getTimeInMillis()), contentContainer);
        }
    }
}
