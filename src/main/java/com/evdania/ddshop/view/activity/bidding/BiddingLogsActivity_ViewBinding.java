/*
 * Binder that fills the bid log activity's views in its constructor: the root layout, both header
 * rows, the list and the refresh layout. Each lookup is required, so a missing id or mismatched
 * type fails at bind time rather than at first use. Both header rows must exist in the layout even
 * though the activity shows only one of them. The binder keeps a reference to the activity until
 * unbind.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class BiddingLogsActivity_ViewBinding implements Unbinder {
    public BiddingLogsActivity target;

    @UiThread
    public BiddingLogsActivity_ViewBinding(BiddingLogsActivity target, View source) {
        this.target = target;

        target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", LinearLayout.class);

        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tv_price_part = Utils.findRequiredViewAsType(source, R.id.tv_price_part, "field 'tv_price_part'", TextView.class);
        target.tv_total_part = Utils.findRequiredViewAsType(source, R.id.tv_total_part, "field 'tv_total_part'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.ll_logs_title_all = Utils.findRequiredViewAsType(source, R.id.ll_logs_title_all, "field 'll_logs_title_all'", LinearLayout.class);
        target.ll_logs_title_part = Utils.findRequiredViewAsType(source, R.id.ll_logs_title_part, "field 'll_logs_title_part'", LinearLayout.class);
    }

    /**
     * Only clears the binder's reference; the activity's view fields stay assigned.
     */
    @Override
    public void unbind() {
        target = null;
    }
}
