/*
 * Lists the options of a single-choice question with round radio icons, an optional tip and an
 * optional free-text field. setSingleChecked marks one option "1" and all others "0", then rebinds
 * the list. convert reads those flags to pick the icon and to decide whether the text field
 * appears, which happens only for a checked option whose tip_is_text is "1". A TextWatcher stored
 * in the field's tag writes typed text into the bound option, and it is swapped for a new one on
 * every bind so that recycled fields never write into the wrong option. Tips appear either as
 * plain text or as an underlined link that opens a dialog.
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

public class QuestionnaireSurveySingleChooseAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {

    public QuestionnaireSurveySingleChooseAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> data) {
        super(R.layout.item_questionnaire_survey_single_choose, data);
    }

    /**
     * For example, with three options and position 1 the flags end as "0", "1", "0". A position
     * outside the list leaves every option at "0".
     */
    public void setSingleChecked(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                getData().get(i).setIs_checked("1");
            } else {
                getData().get(i).setIs_checked("0");
            }
        }
        // Rebinds every row because any option's icon may have changed.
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
            iv_choose_btn.setImageResource(R.mipmap.icon_circle_single_selected);
        } else {
            iv_choose_btn.setImageResource(R.mipmap.icon_circle_single_unselected);
        }
        helper.setText(R.id.tv_question_answer, data.getTitle());

        TextView tv_item_title_desc = helper.getView(R.id.tv_item_title_desc);
        tv_item_title_desc.setVisibility(View.GONE);
        // Clears an underline kept from an earlier link-style binding of this recycled view.
        tv_item_title_desc.getPaint().setUnderlineText(false);
        // The link form needs tip_is_show "2", non-empty link text and non-empty tips. Otherwise
        // non-empty tips show as plain text, and empty tips leave the view hidden.
        if ("2".equals(data.getTip_is_show()) && !TextUtils.isEmpty(data.getTip_button_text())
                && !TextUtils.isEmpty(data.getTips())) {
            tv_item_title_desc.setText(data.getTip_button_text());
            TextPaint paint = tv_item_title_desc.getPaint();
            paint.setUnderlineText(true);
            tv_item_title_desc.setOnClickListener(v -> {
                showTipsDialog(data, v);
            });
            tv_item_title_desc.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(data.getTips())) {
                tv_item_title_desc.setVisibility(View.VISIBLE);
                tv_item_title_desc.setText(data.getTips());
                // Overrides any dialog listener left from an earlier binding.
                tv_item_title_desc.setOnClickListener(v -> ignoreClick(v));
            }
        }

        if ("1".equals(data.getIs_checked()) && "1".equals(data.getTip_is_text())) {
            helper.setVisible(R.id.set_input_text, true);
        } else {
            helper.setGone(R.id.set_input_text, true);
            // Unchecked options and options without text input lose their typed text here, so only
            // the chosen text option keeps any.
            data.setTip_text("");
        }

        EditText tip_text = helper.getView(R.id.set_input_text);
        // Removes the previous watcher before setText; otherwise it would copy this option's text
        // into the option the field showed before.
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
        // Saved so that the next bind can find and remove it.
        tip_text.setTag(watcher);
    }

    public final void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    /**
     * Tries a non-cancelable dialog with one positive button on the top activity. On any
     * exception, the tip text is shown as a toast instead.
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
     * Empty click handler, set for plain-text tips.
     */
    public static void ignoreClick(View v) {
    }

}
