/*
 * Binds the two views the bill activity needs and releases them again, in the ButterKnife
 * view-binding pattern. The constructor looks each view up in source and assigns it to the
 * activity's field; a missing id or wrong view type makes findRequiredViewAsType throw. unbind may
 * run once: it drops the activity reference and nulls both fields, and a second call throws.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AuctionDepositBillActivity_ViewBinding implements Unbinder {
  public AuctionDepositBillActivity activity;

  @UiThread
  public AuctionDepositBillActivity_ViewBinding(AuctionDepositBillActivity activity, View source) {
    this.activity = activity;
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    activity.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionDepositBillActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.tabLayout = null;
    activity.viewpager = null;
  }
}
