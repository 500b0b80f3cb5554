/*
 * Binds each free-text answer of a question as a title plus an input field, and copies whatever
 * the user types back into that answer's value. Because row views are recycled, convert first
 * detaches the watcher a previous binding left in the field's tag, refills the field from the
 * bound answer, then attaches and tags a new watcher tied to this answer.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.xjnyhg.R;

import java.util.List;

public class QuestionnaireSurvey8ChildAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {

    public QuestionnaireSurvey8ChildAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> data) {
        super(R.layout.item_questionnaire_survey_8_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer data) {
        helper.setText(R.id.tv_title, data.getTitle());
        EditText tip_text = helper.getView(R.id.set_input_text);

        // Must run before setText, or the old watcher would fire on the new text and write it into
        // the answer this recycled field showed before.
        clearTextWatcher(tip_text);
        if (data.getValue() != null) {
            tip_text.setText(data.getValue());
        } else {
            // Clears text left over from the answer this view showed before.
            tip_text.setText("");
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
                data.setValue(s.toString());
            }
        };
        tip_text.addTextChangedListener(watcher);
        // The tag is the only handle to this watcher; the next bind uses it to remove the watcher.
        tip_text.setTag(watcher);
    }

    /**
     * Detaches the tagged watcher and drops focus; does nothing when the tag is empty or holds
     * something other than a TextWatcher.
     */
    public final void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }
}
