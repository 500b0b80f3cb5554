/*
 * Runs a multi-page questionnaire in one RecyclerView whose QuestionnaireSurveyPageAdapter shows
 * only the page at currentPage. Every page move follows the same sequence: push the index into the
 * adapter, notify it, then refreshPageInfo to redraw the footer and background. totalPages comes
 * from the "showTotalPageNumber" argument, not from the list size, and it alone decides when the
 * next button turns into submit. goToNextPage validates the shown page before advancing or
 * submitting, and setPageData can swap in new pages after the views exist.
 */
package com.evdania.ddshop.view.fragment.questionnaireSurvey;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverNewPageBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyPageAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.SpanTextBuilder;

public class QuestionnaireSurveyNewPageFragment extends BaseBindingFragment {

    public FragmentQuestionnaireSurverNewPageBinding binding;

    public QuestionnaireSurveyPageAdapter pageAdapter;

    /**
     * Can become null when the arguments carry no "bean" entry, which leaves the adapter unset.
     */
    public List<QuestionnaireSurveyPageBean> pages = new ArrayList<>();

    public QuestionnaireSurveyAdapter.OnQuestionnaireListener submitListener;

    /**
     * The index is zero-based; the footer shows it plus one.
     */
    public int currentPage = 0;//当前显示的页面
    public int totalPages = 0;//展示总页数

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questionnaire_surver_new_page;
    }

    private void onCloseClick(View v) {
        getActivity().finish();
    }

    private void onSubmitClick(View v) {
        goToNextPage(true);
    }

    /**
     * Only the lower bound is checked here. The adapter is updated before refreshPageInfo so the
     * footer and background read the new page.
     */
    private void onPrevClick(View v) {
        if (currentPage != 0) {
            currentPage--;
            pageAdapter.setCurrentPage(currentPage);
            pageAdapter.notifyDataSetChanged();
            refreshPageInfo();
        }
    }

    @Override
    public void initViews() {
        binding = (FragmentQuestionnaireSurverNewPageBinding) dataBinding;
        if (getArguments() != null) {
            pages = (List<QuestionnaireSurveyPageBean>) getArguments().getSerializable("bean");
            totalPages = getArguments().getInt("showTotalPageNumber", 0);
            binding.tvTitle.setText(getArguments().getString("title"));
        }
        binding.ivBack.setOnClickListener(this::onCloseClick);
        // The adapter is created only when pages exist. Otherwise the RecyclerView gets a null
        // adapter and goToNextPage returns at once.
        if (pages != null && pages.size() > 0) {
            pageAdapter = new QuestionnaireSurveyPageAdapter(pages);
            // The listener has to be set before initViews to reach the adapter, since it is copied
            // here only once.
            if (submitListener != null){
                pageAdapter.setOnQuestionnaireListener(submitListener);
            }
            pageAdapter.setCurrentPage(currentPage);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(pageAdapter);

        binding.tvNext.setOnClickListener(this::onSubmitClick);
        binding.tvPrevious.setOnClickListener(this::onPrevClick);

        refreshPageInfo();
    }

    /**
     * 刷新底部信息
     */
    public final void refreshPageInfo() {
        // Builds the footer text; for example, currentPage 1 and totalPages 3 give "第2页/共3页", with
        // the "/共3页" part in grey.
        binding.tvPageNumber.setText(
                new SpanTextBuilder()
                        .append("第")
                        .append(String.valueOf((currentPage + 1)))
                        .append("页")
                        .appendColor("/共", Color.parseColor("#FF999999"))
                        .appendColor(String.valueOf(totalPages), Color.parseColor("#FF999999"))
                        .appendColor("页", Color.parseColor("#FF999999"))
                        .getBuilder()
        );
        if (currentPage == 0) {
            binding.tvPrevious.setVisibility(View.GONE);
        } else {
            binding.tvPrevious.setVisibility(View.VISIBLE);
        }
        // Equality, not a range check, picks the label. With totalPages 0 from a missing argument,
        // no page ever shows the submit text.
        if ((currentPage + 1) == totalPages) {
            binding.tvNext.setText("提交");
        } else {
            binding.tvNext.setText("下一页");
        }
        QuestionnaireSurveyPageBean firstPage = (pages != null && !pages.isEmpty()) ? pages.get(0) : null;
        // The background follows the adapter's current page. A background image takes priority
        // over bg_color, and with both empty the previous background stays.
        QuestionnaireSurveyPageBean pageBean = pageAdapter != null ? pageAdapter.findCurrentPage() : null;
        if (pageBean != null) {
            if (!TextUtils.isEmpty(pageBean.getBackgroundImage())) {
                GlideEngine.loadUrlImage(getActivity(), pageBean.getBackgroundImage(), binding.ivBackground);
            } else if (!TextUtils.isEmpty(pageBean.getBg_color())) {
                // A colour that Color.parseColor rejects falls back to white instead of crashing.
                try {
                    binding.ivBackground.setBackgroundColor(Color.parseColor(pageBean.getBg_color()));
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivBackground.setBackgroundColor(Color.WHITE);
                }
            }
        }
    }

    public void setSubmitListener(QuestionnaireSurveyAdapter.OnQuestionnaireListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Requires that initViews built pageAdapter, and that the incoming list is non-null because it
     * is copied with addAll. currentPage is left unchanged, so the caller must keep it within the
     * new page range.
     */
    public void setPageData(List<QuestionnaireSurveyPageBean> pages, int totalPages) {
        this.pages = new ArrayList<>();
        this.totalPages = totalPages;
        this.pages.addAll(pages);
        pageAdapter.setNewData(this.pages);
        pageAdapter.notifyDataSetChanged();
        refreshPageInfo();
    }

    /**
     * 校验当前页必填字段，通过后翻到下一页或提交
     *
     * @param checkRequireField 校验通过后是否翻页或提交
     */
    public final void goToNextPage(boolean checkRequireField) {
        // Validation always runs. With checkRequireField false, the page stays where it is and
        // only the footer is redrawn. Without pages there is nothing to check or submit.
        if (pageAdapter == null) {
            // Reached when initViews found no pages, so there is nothing to check or submit.
            return;
        }
        // Only the page the adapter is showing is validated; other pages are not checked here.
        QuestionnaireSurveyPageBean viewPage = pageAdapter.findCurrentPage();
        for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean : viewPage.getPageList()) {
            //校验必填字段
            if (CommonUtils.isRequireData(bean)) {
                return;
            }
        }
        if (checkRequireField) {
            // For example, with totalPages 3 and currentPage 2, the listener's onSubmit gets 1 and
            // the page stays. With currentPage 1, the index moves to 2 and the adapter redraws.
            if ((currentPage + 1) == totalPages) {
                if (submitListener != null) {
                    submitListener.onSubmit(1);
                }
            } else {
                currentPage++;
                pageAdapter.setCurrentPage(currentPage);
                pageAdapter.notifyDataSetChanged();
            }
        }
        // Runs after every successful check, so the footer label and background follow the new
        // index.
        refreshPageInfo();
    }
}
