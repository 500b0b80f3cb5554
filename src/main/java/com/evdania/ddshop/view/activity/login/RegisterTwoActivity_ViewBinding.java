/*
 * Binds the twenty-two view fields of RegisterTwoActivity to views found under a root view, and
 * clears them again in unbind. Seven input fields each pair with an error TextView: user name,
 * company name, the two passwords, contact name, department and department label. The rest are the
 * invite field, register button, consent checkbox and text, back button, logo, the contacts
 * container and a label display. Each binding allows one unbind; after it the target is null and a
 * second call throws.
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

public class RegisterTwoActivity_ViewBinding implements Unbinder {
  public RegisterTwoActivity target;

  /**
   * Must run on the UI thread once the layout is inflated. Each lookup passes the id, the field
   * name quoted for the failure message and the expected class, and fails if the view is missing
   * or of another type.
   */
  @UiThread
  public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target, View source) {
    this.target = target;

    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.tv_user_name_error = Utils.findRequiredViewAsType(source, R.id.tv_user_name_error, "field 'tv_user_name_error'", TextView.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.tv_company_name_error = Utils.findRequiredViewAsType(source, R.id.tv_company_name_error, "field 'tv_company_name_error'", TextView.class);
    target.et_first_password = Utils.findRequiredViewAsType(source, R.id.et_first_password, "field 'et_first_password'", EditText.class);
    target.tv_first_password_error = Utils.findRequiredViewAsType(source, R.id.tv_first_password_error, "field 'tv_first_password_error'", TextView.class);
    target.et_again_second_password = Utils.findRequiredViewAsType(source, R.id.et_again_second_password, "field 'et_again_second_password'", EditText.class);
    target.tv_again_second_password_error = Utils.findRequiredViewAsType(source, R.id.tv_again_second_password_error, "field 'tv_again_second_password_error'", TextView.class);
    // These six ids are the same ones RegisterActivity binds under the same field names, so the
    // two layouts share that naming.
    target.et_invite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'et_invite'", EditText.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", ShapeTextView.class);
    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
    // The field is camel-cased while its id is is_show_contacts; the quoted string names the
    // field, not the id.
    target.isShowContacts = Utils.findRequiredViewAsType(source, R.id.is_show_contacts, "field 'isShowContacts'", LinearLayout.class);
    target.et_user_contact_name = Utils.findRequiredViewAsType(source, R.id.et_user_contact_name, "field 'et_user_contact_name'", EditText.class);
    target.tv_user_contact_name_error = Utils.findRequiredViewAsType(source, R.id.tv_user_contact_name_error, "field 'tv_user_contact_name_error'", TextView.class);
    // The ids do not follow one naming pattern: et_department_dep pairs with
    // tv_user_department_error, and et_department_label with tv_user_department_label_error, so
    // match by id when editing.
    target.et_department_dep = Utils.findRequiredViewAsType(source, R.id.et_department_dep, "field 'et_department_dep'", EditText.class);
    target.tv_user_department_error = Utils.findRequiredViewAsType(source, R.id.tv_user_department_error, "field 'tv_user_department_error'", TextView.class);
    target.et_department_label = Utils.findRequiredViewAsType(source, R.id.et_department_label, "field 'et_department_label'", EditText.class);
    target.tv_user_department_label_error = Utils.findRequiredViewAsType(source, R.id.tv_user_department_label_error, "field 'tv_user_department_label_error'", TextView.class);
    target.tv_department_label_show = Utils.findRequiredViewAsType(source, R.id.tv_department_label_show, "field 'tv_department_label_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterTwoActivity target = this.target;
    // The null check on target makes unbind single-use, because target is cleared before any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, dropping the activity's references to
    // the old view hierarchy.
    target.et_user_name = null;
    target.tv_user_name_error = null;
    target.et_company_name = null;
    target.tv_company_name_error = null;
    target.et_first_password = null;
    target.tv_first_password_error = null;
    target.et_again_second_password = null;
    target.tv_again_second_password_error = null;
    target.et_invite = null;
    target.btn_register = null;
    target.iv_choose = null;
    target.tv_agreement = null;
    target.iv_back = null;
    target.logo_iv = null;
    target.isShowContacts = null;
    target.et_user_contact_name = null;
    target.tv_user_contact_name_error = null;
    target.et_department_dep = null;
    target.tv_user_department_error = null;
    target.et_department_label = null;
    target.tv_user_department_label_error = null;
    target.tv_department_label_show = null;
  }
}
