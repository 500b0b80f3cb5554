/*
 * Binds the banner card, banner, goods grid and refresh layout of SpecialClassificationActivity by
 * view id, and sets those fields back to null on unbind. The views are looked up in the source
 * view passed to the constructor.
 */
package com.evdania.ddshop.view.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class SpecialClassificationActivity_ViewBinding implements Unbinder {
  public SpecialClassificationActivity target;

  @UiThread
  public SpecialClassificationActivity_ViewBinding(SpecialClassificationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class.
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.clRootLayout = Utils.findRequiredViewAsType(source, R.id.cl_root_layout, "field 'clRootLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialClassificationActivity target = this.target;
    // The binder is single use: once unbind has cleared target, any further call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardview = null;
    target.mBanner = null;
    target.mRecyclerview = null;
    target.clRootLayout = null;
  }
}
