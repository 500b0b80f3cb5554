/*
 * Binds MainActivity's tab host from the inflated view and clears it again on unbind. unbind works
 * once and throws on a second call.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evdania.ddshop.view.custom.tabhost.XFragmentTabHost;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when main_tabHost is missing or is not an XFragmentTabHost.
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.main_tabHost, "field 'mTabHost'", XFragmentTabHost.class);
  }

  @Override
  @CallSuper
public void unbind() {
    MainActivity target = this.target;
    // target is nulled before the view field, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
  }
}
