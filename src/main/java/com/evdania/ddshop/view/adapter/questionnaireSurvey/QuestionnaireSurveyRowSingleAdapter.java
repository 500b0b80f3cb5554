/*
 * Lays out a matrix single-choice question as a grid of cells, splitting header cells from
 * checkable cells in the same way as the multi-choice matrix but with round icons. Tapping a
 * checkable cell makes it the only checked cell among those sharing its row title and leaves other
 * rows untouched. It then posts a clear-focus event and rebinds all cells.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.List;

public class QuestionnaireSurveyRowSingleAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {

    public QuestionnaireSurveyRowSingleAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> data) {
        super(R.layout.item_questionnaire_survey_row_single, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer data) {
        helper.setGone(R.id.tv_matrix_title, true);
        helper.setGone(R.id.tv_matrix_title_row, true);
        helper.setGone(R.id.icon_selected_image, true);
        // A cell with both titles is checkable; a cell lacking either shows whichever title it has
        // as a header label.
        if (TextUtils.isEmpty(data.getRow_title()) || TextUtils.isEmpty(data.getTitle())) {
            if (!TextUtils.isEmpty(data.getRow_title())) {
                helper.setText(R.id.tv_matrix_title, data.getRow_title());
                helper.setVisible(R.id.tv_matrix_title, true);
            }
            if (!TextUtils.isEmpty(data.getTitle())) {
                helper.setText(R.id.tv_matrix_title_row, data.getTitle());
                helper.setVisible(R.id.tv_matrix_title_row, true);
            }
        } else {
            helper.setVisible(R.id.icon_selected_image, true);
            if ("1".equals(data.getIs_checked())) {
                helper.setImageResource(R.id.icon_selected_image, R.mipmap.icon_circle_single_selected);
            } else {
                helper.setImageResource(R.id.icon_selected_image, R.mipmap.icon_circle_single_unselected);
            }
        }


        int index = getItemPosition(data);

        // The first cell keeps its row-title view visible whatever its data.
        if (index == 0) {
            helper.setVisible(R.id.tv_matrix_title_row, true);
        }
        helper.getView(R.id.ll_selected_item).setOnClickListener(v -> onItemClick(helper, index, v));
    }

    /***
     * 单选的
     * @param helper
     * @param position
     */
    private void onItemClick(BaseViewHolder helper, int position, View v) {
        // Only cells with a visible icon react to taps, and convert shows the icon only for
        // checkable cells.
        if (helper.getView(R.id.icon_selected_image).getVisibility() == View.VISIBLE) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i) != null) {
                    // Header cells and null entries are skipped and keep their flag.
                    if (!TextUtils.isEmpty(getData().get(i).getTitle()) && !TextUtils.isEmpty(getData().get(i).getRow_title())) {
                        // For example, if cells 3, 4 and 5 share row title "A" and cell 4 is
                        // tapped, cell 4 becomes "1", cells 3 and 5 become "0", and cells of other
                        // rows stay as they were.
                        if (getData().get(position).getRow_title().equals(getData().get(i).getRow_title())) {
                            if (position == i) {
                                getData().get(i).setIs_checked("1");
                            } else {
                                getData().get(i).setIs_checked("0");
                            }
                        }
                    }
                }
            }
            // Posted after the flags change and before rebinding.
            LiveEventBus.get("refresh_question_clear_focus").post("");
            notifyDataSetChanged();
        }
    }
}
