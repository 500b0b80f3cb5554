/*
 * Shows the logged-in user's points total, any expiring-points notice, and a three-tab list of
 * point records: all, earned and exchanged. initView bounces users who are not logged in to a fast
 * login and closes the page. Otherwise it styles the header and calls requestIntegralDetail. A
 * successful response first shows the totals through showIntegral, then buildTabs creates one
 * fragment per tab flag and links the MagicIndicator tab strip to the ViewPager. initData only
 * wires the exchange button.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;
import com.evdania.ddshop.bean.integralmall.IntegralDetailTitleBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.fragment.IntegralDetailFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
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
import app.ui.SpanTextBuilder;

/**
 * 积分明细
 */
public class IntegralDetailActivity extends BaseActivity {
    /**
     * These view fields are assigned by IntegralDetailActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.tv_sweet_tips)      TextView          tvSweetTips;
    @BindView(R.id.tv_integral_num)    TextView          tvIntegralNum;
    @BindView(R.id.tv_immediately_change)
    TextView                             tvImmediatelyChange;
    @BindView(R.id.tabLayout) MagicIndicator            tabLayout;
    @BindView(R.id.viewPager) ViewPager                 viewPager;
    @BindView(R.id.layout_sweet_tips)
    LinearLayout                         mLayoutSweetTips;

    /**类型选择 0全部  1获取 2兑换*/
    public int                     flag                 = 0;
    /**
     * Tab models in display order with flags 0, 1 and 2. buildTabs appends to this list without
     * clearing it.
     */
    public List<IntegralDetailTitleBean> mTitleList           = new ArrayList<>();
    /**
     * One fragment per entry of mTitleList, at the same index, passed to the pager adapter.
     */
    public List<Fragment>           mFragments           = new ArrayList<>();
    /**
     * Tab labels, index-aligned with mFragments. They feed both the adapter and the navigator's
     * count and titles.
     */
    public List<String>             mTabTitleList        = new ArrayList<>();


    @Override
    public String getPageTitle() {
        return "积分明细";
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_integral_detail_layout;
    }

    @Override
    public void initData() {
        tvImmediatelyChange.setOnClickListener(view -> onExchangeClick(view));
    }

    /*立即兑换按钮点击事件*/
    private void onExchangeClick(View view){
        startActivity(new Intent(this, IntegralMallMyExchangeActivity.class));
    }
    @Override
    public void initView() {

        // If the user is not logged in, fast login is started and this page is finished. The
        // return ensures no request is sent.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        // The tips row starts hidden and is shown only by showIntegral when an expiry time exists.
        mLayoutSweetTips.setVisibility(View.GONE);
        //设置头部背景颜色
        getTitleLayout().setBackgroundColor(ContextCompat.getColor(this, R.color.backColor));
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        getGuideView().setVisibility(View.GONE);
        requestIntegralDetail();
    }

    @Override
    public void onRequestError() {
        // Request failures are handled by checking connectivity and showing a toast.
        checkNetworkAndToast();
    }

    /**
     * Shows the total in two sizes, e.g. 120 becomes "120" at size 26 followed by "   积分" at size
     * 13. The expiry notice is shown only when the response has an expiry time.
     */
    public final void showIntegral(IntegralDetailBean bean) {
        this.setIntegralText(String.valueOf(bean.getAll()));

        tvIntegralNum.setText(new SpanTextBuilder()
                .appendSize(String.valueOf(bean.getAll()), 26)
                .appendSize("   积分", 13).getBuilder());
        if (!TextUtils.isEmpty(bean.getExpire_time())) {
            mLayoutSweetTips.setVisibility(View.VISIBLE);
            // Fills the template with the expiring amount and its time, e.g. 50 and a date string.
            tvSweetTips.setText(String.format("温馨提示:您有%s积分将于%s到期", bean.getExpire_integral(), bean.getExpire_time()));
        }
    }

    /**
     * Builds the three tabs, one fragment per flag through IntegralDetailFragment.newInstance, and
     * binds the pager to a navigator that stretches the titles evenly across the strip.
     */
    public final void buildTabs() {
        IntegralDetailTitleBean all = new IntegralDetailTitleBean();
        all.setTitle("全部");
        all.setFlag(0);
        mTitleList.add(all);
        mTabTitleList.add("全部");
        IntegralDetailTitleBean get = new IntegralDetailTitleBean();
        get.setTitle("获取");
        get.setFlag(1);
        mTitleList.add(get);
        mTabTitleList.add("获取");

        IntegralDetailTitleBean ex = new IntegralDetailTitleBean();
        ex.setTitle("兑换");
        ex.setFlag(2);
        mTitleList.add(ex);
        mTabTitleList.add("兑换");

        for (int i = 0;i<mTitleList.size();i++) {
            mFragments.add(IntegralDetailFragment.newInstance(mTitleList.get(i).getFlag()));
        }
        // The adapter takes fragments and titles from the two index-aligned lists.
        FragmentVPAdapter mAdapter = new FragmentVPAdapter(getSupportFragmentManager(),mFragments, mTabTitleList);
        viewPager.setAdapter(mAdapter);

        //配置滑动导航
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // 0.25 sets where, across the width, a selected tab is scrolled to.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The navigator's tab count follows the title list, so it matches the adapter's
                // page count.
                return mTabTitleList == null ? 0 : mTabTitleList.size();

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a line shaded between the two given colours, 25dp wide and 2dp
                // high with 0.5dp rounded ends.
                LinePagerConfig indicator = new GradientLineIndicator(context,Color.parseColor("#F71111"), Color.parseColor("#FFFFFF"));
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 25.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TextUtils.isEmpty(mTabTitleList.get(i)) ? "" : mTabTitleList.get(i));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                // The dimension resource comes back in pixels and is converted to sp before
                // setTextSize.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_13)));
                // Tapping a title selects its page. ViewPagerHelper carries the page change back
                // to the indicator.
                titleView.setOnClickListener(view -> switchPage(i,view));
                return titleView;
            }
            private void  switchPage(int position,View view){
                viewPager.setCurrentItem(position);
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Binding makes swipes on the pager move the indicator as well as the reverse.
        ViewPagerHelper.bind(tabLayout, viewPager);
    }

    /**
     * 请求积分明细
     */
    public final void requestIntegralDetail() {
        HashMap<String,String> params = new HashMap<>();
        // The flag is sent as a string, "0" by default. new_version is always "1".
        params.put("flag",flag + "");
        params.put("new_version",1+"");
        // DialogCallback is given this activity.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/detail", this, params, new DialogCallback<ResponseBean<IntegralDetailBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralDetailBean>> response) {
                // Totals are shown before the tabs are built. Because tabs are built only here, a
                // failed request leaves the page with no tabs.
                showIntegral(response.body().getData());
                buildTabs();
            }
        });
    }

    public void setIntegralText(String integralText) {
        // Any exception while building the styled text is printed, and the previous text stays in
        // place.
        try {
            tvIntegralNum.setText(new SpanTextBuilder()
                    .appendSize(integralText, 26)
                    .appendSize("   积分", 13).getBuilder());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
