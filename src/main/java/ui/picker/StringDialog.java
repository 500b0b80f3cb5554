/*
 * Shows a list of plain strings on a single wheel in a bottom-anchored dialog and sends the
 * confirmed string and its position to a SelectionListener. show() builds the window, keeps only
 * the middle wheel of the shared layout visible, hands the list to the wheel via populateWheel and
 * attaches the confirm, cancel and outside-touch handlers. Because the adapter holds the same list
 * object, the label on each row and the value onConfirm returns both come from items.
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

import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class StringDialog implements WheelChangeListener {


    public Activity activity;
    public SelectionListener listener;

    public List<String> items = new ArrayList<>();


    public WheelView wheel;

    public StringDialog(SelectionListener listener, List<String> item) {
        this.listener = listener;
        this.items = item;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }

    private void onConfirm(AlertDialog dialog, View v) {
        if (items.size() > 0)
            listener.onSelected(items.get(wheel.getCurrentItem()), wheel.getCurrentItem());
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
        // ListWheelAdapter stores this list reference without copying, so the wheel labels and
        // onConfirm read the very same items list.
        ListWheelAdapter adapter = new ListWheelAdapter<String>(context, items);
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(false);
    }

    public final void addChangeListener() {
        wheel.addChangingListener(this);
    }

    public void show(Context context) {
        this.activity = (Activity) context;
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_lhp).create();
        // Shown before setContentView since AlertDialog installs its own layout on first show and
        // would replace content set earlier.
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
        wheel.setCurrentItem(0);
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
