/*
 * Fills IntentionOrderActivity's tabLayout and viewpager from a root view through Butter Knife,
 * and clears them again on unbind. One instance serves one target and can be unbound once.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IntentionOrderActivity_ViewBinding implements Unbinder {
  public IntentionOrderActivity target;

  @UiThread
  public IntentionOrderActivity_ViewBinding(IntentionOrderActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IntentionOrderActivity target = this.target;
    // target is nulled by the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
