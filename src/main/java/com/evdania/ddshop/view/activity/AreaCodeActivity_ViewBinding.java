/*
 * ButterKnife binding that finds the hint text, the list and the index bar in the activity's
 * layout and assigns them to its fields. unbind nulls all three.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class AreaCodeActivity_ViewBinding implements Unbinder {
  public AreaCodeActivity target;

  @UiThread
  public AreaCodeActivity_ViewBinding(AreaCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout change shows up when binding.
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.rv_area_code = Utils.findRequiredViewAsType(source, R.id.rv_area_code, "field 'rv_area_code'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaCodeActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSideBarHint = null;
    target.rv_area_code = null;
    target.indexBar = null;
  }
}
