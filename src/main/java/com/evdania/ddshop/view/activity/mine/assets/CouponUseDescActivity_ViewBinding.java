/*
 * Binds CouponUseDescActivity's single text view by ID from the given root, and clears it on
 * unbind. A second unbind throws, because the first one clears target.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class CouponUseDescActivity_ViewBinding implements Unbinder {
  public CouponUseDescActivity target;

  @UiThread
  public CouponUseDescActivity_ViewBinding(CouponUseDescActivity target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CouponUseDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
  }
}
