/*
 * Loads a questionnaire for the "act" intent value, keeps the user's answers as "topic加option"
 * keys in selectedTopics, and works out again which questions and options are visible from the
 * survey's relation rules after each change. loadSurvey fills survey and runs applyRelationRules
 * twice. When the request finishes, showResultFragment adds either a paged fragment or a
 * single-list fragment, depending on isAllInOnePage. Fragments call back through the
 * OnSubmitListener built in initViews; it records a selection, reapplies the rules (rebuilding
 * pages for paged surveys) and posts LiveEventBus refresh events. survey, selectedTopics, pages
 * and pageCount are mutable state shared by all these steps, and submitting posts the survey
 * params as JSON and opens the success screen.
 */
package com.evdania.ddshop.view.activity.questionnaireSurvey;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityQuestionnaireSurveyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.questionnaireSurvey.QuestionnaireSurveyListFragment;
import com.evdania.ddshop.view.fragment.questionnaireSurvey.QuestionnaireSurveyNewPageFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionnaireSurveyActivity extends BaseBindingActivity {
    /**
     * Typed view of the base class binding, assigned at the start of initViews before anything
     * else reads it.
     */
    public ActivityQuestionnaireSurveyBinding surveyBinding;

    public QuestionnaireSurveyListFragment listFragment;
    public QuestionnaireSurveyNewPageFragment newPageFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public QuestionnaireSurveyBean survey;
    /**
     * Survey identifier read from the intent; an empty value makes loadSurvey return without a
     * request, so no fragment is shown.
     */
    public String act;
    // 已选中问题选项{大类加小类}
    public List<String> selectedTopics = new ArrayList<>();
    // 按页数排序生成的问题
    public List<QuestionnaireSurveyPageBean> pages = new ArrayList<>();
    // 总页数
    public int pageCount = 0;
    /**
     * Handed to whichever fragment showResultFragment creates; it is the path by which option
     * changes and submission reach this activity.
     */
    public QuestionnaireSurveyAdapter.OnSubmitListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_survey;
    }

    @Override
    public void initViews() {
        surveyBinding = (ActivityQuestionnaireSurveyBinding) binding;
        act = getIntentParam("act");
        // In onSubmit, status 1 calls submitSurvey and any other value does nothing.
        // onOptionSelected updates selectedTopics before reapplying the rules, because
        // applyRelationRules reads it to set is_checked and visibility.
        listener = new QuestionnaireSurveyAdapter.OnSubmitListener() {
            @Override
            public void onSubmit(int status) {
                survey.getParams();
                // 1：提交问卷
                if (1 == status) {
                    submitSurvey();
                }
            }

            @Override
            public void onOptionSelected(int type, String status, String topicId, String optionId) {
                // 生成已选ids
                recordSelection(type, status, topicId, optionId);
                // Handled by the observer registered below, which moves focus to the container and
                // hides the soft keyboard.
                LiveEventBus.get("refresh_question_clear_focus").post("");
                Log.d(tag, "onSelectedQuestionOptions: " + selectedTopics);
                // Non-init pass: defaults are not added again, so an option the user unchecked
                // stays unchecked.
                applyRelationRules(false);
            }
        };

        loadSurvey();
        // Observed with this activity as lifecycle owner, so the handler is tied to the activity's
        // lifecycle.
        LiveEventBus.get("refresh_question_clear_focus", String.class).observe(this, s -> {
            surveyBinding.container.requestFocus();
            CommonUtils.hideSoftInput(activity, surveyBinding.container);
        });
    }


    // 加载问卷
    public final void loadSurvey() {
        if (TextUtils.isEmpty(act)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act", act);
        params.put("source", "2");
        String postUrl = "https://api.survey-shop.example/api/app/v3/pub_question/answer";
        OkUtil.getHeaderRequest(postUrl, this, params, new DialogCallback<ResponseBean<QuestionnaireSurveyBean>>(this) {
            @Override
            public void onFinish() {
                // In OkGo callbacks onFinish runs after onSuccess, so survey is already set here.
                // It stays null when the response had no data or the request failed, and then no
                // fragment is added.
                super.onFinish();
                if (null != survey) {
                    showResultFragment(isAllInOnePage(survey));
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<QuestionnaireSurveyBean>> response) {
                if (null != response.body().getData()) {
                    // 获取问卷成功
                    survey = response.body().getData();
                    // 解析关联规则 & 默认选项
                    applyRelationRules(true);
                    applyRelationRules(false);
                }

            }
        });
    }

    /**
     * 判断单条关联条件是否满足
     *
     * @param detail 关联条件
     * @return boolean 是否满足
     */
    public final boolean isRelationDetailMatched(QuestionnaireSurveyBean.RelationTopicDetailsBean detail) {
        if (detail == null) return false;

        // 拼接所有期望的选项 key：topic_act + "加" + tip_act
        List<String> expectedOptions = new ArrayList<>();
        // Keys use the same "topic_act加tip_act" form that recordSelection and applyRelationRules
        // store, so plain string equality decides a match.
        for (String tipAct : detail.getTip_act()) {
            expectedOptions.add(detail.getTopic_act() + "加" + tipAct);
        }

        // show_mode "2" with check "2" matches when the topic has an answer and at least one
        // expected option is missing; show_mode "2" otherwise needs all selected; other show_mode
        // with check "2" needs an answer and none selected; otherwise any one selected matches.
        // Example: topic_act T1, tip_act [a, b], selected [T1加a] gives true, false, false, true.
        if ("2".equals(detail.getShow_mode())) {
            if ("2".equals(detail.getCheck())) {
                // 该题已作答时，只要有一个期望选项未选中即满足
                if (hasSelectedTopicPrefix(detail)) {
                    List<Boolean> flags = checkTopicsSelected(expectedOptions);
                    for (boolean flag : flags) {
                        if (!flag) return true;
                    }
                    return false; // 期望选项全部选中
                } else {
                    return false; // 该题未作答
                }
            } else {
                // With no expected options this loop never runs and the detail matches.
                for (String key : expectedOptions) {
                    if (!selectedTopics.contains(key)) {
                        return false; // 有一个未选中即不满足
                    }
                }
                return true; // 期望选项全部选中
            }

        } else {
            if ("2".equals(detail.getCheck())) {
                // 该题已作答时，期望选项均未选中才满足
                if (hasSelectedTopicPrefix(detail)) {
                    List<Boolean> flags = checkTopicsSelected(expectedOptions);
                    for (boolean flag : flags) {
                        if (flag) return false;
                    }
                    return true;
                } else {
                    return false; // 该题未作答
                }
            } else {
                // With no expected options nothing is found and the detail does not match.
                for (String key : expectedOptions) {
                    if (selectedTopics.contains(key)) {
                        return true; // 只要有一个选中即满足
                    }
                }
                return false; // 全部未选中
            }
        }
    }

    /**
     * Returns one flag per expected key, in the same order; an empty input gives an empty list.
     */
    public final List<Boolean> checkTopicsSelected(List<String> expectedOptions) {
        List<Boolean> isSelected = new ArrayList<>();
        for (String option : expectedOptions) {
            if (selectedTopics.contains(option)) {
                isSelected.add(true);
            } else {
                isSelected.add(false);
            }
        }
        return isSelected;
    }

    /**
     * 判断已选项中是否有以该题 topic_act 开头的
     */
    public final boolean hasSelectedTopicPrefix(QuestionnaireSurveyBean.RelationTopicDetailsBean detail) {
        boolean hasMatchedTopic = false;
        for (String selectedKey : selectedTopics) {
            // The separator is part of the prefix, so topic T1 does not match a key such as T10加x.
            if (selectedKey.startsWith(detail.getTopic_act() + "加")) {
                hasMatchedTopic = true;
                break;
            }
        }
        return hasMatchedTopic;
    }


    /**
     * 判断全部页：单页还是分页
     */
    public final boolean isAllInOnePage(QuestionnaireSurveyBean survey) {
        // is_one_page is read from the field while params come from the argument; both shown
        // callers pass the field itself. Returns false (paged) when is_one_page is "1" or any
        // param has type 3, a page break; otherwise all questions go in one list.
        if ("1".equals(this.survey.getIs_one_page())) {
            return false;
        }
        if (null != survey.getParams() && survey.getParams().size() > 0) {
            for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean param : survey.getParams()) {
                if (3 == param.getType()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 构建分页数据
     */
    public final void buildPages() {
        // pages is replaced rather than cleared, so a list already handed to a fragment is left
        // unchanged and the new one is passed on through setPageData.
        pages = new ArrayList<>();
        if (null != survey.getParams() && survey.getParams().size() > 0) {
            List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> pageList = new ArrayList<>();
            // One question per page: each non-break item becomes its own page, and a break's
            // mobile_bg_img fills every earlier page still lacking a background. Example: [Q1, Q2,
            // break with image X, Q3] gives three pages, Q1 and Q2 with X and Q3 with none.
            if ("1".equals(this.survey.getIs_one_page())) { // 每题一页
                for (int i = 0; i < survey.getParams().size(); i++) {
                    if (3 != survey.getParams().get(i).getItemType()) {
                        pageList.add(survey.getParams().get(i));
                        QuestionnaireSurveyPageBean page = new QuestionnaireSurveyPageBean();
                        page.setPageList(pageList);
                        page.setBg_color(this.survey.getBg_color());
                        pages.add(page);
                        pageList = new ArrayList<>();
                    } else {
                        if (!TextUtils.isEmpty(survey.getParams().get(i).getMobile_bg_img())) {
                            for (int j = 0; j < pages.size(); j++) {
                                if (TextUtils.isEmpty(pages.get(j).getBackgroundImage())) {
                                    pages.get(j).setBackgroundImage(survey.getParams().get(i).getMobile_bg_img());
                                }
                            }
                        }
                    }
                }
            } else { // 按分页符分组
                // Questions collect until a break item closes the page, which takes that break's
                // image; items after the last break belong to no page. Example: [Q1, Q2, break,
                // Q3, break] gives pages [Q1, Q2] and [Q3].
                for (int i = 0; i < survey.getParams().size(); i++) {
                    if (3 != survey.getParams().get(i).getItemType()) {
                        pageList.add(survey.getParams().get(i));
                    } else {
                        QuestionnaireSurveyPageBean page = new QuestionnaireSurveyPageBean();
                        page.setPageList(pageList);
                        page.setBg_color(this.survey.getBg_color());
                        page.setBackgroundImage(survey.getParams().get(i).getMobile_bg_img());
                        pages.add(page);
                        pageList = new ArrayList<>();
                    }
                }
            }
        }
        // Question numbers run on across pages, and a page with no visible question is hidden and
        // takes no page number. Example: page 1 with Q1 shown and Q2 hidden, page 2 all hidden,
        // page 3 with Q3 shown gives Q1 1, Q3 2, pages 1 and 3 numbered 1 and 2, pageCount 2. With
        // no pages, pageCount keeps its previous value.
        if (null != pages && pages.size() > 0) {
            pageCount = 0;
            int pageIndex = 1;
            int paramIndex = 1;
            for (int i = 0; i < pages.size(); i++) {
                boolean isShowPage = false;
                if (null != pages.get(i).getPageList() && pages.get(i).getPageList().size() > 0) {
                    for (int k = 0; k < pages.get(i).getPageList().size(); k++) {
                        if (pages.get(i).getPageList().get(k).isShowParamBean()) {
                            // 问题的显示序号
                            pages.get(i).getPageList().get(k).setShowIndex(paramIndex);
                            isShowPage = true;
                            paramIndex++;
                        }
                    }
                }
                pages.get(i).setShowPage(isShowPage);
                if (isShowPage) {
                    pageCount++;
                    // 页的显示序号
                    pages.get(i).setShowIndex(pageIndex);
                    pageIndex++;
                }
            }
        }
    }

    /**
     * 应用关联规则并设置默认选项
     * @param isInit 是否初始化阶段
     */
    public final void applyRelationRules(boolean isInit) {
        // With null or empty params nothing runs, including the refresh events at the end.
        if (null != survey.getParams() && survey.getParams().size() > 0) {
            for (int i = 0; i < survey.getParams().size(); i++) {
                QuestionnaireSurveyBean.RelationTopicBean relationTopic = survey.getParams().get(i).getRelation_topic();
                switch (survey.getParams().get(i).getItemType()) {
                    // Type 5 defaults only get is_checked on the init pass and are not added to
                    // selectedTopics, so they never satisfy relation rules; only the
                    // question-level rule is applied.
                    case 5:
                        if (isInit) {
                            // 只有初始化阶段才处理默认选项
                            if (null != survey.getParams().get(i).getAnswer() && survey.getParams().get(i).getAnswer().size() > 0) {
                                for (int k = 0; k < survey.getParams().get(i).getAnswer().size(); k++) {
                                    // 设置默认选项
                                    if ("1".equals(survey.getParams().get(i).getAnswer().get(k).getIs_default())) {
                                        survey.getParams().get(i).getAnswer().get(k).setIs_checked("1");
                                    }
                                }
                            }
                        }

                        setRelationOptionData(i, relationTopic);
                        break;
                    case 1:
                    case 2:
                        // 单选或多选：显示该题，并按已选项设置选项的选中状态与关联
                        survey.getParams().get(i).setShowParamBean(true);
                        if (null != survey.getParams().get(i).getAnswer() && survey.getParams().get(i).getAnswer().size() > 0) {
                            for (int k = 0; k < survey.getParams().get(i).getAnswer().size(); k++) {
                                QuestionnaireSurveyBean.QuestionAnswer answer = survey.getParams().get(i).getAnswer().get(k);
                                // Same key format recordSelection stores, so is_checked follows
                                // selectedTopics exactly.
                                String topicKey = survey.getParams().get(i).getTopic_act() + "加" + answer.getTip_act();
                                if (isInit) {
                                    if ("1".equals(answer.getIs_default())) {
                                        // Defaults join selectedTopics only on the init pass;
                                        // later passes leave the user's choices as they are.
                                        selectedTopics.add(topicKey);
                                    }
                                }
                                if (selectedTopics.size() > 0 && selectedTopics.contains(topicKey)) {
                                    survey.getParams().get(i).getAnswer().get(k).setIs_checked("1");
                                } else {
                                    survey.getParams().get(i).getAnswer().get(k).setIs_checked("0");
                                }
                                QuestionnaireSurveyBean.RelationOptions relationOptions = answer.getRelation_option();
                                // Arguments are question index, then answer index.
                                setRelationOptionData(i, k, relationOptions);
                            }
                        }
                        setRelationOptionData(i, relationTopic);
                        break;
                    case 3:
                        // 分页符不显示
                        survey.getParams().get(i).setShowParamBean(false);
                        break;
                    // Other types only get their question-level rule.
                    default:
                        setRelationOptionData(i, relationTopic);
                }
            }
            // Paged surveys rebuild pages, which also numbers visible questions; a single list
            // numbers visible questions directly, skipping hidden ones, so shown, hidden, shown
            // gives 1 and 2.
            if (!isAllInOnePage(survey)) {
                // 处理分页
                buildPages();
            } else {
                // 只处理全部选项的显示索引
                int showIndex = 1;
                for (int i = 0; i < survey.getParams().size(); i++) {
                    if (survey.getParams().get(i).isShowParamBean()) {
                        survey.getParams().get(i).setShowIndex(showIndex);
                        showIndex++;
                    }
                }
            }
            // Null on the first load, because the fragment is created in onFinish and gets the
            // pages through its arguments instead.
            if (null != newPageFragment) {
                newPageFragment.setPageData(pages, pageCount);
            }
            LiveEventBus.get("refresh_question_clear_focus").post("");
            // Lets open fragments redraw from the updated survey state.
            LiveEventBus.get("refresh_question_data").post("");
        }
    }

    /**
     * k is the question index and i the answer index. An option counts as conditional only when
     * its first detail has a non-empty topic_act; conditional options stay hidden while nothing is
     * selected, and others are always shown.
     */
    public final void setRelationOptionData(int k, int i, QuestionnaireSurveyBean.RelationOptions relationOptions) {
        // 用户没有选中过任何东西
        if (0 == selectedTopics.size()) {
            // 有关联条件的选项先隐藏
            if (null != relationOptions && null != relationOptions.getRelation_option_detail() && relationOptions.getRelation_option_detail().size() > 0 && !TextUtils.isEmpty(relationOptions.getRelation_option_detail().get(0).getTopic_act())) {
                survey.getParams().get(k).getAnswer().get(i).setAnswerIsShow(false);
            } else {
                // 无关联条件则显示
                survey.getParams().get(k).getAnswer().get(i).setAnswerIsShow(true);
            }
        } else {
            // Each detail is judged by isRelationDetailMatched; mode "1" shows the option only if
            // all match, any other mode if at least one does. Example: flags [true, false] hide it
            // under "1" and show it otherwise.
            if (null != relationOptions && null != relationOptions.getRelation_option_detail() && relationOptions.getRelation_option_detail().size() > 0 && !TextUtils.isEmpty(relationOptions.getRelation_option_detail().get(0).getTopic_act())) {
                List<Boolean> isChecked = new ArrayList<>();
                for (int j = 0; j < relationOptions.getRelation_option_detail().size(); j++) {
                    QuestionnaireSurveyBean.RelationTopicDetailsBean detail = relationOptions.getRelation_option_detail().get(j);
                    boolean isMatched = isRelationDetailMatched(detail);
                    isChecked.add(isMatched);
                }
                Log.d(tag, "setRelationOptionData:options " + isChecked);
                switch (relationOptions.getRelation_option_mode()) {
                    case "1": //符合以下全部
                        boolean isShow = true;
                        for (boolean checked : isChecked) {
                            if (!checked) {
                                isShow = false;
                                break;
                            }
                        }
                        survey.getParams().get(k).getAnswer().get(i).setAnswerIsShow(isShow);
                        break;
                    default: // 符合以下任一
                        boolean isMatched = false;
                        for (boolean checked : isChecked) {
                            if (checked) {
                                isMatched = true;
                                break;
                            }
                        }
                        if (isMatched) {
                            survey.getParams().get(k).getAnswer().get(i).setAnswerIsShow(true);
                        } else {
                            survey.getParams().get(k).getAnswer().get(i).setAnswerIsShow(false);
                        }
                        break;
                }
            } else {
                survey.getParams().get(k).getAnswer().get(i).setAnswerIsShow(true);
            }
        }
    }


    /**
     * Same rule as the option overload, applied to the question's showParamBean; for types 1 and 2
     * it runs after the question was set visible, so its result wins.
     */
    public final void setRelationOptionData(int paramIndex, QuestionnaireSurveyBean.RelationTopicBean relationTopic) {
        // 1. 用户没有选中任何东西
        if (selectedTopics.isEmpty()) {

            // 判断是否有 relation_topic_detail 并且不为空
            boolean hasValidDetail = relationTopic != null
                    && relationTopic.getRelation_topic_detail() != null
                    && relationTopic.getRelation_topic_detail().size() > 0
                    && !TextUtils.isEmpty(relationTopic.getRelation_topic_detail().get(0).getTopic_act());

            survey.getParams().get(paramIndex).setShowParamBean(!hasValidDetail);
            return;
        }

        // 2. 有选中内容
        // 没有 relationTopic 或者没有具体关联条件，直接显示
        if (relationTopic == null
                || relationTopic.getRelation_topic_detail() == null
                || relationTopic.getRelation_topic_detail().size() == 0
                || TextUtils.isEmpty(relationTopic.getRelation_topic_detail().get(0).getTopic_act())) {
            survey.getParams().get(paramIndex).setShowParamBean(true);
            return;
        }

        // 3. 有具体的关联条件，按条件判断
        List<Boolean> isChecked = new ArrayList<>();

        for (QuestionnaireSurveyBean.RelationTopicDetailsBean detail : relationTopic.getRelation_topic_detail()) {
            boolean isMatched = isRelationDetailMatched(detail);
            isChecked.add(isMatched);
        }

        Log.d(tag, "setRelationOptionData:topic " + isChecked);

        // Example: details judged [true, false] hide the question under "1" and show it under any
        // other mode.
        switch (relationTopic.getRelation_topic_mode()) {
            case "1": // 符合以下全部
                boolean isShow = true;
                for (boolean checked : isChecked) {
                    if (!checked) {
                        isShow = false;
                        break;
                    }
                }
                survey.getParams().get(paramIndex).setShowParamBean(isShow);
                break;

            default: // 符合以下任一
                boolean isMatched = false;
                for (boolean checked : isChecked) {
                    if (checked) {
                        isMatched = true;
                        break;
                    }
                }
                survey.getParams().get(paramIndex).setShowParamBean(isMatched);
                break;
        }
    }

    /**
     * 每次点击事件后记录已选问题选项
     */
    public final void recordSelection(int type, String status, String topicId, String optionId) {
        // Builds the key in the same form the relation checks look up.
        String topicKey = topicId + "加" + optionId;
        if (1 == type) {
            // 单选 - 同一题的已选项替换掉
            if (selectedTopics.size() > 0) {
                for (int i = 0; i < selectedTopics.size(); i++) {
                    if (selectedTopics.get(i).startsWith(topicId + "加")) {
                        selectedTopics.set(i, topicKey);
                    } else {
                        if (!selectedTopics.contains(topicKey)) {
                            selectedTopics.add(topicKey);
                        }
                    }
                }
            } else {
                selectedTopics.add(topicKey);
            }
        } else {
            // 多选 - 如果里面不存在自然要添加，如果存在判断要不要取消
            if (selectedTopics.size() > 0) {
                if (!selectedTopics.contains(topicKey)) {
                    selectedTopics.add(topicKey);
                } else {
                    if ("0".equals(status)) {
                        selectedTopics.remove(topicKey);
                    }
                }
            } else {
                selectedTopics.add(topicKey);
            }
        }
    }

    /**
     * Fragments are added over android.R.id.content. The paged fragment gets the title, pageCount
     * and pages, which applyRelationRules has already built for paged surveys; the list fragment
     * gets the whole survey bean.
     */
    public final void showResultFragment(boolean allInOnePage) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (!allInOnePage) {
            newPageFragment = new QuestionnaireSurveyNewPageFragment();
            Bundle b = new Bundle();
            b.putString("title", survey.getName());
            b.putInt("showTotalPageNumber", pageCount);
            // The cast holds because pages is only ever assigned ArrayList instances in this
            // class.
            b.putSerializable("bean", (Serializable) pages);
            newPageFragment.setArguments(b);
            if (listener != null) {
                newPageFragment.setSubmitListener(listener);
            }
            fragmentTransaction.add(android.R.id.content, newPageFragment);
        } else {
            listFragment = new QuestionnaireSurveyListFragment();
            Bundle b = new Bundle();
            b.putSerializable("bean", survey);
            listFragment.setArguments(b);
            fragmentTransaction.add(android.R.id.content, listFragment);
            if (listener != null) {
                listFragment.setSubmitListener(listener);
            }
        }
        fragmentTransaction.commit();
    }

    public final void submitSurvey() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", survey.getAct());
        // Serializes every param with fastjson, including the is_checked values that
        // applyRelationRules set from the latest selection.
        params.put("params", JSON.toJSONString(survey.getParams()).toString());
        String postUrl = "https://api.survey-shop.example/api/app/v3/pub_question/store";
        OkUtil.postHeaderRequest(postUrl, this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // 跳转提交成功页面
                startActivity(new Intent(QuestionnaireSurveyActivity.this, QuestionnaireSurveySuccessActivity.class));
                // Finishing removes the survey screen, so going back from the success screen does
                // not return to it.
                finish();
            }
        });
    }
}
