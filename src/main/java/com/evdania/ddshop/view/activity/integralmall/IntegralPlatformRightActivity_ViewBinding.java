/*
 * Butter Knife binding for the platform benefits screen. The constructor resolves nine views by id
 * from the given root and writes them into the activity's fields, and unbind nulls those fields
 * and drops the target. Construction must come before any code reads the fields, otherwise they
 * are still null.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class IntegralPlatformRightActivity_ViewBinding implements Unbinder {
  public IntegralPlatformRightActivity target;

  @UiThread
  public IntegralPlatformRightActivity_ViewBinding(IntegralPlatformRightActivity target,
      View source) {
    this.target = target;

    // Throws with a message naming the field when the id is absent from the layout or the view is
    // not of the requested type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvIntegralRights = Utils.findRequiredViewAsType(source, R.id.tv_integral_rights, "field 'tvIntegralRights'", TextView.class);
    target.tvGetIntegral = Utils.findRequiredViewAsType(source, R.id.tv_get_integral, "field 'tvGetIntegral'", TextView.class);
    target.tvIntegralPeriod = Utils.findRequiredViewAsType(source, R.id.tv_integral_period, "field 'tvIntegralPeriod'", TextView.class);
    target.tvUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'tvUseIntegral'", TextView.class);
    target.tvWhatIntegral = Utils.findRequiredViewAsType(source, R.id.tv_what_integral, "field 'tvWhatIntegral'", TextView.class);
    target.tvIntegralDate = Utils.findRequiredViewAsType(source, R.id.tv_integral_date, "field 'tvIntegralDate'", TextView.class);
    target.tvHowGetIntegral = Utils.findRequiredViewAsType(source, R.id.tv_how_get_integral, "field 'tvHowGetIntegral'", TextView.class);
    target.tvHowUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_how_use_integral, "field 'tvHowUseIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralPlatformRightActivity target = this.target;
    // A second call throws because the first call already cleared target; the fields nulled below
    // mean the activity no longer references the bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvIntegralRights = null;
    target.tvGetIntegral = null;
    target.tvIntegralPeriod = null;
    target.tvUseIntegral = null;
    target.tvWhatIntegral = null;
    target.tvIntegralDate = null;
    target.tvHowGetIntegral = null;
    target.tvHowUseIntegral = null;
  }
}
