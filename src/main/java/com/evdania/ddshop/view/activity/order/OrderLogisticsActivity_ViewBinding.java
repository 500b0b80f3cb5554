package com.evdania.ddshop.view.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import d.a_2;

/**
 * Assigns the activity's four view fields by id from the root view.
 */
public class OrderLogisticsActivity_ViewBinding implements Unbinder {
    public OrderLogisticsActivity target;

    @UiThread
    public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target, View source) {
        this.target = target;

        target.tvTotal = a_2.c(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.recyclerView = a_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rootview = a_2.c(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
        target.refreshLayout = a_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Clears only the activity reference; the assigned fields are left set.
        target = null;
    }
}
