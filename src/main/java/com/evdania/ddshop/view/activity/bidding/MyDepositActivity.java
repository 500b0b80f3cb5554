/*
 * Shows a deposit list split into eight status tabs, each a DepositChildFragment paged in a
 * ViewPager under a MagicIndicator tab strip. initView reads the seckill_id and the starting tab
 * from the launching intent. setupTabData then builds the titles and fragments, and setupNavigator
 * wires up the adapter, indicator, tab clicks and page listener. The titles and fragments lists
 * are filled in the same order, so a tab index is also its fragment index. Selecting a page asks
 * its fragment to refresh, and onNewIntent reuses the same pager to jump to a requested tab.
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
import com.evdania.ddshop.view.fragment.bidding.DepositChildFragment;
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

import app.ui.LinePagerConfig;
import app.ui.GradientLineIndicator;

import popup.TitleMenuPopup;

public class MyDepositActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab to open first, taken from the intent extra fragmentIndex; it is 0 when the extra is
     * absent, and onNewIntent updates it again.
     */
    public int fragmentIndex = 0;
    /**
     * Passed unchanged to every child fragment; it is set to an empty string when the intent has
     * neither the extra nor the query parameter.
     */
    public String seckillId;

    public List<String> titles = new ArrayList<>();
    /**
     * titleViews and preDrawListeners are parallel lists: entry i of one was registered on entry i
     * of the other, which lets the width check unregister every pair in one loop.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();


    @Override
    public int getContentLayout() {
        return R.layout.activity_my_deposit_layout;
    }

    @Override
    public String getPageTitle() {
        return "我的保证金";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            //根据intent配置页面
            if (getIntent().hasExtra("seckill_id")) {
                seckillId = getIntent().getStringExtra("seckill_id");
            } else if (getIntent().getData() != null) {
                seckillId = getIntent().getData().getQueryParameter("seckill_id");
            }
            if (seckillId == null) {
                seckillId = "";
            }
        }
        fragmentIndex = getIntent().getIntExtra("fragmentIndex", 0);
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.color_gray_f2f2f2));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        getGuideView().setVisibility(View.GONE);
        setupTabData();
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(view -> showMenu(view));
    }

    /**
     * @description 选择按钮
     */
    private void showMenu(View view) {
        new TitleMenuPopup(MyDepositActivity.this).show(findViewById(R.id.rl_rootview));
    }

    //为tab添加内容
    public final void setupTabData() {
        titles.clear();
        titles.add("全部");
        titles.add("未支付");
        titles.add("已支付");
        titles.add("待返还");
        titles.add("已返还");
        titles.add("已扣除");
        titles.add("已转贷款");
        titles.add("已取消");
        // Each fragment gets its index minus one as its first argument, so the first tab gets
        // "-1", the second "0" and the last of the eight "6".
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(DepositChildFragment.newInstance(String.valueOf(i - 1), seckillId));
        }
        setupNavigator();
    }

    //配置指示器
    public final void setupNavigator() {
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25F);
        // Adjust mode makes the tabs share the strip width equally; the pre-draw check in
        // getTitleView turns it off when a title does not fit.
        commonNavigator.setAdjustMode(true);
        // With eight pages, a limit of five keeps up to five pages on each side of the current one
        // alive instead of recreating them.
        viewpager.setOffscreenPageLimit(5);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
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
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // A null or empty title is shown as empty text.
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);

                simplePagerTitleView.setOnClickListener(view -> selectPage(index, view));

                // In adjust mode each title gets a one-shot pre-draw check that tests whether its
                // text was truncated.
                if (commonNavigator.isAdjustMode()) {
                    ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The layout is null until the text has been measured; until then the
                            // listener stays registered and runs again on the next pass.
                            if (simplePagerTitleView.getLayout() != null) {
                                simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                                // Counts the characters ellipsized on the last line; any non-zero
                                // count means the equal-width tabs are too narrow for this title.
                                int ellipsisCount = simplePagerTitleView.getLayout().getEllipsisCount(simplePagerTitleView.getLineCount() - 1);
                                if (ellipsisCount != 0 && commonNavigator.isAdjustMode()) {
                                    // Removes the listeners of all titles, not just this one, so
                                    // that no other title triggers a second rebuild; once adjust
                                    // mode is off, rebuilt titles register no new listeners.
                                    for (int i = 0; i < titleViews.size(); i++) {
                                        titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                    }
                                    commonNavigator.setAdjustMode(false);
                                    // Rebuilds all title views so the tabs take their natural
                                    // widths and the strip can scroll.
                                    notifyDataSetChanged();
                                }
                            }
                            // Returning false cancels the current drawing pass whatever the
                            // outcome of the check above.
                            return false;
                        }
                    };
                    simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(listener);
                    titleViews.add(simplePagerTitleView);
                    preDrawListeners.add(listener);
                }
                return simplePagerTitleView;
            }

            private void selectPage(int position, View v) {
                viewpager.setCurrentItem(position);
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Forwards pager scrolling and selection to the indicator so the line follows swipes.
        ViewPagerHelper.bind(tabLayout, viewpager);

        // The jump to the starting tab happens before the listener below is attached, so it does
        // not call refresh on that fragment.
        viewpager.setCurrentItem(fragmentIndex);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((DepositChildFragment) fragments.get(position)).refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the tab changes on a new intent; seckillId and the existing fragments are kept. A
        // missing extra sends the pager back to the first tab, and if that tab is already current
        // no selection event fires, so nothing refreshes.
        fragmentIndex = intent.getIntExtra("fragmentIndex", 0);
        viewpager.setCurrentItem(fragmentIndex);
    }
}
