/*
 * Shows the deposit bill screen as three swipeable tabs: income and expense details, top-up
 * records and withdrawal records. initView reads the starting tab from the "fragmentIndex" extra.
 * setupTabs then builds the titles and fragments lists and the adapter, and setupViewPager ties
 * the ViewPager to a MagicIndicator tab strip. The two lists must stay in the same order, because
 * the page listener picks the fragment class to cast to by position. After that, each page
 * selection asks that page's fragment to auto-refresh, and the title-bar right button opens a menu
 * popup.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.fragment.bidding.DepositBillOtherStreamFragment;
import com.evdania.ddshop.view.fragment.bidding.DepositBillStreamFragment;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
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
 * 竞价：保证金账单
 *
 */

public class AuctionDepositBillActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Page to open first; initView overwrites it from the intent, and it defaults to 0, the first
     * tab.
     */
    public int fragmentIndex = 0;

    /**
     * Tab labels, index-aligned with fragments; the navigator adapter takes its page count from
     * this list.
     */
    public List<String> titles = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    /**
     * Pages in tab order: position 0 is a DepositBillStreamFragment, and positions 1 and 2 are
     * DepositBillOtherStreamFragment instances.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public FragmentVPAdapter fragmentAdapter;

    public static void start(Context context) {
        startAtIndex(context, 0);
    }

    /**
     * Passes the tab position as the "fragmentIndex" extra, which initView reads back; start
     * always passes 0.
     */
    public static void startAtIndex(Context context, int index) {
        Intent intent = new Intent(context, AuctionDepositBillActivity.class);
        intent.putExtra("fragmentIndex", index);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_auction_deposit_bill;
    }

    @Override
    public String getPageTitle() {
        return "账单";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::onMenuClick);
        getGuideView().setVisibility(View.GONE);

        // Must be read before setupTabs, since setupViewPager jumps to this page.
        fragmentIndex = getIntent().getIntExtra("fragmentIndex", 0);
        setupTabs();
    }

    public final void setupTabs() {
        titles.clear();
        titles.add("收支明细");
        titles.add("充值记录");
        titles.add("提现记录");

        // Each page gets a different int (1, 2, 3), so the two DepositBillOtherStreamFragment
        // pages share a class but are built with different values.
        fragments.add(DepositBillStreamFragment.newInstance(1, ""));
        fragments.add(DepositBillOtherStreamFragment.newInstance(2, ""));
        fragments.add(DepositBillOtherStreamFragment.newInstance(3, ""));

        fragmentAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        setupViewPager();
    }

    public final void setupViewPager() {
        viewpager.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the fixed set of titles across the navigator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        // A limit of 5 exceeds the three pages, so every page stays created once built rather than
        // being destroyed when it scrolls off screen.
        viewpager.setOffscreenPageLimit(5);

        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            private void selectTab(int position, View v) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerConfig indicator = new GradientLineIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // TextUtils.isEmpty also returns true for null, so a null title is shown as empty
                // text.
                titleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                // The dimension resource is read in pixels; px2sp turns it back into sp because
                // TextView.setTextSize(float) expects sp units.
                titleView.setTextSize(ScreenUtil.px2sp(context,context.getResources().getDimension(R.dimen.sp_16)));
                titleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                // Clicking a title only moves the ViewPager; the indicator follows through the
                // binding made by ViewPagerHelper below.
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }
        };
        commonNavigator.setAdapter(adapter);
        tabLayout.setNavigator(commonNavigator);
        // Forwards the ViewPager's scroll and selection events to the tab strip so its highlight
        // tracks swipes.
        ViewPagerHelper.bind(tabLayout, viewpager);
        // Runs before the page listener below is attached, so opening at a given tab does not call
        // autoRefresh on that page.
        viewpager.setCurrentItem(fragmentIndex);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // The casts rely on the order built in setupTabs: only position 0 holds a
                // DepositBillStreamFragment, and every other position holds a
                // DepositBillOtherStreamFragment.
                if (i == 0) {
                   //第一个是流水
                    DepositBillStreamFragment fragment = (DepositBillStreamFragment) fragments.get(i);
                    fragment.autoRefresh();
                }  else {
                    DepositBillOtherStreamFragment fragment = (DepositBillOtherStreamFragment)fragments.get(i);
                    fragment.autoRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void onMenuClick(View view) {

        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        // The popup is anchored to the view with id rl_rootview in the content layout.
        titleMenuPopup.show(findViewById(R.id.rl_rootview));

    }


}
