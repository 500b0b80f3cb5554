/*
 * Hosts the "my auctions" screen: five BiddingForTakenFragment pages in a ViewPager, with a
 * MagicIndicator tab strip above them. initView reads the starting page from the "fragmentIndex"
 * extra and styles the title bar. It then calls initFragments, which fills the parallel titles and
 * fragments lists and then calls initNavigator to connect adapter, tabs and pager. Tabs start in
 * adjust mode. If a title turns out ellipsized, pre-draw listeners switch the navigator out of
 * adjust mode and rebuild the tabs. Selecting a page reloads that page's fragment.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.fragment.bidding.BiddingForTakenFragment;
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

public class MyBiddingActivity extends BaseActivity
{


    /**
     * Filled by MyBiddingActivity_ViewBinding, and set back to null when that binding is unbound.
     */
    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    public FragmentVPAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Starting page index, used once by initNavigator after the tabs are bound.
     */
    public int currentIndex;
    /**
     * Kept in step with preDrawListeners, so entry i of each belongs to the same tab. Both lists
     * are filled only while the navigator is in adjust mode.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();

    private void onMenuClick(View v) {
        new TitleMenuPopup(this).show(findViewById(R.id.rl_rootview));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_bidding_layout;
    }

    @Override
    public String getPageTitle() {
        return "我的竞拍";
    }

    @Override
    public void initView() {
        // Defaults to page 0, the "全部" tab, when the extra is absent.
        currentIndex = getIntent().getIntExtra("fragmentIndex", 0);
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.color_gray_f2f2f2));
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        getGuideView().setVisibility(View.GONE);
        initFragments();
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::onMenuClick);
    }

    @Override
    public void initData() {
    }

    public final void initFragments() {
        // Clearing first keeps a repeated call from adding a second set of tabs.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        // Title i must match fragment i, so additions stay paired. For example, index 2 is "待处理"
        // and is created with "2". The first page passes an empty string.
        fragments.add(BiddingForTakenFragment.newInstance(""));
        titles.add("参拍中");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(0)));
        titles.add("待处理");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(2)));
        titles.add("已获拍");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(1)));
        titles.add("未获拍");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(-1)));

        // The adapter receives both lists, so they must already be complete at this point.
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        initNavigator();
    }

    public final void initNavigator() {
        viewpager.setAdapter(pagerAdapter);
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25f);
        // Adjust mode must be on when the title views are created, because getTitleView only
        // registers the ellipsis check in that mode.
        navigator.setAdjustMode(true);
        // With a limit of 5, all five pages are kept alive rather than recreated on swipe.
        viewpager.setOffscreenPageLimit(5);
        navigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Indicator with mode 2, a 3dp line height, a 24dp line width and no rounded
                // corners.
                LinePagerConfig goodsClassifyLinePagerIndicator = new GradientLineIndicator(context);
                goodsClassifyLinePagerIndicator.setMode(2);
                goodsClassifyLinePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                goodsClassifyLinePagerIndicator.setLineWidth(UIUtil.dip2px(context, 24));
                goodsClassifyLinePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return goodsClassifyLinePagerIndicator;
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The sp_14 dimension comes back in pixels, and setTextSize here takes sp, so it
                // is converted back.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                if (navigator.isAdjustMode()) {
                    ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener()
                    {

                        @Override
                        public boolean onPreDraw() {
                            // getLayout is null before the first layout pass. The listener then
                            // stays registered and checks again on the next pre-draw.
                            if (simplePagerTitleView.getLayout() != null) {
                                simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                                // Checks only the last line. A title clipped to "参拍…" gives a
                                // non-zero count.
                                int ellipsisCount = simplePagerTitleView.getLayout().getEllipsisCount(simplePagerTitleView.getLineCount() - 1);
                                // a title got ellipsized: stop adjusting tab widths and lay the tabs out again
                                if (ellipsisCount != 0 && navigator.isAdjustMode()) {
                                    // Removes every listener by index pairing, so no tab triggers
                                    // this switch a second time.
                                    for (int i = 0; i < titleViews.size(); i++) {
                                        TextView textView = titleViews.get(i);
                                        textView.getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                    }
                                    navigator.setAdjustMode(false);
                                    // The navigator asks for fresh title views. Since adjust mode
                                    // is now off, those views register no listeners.
                                    notifyDataSetChanged();
                                }
                            }
                            // Returning false cancels this draw pass, including while the layout
                            // is still null.
                            return false;
                        }
                    };
                    simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    // Stored so that a later ellipsis can remove every tab's listener.
                    titleViews.add(simplePagerTitleView);
                    preDrawListeners.add(preDrawListener);
                }
                return simplePagerTitleView;
            }

            private void selectTab(int index, View v) {
                viewpager.setCurrentItem(index);
            }
        });
        tabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(tabLayout, viewpager);
        // The page-change listener is set after this call, so the initial selection does not call
        // reload.
        viewpager.setCurrentItem(currentIndex);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                ((BiddingForTakenFragment) fragments.get(arg0)).reload();
            }
        });
    }
}
