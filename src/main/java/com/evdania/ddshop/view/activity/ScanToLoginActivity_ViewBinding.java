/*
 * Assigns ScanToLoginActivity's three text views from the inflated view and nulls them again on
 * unbind; a second unbind throws.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class ScanToLoginActivity_ViewBinding implements Unbinder {
  public ScanToLoginActivity target;

  @UiThread
public ScanToLoginActivity_ViewBinding(ScanToLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a wrong layout
    // fails as soon as binding runs.
    target.tips_and_shop_name = Utils.findRequiredViewAsType(source, R.id.tips_and_shop_name, "field 'tips_and_shop_name'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
public void unbind() {
    ScanToLoginActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tips_and_shop_name = null;
    target.tv_confirm = null;
    target.tv_cancel = null;
  }
}
