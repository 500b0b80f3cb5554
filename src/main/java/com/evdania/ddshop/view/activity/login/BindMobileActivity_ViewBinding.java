/*
 * Binds the five views of BindMobileActivity's layout to its fields and clears them again on
 * unbind. It follows the same lookup, cast and single-unbind rules as the other binding in this
 * package.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class BindMobileActivity_ViewBinding implements Unbinder {
  public BindMobileActivity activity;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
    this.activity = target;

    // A missing id or a view of another type throws here, naming the field, so all five views must
    // exist in the layout.
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.activity;
    // A second unbind throws, because activity was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tv_get_code = null;
    target.btn_submit = null;
    target.tv_area_code = null;
    target.et_mobile = null;
    target.et_code = null;
  }
}
