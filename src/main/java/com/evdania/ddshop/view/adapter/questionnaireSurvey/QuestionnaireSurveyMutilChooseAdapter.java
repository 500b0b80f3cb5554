/*
 * Lists the options of a multiple-choice question, each with a square check icon, an optional tip
 * line and an optional free-text field shown only for checked options that ask for text.
 * toggleChecked flips one option between "1" and "0" and rebinds every row, and convert then
 * derives the icon, tip and input visibility from those flags. The previous watcher is found
 * through the view tag and removed before the free-text field is refilled, and a new watcher keeps
 * the option's tip text in step with what is typed. Tips appear either as plain text or as an
 * underlined link that opens a dialog.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

public class QuestionnaireSurveyMutilChooseAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {

    public QuestionnaireSurveyMutilChooseAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> data) {
        super(R.layout.item_questionnaire_survey_single_choose, data);
    }

    /**
     * A value of "0" becomes "1"; anything else, including null or "1", becomes "0". position must
     * be a valid index into getData().
     */
    public void toggleChecked(int position) {
        getData().get(position).setIs_checked("0".equals(getData().get(position).getIs_checked()) ? "1" : "0");
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer data) {

        if (data.isAnswerIsShow()) {
            helper.setVisible(R.id.ll_content_item, true);
        } else {
            helper.setGone(R.id.ll_content_item, true);
        }
        getItemPosition(data);
        ImageView iv_choose_btn = helper.getView(R.id.iv_choose_btn);
        if ("1".equals(data.getIs_checked())) {
            iv_choose_btn.setImageResource(R.mipmap.icon_square_question_selected);
        } else {
            iv_choose_btn.setImageResource(R.mipmap.icon_square_question_unselected);
        }
        helper.setText(R.id.tv_question_answer, data.getTitle());

        TextView tv_item_title_desc = helper.getView(R.id.tv_item_title_desc);
        tv_item_title_desc.setVisibility(View.GONE);
        // Resets the underline that a recycled view may still carry from a link-style tip.
        tv_item_title_desc.getPaint().setFlags(tv_item_title_desc.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        // A tip is shown as an underlined link only when tip_is_show is "2" and both the link text
        // and the tip text are non-empty; for example, tip_is_show "1" with tips set falls through
        // to plain text.
        if ("2".equals(data.getTip_is_show()) && !TextUtils.isEmpty(data.getTip_button_text())
                && !TextUtils.isEmpty(data.getTips())) {
            tv_item_title_desc.setText(data.getTip_button_text());
            TextPaint paint = tv_item_title_desc.getPaint();
            paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tv_item_title_desc.setOnClickListener(v -> {
                showTipsDialog(data, v);
            });
            tv_item_title_desc.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(data.getTips())) {
                tv_item_title_desc.setVisibility(View.VISIBLE);
                tv_item_title_desc.setText(data.getTips());
                // Replaces any dialog listener left from an earlier binding of this view with one
                // that does nothing.
                tv_item_title_desc.setOnClickListener(v -> ignoreClick(v));
            }
        }


        if ("1".equals(data.getIs_checked()) && "1".equals(data.getTip_is_text())) {
            helper.setVisible(R.id.set_input_text, true);
        } else {
            helper.setGone(R.id.set_input_text, true);
            // An option that is unchecked or takes no text loses its typed text, so only checked
            // text options keep any.
            data.setTip_text("");
        }

        EditText tip_text = helper.getView(R.id.set_input_text);

        // Runs before setText so the previous answer's watcher does not receive this answer's
        // text.
        clearTextWatcher(tip_text);
        if (data.getTip_text() != null) {
            tip_text.setText(data.getTip_text());
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setTip_text(s.toString());
            }
        };
        tip_text.addTextChangedListener(watcher);
        // Stored so that clearTextWatcher can find and remove it on the next bind.
        tip_text.setTag(watcher);
    }

    public final void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    /**
     * Shows the tip text in a non-cancelable dialog with one positive button on the current top
     * activity. If building or showing the dialog throws, the tip is shown as a toast instead.
     */
    public static void showTipsDialog(QuestionnaireSurveyBean.QuestionAnswer data, View v) {
        try {
            new AlertDialogBuilder(MyApplication.getTopActivity()).create().setPositiveButton("我知道了")
                    .setMessage(data.getTips())
                    .setCancelable(false)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(data.getTips());
        }
    }

    /**
     * Click handler with no body, installed for plain-text tips in place of the dialog listener.
     */
    public static void ignoreClick(View v) {
    }
}
