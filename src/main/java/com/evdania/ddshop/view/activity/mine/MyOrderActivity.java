/*
 * Hosts the order list. It requires a logged-in user, then works out an order id and type from
 * intent extras or link query parameters. It hands both to a single MyOrderFragment through its
 * arguments bundle. The static instance points at the live activity from initViews until that same
 * activity's onDestroy.
 */
package com.evdania.ddshop.view.activity.mine;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityMyOrderBinding;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderActivity extends BaseBindingActivity {

    /**
     * 当前Activity实例
     */
    public static MyOrderActivity instance;
    /**
     * Set in initViews by casting the base class binding, after the login check has passed.
     */
    public ActivityMyOrderBinding myOrderBinding;
    /**
     * fragment列表
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * tab标签
     */
    public List<String> statusTabs = Arrays.asList("全部", "待确认 ", "待付款", "待发货", "待收货");
    public String orderType = "";
    public String orderSource = "";
    /**
     * 订单id
     */
    public String orderId = "";
    public int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initViews() {
        // Assigned before the login check, so an activity that finishes right away still holds the
        // reference until its onDestroy clears it.
        instance = this;
        if (!PreferencesManger.isLogin()) {
            // Starts the fast-login flow and closes this screen. The return skips all setup, so
            // the binding and the fragment are never created.
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }

        myOrderBinding = (ActivityMyOrderBinding) binding;
        // Stays "" when the intent has neither the extras nor link data.
        String type = "";
        if (getIntent() != null){
            // An "order_id" or "type" extra takes priority over link data. In that case the type
            // comes from the "type" extra; otherwise it comes from the "order_type" query parameter.
            if (getIntent().hasExtra("order_id") || getIntent().hasExtra("type")) {
                orderId = getIntent().getStringExtra("order_id");
                type = getIntent().getStringExtra("type");
            } else if (getIntent().getData() != null) {
                // 从链接参数中读取订单信息
                Uri uri = getIntent().getData();
                orderId = uri.getQueryParameter("order_id");
                type = uri.getQueryParameter("order_type");
            }
            // A missing extra or query parameter yields null; the order id is normalised to "" so
            // the fragment receives a non-null id.
            if (orderId == null) {
                orderId = "";
            }
        }

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        Bundle bundle=new Bundle();
        bundle.putString("order_id",orderId);
        bundle.putString("order_type",type);
        Fragment myOrderFragment = new MyOrderFragment();
        myOrderFragment.setArguments(bundle);
		// After the activity is recreated, the fragment manager restores the earlier fragment into
		// the container. Adding only when the container is empty prevents a second copy, and in
		// that case the new fragment is simply discarded.
		if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, myOrderFragment).commit();
		}
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older activity that is destroyed late from clearing the
        // reference to a newer one.
        if (instance == this) {
            instance = null;
        }
    }
}
