/*
 * Shows a questionnaire as a vertical list of pages, of which only one is laid out at full size at
 * a time. Each bind compares the page's showIndex with currentPage + 1. The matching page gets
 * wrap-content height and its own inner list of questions, backed by a new
 * QuestionnaireSurveyAdapter, while every other page is collapsed to zero size. convert reads both
 * currentPage and listener, so they must be set before binding. findCurrentPage uses the same
 * matching rule to look up the page on screen.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;
import com.xjnyhg.R;

import java.util.List;

public class QuestionnaireSurveyPageAdapter extends BaseQuickAdapter<QuestionnaireSurveyPageBean, BaseViewHolder> {
    /**
     * Zero-based: when this is 0, the page with showIndex 1 is shown.
     */
    public int currentPage;
    /**
     * Handed to each inner question adapter when its page binds.
     */
    public QuestionnaireSurveyAdapter.OnQuestionnaireListener listener;

    public void setOnQuestionnaireListener(QuestionnaireSurveyAdapter.OnQuestionnaireListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index; pages change size only when the list is bound again.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public QuestionnaireSurveyPageAdapter(List<QuestionnaireSurveyPageBean> data) {
        super(R.layout.item_questionnaire_survey_page, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyPageBean data) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // A page must be marked shown and have showIndex equal to currentPage + 1; for example,
        // currentPage 2 shows the page whose showIndex is 3.
        if (data.isShowPage() && currentPage + 1 == data.getShowIndex()) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            RecyclerView mRecyclerview = helper.getView(R.id.recyclerview_page_bean);
            if (data.getPageList() != null) {
                // A page with a null or empty question list still gets full size, but no new inner
                // adapter is set.
                if (data.getPageList().size() > 0) {
                    mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                    QuestionnaireSurveyAdapter questionnaireSurveyAdapter = new QuestionnaireSurveyAdapter(data.getPageList(), MyApplication.getTopActivity());
                    mRecyclerview.setAdapter(questionnaireSurveyAdapter);
                    AddressShowUtils.getInstance();
                    // Address data is loaded with this adapter's context each time a page with
                    // questions binds.
                    AddressShowUtils.initAddressData(getContext());
                    if (listener != null) {
                        questionnaireSurveyAdapter.setOnQuestionnaireListener(listener);
                    }
                }
            }
        } else {
            // Zero size hides the row while keeping it in the data, so positions do not shift as
            // the current page changes.
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        helper.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Returns the shown page for the current index, or else the first shown page.
     */
    public QuestionnaireSurveyPageBean findCurrentPage() {

        QuestionnaireSurveyPageBean currentPageBean = null;

        for (QuestionnaireSurveyPageBean pageBean : getData()) {
            if (pageBean.isShowPage() && pageBean.getShowIndex() == currentPage + 1) {
                currentPageBean = pageBean;
                break;
            }
        }

        // Falls back to the first shown page when none matches currentPage + 1; the result stays
        // null if no page is shown or the list is empty.
        if (currentPageBean == null) {
            for (QuestionnaireSurveyPageBean pageBean : getData()) {
                if (pageBean.isShowPage()) {
                    currentPageBean = pageBean;
                    break;
                }
            }
        }
        return currentPageBean;
    }
}
