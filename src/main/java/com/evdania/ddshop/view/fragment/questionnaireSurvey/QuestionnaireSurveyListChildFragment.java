/*
 * Shows one page of questionnaire questions as a vertical list. newInstance stores the page bean
 * in the arguments under "pageBean" and keeps the submit listener in a plain field. initViews
 * reads the bean back, builds the list adapter only if the page has questions, and hands the
 * listener to that adapter. The parent page fragment later reads the bean through getPageBean to
 * validate required answers.
 */
package com.evdania.ddshop.view.fragment.questionnaireSurvey;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverChildListBinding;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.xjnyhg.R;

public class QuestionnaireSurveyListChildFragment extends BaseBindingFragment {

    public FragmentQuestionnaireSurverChildListBinding binding;

    public QuestionnaireSurveyAdapter adapter;

    /**
     * Stays null until initViews has read the arguments, so callers of getPageBean must handle
     * null for a child whose view was never created.
     */
    public QuestionnaireSurveyPageBean pageBean;

    /**
     * Kept only as a field and not in the arguments bundle, so it must be set on the instance
     * before initViews runs.
     */
    public QuestionnaireSurveyAdapter.OnQuestionnaireListener submitListener;

    public static QuestionnaireSurveyListChildFragment newInstance(QuestionnaireSurveyAdapter.OnQuestionnaireListener onSubmitClick, QuestionnaireSurveyPageBean bean) {
        //创建Fragment
        QuestionnaireSurveyListChildFragment fragment = new QuestionnaireSurveyListChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pageBean", bean);
        fragment.setArguments(bundle);

        // A null listener is skipped, which leaves the field null and later stops the adapter from
        // getting one.
        if (onSubmitClick != null){
            fragment.setSubmitListener(onSubmitClick);
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questionnaire_surver_child_list;
    }

    @Override
    public void initViews() {
        binding = (FragmentQuestionnaireSurverChildListBinding) dataBinding;

        if (getArguments() != null) {
            pageBean = (QuestionnaireSurveyPageBean) getArguments().getSerializable("pageBean");
        }
        // The adapter and the address data are set up only when the page has at least one
        // question. An empty or missing page leaves the adapter null.
        if (pageBean != null && pageBean.getPageList() != null && pageBean.getPageList().size() > 0) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new QuestionnaireSurveyAdapter(pageBean.getPageList(), getActivity());
            binding.recyclerView.setAdapter(adapter);
            AddressShowUtils.getInstance().initAddressData(getContext());
        }
        // Both checks are needed: the listener is attached only when one was supplied and the
        // adapter exists. A listener set after initViews never reaches the adapter.
        if (submitListener != null && adapter != null) {
            adapter.setOnQuestionnaireListener(submitListener);
        }
    }

    /**
     * Returns the bean restored in initViews, or null before that or when there were no arguments.
     */
    public QuestionnaireSurveyPageBean getPageBean() {
        return pageBean;
    }

    public void setSubmitListener(QuestionnaireSurveyAdapter.OnQuestionnaireListener submitListener) {
        this.submitListener = submitListener;
    }
}
