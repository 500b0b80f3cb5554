/*
 * Binds the consult activity's annotated view fields to views found in its inflated layout, and
 * releases them again. The constructor looks up each id under source and stores it in the matching
 * field of target, naming the field in the error when a required view is missing. unbind nulls the
 * same fields so the activity stops referencing its views.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

public class GoodsBuyConsultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the bindings are live; it is null once unbind has run.
     */
    public GoodsBuyConsultActivity target;

    @UiThread
    public GoodsBuyConsultActivity_ViewBinding(GoodsBuyConsultActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvConsultingExperts = Utils.findRequiredViewAsType(source, R.id.tv_consulting_experts, "field 'tvConsultingExperts'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
        target.clRootLayout = Utils.findRequiredView(source, R.id.root_view, "field 'clRootLayout'");

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);

        target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);

        target.recyclerViewChildDataType = Utils.findRequiredViewAsType(source, R.id.recyclerview_child_data, "field 'recyclerViewChildDataType'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsBuyConsultActivity target = this.target;
        // A second unbind finds target already null and fails instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call reaches the check above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvConsultingExperts = null;
        target.statusView = null;
        target.clRootLayout = null;

        target.smartRefreshLayout = null;
        target.rlContent = null;

        target.iv_goods_image = null;
        target.tv_goods_name = null;

        target.recyclerViewChildDataType = null;
    }
}
