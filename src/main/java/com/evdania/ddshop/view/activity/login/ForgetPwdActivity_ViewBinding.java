/*
 * Connects ForgetPwdActivity's nine view fields to views in a source hierarchy and later clears
 * them. The constructor looks up each id and fails if a required view is missing or has the wrong
 * type. unbind nulls every field and the target reference, so a second unbind throws.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  public ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", ShapeTextView.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.tv_pwd_config_msg = Utils.findRequiredViewAsType(source, R.id.tv_pwd_config_msg, "field 'tv_pwd_config_msg'", TextView.class);
    // ll_pwd_config is typed View, so the untyped lookup is used without a type check.
    target.ll_pwd_config = Utils.findRequiredView(source, R.id.ll_pwd_config, "field 'll_pwd_config'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.et_code = null;
    target.et_pwd1 = null;
    target.et_pwd2 = null;
    target.tv_get_code = null;
    target.btn_submit = null;
    target.tv_area_code = null;
    target.tv_pwd_config_msg = null;
    target.ll_pwd_config = null;
  }
}
