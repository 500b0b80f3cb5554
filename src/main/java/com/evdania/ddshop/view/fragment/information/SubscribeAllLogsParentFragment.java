/*
 * Hosts three log child fragments for one logType in a ViewPager, with a horizontal title strip
 * above it. Tapping a title or swiping the pager sets selectedIndex; updateTabs then marks that
 * title selected and moves the pager to it. A page change, and a tab-bar event carrying this
 * logType, reload the child that is showing. Titles and child fragments share one index space.
 */
package com.evdania.ddshop.view.fragment.information;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsParentBinding;
import com.evdania.ddshop.view.adapter.information.SubscribeLogsTitleAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class SubscribeAllLogsParentFragment extends BaseBindingFragment  {

    public FragmentSubscribeAllLogsParentBinding binding;
    public ChildPagerAdapter pagerAdapter;
    public SubscribeLogsTitleAdapter titleAdapter;
    public int logType = 0;
    /**
     * Index i here and in fragments refers to the same page.
     */
    public List<InformationBottomBean.InformationBottomItemBean> titles = new ArrayList<>();
    /**
     * Indexes both titles and fragments.
     */
    public int selectedIndex = 0;
    public List<BaseRxFragment> fragments = new ArrayList<>();

    public static SubscribeAllLogsParentFragment newInstance(int logType) {

        SubscribeAllLogsParentFragment subscribeAllLogsFragment = new SubscribeAllLogsParentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("log_type", logType);
        subscribeAllLogsFragment.setArguments(bundle);

        return subscribeAllLogsFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscribe_all_logs_parent;
    }

    @Override
    public void initViews() {

        binding = (FragmentSubscribeAllLogsParentBinding) viewBinding;

        logType = getArguments().getInt("log_type");
        setupViews();
    }

    public final void setupViews() {

        // Both lists are cleared first so that calling this again does not add duplicate tabs or
        // pages.
        titles.clear();
        fragments.clear();
        selectedIndex = 0;
        InformationBottomBean.InformationBottomItemBean bean1 = new InformationBottomBean.InformationBottomItemBean();
        // Starts selected to match selectedIndex 0.
        bean1.setSelected(true);
        bean1.setTitle("全部");
        titles.add(bean1);

        InformationBottomBean.InformationBottomItemBean bean2 = new InformationBottomBean.InformationBottomItemBean();
        // The child at position i gets type i: 0, 1 and 2, three pages for three titles.
        fragments.add(SubscribeAllLogsChildFragment.newInstance(logType, 0));
        bean2.setTitle("视频");
        titles.add(bean2);

        InformationBottomBean.InformationBottomItemBean bean3 = new InformationBottomBean.InformationBottomItemBean();
        fragments.add(SubscribeAllLogsChildFragment.newInstance(logType, 1));
        bean3.setTitle("文章");
        titles.add(bean3);

        fragments.add(SubscribeAllLogsChildFragment.newInstance(logType, 2));

        titleAdapter = new SubscribeLogsTitleAdapter(titles);
        titleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onTabClick(baseQuickAdapter, view, position));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.titleRecyclerView.setLayoutManager(linearLayoutManager);
        binding.titleRecyclerView.setAdapter(titleAdapter);

        // The child fragment manager makes the pages children of this fragment.
        pagerAdapter = new ChildPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPageTransformer(true, null);
        // A limit of 3 with three pages keeps every page alive once created.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires on swipes and on setCurrentItem from updateTabs when the page actually
                // changes. The nested updateTabs sets the same item again, which fires nothing, so
                // there is no loop.
                selectedIndex = position;
                updateTabs();
                refreshChild();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        updateTabs();
        LiveEventBus.get("subscribe_refresh_tab_bars", String.class)
                .observe(this, this::onRefreshTabBars);
    }

    private void onRefreshTabBars(String logType) {
        // The payload is the logType as text; for example "2" matches only when this.logType is 2.
        if (String.valueOf(this.logType).equals(logType.toString())) {
            refreshChild();
        }
    }

    public final void refreshChild() {
        // The cast holds because setupViews fills the list only with child fragments.
        SubscribeAllLogsChildFragment subscribeAllLogsFragment = (SubscribeAllLogsChildFragment) fragments.get(selectedIndex);
        subscribeAllLogsFragment.refresh();
    }

    private void onTabClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // There is no direct reload here; updateTabs moves the pager, and onPageSelected reloads
        // the child when the page changes.
        selectedIndex = position;
        updateTabs();
    }

    public final void updateTabs() {
        // Exactly one title ends up selected: the one at selectedIndex.
        for (int i = 0; i < titleAdapter.getData().size(); i++) {
            if (selectedIndex == i) {
                ((InformationBottomBean.InformationBottomItemBean) titleAdapter.getData().get(i)).setSelected(true);
            } else {
                ((InformationBottomBean.InformationBottomItemBean) titleAdapter.getData().get(i)).setSelected(false);
            }
        }
        binding.viewPager.setCurrentItem(selectedIndex);
        titleAdapter.notifyDataSetChanged();
    }

    public class ChildPagerAdapter extends FragmentPagerAdapter {

        /**
         * Keeps the outer fragment's own list, so the page count is that list's size.
         */
        public List<BaseRxFragment> fragments = new ArrayList<>();

        public ChildPagerAdapter(FragmentManager fm, List<BaseRxFragment> fragments) {
            super(fm);
            getChildFragmentManager().beginTransaction();
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
