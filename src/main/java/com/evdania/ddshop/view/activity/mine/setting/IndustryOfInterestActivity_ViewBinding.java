/*
 * Binds the activity's rv_data RecyclerView and tv_confirm ShapeTextView fields by id from the
 * source view, and unbind nulls them again.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

public class IndustryOfInterestActivity_ViewBinding implements Unbinder {
  public IndustryOfInterestActivity target;

  @UiThread
  public IndustryOfInterestActivity_ViewBinding(IndustryOfInterestActivity target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryOfInterestActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.tv_confirm = null;
  }
}
