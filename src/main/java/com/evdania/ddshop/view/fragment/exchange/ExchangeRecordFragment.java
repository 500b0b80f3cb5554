/*
 * Shows gift card exchange records under three tabs, each backed by an ExchangeRecordListFragment
 * created with its tab index as its status. The starting tab comes from an optional "type"
 * argument. initTabs links a magicindicator tab bar to a ViewPager, and currentIndex is kept in
 * step on tab clicks and page changes. Searching, by tapping the icon or pressing the keyboard's
 * search action, hands the trimmed query to the current tab's list through updateFilter. Tab
 * clicks and page selection also re-apply the query, so a tab shows results for the current search
 * text when it is selected.
 */
package com.evdania.ddshop.view.fragment.exchange;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.FragmentExchangeRecordBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import app.ui.GradientLineIndicator;
import app.ui.LinePagerConfig;

/**
 * 兑换记录
 */
public class ExchangeRecordFragment extends BaseBindingFragment {

    //各tab对应的页面
    public List<Fragment> fragments = new ArrayList<>();
    //存储tabIndicator各item名字
    public List<String> titles = Arrays.asList("待提货", "提货完成 ", "已过期");
    /**
     * Built in initTabs over the same fragments and titles lists, so page i and title i share an
     * index.
     */
    public FragmentVPAdapter pagerAdapter;
    /**
     * Index of the selected tab, 0 to 2; it is read by onSearchClick and set by tab clicks, page
     * changes and the starting argument.
     */
    public int currentIndex = 0; // 选中tab的下标

    public com.evdania.ddshop.databinding.FragmentExchangeRecordBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_record;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = (FragmentExchangeRecordBinding) viewBinding;

        // 设置默认值
        if (getArguments() != null) {
            String tempType = getArguments().getString("type");
            // The "type" argument is a numeric string naming the starting tab; blank or missing
            // means 0. For example, "2" opens the third tab.
            currentIndex = Integer.parseInt(CommonUtils.isBlank(tempType) ? "0" : getArguments().getString("type"));
        }
        initTabs();
        binding.searchIcon.setOnClickListener(this::onSearchClick);
        binding.searchEditText.setOnEditorActionListener(this::onEditorAction);
        binding.backIcon.setOnClickListener(this::onBackClick);
    }

    /**
     * Filters only the visible tab. The cast and call sit in a try, so any exception is printed
     * and the search field keeps its focus.
     */
    private void onSearchClick(View view) {
        try {
            ((ExchangeRecordListFragment) fragments.get(currentIndex)).updateFilter(currentIndex, binding.searchEditText.getText().toString().trim());
            // 清除焦点
            binding.searchEditText.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Routes the keyboard's search key through the icon's click handler, so both paths
            // behave the same; returning true consumes the action.
            binding.searchIcon.callOnClick();
            return true;
        }
        return false;
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * 初始化tabIndicator和viewPager
     */
    public final void initTabs() {
        //初始化各页面并传入所属状态
        for (int i = 0; i < titles.size(); i++) {
            // Each page gets its position as its status, so the tab order must match the order of
            // the titles list.
            fragments.add(ExchangeRecordListFragment.newInstance(i));
        }
        pagerAdapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three list fragments alive, so any of them can
        // receive updateFilter when its tab is selected.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode lets the three titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the titles list, so adding a title without a matching
                // fragment would break the index pairing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerConfig indicator = new GradientLineIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The dp_13 dimension resolves to pixels, and px2sp turns that into the sp value
                // setTextSize expects.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context,
                        context.getResources().getDimension(R.dimen.dp_13)));
                simplePagerTitleView.setOnClickListener(view -> {
                    // Sets the index and filter before switching pages; onPageSelected then
                    // applies the same filter again when the page actually changes.
                    currentIndex = index;
                    ((ExchangeRecordListFragment) fragments.get(index)).updateFilter(index, binding.searchEditText.getText().toString().trim());
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }
        });
        binding.tabIndicator.setNavigator(commonNavigator);
        // The ViewPager drives the indicator by forwarding all three scroll callbacks; without
        // this, the tab highlight would not follow swipes.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                binding.tabIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                binding.tabIndicator.onPageSelected(i);
                ((ExchangeRecordListFragment) fragments.get(i)).updateFilter(i, binding.searchEditText.getText().toString().trim());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                binding.tabIndicator.onPageScrollStateChanged(i);
            }
        });
        // Opens the starting tab chosen from the arguments, after the adapter and listeners are
        // attached.
        binding.viewPager.setCurrentItem(currentIndex);
    }

}
