/*
 * Shows a two-tab pager of red packets that can no longer be used, with a count from the server in
 * each tab title. initView styles the header and starts loadBonusCount. Each callback path of that
 * request, whether success, missing body or data, or error, ends in one call to setupTabs.
 * setupTabs fills titles and fragments, builds the pager adapter and links the MagicIndicator tab
 * strip to the ViewPager, so the tabs only appear once the request has answered.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.base.FragmentVPAdapter;
import com.evdania.ddshop.view.fragment.RedUnusableFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import indicator.TabTitleView;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RedUnusableActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    /**
     * titles and fragments are parallel lists: the title at index i labels the page at index i.
     * setupTabs always rebuilds both together.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;


    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_unusable;
    }

    @Override
    public String getPageTitle() {
        return "不可用红包";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The status bar and the title layout get the same light grey, so the top of the screen
        // reads as one band.
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F1F1F1"), true);
        getTitleLayout().setBackgroundColor(Color.parseColor("#f1f1f1"));

        // 获取统计数量并设置标签
        loadBonusCount();
    }

    /**
     * 加载红包数量
     */
    public final void loadBonusCount() {
        // Asks for page 1 of the bonus data with type 1. Only the bonusCount summary in the reply
        // is read here; the list itself is not used.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", "1");

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus", this, params,
                new JsonCallback<ResponseBean<RedBean>>() {
                    @Override
                    public void onError(Response<ResponseBean<RedBean>> response) {
                        // On failure the tabs are still built, with zero in both titles, so the
                        // screen is not left without a pager.
                        super.onError(response);
                        // 加载失败时设置默认值
                        setupTabs("0", "0");
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<RedBean>> response) {
                        // A null body, null data or a null bonusCount all lead to the zero-count
                        // tabs in the else branches.
                        if (response.body() != null) {
                            RedBean data = response.body().getData();
                            if (data != null && data.getBonusCount() != null) {
                                int usedCount = 0;
                                int expiredCount = 0;

                                // Blank strings leave a count at 0. Both parses share one try
                                // block, so if the used count parses and the expired count does
                                // not, the used value is kept and expired stays 0. If the used
                                // count fails to parse, the expired count is never read.
                                try {
                                    if (!TextUtils.isEmpty(data.getBonusCount().getUsed_count())) {
                                        usedCount = Integer.parseInt(data.getBonusCount().getUsed_count());
                                    }
                                    if (!TextUtils.isEmpty(data.getBonusCount().getExpired_count())) {
                                        expiredCount = Integer.parseInt(data.getBonusCount().getExpired_count());
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                // 处理超过99的显示
                                String usedDisplay = usedCount > 99 ? "99+" : String.valueOf(usedCount);
                                // Example: an expired count of 150 shows as "99+" and 7 shows as
                                // "7". The used count above is capped the same way.
                                String expiredDisplay = expiredCount > 99 ? "99+" : String.valueOf(expiredCount);

                                setupTabs(usedDisplay, expiredDisplay);
                            } else {
                                setupTabs("0", "0");
                            }
                        } else {
                            setupTabs("0", "0");
                        }
                    }
                });
    }

    /**
     * 设置标签页
     */
    public final void setupTabs(String usedCount, String expiredCount) {
        // 清空之前的数据
        titles.clear();
        fragments.clear();

        // 添加动态标签
        titles.add("已使用(" + usedCount + ")");
        titles.add("已过期(" + expiredCount + ")");

        // 创建Fragment
        for (int i = 0; i < titles.size(); i++) {
            // The fragment's argument is its tab index, 0 for the used tab and 1 for the expired
            // tab, which matches the order of titles above.
            fragments.add(RedUnusableFragment.newInstance(i));
        }

        // A new adapter is built on every call and replaces any earlier one on the pager.
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counted from fragments, which always matches titles.size() because setupTabs
                // fills both lists in the same loop.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView colorTransitionPagerTitleView = new TabTitleView(context);
                colorTransitionPagerTitleView.setTitle(titles.get(index));
                // Normal and selected colours are the same, so the selected tab is marked only by
                // bold type. Both sizes come from the sp_13 dimension, converted from pixels back
                // to sp.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setNormalSize(
                        ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_13)));
                colorTransitionPagerTitleView.setSeletedSize(
                        ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_13)));
                colorTransitionPagerTitleView.setNormalTypeface(Typeface.NORMAL);
                colorTransitionPagerTitleView.setSelectedTypeface(Typeface.BOLD);
                // Tapping a title moves the pager to that page. Swipes in the other direction
                // reach the strip through ViewPagerHelper.bind below.
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    viewPager.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line under the selected title.
                return null;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        // After binding, page changes and scroll offsets on the ViewPager drive the tab strip's
        // selection.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    @Override
    public void onRequestError() {
        // Request errors are handed to checkNetworkAndToast from BaseActivity.
        checkNetworkAndToast();
    }
}
