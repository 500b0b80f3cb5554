/*
 * Binds the views of AccountLoginActivity's layout to its fields and later clears them. The
 * constructor looks up each id inside the given root view and writes the typed result into the
 * matching activity field. unbind nulls those same fields and drops the stored activity. The two
 * calls must come in that order, and unbind may run only once.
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

/**
 * Implements the ButterKnife Unbinder contract, so the owner can release every field this binding
 * set with a single unbind call.
 */
public class AccountLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; null means the bindings have already been
   * cleared.
   */
  public AccountLoginActivity activity;

  /**
   * Must run on the main thread, as the annotation states; source is the view searched for every
   * id below.
   */
  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target, View source) {
    this.activity = target;

    // Each lookup finds the view by id and casts it to the given class. A missing id or a wrong
    // type throws at once, with the quoted field name in the message. A layout lacking any one of
    // these nineteen views therefore fails here rather than on first use.
    target.mTextForget = Utils.findRequiredViewAsType(source, R.id.text_forget, "field 'mTextForget'", TextView.class);
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
    target.mTextRegister = Utils.findRequiredViewAsType(source, R.id.text_register, "field 'mTextRegister'", TextView.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.iv_show_hide_pwd = Utils.findRequiredViewAsType(source, R.id.iv_show_hide_pwd, "field 'iv_show_hide_pwd'", ImageView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", ShapeTextView.class);
    target.text_account_pwd = Utils.findRequiredViewAsType(source, R.id.text_account_pwd, "field 'text_account_pwd'", TextView.class);
    target.layout_agreement = Utils.findRequiredViewAsType(source, R.id.layout_agreement, "field 'layout_agreement'", LinearLayout.class);
    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.layout_code1 = Utils.findRequiredViewAsType(source, R.id.layout_code1, "field 'layout_code1'", LinearLayout.class);
    target.layout_pwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layout_pwd'", LinearLayout.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
    target.platform_name_tv = Utils.findRequiredViewAsType(source, R.id.platform_name_tv, "field 'platform_name_tv'", TextView.class);
    target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.activity;
    // A repeated unbind finds activity already null and throws; for example, bind, unbind, unbind
    // ends in IllegalStateException on the third step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.activity = null;

    // Releases the view references; reading any of these fields after this point yields null.
    target.mTextForget = null;
    target.title_back = null;
    target.mTextRegister = null;
    target.et_mobile = null;
    target.et_account = null;
    target.et_pwd = null;
    target.iv_show_hide_pwd = null;
    target.btn_login = null;
    target.text_account_pwd = null;
    target.layout_agreement = null;
    target.iv_choose = null;
    target.tv_agreement = null;
    target.layout_code1 = null;
    target.layout_pwd = null;
    target.tv_wechat = null;
    target.tv_area_code = null;
    target.logo_iv = null;
    target.platform_name_tv = null;
    target.ll_wechat = null;
  }
}
