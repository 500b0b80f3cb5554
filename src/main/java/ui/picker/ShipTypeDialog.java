/*
 * Offers the available ship type names on one wheel in a dialog anchored to the bottom of the
 * screen and returns the confirmed name and position through a SelectionListener. show() builds
 * the window, shows only the middle of the layout's three wheels, fills it with each entry's
 * getName() through populateWheel and attaches the confirm, cancel and outside-touch handlers.
 * onConfirm uses the wheel's current position as an index into shipTypes, which holds because the
 * labels were taken from that list in the same order.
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

import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class ShipTypeDialog implements WheelChangeListener {


    public Activity activity;
    public SelectionListener listener;

    public List<QuoteBaseInfo.ShipTypesDTO> shipTypes = new ArrayList<>();


    public WheelView wheel;

    public ShipTypeDialog(SelectionListener listener, List<QuoteBaseInfo.ShipTypesDTO> vaccintype) {
        this.listener = listener;
        // Kept as given; onConfirm indexes this list with the wheel position, so it must stay in
        // the order populateWheel read it.
        this.shipTypes = vaccintype;
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }

    private void onConfirm(AlertDialog dialog, View v) {
        // An empty list means no rows, so the listener is not called and the dialog simply closes.
        if (shipTypes.size() > 0)
            listener.onSelected(shipTypes.get(wheel.getCurrentItem()).getName(), wheel.getCurrentItem());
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
        for (QuoteBaseInfo.ShipTypesDTO vc : shipTypes) {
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
        // Shown first because AlertDialog sets its own layout when first shown, which would
        // overwrite content set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_select_add_report);
        // Clearing the decor padding lets the content span the full width requested by
        // setLayout(-1, -2) just below.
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
