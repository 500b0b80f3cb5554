/*
 * Binds the coupon fragment's list, empty view, refresh layout and end label to its fields by id,
 * and clears them in unbind(). The constructor needs each id present with a view of the stated
 * type, and unbind() may run only once.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CouponUnusableFragment_ViewBinding implements Unbinder {
  public CouponUnusableFragment target;

  @UiThread
  public CouponUnusableFragment_ViewBinding(CouponUnusableFragment target, View source) {
    this.target = target;

    target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
    target.ll_nothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'll_nothing'", LinearLayout.class);
    // The view with this id is cast to RefreshLayout, so it must implement that interface.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_date1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tv_date1'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponUnusableFragment target = this.target;
    // A repeated unbind throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_coupon = null;
    target.ll_nothing = null;
    target.refreshLayout = null;
    target.tv_date1 = null;
  }
}
