/*
 * Lays out a matrix multiple-choice question as a grid of cells. A cell with both a row title and
 * a title is a checkable square, and a cell lacking either is a header label. Tapping a checkable
 * cell posts a clear-focus event and flips that cell between checked and unchecked independently
 * of the other cells, then rebinds all cells.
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

public class QuestionnaireSurveyRowMutiAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {

    public QuestionnaireSurveyRowMutiAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> data) {
        super(R.layout.item_questionnaire_survey_row_single, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer data) {
        // Hides all three views first, since a recycled row may still show them from another cell.
        helper.setGone(R.id.tv_matrix_title, true);
        helper.setGone(R.id.tv_matrix_title_row, true);

        helper.setGone(R.id.icon_selected_image, true);
        // In a header cell, a title alone goes to the row-title view and a row title alone goes to
        // the matrix-title view.
        if (TextUtils.isEmpty(data.getRow_title()) || TextUtils.isEmpty(data.getTitle())) {
            if (!TextUtils.isEmpty(data.getTitle())) {
                helper.setText(R.id.tv_matrix_title_row, data.getTitle());
                helper.setVisible(R.id.tv_matrix_title_row, true);
            }
            if (!TextUtils.isEmpty(data.getRow_title())) {
                helper.setText(R.id.tv_matrix_title, data.getRow_title());
                helper.setVisible(R.id.tv_matrix_title, true);
            }
        } else {
            helper.setVisible(R.id.icon_selected_image, true);
            if ("1".equals(data.getIs_checked())) {
                helper.setImageResource(R.id.icon_selected_image, R.mipmap.icon_square_question_selected);
            } else {
                helper.setImageResource(R.id.icon_selected_image, R.mipmap.icon_square_question_unselected);
            }
        }
        final int index = getItemPosition(data);

        // The first cell keeps its row-title view visible whatever its data.
        if (index == 0) {
            helper.setVisible(R.id.tv_matrix_title_row, true);
        }
        // index is captured at bind time; notifyDataSetChanged rebinds every cell, so the handlers
        // receive updated positions.
        helper.getView(R.id.ll_selected_item).setOnClickListener(v -> onItemClick(helper, index, v));
    }


    private void onItemClick(BaseViewHolder helper, int position, View v) {
        // A visible check icon marks a checkable cell, so taps on header cells are ignored.
        if (helper.getView(R.id.icon_selected_image).getVisibility() == View.VISIBLE) {
            LiveEventBus.get("refresh_question_clear_focus").post("");
            // "0" becomes "1"; any other value, null included, becomes "0".
            getData().get(position).setIs_checked("0".equals(getData().get(position).getIs_checked()) ? "1" : "0");
            notifyDataSetChanged();
        }
    }
}
