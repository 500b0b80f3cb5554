/*
 * Shows the user's quotes in five swipeable pages, each a MyQuoteFragment given its own status
 * string, under a MagicIndicator tab strip. initView reads the starting tab from the intent,
 * styles the title bar and calls initFragments. initFragments fills the paired titles and
 * fragments lists, builds the pager adapter and hands off to initNavigator. initNavigator wires
 * the adapter, the tab titles and the indicator together, jumps to the starting tab and reloads a
 * fragment whenever its page is selected. The titleViews and preDrawListeners lists share indexes,
 * so the first title found cut short can detach every listener and switch the strip from evenly
 * spread tabs to scrolling tabs.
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

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.MyQuoteFragment;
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

public class MyQuoteActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    public FragmentVPAdapter fragmentAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Tab shown first, applied only in initNavigator after the adapter and tab strip are attached.
     */
    public int initialTabIndex;

    /**
     * support uneven text length
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    /**
     * Pre-draw listeners for the tab titles, one for each entry in titleViews at the same index,
     * so the two lists are always appended together.
     */
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_quote;
    }

    @Override
    public void initView() {
        // Read before initFragments runs, because initNavigator uses it to select the starting
        // page; with no extra the first tab is used.
        initialTabIndex = getIntent().getIntExtra("fragmentIndex", 0);
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.color_gray_f2f2f2));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        getGuideView().setVisibility(View.GONE);

        initFragments();
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::showMenu);
    }

    public final void initFragments() {
        // Clearing first keeps both lists at exactly five entries if this runs again; titles and
        // fragments are paired by index, and both the adapter and the tab strip read them.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        // Each page gets its own fragment with a status string: -1 for the first tab and 0 to 3
        // for the rest, in the same order as the titles.
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(-1)));

        titles.add("待审核");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(0)));

        titles.add("已中标");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(1)));

        titles.add("未中标");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(2)));

        titles.add("已关闭");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(3)));

        // The adapter has to exist before initNavigator, which attaches it to the pager as its
        // first step.
        fragmentAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        initNavigator();

    }

    public final void initNavigator(){
        viewpager.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The selected tab is kept about a quarter of the way across when the strip scrolls;
        // adjust mode starts on, spreading the titles over the full width, and may be switched off
        // by the pre-draw check below.
        commonNavigator.setScrollPivotX(.25f);
        commonNavigator.setAdjustMode(true);
        // A limit of 5 covers the four other pages from any of the five, so every fragment stays
        // alive once created.
        viewpager.setOffscreenPageLimit(5);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Counts from the same titles list the pager adapter uses, so the number of tabs
                // matches the number of pages.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // A null or empty title is shown as an empty string.
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The sp_14 dimension resolves to pixels, so it is converted back to sp for
                // setTextSize.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                simplePagerTitleView.setOnClickListener(view -> {
                    viewpager.setCurrentItem(index);
                });
                // The width check is only needed while adjust mode is on; once it is off, rebuilt
                // titles register no listener.
                if (commonNavigator.isAdjustMode()) {
                    // support uneven text length
                    ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // Returning false cancels this draw pass, so the check waits until the
                            // text has a layout to measure.
                            if (simplePagerTitleView.getLayout() == null) {
                                return false;
                            }
                            simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Looks at the last line: a nonzero ellipsis count means the title did
                            // not fit in its evenly divided share of the width.
                            int ellipsisCount = simplePagerTitleView.getLayout().getEllipsisCount(simplePagerTitleView.getLineCount() - 1);
                            if (ellipsisCount != 0 && commonNavigator.isAdjustMode()) {
                                for (int i = 0; i < titleViews.size(); i++) {
                                    // Every title's listener is removed by its shared index, so
                                    // titles still waiting do not repeat the switch; turning
                                    // adjust mode off and notifying then rebuilds all titles at
                                    // their natural width in a scrolling strip.
                                    titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                }
                                commonNavigator.setAdjustMode(false);
                                notifyDataSetChanged();
                            }
                            return false;
                        }
                    };

                    simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(listener);
                    // Stored together so that index i in titleViews matches index i in
                    // preDrawListeners.
                    titleViews.add(simplePagerTitleView);
                    preDrawListeners.add(listener);
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator line is 3dp high and 24dp wide with zero corner radius, and both
                // gradient colours are the app's main colour.
                LinePagerConfig linePagerIndicator =
                        new GradientLineIndicator(context, CommonUtils.getMainColor(), CommonUtils.getMainColor());
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 24));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return linePagerIndicator;
            }

        });
        tabLayout.setNavigator(commonNavigator);
        // Binding keeps the selected tab and the indicator in step with swipes; it follows
        // setNavigator so that the navigator is already in place.
        ViewPagerHelper.bind(tabLayout, viewpager);
        // This runs before the page-change listener below is set, so selecting the starting page
        // does not call reload.
        viewpager.setCurrentItem(initialTabIndex);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Every page is a MyQuoteFragment as built in initFragments, so the cast holds; each
            // selection, by swipe or by tab click, reloads that page.
            @Override
            public void onPageSelected(int position) {
                ((MyQuoteFragment) fragments.get(position)).reload();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public String getPageTitle() {
        return "我的报价单";
    }

    @Override
    public void initData() {
    }

    /**
     * Opens the same title menu as the supply screen, anchored to the root layout.
     */
    private void showMenu(View view) {
        new TitleMenuPopup(this).show(findViewById(R.id.rl_rootview));
    }

}
