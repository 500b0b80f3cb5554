/*
 * Butter Knife view binding for ProvinceCityDistrictDialog. Its constructor looks up the required
 * WheelView with id wv1 in the source view, and unbind has nothing to release.
 */
package com.evdania.ddshop.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class ProvinceCityDistrictDialog_ViewBinding implements Unbinder {
  @UiThread
  public ProvinceCityDistrictDialog_ViewBinding(ProvinceCityDistrictDialog inst, View source) {
    WheelView wv1 = Utils.findRequiredViewAsType(source, R.id.wv1, "field 'wv1'", WheelView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
