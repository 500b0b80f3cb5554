/*
 * Binds BalanceInfoActivity's six detail text views by ID from the given root view, assigning
 * directly to the activity's package-visible fields. unbind clears all six fields and the target,
 * and calling it twice throws an IllegalStateException.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class BalanceInfoActivity_ViewBinding implements Unbinder {
  public BalanceInfoActivity target;

  @UiThread
  public BalanceInfoActivity_ViewBinding(BalanceInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the layout or the view is not a TextView, so a
    // layout mismatch fails at bind time.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BalanceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_pay = null;
    target.tv_pay_way = null;
    target.tv_company = null;
    target.tv_remark = null;
    target.tv_time = null;
  }
}
