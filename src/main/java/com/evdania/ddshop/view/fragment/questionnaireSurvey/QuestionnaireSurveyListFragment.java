/*
 * Shows a single-page questionnaire whose questions come from a QuestionnaireSurveyBean passed in
 * the arguments under "bean". initViews sets the title, lists the bean's params, tints the root
 * from its colour, and wires the submit and back buttons. Submit runs validateAndSubmit, which
 * stops at the first param that CommonUtils.isRequireData flags, and otherwise calls the
 * listener's onSubmit with 1. The list is redrawn whenever a "refresh_question_data" event arrives
 * on LiveEventBus.
 */
package com.evdania.ddshop.view.fragment.questionnaireSurvey;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverListBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

public class QuestionnaireSurveyListFragment extends BaseBindingFragment {

    public FragmentQuestionnaireSurverListBinding binding;

    public QuestionnaireSurveyAdapter adapter;

    public QuestionnaireSurveyBean surveyBean;

    public QuestionnaireSurveyAdapter.OnQuestionnaireListener submitListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questionnaire_surver_list;
    }

    /**
     * The event key is ignored; any event on the channel redraws the whole list if the adapter
     * exists.
     */
    private void onRefreshData(String key) {
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Back finishes the hosting activity instead of popping this fragment.
     */
    private void onCloseClick(View v) {
        getActivity().finish();
    }

    private void onSubmitClick(View v) {
        validateAndSubmit();
    }

    @Override
    public void initViews() {
        binding = (FragmentQuestionnaireSurverListBinding) dataBinding;
        if (getArguments() != null) {
            surveyBean = (QuestionnaireSurveyBean) getArguments().getSerializable("bean");
        }
        // Without a bean there is no adapter, so the title, list and background keep their layout
        // defaults.
        if (surveyBean != null) {
            binding.tvTitle.setText(surveyBean.getName());

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new QuestionnaireSurveyAdapter(surveyBean.getParams(),getActivity());
            binding.recyclerView.setAdapter(adapter);
            AddressShowUtils.getInstance().initAddressData(getContext());
            adapter.notifyDataSetChanged();

            // The colour is parsed with Color.parseColor, so "#ff0000" works. A malformed string
            // throws and is caught, and the root then falls back to white. An empty colour leaves
            // the layout background unchanged.
            if (!TextUtils.isEmpty(surveyBean.getBg_color())) {
                try {
                    binding.layoutRoot.setBackgroundColor(Color.parseColor(surveyBean.getBg_color()));
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.layoutRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        }

        // The listener reaches the adapter only if it was set before initViews. A later
        // setSubmitListener affects only validateAndSubmit.
        if (submitListener != null && adapter != null) {
            adapter.setOnQuestionnaireListener(submitListener);
        }


        binding.tvSubmit.setOnClickListener(this::onSubmitClick);

        // Observing with this fragment as lifecycle owner delivers events only while the fragment
        // is active, and the observer is removed when it is destroyed.
        LiveEventBus.get("refresh_question_data", String.class)
                .observe(this, this::onRefreshData);

        binding.ivBack.setOnClickListener(this::onCloseClick);

    }

    public void setSubmitListener(QuestionnaireSurveyAdapter.OnQuestionnaireListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * 校验必填字段 并提交回调
     */
    public final void validateAndSubmit() {
        if (surveyBean != null && surveyBean.getParams().size() > 0){
            for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean : surveyBean.getParams()) {
                //校验必填字段
                if (CommonUtils.isRequireData(bean)) {
                    return;
                }
            }
            // The listener is optional; with none set, a valid form does nothing when submitted.
            if (submitListener != null){
                submitListener.onSubmit(1);
            }
        }
    }
}
