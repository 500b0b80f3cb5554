/*
 * Shows PushActivity.notPushedGoods in a SuperRecyclerView, with an empty-state layout and a
 * button that opens AddGoodsActivity. onCreate inflates the layout, then initViews builds the
 * static layoutManager and adapter around the shared list and sets the first empty state.
 * onDestroy clears the statics only when they still belong to this instance, and the font scale is
 * held at 1.0 as on the other screens.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.viewer.adapter.GoodsHasNotPushedAdapter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.xjnyhg.R;

import app.log.AppLog;
import statusbar.StatusBarUtil;

/**
 * Lists the items in PushActivity.notPushedGoods. The layout manager, adapter and empty layout are static so
 * updateEmptyView can be called without an instance. They refer to the views of the most recently
 * created instance.
 */
public class GoodsHasNotPushedActivity extends Activity {

    public SuperRecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    public LinearLayout addGoodsLayout;
    public static GoodsHasNotPushedAdapter adapter;
    public static LinearLayout emptyLayout;

    /**
     * 更新没有数据的布局
     */
    public static void updateEmptyView() {

        // Null until initViews runs and again once that instance is destroyed, so a call then does nothing.
        if (emptyLayout == null) return;
        // Every call with at least one item also scrolls back to the first row.
        if (PushActivity.notPushedGoods.size() > 0) {
            layoutManager.scrollToPosition(0);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares identity with this instance's own view. If a newer instance has already run
        // initViews, the views differ, so that instance's statics are kept.
        if (emptyLayout != null && emptyLayout == findViewById(R.id.empty_ll)) {
            emptyLayout = null;
            adapter = null;
            layoutManager = null;
        }

        AppLog.info("活动已销毁右边");
    }

    @Override
    public void  attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Must run here, before any resources are used, for the override to take effect.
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
        setContentView(R.layout.lv_goods_has_not_pushed_activity);
        // Has to follow setContentView, because initViews looks up its views by id.
        GoodsHasNotPushedActivity.this.initViews();
    }

    public final void initViews() {
        emptyLayout = findViewById(R.id.empty_ll);
        // Hidden at start. Only updateEmptyView shows it, and only when PushActivity.notPushedGoods is empty.
        emptyLayout.setVisibility(View.GONE);

        addGoodsLayout = findViewById(R.id.add_goods_ll);

        addGoodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsHasNotPushedActivity.this, AddGoodsActivity.class);
                startActivity(intent);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        // Replaced on every initViews call, and this is the object that updateEmptyView scrolls.
        layoutManager =  new MyContentLinearLayoutManager(GoodsHasNotPushedActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        // Returning false hands every touch on to the RecyclerView's own handling, so the listener
        // changes nothing.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false; // 返回false时，RecyclerView正常滚动
            }
        });

        // Built on PushActivity.notPushedGoods, the same list updateEmptyView checks.
        adapter = new GoodsHasNotPushedAdapter(GoodsHasNotPushedActivity.this, PushActivity.notPushedGoods);
        recyclerView.setAdapter(adapter);
        // Sets the first visibility and scroll from the list's size at creation.
        updateEmptyView();
    }
}
