/*
 * Renders every survey question in the one item_questionnaire_survey layout and, by item type,
 * shows one of three views: the nested answer list, the text input or the select text. All three
 * are reset to gone at the start of each bind, because holders are recycled across types. Input,
 * area and date answers are written into the QuestionAnswer value, and wheel choices into
 * is_checked. Choice, matrix and per-answer input types hand the question's answer list to nested
 * adapters, and the upload type hands them its file settings.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;
import com.xjnyhg.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import questionnaire.QuestionnaireUploadAdapter;
import ui.picker.QuestionAnswerDialog;

/**
 * The questions of a survey, one row each, by type: 1 single choice, 2 multiple choice, 5 single
 * choice picked on a wheel (QuestionAnswerDialog) that feeds no rules, 6 upload, 7 one-line input, 8 inputs per answer, 9 province/city/district,
 * 10 date, 11 matrix single choice, 12 matrix multiple choice; 3 (page break) and hidden questions
 * take no room. Answers are written into the beans; choices of types 1 and 2 go to the listener.
 */
public class QuestionnaireSurveyAdapter extends BaseMultiItemQuickAdapter<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean, BaseViewHolder> {

    /**
     * The host for the dialogs opened here (the wheel dialog, the address dialog and
     * DatePickerDialog), so it must be set before a select is tapped.
     */
    public Activity activity;
    /**
     * May stay null; each call site here checks it before use.
     */
    public OnQuestionnaireListener listener;

    public interface OnQuestionnaireListener {
        void onSubmit(int status);

        void onOptionSelected(int type, String status, String topicId, String optionId);
    }

    public interface OnSubmitListener extends OnQuestionnaireListener {
    }

    public QuestionnaireSurveyAdapter(List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> data, Activity activity) {
        super(data);
        this.activity = activity;
        // Type 3 is registered too, so page-break beans can be bound and then collapsed to zero
        // height.
        int[] types = {1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12};
        for (int type : types) {
            addItemType(type, R.layout.item_questionnaire_survey);
        }
    }

    public void setOnQuestionnaireListener(OnQuestionnaireListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Height and visibility are both set in each branch, so a recycled holder that was
        // collapsed for a hidden question shows its full size again for a visible one.
        boolean shown = item.isShowParamBean() && 3 != item.getItemType();
        layoutParams.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        helper.itemView.setLayoutParams(layoutParams);
        helper.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            return;
        }
        // The nested question's non-empty title wins over the item's title. Example: required,
        // showIndex 3, title "Age" gives "*3. Age".
        String title = item.getQuestion() != null && !TextUtils.isEmpty(item.getQuestion().getTitle())
                ? item.getQuestion().getTitle() : item.getTitle();
        helper.setText(R.id.tv_question_title, (1 == item.getIs_required() ? "*" : "") + item.getShowIndex() + ". " + (title == null ? "" : title));
        String tips = item.getQuestion() != null ? item.getQuestion().getTips() : null;
        helper.setText(R.id.tv_question_tips, tips == null ? "" : tips);
        helper.setGone(R.id.tv_question_tips, TextUtils.isEmpty(tips));

        RecyclerView answerList = helper.getView(R.id.rv_question_answer);
        EditText input = helper.getView(R.id.et_question_input);
        TextView select = helper.getView(R.id.tv_question_select);
        answerList.setVisibility(View.GONE);
        input.setVisibility(View.GONE);
        select.setVisibility(View.GONE);
        // The previous bind's watcher must go before any setText below; otherwise restoring this
        // question's text would write into the earlier question's answer.
        clearTextWatcher(input);

        // Type 3 and hidden questions never get here because of the early return; an unlisted type
        // shows only its title and tips.
        switch (item.getItemType()) {
            case 1:
                bindSingleChoice(answerList, item);
                break;
            case 5:
                bindWheelChoice(select, item);
                break;
            case 2:
                bindMultipleChoice(answerList, item);
                break;
            case 6:
                answerList.setVisibility(View.VISIBLE);
                // Uploads are laid out three to a row; the adapter gets the size and type limits
                // along with the files already chosen.
                answerList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                answerList.setAdapter(new QuestionnaireUploadAdapter(item.getFile_size(), item.getFile_type(), item.getFiles()));
                break;
            case 7:
                bindInput(input, item);
                break;
            case 8:
                answerList.setVisibility(View.VISIBLE);
                answerList.setLayoutManager(new LinearLayoutManager(getContext()));
                // One child row per answer, each presumably with its own input.
                answerList.setAdapter(new QuestionnaireSurvey8ChildAdapter(item.getAnswer()));
                break;
            case 9:
                bindArea(select, item);
                break;
            case 10:
                bindDate(select, item);
                break;
            case 11:
            case 12:
                // One column per option title plus one for the row label: 4 option titles give 5
                // columns, and null titles give a single column.
                int columns = (item.getOption_titles() == null ? 0 : item.getOption_titles().size()) + 1;
                answerList.setVisibility(View.VISIBLE);
                answerList.setLayoutManager(new GridLayoutManager(getContext(), columns));
                answerList.setAdapter(11 == item.getItemType()
                        ? new QuestionnaireSurveyRowSingleAdapter(item.getAnswer())
                        : new QuestionnaireSurveyRowMutiAdapter(item.getAnswer()));
                break;
            default:
                break;
        }
    }

    private void bindSingleChoice(RecyclerView answerList, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean item) {
        answerList.setVisibility(View.VISIBLE);
        answerList.setLayoutManager(new LinearLayoutManager(getContext()));
        QuestionnaireSurveySingleChooseAdapter adapter = new QuestionnaireSurveySingleChooseAdapter(item.getAnswer());
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position indexes item.getAnswer(), the list the nested adapter was built from. A
            // single choice always ends selected, so "1" is reported.
            adapter.setSingleChecked(position);
            if (listener != null) {
                listener.onOptionSelected(1, "1", item.getTopic_act(), item.getAnswer().get(position).getTip_act());
            }
        });
        answerList.setAdapter(adapter);
    }

    private void bindWheelChoice(TextView select, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean item) {
        // With no answers the select text stays gone and has no click action.
        if (item.getAnswer() == null || item.getAnswer().isEmpty()) {
            return;
        }
        String chosen = null;
        // If several answers are marked "1", the last one wins. With none marked, the placeholder
        // "请选择" is shown.
        for (QuestionnaireSurveyBean.QuestionAnswer answer : item.getAnswer()) {
            if ("1".equals(answer.getIs_checked())) {
                chosen = answer.getTitle();
            }
        }
        select.setVisibility(View.VISIBLE);
        select.setText(TextUtils.isEmpty(chosen) ? "请选择" : chosen);
        select.setOnClickListener(v -> new QuestionAnswerDialog((value, position) -> {
            // The picked position becomes "1" and every other answer "0", so exactly one answer
            // stays checked.
            for (int i = 0; i < item.getAnswer().size(); i++) {
                item.getAnswer().get(i).setIs_checked(i == position ? "1" : "0");
            }
            select.setText(value);
        }, item.getAnswer()).show(activity));
    }

    private void bindMultipleChoice(RecyclerView answerList, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean item) {
        answerList.setVisibility(View.VISIBLE);
        answerList.setLayoutManager(new LinearLayoutManager(getContext()));
        QuestionnaireSurveyMutilChooseAdapter adapter = new QuestionnaireSurveyMutilChooseAdapter(item.getAnswer());
        adapter.setOnItemClickListener((a, view, position) -> {
            // The toggle runs before the read, so the status sent is the answer's is_checked after
            // the change.
            adapter.toggleChecked(position);
            if (listener != null) {
                QuestionnaireSurveyBean.QuestionAnswer answer = item.getAnswer().get(position);
                listener.onOptionSelected(2, answer.getIs_checked(), item.getTopic_act(), answer.getTip_act());
            }
        });
        answerList.setAdapter(adapter);
    }

    private void bindInput(EditText input, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean item) {
        if (item.getAnswer() == null || item.getAnswer().isEmpty()) {
            return;
        }
        // Only the first answer stores the typed text.
        QuestionnaireSurveyBean.QuestionAnswer answer = item.getAnswer().get(0);
        input.setVisibility(View.VISIBLE);
        // The saved value is restored before the watcher is attached, so restoring it does not
        // pass through afterTextChanged.
        input.setText(answer.getValue() == null ? "" : answer.getValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                answer.setValue(s.toString());
            }
        };
        input.addTextChangedListener(watcher);
        // The tag keeps the watcher so clearTextWatcher can detach it on the next bind of this
        // recycled EditText.
        input.setTag(watcher);
    }

    private void bindArea(TextView select, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean item) {
        if (item.getAnswer() == null || item.getAnswer().isEmpty()) {
            return;
        }
        QuestionnaireSurveyBean.QuestionAnswer answer = item.getAnswer().get(0);
        select.setVisibility(View.VISIBLE);
        select.setText(TextUtils.isEmpty(answer.getValue()) ? "请选择省市区" : answer.getValue());
        select.setOnClickListener(v -> {
            // The callback is set on the shared AddressShowUtils instance at each tap, so the
            // result goes to the row whose select opened the dialog. Names are joined with no
            // separator and a null part adds nothing: A, B and C give "ABC".
            AddressShowUtils.getInstance().setOnSelectFinishClickListener((province, city, area) -> {
                String value = (province != null ? province.getName() : "")
                        + (city != null ? city.getName() : "")
                        + (area != null ? area.getName() : "");
                answer.setValue(value);
                select.setText(value);
            });
            AddressShowUtils.showAddressDialog(activity, v);
        });
    }

    private void bindDate(TextView select, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean item) {
        if (item.getAnswer() == null || item.getAnswer().isEmpty()) {
            return;
        }
        QuestionnaireSurveyBean.QuestionAnswer answer = item.getAnswer().get(0);
        select.setVisibility(View.VISIBLE);
        select.setText(TextUtils.isEmpty(answer.getValue()) ? "请选择日期" : answer.getValue());
        select.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // DatePickerDialog's month is zero-based, hence month + 1; year Y, month 0 and day 5
            // give "Y-01-05". The dialog always opens on the current date, not on the saved value.
            new DatePickerDialog(activity, (picker, year, month, day) -> {
                String value = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
                answer.setValue(value);
                select.setText(value);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    private void clearTextWatcher(EditText editText) {
        // Only a TextWatcher tag is removed, and the tag is cleared, so a second call does
        // nothing.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.setTag(null);
        }
    }
}
