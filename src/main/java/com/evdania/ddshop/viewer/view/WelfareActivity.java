package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.viewer.adapter.WelfareAdapter;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

/**
 * The welfare tab of the live push screen: the shared PushActivity.welfareList, an empty state and
 * the entry to add a welfare. Views live in static fields, as in LvCouponActivity, so the push
 * screen can refresh them without an instance.
 */
public class WelfareActivity extends Activity {

    public RecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    public static WelfareAdapter adapter;
    public static LinearLayout emptyLayout;
    public static LinearLayout addWelfareLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_welfare_activity);
        initViews();
    }

    @Override
    protected void onDestroy() {
        if (emptyLayout != null && emptyLayout.getContext() == this) {
            emptyLayout = null;
            addWelfareLayout = null;
            layoutManager = null;
            adapter = null;
        }
        super.onDestroy();
    }

    /**
     * Does nothing until initViews has set emptyLayout. With welfares present it scrolls back to
     * the top.
     */
    public static void updateEmptyView() {
        if (emptyLayout == null) {
            return;
        }
        if (PushActivity.welfareList.size() > 0) {
            layoutManager.scrollToPosition(0);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        emptyLayout = findViewById(R.id.empty_ll);
        addWelfareLayout = findViewById(R.id.add_welfare_ll);

        emptyLayout.setVisibility(View.GONE);
        addWelfareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelfareActivity.this, AddWelfareActivity.class));
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new MyContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WelfareAdapter(this, PushActivity.welfareList);
        recyclerView.setAdapter(adapter);
        updateEmptyView();
    }
}
