/*
 * Shows the user's unusable coupons in two tabs, used and expired, and puts the count of each in
 * the tab title. initView styles the page and calls loadCounts, which fetches the first page of
 * the coupon list only to read the two counts. Each result of that request, including a failure,
 * ends in setupTabs. setupTabs fills the titles and fragments lists, gives them to the ViewPager
 * and ties a tab strip to it, so the pager stays empty until the request finishes.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.base.FragmentVPAdapter;
import com.evdania.ddshop.view.fragment.CouponUnusableFragment;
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

/**
 * 不可用优惠券页面
 */
public class CouponUnusableActivity extends BaseActivity {

    /**
     * Filled in by CouponUnusableActivity_ViewBinding from the layout ids below.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * titles and fragments are parallel lists: index 0 is the used tab and index 1 the expired
     * tab.
     */
    public FragmentVPAdapter adapter;
    //    List是接口，ArrayList是集合
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_unusable;
    }

    @Override
    public String getPageTitle() {
        return "不可用优惠券";
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F1F1F1"),true);

        getTitleLayout().setBackgroundColor(Color.parseColor("#f1f1f1"));

        loadCounts();
    }

    @Override
    public void initData() { }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    /**
     * Requests type "1", page "1" only to read the used and expired counts, and then always builds
     * the tabs.
     */
    public final void loadCounts() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", "1");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/newList", this, params, new DialogCallback<ResponseBean<CouponBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<CouponBean>> response) {
                if (response.body() != null) {
                    CouponBean couponBean = response.body().getData();
                    if (couponBean != null && couponBean.getCouponsCount() != null) {
                        int usedCount = 0;
                        int expiredCount = 0;

                        try {
                            if (TextUtils.isEmpty(couponBean.getCouponsCount().getUsed_count())) {
                            } else {
                                usedCount = Integer.parseInt(couponBean.getCouponsCount().getUsed_count());
                            }

                            if (TextUtils.isEmpty(couponBean.getCouponsCount().getExpired_count())) {
                            } else {
                                expiredCount = Integer.parseInt(couponBean.getCouponsCount().getExpired_count());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Counts above 99 are shown as "99+", so 150 becomes "99+" and 42 stays
                        // "42".
                        setupTabs(usedCount > 99 ? "99+" : usedCount + "",
                                expiredCount > 99 ? "99+" : expiredCount + "");

                    } else {
                        // With no count data, the tabs are still built, showing zero.
                        setupTabs("0", "0");
                    }

                } else {
                    setupTabs("0", "0");
                }
            }

            @Override
            public void onError(Response<ResponseBean<CouponBean>> response) {
                super.onError(response);
                // On a failed request, the tabs are still built with zero counts so the pages can
                // load.
                setupTabs("0", "0");
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    /**
     * 初始化分页标签,并绑定数据
     */
    public final void setupTabs(String usedCount, String expiredCount) {

        titles.clear();
        fragments.clear();
        titles.add("已使用(" + usedCount + ")");
        titles.add("已过期(" + expiredCount + ")");

        for (int i = 0; i < titles.size(); i++) {
            // Each fragment gets its tab index, 0 for used and 1 for expired, and uses it to tell
            // which list to show.
            fragments.add(CouponUnusableFragment.newInstance(i));
        }

        adapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView titleView = new TabTitleView(context);
                titleView.setTitle(titles.get(index));
                // Normal and selected tabs share one color and size, so only the bold typeface
                // marks the current tab.
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                // The dimension is read in pixels and turned back into sp, since the title view
                // takes its size in sp.
                titleView.setNormalSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_13)));
                titleView.setSeletedSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_13)));
                titleView.setNormalTypeface(Typeface.NORMAL);
                titleView.setSelectedTypeface(Typeface.BOLD);
                titleView.setOnClickListener(view -> {
                    viewPager.setCurrentItem(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the selected tab.
                return null;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Binding keeps the tab strip in step with swipes on the pager; the title click listeners
        // cover the other direction.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

}
