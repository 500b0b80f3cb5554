/*
 * Binds the nine view fields of RegisterActivity for ButterKnife: the constructor looks each id up
 * under the given root view and assigns the view to the activity, and unbind releases them. Each
 * binding object supports one unbind; a second call throws.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * Must run on the UI thread after the layout is inflated; findRequiredViewAsType fails when an
   * id is absent or of another type, naming the field in its message.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_invite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'et_invite'", EditText.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", ShapeTextView.class);
    target.layout_agreement = Utils.findRequiredViewAsType(source, R.id.layout_agreement, "field 'layout_agreement'", LinearLayout.class);
    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a repeated unbind
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the old views.
    target.et_mobile = null;
    target.et_invite = null;
    target.btn_register = null;
    target.layout_agreement = null;
    target.iv_choose = null;
    target.tv_agreement = null;
    target.tv_area_code = null;
    target.iv_back = null;
    target.logo_iv = null;
  }
}
