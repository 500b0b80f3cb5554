/*
 * Presents category names on one wheel in a dialog pinned to the bottom of the screen, starting at
 * a position the caller gives, and passes the confirmed name and index to a SelectionListener.
 * show() creates the window, leaves only the middle of the three wheels in the shared layout
 * visible, and fills it from categories via populateWheel. It then selects initialIndex and
 * attaches the button and outside-touch handlers. onConfirm maps the wheel position back into
 * categories, which works because the labels were built from that list in the same order.
 */
package ui.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryDialog implements WheelChangeListener {

    /**
     * Wheel position selected when show() runs, counted in categories order, so 2 starts on the
     * third category.
     */
    public int initialIndex;
    public Activity activity;
    public SelectionListener listener;

    public List<CategoryBean> categories = new ArrayList<>();


    public WheelView wheel;

    public CategoryDialog(int initialIndex, SelectionListener listener, List<CategoryBean> categories) {
        this.initialIndex = initialIndex;
        this.listener = listener;
        this.categories = categories;
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }

    private void onConfirm(AlertDialog dialog, View v) {
        if (categories.size() > 0)
            listener.onSelected(categories.get(wheel.getCurrentItem()).getCat_name(), wheel.getCurrentItem());
        dialog.cancel();
    }

    public static void onCancel(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static boolean dismissOnTouch(AlertDialog dialog, View view, MotionEvent motionEvent) {
        dialog.cancel();
        return false;
    }

    public final void populateWheel(Context context) {
        ListWheelAdapter adapter;
        List<String> idd = new ArrayList<>();
        for (CategoryBean vc : categories) {
            idd.add(vc.getCat_name());
        }
        adapter = new ListWheelAdapter<String>(context, idd);
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(false);
    }

    public final void addChangeListener() {
        wheel.addChangingListener(this);
    }

    public void show(Context context) {
        this.activity = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_lhp).create();
        // Shown before setContentView because AlertDialog installs its own layout on first show,
        // which would otherwise replace this one.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_select_add_report);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);
        //wheel
        window.findViewById(R.id.wv1).setVisibility(View.GONE);
        window.findViewById(R.id.wv2).setVisibility(View.VISIBLE);
        window.findViewById(R.id.wv3).setVisibility(View.GONE);
        wheel = (WheelView) window.findViewById(R.id.wv2);
        populateWheel(context);
        // Runs after populateWheel so the wheel already has its items when initialIndex is
        // applied.
        wheel.setCurrentItem(initialIndex);
        wheel.setVisibleItems(6);
        //listener
        addChangeListener();
        TextView confirm = (TextView) window.findViewById(R.id.btn_confirm);
        TextView cancel = (TextView) window.findViewById(R.id.btn_cancel);
        LinearLayout view_none = (LinearLayout) window.findViewById(R.id.view_none);
        confirm.setOnClickListener(v -> {
            onConfirm(dialog, v);
        });
        cancel.setOnClickListener(v -> {
            onCancel(dialog, v);
        });
        view_none.setOnTouchListener((view, motionEvent) -> dismissOnTouch(dialog, view, motionEvent));
    }
}
