/*
 * Shows the coupons in PushActivity.couponList, with an empty placeholder and a button that opens
 * AddCouponActivity, and keeps the font scale at 1. The layout manager, adapter and layouts are
 * static so refreshEmptyState can be called from elsewhere while the screen is open; onDestroy
 * clears them only when they belong to this instance.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.viewer.adapter.CouponAdapter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

public class LvCouponActivity extends Activity {

    public SuperRecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    public static CouponAdapter couponAdapter;
    public static LinearLayout emptyLayout;
    public static LinearLayout addCouponLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_coupon_activity);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The views' context is the activity that inflated them, so a later instance's static
        // references are not wiped when an older one is destroyed.
        if (emptyLayout != null && emptyLayout.getContext() == this) {
            emptyLayout = null;
            addCouponLayout = null;
            layoutManager = null;
            couponAdapter = null;
        }
        super.onDestroy();
    }

    public static void refreshEmptyState(){
        // Does nothing when no coupon screen holds the layouts.
        if (emptyLayout == null){
            return;
        }
        // When coupons exist, the list scrolls back to the top and the placeholder hides.
        if (PushActivity.couponList.size() > 0){
            layoutManager.scrollToPosition(0);
            emptyLayout.setVisibility(View.GONE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        emptyLayout = findViewById(R.id.empty_ll);
        addCouponLayout = findViewById(R.id.add_coupon_ll);

        emptyLayout.setVisibility(View.GONE);
        addCouponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转添加优惠券页面
                Intent intent = new Intent(LvCouponActivity.this, AddCouponActivity.class);
                startActivity(intent);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new MyContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        couponAdapter = new CouponAdapter(this, PushActivity.couponList);
        recyclerView.setAdapter(couponAdapter);
        refreshEmptyState();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        setFontScaleNormal(newBase);
    }

    /**
     * Pins fontScale to 1.0 through an override configuration, so the system font size does not
     * change this layout.
     */
    public final void setFontScaleNormal(Context context) {
        if (context == null) {
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f; // 字体恒等于系统“标准”时的大小
        applyOverrideConfiguration(configuration);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Also resets the scale on every resources lookup, updating only when it differs.
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }
}
