/*
 * Binds the IntegralDetailActivity view fields with ButterKnife. The constructor finds each view
 * by id in the source view, and unbind clears the same fields and drops the activity reference.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  public IntegralDetailActivity target;

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.tvSweetTips = Utils.findRequiredViewAsType(source, R.id.tv_sweet_tips, "field 'tvSweetTips'", TextView.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.tvImmediatelyChange = Utils.findRequiredViewAsType(source, R.id.tv_immediately_change, "field 'tvImmediatelyChange'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mLayoutSweetTips = Utils.findRequiredViewAsType(source, R.id.layout_sweet_tips, "field 'mLayoutSweetTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailActivity target = this.target;
    // Guards against a double unbind. A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSweetTips = null;
    target.tvIntegralNum = null;
    target.tvImmediatelyChange = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mLayoutSweetTips = null;
  }
}
