/*
 * Lets the user pick one answer title from a wheel in a bottom-anchored dialog and hands the title
 * and its position to a SelectionListener. show() creates the window, finds the wheel, fills it
 * with each answer's getTitle() through populateWheel, selects the first row and wires the
 * confirm, cancel and outside-touch handlers. onConfirm looks the wheel position up in answers,
 * the same list the labels came from, so the reported index matches the answer's place in that
 * list.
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

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerDialog implements WheelChangeListener {


    public Activity activity;
    public SelectionListener listener;

    /**
     * Shared by populateWheel, which builds the labels, and onConfirm, which resolves the chosen
     * position, so its order must not change while the dialog is open.
     */
    public List<QuestionnaireSurveyBean.QuestionAnswer> answers = new ArrayList<>();


    public WheelView wheel;

    public QuestionAnswerDialog(SelectionListener listener, List<QuestionnaireSurveyBean.QuestionAnswer> answers) {
        this.listener = listener;
        this.answers = answers;
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }

    private void onConfirm(AlertDialog dialog, View v) {
        // An empty answers list leaves the wheel without items, so no callback is made and the
        // dialog only closes.
        if (answers.size() > 0)
            listener.onSelected(answers.get(wheel.getCurrentItem()).getTitle(), wheel.getCurrentItem());
        dialog.cancel();
    }

    public static void onCancel(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Any touch on view_none closes the dialog; returning false leaves the event unconsumed.
     */
    public static boolean dismissOnTouch(AlertDialog dialog, View view, MotionEvent motionEvent) {
        dialog.cancel();
        return false;
    }

    public final void populateWheel(Context context) {
        ListWheelAdapter adapter;
        List<String> idd = new ArrayList<>();
        for (QuestionnaireSurveyBean.QuestionAnswer vc : answers) {
            idd.add(vc.getTitle());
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
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_select_add_report);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);
        //wheel
        wheel = (WheelView) window.findViewById(R.id.wv2);
        populateWheel(context);
        // Runs after populateWheel so the wheel already has its items when the first one is
        // selected.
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
