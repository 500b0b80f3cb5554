/*
 * Tabbed order list. Each of the six status titles gets a MyJiCaiChildFragment built with its
 * index, hosted in a ViewPager and mirrored by a MagicIndicator tab strip. Both tab taps and
 * swipes set currentPosition and call selectStatus on the fragment at that index, so the fragment
 * at position i is always told status i. The "type" intent extra chooses the starting tab.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMyJiCaiBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.jicai.MyJiCaiChildFragment;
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

import popup.TitleMenuPopup;

/**
 * 我的集采
 */
public class MyJiCaiActivity extends BaseBindingActivity {
    public ActivityMyJiCaiBinding binding;

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * The position of each title here is at once the tab index, the argument to newInstance and
     * the status passed to selectStatus; reordering it changes all three together.
     */
    public List<String> titles = Arrays.asList("全部", "待支付", "待核实", "待下单", "下单成功", "已取消");

    public FragmentVPAdapter pagerAdapter;
    /**
     * The index of the last selected tab, updated both on tap and on page change.
     */
    public int currentPosition = 0;

    @Override
    public void initViews() {
        binding = (ActivityMyJiCaiBinding) dataBinding;

        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.titleTitle.setText("集采订单");
        initTabs();
        binding.titleRight.setOnClickListener(this::showServiceDialog);
    }

    private void showServiceDialog(View view) {
        new TitleMenuPopup(this).show(binding.rootLayout);
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void initTabs() {
        // One fragment is created per title, so fragments and titles stay the same length, which
        // getCount and fragments.get(index) rely on.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(MyJiCaiChildFragment.newInstance(i));
        }
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps every page retained once it is created,
        // instead of destroying pages far from the current one.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.25 places the selected title about a quarter of the strip's width from the
        // left when it scrolls. Adjust mode off lets titles keep their natural widths and scroll,
        // instead of being squeezed to fit.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.dp_13)));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTab(index, v);
                    }
                });
                return titleView;
            }

            // A tap sets the position and notifies the fragment first, then switches pages. When
            // the page actually changes, setCurrentItem fires onPageSelected, which calls
            // selectStatus again for the same index.
            private void selectTab(int index, View v) {
                currentPosition = index;

                ((MyJiCaiChildFragment) fragments.get(index)).selectStatus(index);
                binding.viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The gradient line uses the main color at both ends and is drawn 3 dp high and 24
                // dp wide with 0.5 dp rounding.
                LinePagerConfig indicator = new GradientLineIndicator(context, CommonUtils.getMainColor(), CommonUtils.getMainColor());
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }

        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // All three pager callbacks are forwarded so the indicator follows swipes; without this
        // listener the strip would not track pages the user swipes to.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;

                binding.magicIndicator.onPageSelected(position);
                ((MyJiCaiChildFragment) fragments.get(currentPosition)).selectStatus(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The "type" extra is parsed as the starting tab, and a blank or missing value gives 0.
        // For example, "2" opens the third title; a non-numeric value throws
        // NumberFormatException, and an out-of-range number is clamped by ViewPager.
        binding.viewPager.setCurrentItem(Integer.parseInt(CommonUtils.isBlank(getIntent().getStringExtra("type")) ? "0" : getIntent().getStringExtra("type")));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ji_cai;
    }
}
