/*
 * Assigns SetNewPwdActivity's four view fields from views found by id in a given root, and clears
 * them again on unbind. The constructor must run before any of those fields is read. unbind may be
 * called only once: a second call throws IllegalStateException because target is already null.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
  public SetNewPwdActivity target;

  @UiThread
  public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target, View source) {
    this.target = target;

    target.et_first_password = Utils.findRequiredViewAsType(source, R.id.et_first_password, "field 'et_first_password'", EditText.class);
    target.et_again_second_password = Utils.findRequiredViewAsType(source, R.id.et_again_second_password, "field 'et_again_second_password'", EditText.class);
    target.tv_pwd_config_msg = Utils.findRequiredViewAsType(source, R.id.tv_pwd_config_msg, "field 'tv_pwd_config_msg'", TextView.class);
    // ll_pwd_config is declared as a plain View, so it is looked up without a type check and only
    // has to exist.
    target.ll_pwd_config = Utils.findRequiredView(source, R.id.ll_pwd_config, "field 'll_pwd_config'");
  }

  @Override
  public void unbind() {
    SetNewPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_first_password = null;
    target.et_again_second_password = null;
    target.tv_pwd_config_msg = null;
    target.ll_pwd_config = null;
  }
}
