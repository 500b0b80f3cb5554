/*
 * Hosts a four-tab pager: an attention list first, then three SubscribeAllLogsParentFragment pages
 * built with arguments 1, 3 and 2. Titles and fragments are kept in two parallel lists whose
 * indices must stay aligned. initViews fills both lists, wraps them in a FragmentVPAdapter and
 * calls setupViewPager, which builds a MagicIndicator tab strip whose taps and swipes move the
 * same ViewPager. selectedTab records the last page shown, and each move to a different page is
 * broadcast on LiveEventBus: one channel for the first tab, another for the rest.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.FragmentAttentionSubscribePageBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.information.SubscribeLogsSearchActivity;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.ui.GradientLineIndicator;
import app.ui.LinePagerConfig;
import app.ui.SelectableTitleView;

/**
 * 关注分类订阅页
 */
public class NewAttentionInformationFragment extends BaseBindingFragment {

    /**
     * Parallel to titles: index i of each list is the same tab, and the tab strip takes its count
     * from titles alone.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public FragmentAttentionSubscribePageBinding binding;
    public FragmentVPAdapter pagerAdapter;

    /**
     * Index of the page last selected; it starts at 0, so the first tab opens and no event is
     * posted until the user moves to another page.
     */
    public int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention_subscribe_page;
    }

    @Override
    public void initViews() {
        binding = (FragmentAttentionSubscribePageBinding) rootView;
        binding.ivBack.setOnClickListener(this::onBackClick);

        // Cleared first, so a repeated initViews rebuilds four tabs rather than appending four
        // more.
        titles.clear();
        fragments.clear();

        titles.add("关注");
        fragments.add(AttentionSubscribeChildFragment.newInstance());

        titles.add("收藏");
        // Page arguments do not follow tab order: the second tab gets 1, the third 3 and the
        // fourth 2.
        fragments.add(SubscribeAllLogsParentFragment.newInstance(1));

        titles.add("历史");
        fragments.add(SubscribeAllLogsParentFragment.newInstance(3));

        titles.add("点赞");
        fragments.add(SubscribeAllLogsParentFragment.newInstance(2));

        pagerAdapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles);
        setupViewPager();


        binding.sllSearchSubscribeLogs.setOnClickListener(v -> onSearchClick(v));


    }

    public final void setupViewPager() {
        binding.viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        // With four pages, a limit of 3 on each side keeps every page's fragment alive whichever
        // tab is showing, so switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(3);

        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerConfig indicator = new GradientLineIndicator(context, Color.parseColor("#333333"), Color.parseColor("#333333"));
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectableTitleView clipPagerTitleView = new SelectableTitleView(context);
                clipPagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                clipPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // Sizes are read as pixel dimensions and converted back to sp, giving 16sp for the
                // selected title and 14sp for the others.
                clipPagerTitleView.setSelectedTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_16)));
                clipPagerTitleView.setUnSelectedTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                clipPagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                // index is captured per title, so tapping the third title moves the pager to page
                // 2.
                clipPagerTitleView.setOnClickListener(view -> selectTab(index, view));
                return clipPagerTitleView;
            }

            private void selectTab(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        };

        commonNavigator.setAdapter(adapter);
        binding.tabLayout.setNavigator(commonNavigator);

        // Relays the pager's scrolling and selection to the tab strip, so the underline and title
        // colours follow swipes as well as taps.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);

        // The saved tab is selected before the listener is attached, so this initial selection
        // posts no event.
        binding.viewPager.setCurrentItem(selectedTab);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Re-selecting the current page posts nothing. Example: moving from tab 0 to tab 2
                // posts "2" on subscribe_refresh_tab_bars; going back to tab 0 posts the first
                // title on subscribe_refresh_attention.
                if (position != selectedTab) {
                    selectedTab = position;
                    if (selectedTab != 0) {
                        // 非关注
                        LiveEventBus.get("subscribe_refresh_tab_bars").post(String.valueOf(selectedTab));
                    } else {
                        // 关注
                        LiveEventBus.get("subscribe_refresh_attention").post(titles.get(position));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void onBackClick(View v) {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    private void onSearchClick(View v) {
        startActivity(new Intent(getActivity(), SubscribeLogsSearchActivity.class));
    }

}
