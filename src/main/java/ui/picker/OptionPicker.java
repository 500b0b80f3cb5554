package ui.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-wheel picker over a report item's options. It shows each option's key and reports the
 * chosen key and index through OnOptionPickListener.
 */
public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPickCompleted(String option1, int index);
    }

    public Activity activity;
    public OnOptionPickListener listener;
    public List<CustomAddReportBean.ReportSpinnerBean> options;
    public WheelView wheel;

    public OptionPicker(OnOptionPickListener listener, List<CustomAddReportBean.ReportSpinnerBean> options) {
        this.listener = listener;
        this.options = options;
    }

    /**
     * The first selected option is where the wheel starts; with none selected it starts at 0.
     */
    public final int selectedIndex() {
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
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
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);
        window.findViewById(R.id.wv1).setVisibility(View.GONE);
        window.findViewById(R.id.wv2).setVisibility(View.VISIBLE);
        window.findViewById(R.id.wv3).setVisibility(View.GONE);
        wheel = (WheelView) window.findViewById(R.id.wv2);
        List<String> keys = new ArrayList<>();
        for (CustomAddReportBean.ReportSpinnerBean option : options) {
            keys.add(option.getKey());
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
        view_none.setOnTouchListener((view, motionEvent) -> {
            dialog.cancel();
            return false;
        });
    }
}
