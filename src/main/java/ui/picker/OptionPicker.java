/*
 * Shows a bottom dialog holding one wheel over the options' labels, starting at the first selected
 * report option, and on confirm hands the label under the wheel and its position to the listener.
 * The labels are built once per show call, in the order of options, so a wheel position is also an
 * index into options. Cancel, or a touch on the empty area, closes the dialog without reporting.
 */
package ui.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.ConfidentialityBean;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-wheel picker over a list of options: a report item's options (shown by key) or the
 * security questions (shown by their text). It reports the chosen text and index through
 * OnOptionPickListener.
 */
public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPickCompleted(String option1, int index);
    }

    public Activity activity;
    public OnOptionPickListener listener;
    public List<?> options;
    public WheelView wheel;

    public OptionPicker(OnOptionPickListener listener, List<?> options) {
        this.listener = listener;
        this.options = options;
    }

    /**
     * Report options show their key and security questions their keys; anything else shows
     * String.valueOf, so a null option shows "null".
     */
    public static String label(Object option) {
        if (option instanceof CustomAddReportBean.ReportSpinnerBean) {
            return ((CustomAddReportBean.ReportSpinnerBean) option).getKey();
        }
        if (option instanceof ConfidentialityBean) {
            return ((ConfidentialityBean) option).getKeys();
        }
        return String.valueOf(option);
    }

    /**
     * The first selected report option is where the wheel starts; otherwise it starts at 0.
     */
    public final int selectedIndex() {
        // Only report options can be marked selected, so a list of security questions always
        // starts at index 0.
        for (int i = 0; i < options.size(); i++) {
            Object option = options.get(i);
            if (option instanceof CustomAddReportBean.ReportSpinnerBean
                    && ((CustomAddReportBean.ReportSpinnerBean) option).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The context must be an Activity, as it is cast. The dialog is shown before its window gets
     * the layout, so the layout replaces the content AlertDialog sets up when it is first shown.
     */
    public void show(Context context) {
        this.activity = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_lhp).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_select_add_report);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Full width (-1) and the layout's own height (-2).
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);
        // The layout has three wheels; only the middle one is used here.
        window.findViewById(R.id.wv1).setVisibility(View.GONE);
        window.findViewById(R.id.wv2).setVisibility(View.VISIBLE);
        window.findViewById(R.id.wv3).setVisibility(View.GONE);
        wheel = (WheelView) window.findViewById(R.id.wv2);
        List<String> keys = new ArrayList<>();
        for (Object option : options) {
            keys.add(label(option));
        }
        wheel.setViewAdapter(new ListWheelAdapter<String>(context, keys));
        wheel.setCyclic(false);
        wheel.setCurrentItem(selectedIndex());
        wheel.setVisibleItems(6);
        TextView confirm = (TextView) window.findViewById(R.id.btn_confirm);
        TextView cancel = (TextView) window.findViewById(R.id.btn_cancel);
        LinearLayout view_none = (LinearLayout) window.findViewById(R.id.view_none);
        confirm.setOnClickListener(v -> {
            // An empty list reports nothing and only closes the dialog.
            if (options.size() > 0)
                listener.onOptionPickCompleted(keys.get(wheel.getCurrentItem()), wheel.getCurrentItem());
            dialog.cancel();
        });
        cancel.setOnClickListener(v -> dialog.cancel());
        // Returning false leaves the touch unconsumed after the dialog is closed.
        view_none.setOnTouchListener((view, motionEvent) -> {
            dialog.cancel();
            return false;
        });
    }
}
