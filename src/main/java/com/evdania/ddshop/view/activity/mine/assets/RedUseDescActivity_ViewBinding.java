/*
 * Finds tv_shop_name under the given root view and assigns it to RedUseDescActivity.tvShopName.
 * unbind clears that field and the stored target.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class RedUseDescActivity_ViewBinding implements Unbinder {
  public RedUseDescActivity target;

  @UiThread
  public RedUseDescActivity_ViewBinding(RedUseDescActivity target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedUseDescActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
  }
}
