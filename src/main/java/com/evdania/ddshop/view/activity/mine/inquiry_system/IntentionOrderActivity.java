/*
 * Hosts a pager of two IntentionOrderFragment pages, built with the arguments "1" and "2", under a
 * title bar whose right-hand text opens a TitleMenuPopup. initView reads the starting tab from the
 * intent and styles the bar. setupFragments then fills the titles and fragments lists together and
 * creates the adapter, and setupTabLayout connects a MagicIndicator CommonNavigator to the
 * ViewPager. Titles are first laid out in adjust mode; if any title is ellipsized, a pre-draw
 * listener switches the navigator to scrollable mode and rebuilds the titles. Each later page
 * selection asks that page's fragment to reload.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.content.Context;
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
import com.evdania.ddshop.view.fragment.inquirySystem.IntentionOrderFragment;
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
 * 意向订单
 */
public class IntentionOrderActivity extends BaseActivity {

    /**
     * Fragments and titles are filled in step, so index i in one matches index i in the other and
     * the pager position.
     */
    public List<Fragment> fragments=new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Each title view built in adjust mode is appended here together with its pre-draw listener
     * below, so the listener at index i belongs to the view at index i. Neither list is cleared
     * when the navigator is rebuilt.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    
    /**
     * Tab to open first, read from the "fragmentIndex" extra and passed unchanged to
     * setCurrentItem; 0, the buyer tab, when the extra is absent.
     */
    public int initialTabIndex;

    @Override
    public int getContentLayout() {
        return R.layout.activity_intention_order;
    }

    @Override
    public String getPageTitle() {
        return "意向订单";
    }

    @Override
    public void initView() {
         // 获取传递过来的 fragmentIndex 参数
        initialTabIndex = getIntent().getIntExtra("fragmentIndex", 0);
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.color_gray_f2f2f2));
        StatusBarUtil.setStatusBarColor(IntentionOrderActivity.this, ContextCompat.getColor(IntentionOrderActivity.this, R.color.backColor), true);
        getGuideView().setVisibility(View.GONE);
        setupFragments();
        
        // setupFragments already ends with a call to setupTabLayout, so this call builds a second
        // navigator and page listener over the same adapter.
        setupTabLayout();
        
        
        // Puts the menu icon to the left of the right-hand title text and makes a tap on that text
        // open the menu.
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(IntentionOrderActivity.this,R.mipmap.ic_menu_black),null,null,null);
        getRightText().setOnClickListener(this::showMenu);
        
    }

    private void showMenu(View view){

        // A new popup is created on each tap and shown against the view with id rl_rootview, which
        // the content layout has to contain.
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(findViewById(R.id.rl_rootview));
    }

    @Override
    public void initData() {

    }

    /**
     * Clearing both lists first means a repeated call replaces the tabs instead of appending
     * duplicates. It has to run before setupTabLayout, which reads titles and pagerAdapter.
     */
    public final void setupFragments() {

        titles.clear();
        fragments.clear();

        // 添加 "买家订单" 标签页
        titles.add("买家订单");
        fragments.add(IntentionOrderFragment.newInstance("1")); // 对应状态参数

        // 添加 "卖家订单" 标签页
        titles.add("卖家订单");
        fragments.add(IntentionOrderFragment.newInstance("2")); // 对应状态参数

        // 初始化 Adapter
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        // Rebinds the pager and indicator at once so they use the adapter just created.
        setupTabLayout();
    }


    /**
     * Sets the adapter and builds a fresh CommonNavigator on every call. It then binds the
     * navigator to the MagicIndicator and the pager, moves to initialTabIndex and installs the
     * reload listener; pagerAdapter must already exist.
     */
    public final void setupTabLayout() {
        viewpager.setAdapter(pagerAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles over the full width; the pre-draw check in getTitleView
        // turns it off when a title does not fit.
        commonNavigator.setAdjustMode(true);

        // A limit equal to the tab count, 2 here, keeps every page alive, so switching tabs never
        // destroys a fragment.
        viewpager.setOffscreenPageLimit(titles.size());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            private void selectItem(int index, View v) {
                viewpager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerConfig indicator = new GradientLineIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final SimplePagerTitleView view = new SimplePagerTitleView(context);
                // A null or empty title is shown as an empty string.
                view.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                view.setNormalColor(Color.parseColor("#333333"));
                view.setSelectedColor(Color.parseColor("#000000"));
                // sp_14 is read in pixels and converted back to sp, because setTextSize takes sp
                // units.
                view.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                view.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                view.setOnClickListener(v -> {
                    selectItem(index, v);
                });
                // Only titles created while adjust mode is on get a listener, so the titles
                // rebuilt after the switch below skip this block.
                if (commonNavigator.isAdjustMode()) {
                    ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // Until the text has a layout there is nothing to measure; returning
                            // false cancels this frame, and the check runs again on the next pass.
                            if (view.getLayout() == null) {
                                return false;
                            }
                            // Detaching first limits the check to one run per view.
                            view.getViewTreeObserver().removeOnPreDrawListener(this);
                            // A nonzero ellipsis count on the last line means the title was cut to
                            // fit its equal-width slot. If every title reports 0, adjust mode
                            // stays on.
                            int ellipsisCount = view.getLayout().getEllipsisCount(view.getLineCount() - 1);
                            if (ellipsisCount == 0) {
                                return false;
                            }
                            // Guards against a second truncated title repeating the switch once
                            // the first has already turned adjust mode off.
                            if (commonNavigator.isAdjustMode()) {
                                for (int i = 0; i < titleViews.size(); i++) {
                                    // Removes the pending listeners of all titles by matching
                                    // indexes in the two lists, so none of them runs on views that
                                    // are about to be replaced.
                                    titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                }
                                commonNavigator.setAdjustMode(false);
                                // Rebuilds every title view with adjust mode off, so the titles
                                // become scrollable.
                                notifyDataSetChanged();
                            }
                            return false;
                        }
                    };
                    view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    titleViews.add(view);
                    preDrawListeners.add(preDrawListener);
                }
                return view;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Binding before the setCurrentItem call below lets the indicator follow the initial page.
        ViewPagerHelper.bind(tabLayout, viewpager);

        // 设置当前页
        viewpager.setCurrentItem(initialTabIndex);

        // Registered after the initial setCurrentItem, so opening on a tab does not reload it
        // through this listener; only later selections do.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            // Every entry in fragments is an IntentionOrderFragment, so the cast holds for any
            // position.
            @Override
            public void onPageSelected(int position) {
                ((IntentionOrderFragment) fragments.get(position)).reload();
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }
}
