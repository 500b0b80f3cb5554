/*
 * Binds the password activity's views by id: the constructor looks up each of the nine views in
 * source and assigns it to the matching field of target, failing when a required view is missing
 * or has the wrong type. unbind clears its reference to the activity and nulls the same nine
 * fields, so the activity must not touch them afterwards.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  public SetPasswordActivity target;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.btn_comfirm = Utils.findRequiredViewAsType(source, R.id.btn_comfirm, "field 'btn_comfirm'", ShapeTextView.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    target.tv_pwd_config_msg = Utils.findRequiredViewAsType(source, R.id.tv_pwd_config_msg, "field 'tv_pwd_config_msg'", TextView.class);
    // Bound as a plain View with no type check, matching the View field in the activity.
    target.ll_pwd_config = Utils.findRequiredView(source, R.id.ll_pwd_config, "field 'll_pwd_config'");
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_code = null;
    target.tv_get_code = null;
    target.btn_comfirm = null;
    target.et_mobile = null;
    target.et_code = null;
    target.et_pwd1 = null;
    target.et_pwd2 = null;
    target.tv_pwd_config_msg = null;
    target.ll_pwd_config = null;
  }
}
