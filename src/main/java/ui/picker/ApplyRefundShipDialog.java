/*
 * Shows a dialog pinned to the bottom of the screen with one wheel listing the name of each refund
 * shipping entry, and reports the confirmed name and its position to a SelectionListener. show()
 * builds the window, finds the wheel, fills it through populateWheel, then wires the confirm,
 * cancel and outside-area handlers. onConfirm reads the wheel position back into the same
 * shipInfos list the labels came from, so list order is what links a label to its entry. The wheel
 * field is set only inside show(), so populateWheel, addChangeListener and onConfirm depend on
 * show() having run first.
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

import com.evdania.ddshop.bean.mine.ApplyRefundShipInfoBean;
import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class ApplyRefundShipDialog implements WheelChangeListener {


    public Activity activity;
    public SelectionListener listener;

    /**
     * Read by populateWheel for the labels and again by onConfirm for the chosen entry, so both
     * must see the same list in the same order for position i to mean element i.
     */
    public List<ApplyRefundShipInfoBean> shipInfos = new ArrayList<>();


    public WheelView wheel;

    public ApplyRefundShipDialog(SelectionListener listener, List<ApplyRefundShipInfoBean> applyRefundShipInfoBeans) {
        this.listener = listener;
        this.shipInfos = applyRefundShipInfoBeans;
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }

    private void onConfirm(AlertDialog dialog, View v) {
        // With an empty list the wheel has no items, so the callback is skipped and the dialog
        // just closes.
        if (shipInfos.size() > 0)
            listener.onSelected(shipInfos.get(wheel.getCurrentItem()).getName(), wheel.getCurrentItem());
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
        for (ApplyRefundShipInfoBean vc : shipInfos) {
            idd.add(vc.getName());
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
        // The dialog is shown before its window content is set, because AlertDialog installs its
        // own layout when first shown and would replace an earlier setContentView.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_select_add_report);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full window width, with the height fitted
        // to the content.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);
        //wheel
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
