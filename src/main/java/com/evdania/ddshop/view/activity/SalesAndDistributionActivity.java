/*
 * Full-screen page for SalesAndDistributionFragment with the base title bar hidden. Event-bus
 * messages drive it: "705" and every resume post "category" to "refresh_tab_content", and
 * "cancel_login" closes the page.
 */
package com.evdania.ddshop.view.activity;

import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.fragment.SalesAndDistributionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

public class SalesAndDistributionActivity extends BaseActivity {

    public SalesAndDistributionFragment fragment;

    @Override
    public int getContentLayout() {
        return R.layout.activity_salesanddistribution_layout;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initData() {
        // The "705" payload is ignored; every event just asks for a category tab refresh.
        LiveEventBus.get("705", String.class)
                .observe(this, s -> SalesAndDistributionActivity.refreshCategoryTab(s));

        // Both observers are bound to this activity's lifecycle, so they stop when it is
        // destroyed.
        LiveEventBus.get("cancel_login", String.class).observe(this, this::finishOnCancelLogin);
    }

    public static void refreshCategoryTab(String s) {
        LiveEventBus.get("refresh_tab_content").post("category");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .init();
        // The base title bar is hidden, which matches getPageTitle returning null.
        getTitleLayout().setVisibility(View.GONE);

        fragment = new SalesAndDistributionFragment();

        Bundle bundle = new Bundle();
        bundle.putString("from", "SalesAndDistributionActivity");
        fragment.setArguments(bundle);

        // replace with no prior check, so after recreation a new fragment takes the place of the
        // restored one; commitAllowingStateLoss lets the commit go through even after state is
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a refresh every time the page comes back to the foreground, including the first
        // resume.
        LiveEventBus.get("refresh_tab_content").post("category");
    }

    private void finishOnCancelLogin(String s) {
        this.finish();
    }
}
