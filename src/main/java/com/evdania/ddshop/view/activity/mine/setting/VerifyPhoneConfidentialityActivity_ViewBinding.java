/*
 * Connects VerifyPhoneConfidentialityActivity's five view fields to views found by id in an
 * inflated source view and sets them back to null on unbind. Each lookup throws if the id is
 * missing or the view is not of the declared type, so the layout must contain all five ids.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

public class VerifyPhoneConfidentialityActivity_ViewBinding implements Unbinder {
  public VerifyPhoneConfidentialityActivity target;

  @UiThread
  public VerifyPhoneConfidentialityActivity_ViewBinding(VerifyPhoneConfidentialityActivity target,
      View source) {
    this.target = target;

    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    // The quoted field name is part of the error message, so a failed lookup names the field.
    target.btn_comfirm = Utils.findRequiredViewAsType(source, R.id.btn_comfirm, "field 'btn_comfirm'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneConfidentialityActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.tv_area_code = null;
    target.btn_comfirm = null;
  }
}
