/*
 * Runs a multi-page questionnaire through a ViewPager of QuestionnaireSurveyListChildFragment
 * instances, one per page bean marked isShowPage. currentPage mirrors the pager position:
 * onPageSelected updates it and redraws the footer, and both navigation buttons move the pager
 * instead of calling refreshPageInfo themselves. goToNextPage validates the current child's page
 * before advancing or submitting. totalPages comes from the "showTotalPageNumber" argument. Each
 * child receives the submit listener when it is built, so the listener must be set before
 * initViews.
 */
package com.evdania.ddshop.view.fragment.questionnaireSurvey;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverPageBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.SpanTextBuilder;

public class QuestionnaireSurveyPageFragment extends BaseBindingFragment {

    public FragmentQuestionnaireSurverPageBinding binding;

    /**
     * Indexed by pager position, not by position in pages, because hidden pages are skipped. For
     * pages [A shown, B hidden, C shown], the children are [A, C] and position 1 is C.
     */
    public List<QuestionnaireSurveyListChildFragment> childFragments = new ArrayList<>();

    public List<QuestionnaireSurveyPageBean> pages = new ArrayList<>();

    public FragmentPagerAdapter pagerAdapter;

    public QuestionnaireSurveyAdapter.OnQuestionnaireListener submitListener;

    public int currentPage = 0;//当前显示的页面
    public int totalPages = 0;//展示总页数

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questionnaire_surver_page;
    }

    private void onCloseClick(View v) {
        getActivity().finish();
    }

    private void onSubmitClick(View v) {
        goToNextPage(true);
    }

    private void onPrevClick(View v) {
        // Only the pager is moved here. onPageSelected then updates currentPage and the footer.
        if (binding.viewPager.getCurrentItem() != 0) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void initViews() {
        binding = (FragmentQuestionnaireSurverPageBinding) dataBinding;
        if (getArguments() != null) {
            pages = (List<QuestionnaireSurveyPageBean>) getArguments().getSerializable("bean");
            totalPages = getArguments().getInt("showTotalPageNumber", 0);
            binding.tvTitle.setText(getArguments().getString("title"));
        }
        binding.ivBack.setOnClickListener(this::onCloseClick);
        // Without pages no pager adapter is built, and childFragments stays empty, so goToNextPage
        // returns at once.
        if (pages != null && pages.size() > 0) {
            setupViewPager();
        }

        binding.tvNext.setOnClickListener(this::onSubmitClick);
        binding.tvPrevious.setOnClickListener(this::onPrevClick);

        binding.viewPager.setHasScrollAnim(false);//禁用切换动画
        refreshPageInfo();
    }

    public final void setupViewPager() {
        buildChildFragments();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible child reaches the resumed
        // state; neighbouring children stop at started.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return childFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }


            // Returning POSITION_NONE makes the pager treat every item as changed after
            // notifyDataSetChanged, so it re-queries each position instead of keeping the old item
            // layout.
            @Override
            public int getItemPosition(@NonNull Object object) {
                //将这个方法的值设为 POSITION_NONE 即可
                return FragmentPagerAdapter.POSITION_NONE;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        binding.pageIndicator.setUpWithViewPager(binding.viewPager);
        // The listener is attached after this call, so the initial selection does not trigger
        // onPageSelected. initViews redraws the footer itself instead.
        binding.viewPager.setCurrentItem(currentPage);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This is where the field gets its value for swipes and button moves alike, so
                // refreshPageInfo always reads the pager's position.
                currentPage = position;
                refreshPageInfo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 刷新底部信息
     */
    public final void refreshPageInfo() {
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
        if ((currentPage + 1) == totalPages) {
            binding.tvNext.setText("提交");
        } else {
            binding.tvNext.setText("下一页");
        }
        // This local shadows the field; the field is read as this.currentPage below. The default
        // is the first bean in pages, even if that page is hidden.
        QuestionnaireSurveyPageBean currentPage = (pages != null && !pages.isEmpty()) ? pages.get(0) : null;//默认显示
        // A child's page bean is null until its own initViews has run, so on the first refresh the
        // background still comes from the first entry of pages.
        if (childFragments != null && childFragments.size() > 0 && childFragments.get(this.currentPage).getPageBean() != null) {
            currentPage = childFragments.get(this.currentPage).getPageBean();
        }
        if (currentPage != null) {
            if (!TextUtils.isEmpty(currentPage.getBackgroundImage())) {
                GlideEngine.loadUrlImage(getActivity(), currentPage.getBackgroundImage(), binding.ivBackground);
            } else if (!TextUtils.isEmpty(currentPage.getBg_color())) {
                try {
                    // A colour that Color.parseColor rejects is replaced by white.
                    binding.ivBackground.setBackgroundColor(Color.parseColor(currentPage.getBg_color()));
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivBackground.setBackgroundColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * 创建子fragment
     */
    public final void buildChildFragments() {
        // The list is cleared first, so repeated calls replace the children instead of appending
        // to them. pages must be non-null here.
        childFragments.clear();
        for (QuestionnaireSurveyPageBean bean : pages) {
            // Only pages marked for display get a child, so the child count can be smaller than
            // pages.size().
            if (bean.isShowPage()) {
                childFragments.add(QuestionnaireSurveyListChildFragment.newInstance(submitListener, bean));
            }
        }
    }

    /**
     * 校验当前页必填字段，通过后翻到下一页或提交
     *
     * @param checkRequireField 校验通过后是否翻页或提交
     */
    public final void goToNextPage(boolean checkRequireField) {
        // With no children there is no current page to validate.
        if (childFragments == null || childFragments.size() <= 0) {
            return;
        }
        // If the current child has not created its view yet, its bean is null and the call does
        // nothing.
        if (childFragments.get(this.currentPage).getPageBean() != null) {
            for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean : childFragments.get(this.currentPage).getPageBean().getPageList()) {
                //校验必填字段
                if (CommonUtils.isRequireData(bean)) {
                    return;
                }
            }
            if (checkRequireField) {
                // For example, with totalPages 2 and currentPage 1, the listener's onSubmit gets
                // 1. With currentPage 0, the pager moves to item 1.
                if ((currentPage + 1) == totalPages) {
                    if (submitListener != null) {
                        submitListener.onSubmit(1);
                    }
                } else {
                    currentPage = currentPage + 1;
                    // Moving the pager fires onPageSelected, which redraws the footer, so no
                    // explicit refreshPageInfo is needed here.
                    binding.viewPager.setCurrentItem(currentPage);
                }
            }
        }

    }
}
