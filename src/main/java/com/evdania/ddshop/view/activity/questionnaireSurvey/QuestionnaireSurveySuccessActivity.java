/*
 * Shows the page opened after a survey is submitted, with the fixed title "提交成功", the success
 * layout and the guide view hidden; it loads no data.
 */
package com.evdania.ddshop.view.activity.questionnaireSurvey;

import android.view.View;

import com.evdania.ddshop.view.base.BaseActivity;
import com.xjnyhg.R;

public class QuestionnaireSurveySuccessActivity extends BaseActivity {


    @Override
    public String getPageTitle() {
        return "提交成功";
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_questionnaire_survey_success;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getGuideView().setVisibility(View.GONE);
    }
}
