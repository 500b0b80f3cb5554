/*
 * Binds MyQuoteActivity's tab strip and pager from a view tree and later clears them. The
 * constructor looks up each view by id and casts it, and fails if the view is absent or of the
 * wrong type. unbind nulls both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xjnyhg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyQuoteActivity_ViewBinding implements Unbinder {
  public MyQuoteActivity target;

  @UiThread
  public MyQuoteActivity_ViewBinding(MyQuoteActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
