/*
 * Shows a bottom dialog with year, month and day wheels. Each wheel works with zero-based indices:
 * year = FIRST_YEAR + index, month = index + 1 and day = index + 1. show sets the wheels to today
 * and calls fitDays to size the day wheel. onChanged calls fitDays again after each year or month
 * change. Confirm passes pickedDate and the day index to the listener.
 */
package ui.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Three-wheel date picker: year, month and day, starting at today. The picked date is reported
 * as yyyy-MM-dd, with the day's index in its month (0 for the 1st).
 */
public class DatePicker implements WheelChangeListener {

    public interface OnDatePickListener {
        void onDatePicked(String date, int index);
    }

    public static final int FIRST_YEAR = 1970;
    public static final int LAST_YEAR = 2100;

    public Activity activity;
    public OnDatePickListener listener;
    public WheelView yearWheel, monthWheel, dayWheel;

    public DatePicker(OnDatePickListener listener) {
        this.listener = listener;
    }

    /**
     * A change of year or month refits the day wheel to that month's length, keeping the day
     * when it still exists.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Changes on the day wheel itself need no refit.
        if (wheel != dayWheel) {
            fitDays();
        }
    }

    public final void fitDays() {
        Calendar month = Calendar.getInstance();
        // clear() resets every field before the date is set. The month index is zero-based,
        // matching Calendar. Example: year index 54 and month index 1 give February 2024, so days
        // is 29.
        month.clear();
        month.set(FIRST_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the current day when it fits, otherwise uses the month's last day. Example: index
        // 30 (the 31st) moved to April, with 30 days, becomes 29 (the 30th).
        int day = Math.min(dayWheel.getCurrentItem(), days - 1);
        // A new adapter for days 1 to days, printed with two digits, replaces the old one on every
        // refit.
        dayWheel.setViewAdapter(new NumericWheelAdapter(activity, 1, days, "%02d"));
        dayWheel.setCurrentItem(day);
    }

    public final String pickedDate() {
        // Locale.US keeps ASCII digits whatever the device locale is. Example: indices 54, 1 and
        // 28 give "2024-02-29".
        return String.format(Locale.US, "%04d-%02d-%02d", FIRST_YEAR + yearWheel.getCurrentItem(),
                monthWheel.getCurrentItem() + 1, dayWheel.getCurrentItem() + 1);
    }

    /**
     * The context must be an Activity. The custom layout is set after show(), since AlertDialog
     * installs its own content on first show.
     */
    public void show(Context context) {
        this.activity = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_lhp).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_select_add_report);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);
        yearWheel = (WheelView) window.findViewById(R.id.wv1);
        monthWheel = (WheelView) window.findViewById(R.id.wv2);
        dayWheel = (WheelView) window.findViewById(R.id.wv3);
        Calendar today = Calendar.getInstance();
        yearWheel.setViewAdapter(new NumericWheelAdapter(context, FIRST_YEAR, LAST_YEAR));
        monthWheel.setViewAdapter(new NumericWheelAdapter(context, 1, 12, "%02d"));
        // Today's year becomes its offset from FIRST_YEAR; for example, 2024 is index 54.
        yearWheel.setCurrentItem(today.get(Calendar.YEAR) - FIRST_YEAR);
        monthWheel.setCurrentItem(today.get(Calendar.MONTH));
        // fitDays runs before the day is set, so the day wheel already has today's month length
        // and today's day index is in range.
        fitDays();
        dayWheel.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);
        // The listeners are added only after the starting positions are set, so the setup above
        // never triggers onChanged.
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setCyclic(false);
            wheel.setVisibleItems(6);
            wheel.addChangingListener(this);
        }
        TextView confirm = (TextView) window.findViewById(R.id.btn_confirm);
        TextView cancel = (TextView) window.findViewById(R.id.btn_cancel);
        LinearLayout view_none = (LinearLayout) window.findViewById(R.id.view_none);
        confirm.setOnClickListener(v -> {
            // The reported index is the day wheel's zero-based index, not the day number.
            listener.onDatePicked(pickedDate(), dayWheel.getCurrentItem());
            dialog.cancel();
        });
        cancel.setOnClickListener(v -> dialog.cancel());
        view_none.setOnTouchListener((view, motionEvent) -> {
            dialog.cancel();
            // Returning false leaves the touch unconsumed after the dialog is cancelled.
            return false;
        });
    }
}
