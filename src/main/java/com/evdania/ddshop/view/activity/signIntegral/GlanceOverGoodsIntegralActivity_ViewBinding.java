/*
 * Binds the activity's six view fields to views by id when it is constructed, and nulls them all
 * in unbind. Each lookup must find a view of the stated type. The field text passed with it names
 * the field when that fails. The target is cleared on unbind, so a binding can be released only
 * once.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

public class GlanceOverGoodsIntegralActivity_ViewBinding implements Unbinder {
  public GlanceOverGoodsIntegralActivity target;

  @UiThread
  public GlanceOverGoodsIntegralActivity_ViewBinding(GlanceOverGoodsIntegralActivity target,
      View source) {
    this.target = target;

    // Each view is looked up in source and cast to the given class. The quoted field name is
    // passed along so that a missing or wrongly typed view can be reported by its field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvGlanceOverTime = Utils.findRequiredViewAsType(source, R.id.tv_glance_over_time, "field 'tvGlanceOverTime'", TextView.class);
    target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_layout, "field 'llTimeLayout'", LinearLayout.class);
    target.tv_glance_over_get_integral = Utils.findRequiredViewAsType(source, R.id.tv_glance_over_get_integral, "field 'tv_glance_over_get_integral'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    GlanceOverGoodsIntegralActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvGlanceOverTime = null;
    target.llTimeLayout = null;
    target.tv_glance_over_get_integral = null;
    target.statusView = null;
  }
}
