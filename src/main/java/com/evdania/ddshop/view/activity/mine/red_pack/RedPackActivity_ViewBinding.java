/*
 * Binds RedPackActivity's four view fields from a root view and can clear them again. The
 * constructor looks up each id and casts the view to the field's type. unbind sets every field to
 * null.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RedPackActivity_ViewBinding implements Unbinder {
  public RedPackActivity target;

  @UiThread
  public RedPackActivity_ViewBinding(RedPackActivity target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refresh'", RefreshLayout.class);
    target.layout_bottom1 = Utils.findRequiredViewAsType(source, R.id.layout_bottom1, "field 'layout_bottom1'", LinearLayout.class);
    target.ll_nothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'll_nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackActivity target = this.target;
    // target is set to null on the first call, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.refresh = null;
    target.layout_bottom1 = null;
    target.ll_nothing = null;
  }
}
