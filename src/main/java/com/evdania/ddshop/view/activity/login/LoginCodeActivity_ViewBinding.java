/*
 * Wires the activity's four view fields by id when the layout is bound and clears them again on
 * unbind. The constructor does the lookups; unbind can run only once.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.VerificationView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null once unbind has run.
   */
  public LoginCodeActivity target;

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type, and the quoted
    // field name goes into that error.
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.verificationView = Utils.findRequiredViewAsType(source, R.id.verificationView, "field 'verificationView'", VerificationView.class);
    target.tv_get_voice_code = Utils.findRequiredViewAsType(source, R.id.tv_get_voice_code, "field 'tv_get_voice_code'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_get_code = null;
    target.tv_phone_number = null;
    target.verificationView = null;
    target.tv_get_voice_code = null;
  }
}
