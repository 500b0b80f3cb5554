/*
 * Connects the activity's annotated view fields to views found in the inflated layout, and clears
 * them again on unbind. The constructor looks up every field by its layout id and checks its type;
 * unbind nulls the same fields and the stored target.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GlanceOverStoreActivity_ViewBinding implements Unbinder {
  public GlanceOverStoreActivity target;

  @UiThread
  public GlanceOverStoreActivity_ViewBinding(GlanceOverStoreActivity target, View source) {
    this.target = target;

    target.tv_glance_over_get_integral = Utils.findRequiredViewAsType(source, R.id.tv_glance_over_get_integral, "field 'tv_glance_over_get_integral'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_store_street = Utils.findRequiredViewAsType(source, R.id.rv_store_street, "field 'rv_store_street'", RecyclerView.class);
    target.image_back_top = Utils.findRequiredViewAsType(source, R.id.image_back_top, "field 'image_back_top'", ImageView.class);
    target.tvGlanceOverTime = Utils.findRequiredViewAsType(source, R.id.tv_glance_over_time, "field 'tvGlanceOverTime'", TextView.class);
    target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_layout, "field 'llTimeLayout'", LinearLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    GlanceOverStoreActivity target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_glance_over_get_integral = null;
    target.refreshLayout = null;
    target.rv_store_street = null;
    target.image_back_top = null;
    target.tvGlanceOverTime = null;
    target.llTimeLayout = null;
    target.statusView = null;
  }
}
