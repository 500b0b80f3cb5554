/*
 * Shows PushActivity.pushedGoods in a SuperRecyclerView, with an empty-state layout that
 * updateEmptyView toggles from the list's size. onCreate sets the status bar and inflates the
 * layout, then initViews creates the static layoutManager and adapter. onDestroy clears the
 * statics, before super.onDestroy, only when emptyLayout is this instance's own view, and the font
 * scale is held at 1.0 as on the other screens.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.viewer.adapter.GoodsPushedAdapter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.xjnyhg.R;

import app.log.AppLog;
import statusbar.StatusBarUtil;

/**
 * Lists the items in PushActivity.pushedGoods. The static fields let updateEmptyView run without an
 * instance and refer to the newest instance's views.
 */
public class GoodsPushedActivity extends Activity {

    public SuperRecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    public static GoodsPushedAdapter adapter;
    public static LinearLayout emptyLayout;

    /**
     * 更新没有数据的布局
     */
    public static void updateEmptyView() {

        // Null until initViews runs and again after onDestroy, so a call then does nothing.
        if (emptyLayout == null) return;
        // With at least one item it scrolls to the first row and hides the empty layout. With zero
        // items it only shows the empty layout.
        if (PushActivity.pushedGoods.size() > 0) {
            layoutManager.scrollToPosition(0);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Identity check against this instance's view, so destroying an older instance leaves a
        // newer instance's statics in place.
        if (emptyLayout != null && emptyLayout == findViewById(R.id.empty_ll)) {
            emptyLayout = null;
            layoutManager = null;
            adapter = null;
        }
        super.onDestroy();

        AppLog.info("活动已销毁左边");
    }

    @Override
    public void  attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Called here because the override configuration has to be applied before resources are
        // first created.
        resetFontScale(newBase);
    }

    /**
     * 重置字体缩放比例
     * @param activity 上下文
     */
    public final void resetFontScale(Context activity) {
        if (activity == null) {
            return;
        }

        Configuration configuration = activity.getResources().getConfiguration();
        configuration.fontScale = 1.0f; // 将字体大小让系统恢复默认状态
        applyOverrideConfiguration(configuration); // 应用Configuration修改
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) { // 非默认值
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_goods_pushed_activity);
        // Must follow setContentView, since every findViewById in initViews depends on the
        // inflated layout.
        GoodsPushedActivity.this.initViews();
    }

    public final void initViews() {
        emptyLayout = findViewById(R.id.empty_ll);
        // Hidden at start. Only updateEmptyView shows it, when PushActivity.pushedGoods is empty.
        emptyLayout.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        // A new manager on each initViews call, and the one updateEmptyView scrolls.
        layoutManager =  new MyContentLinearLayoutManager(GoodsPushedActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        // Always returns false, so scrolling and item touches reach the RecyclerView unchanged.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false; // 返回false时，RecyclerView正常滚动
            }
        });

        // Built on PushActivity.pushedGoods, the list updateEmptyView checks.
        adapter = new GoodsPushedAdapter(GoodsPushedActivity.this, PushActivity.pushedGoods);
        recyclerView.setAdapter(adapter);
        // Sets the empty state from the size of pushedGoods at creation.
        updateEmptyView();
    }
}
