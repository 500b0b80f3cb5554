/*
 * Connects the activity's view fields to views found inside a given root and clears them again on
 * unbind. The constructor looks each field up by its layout id; the ButterKnife helpers fail when
 * a view is missing or of the wrong type, naming the field in the message.
 */
package com.evdania.ddshop.view.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class ConfidentialityActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public ConfidentialityActivity target;

  @UiThread
  public ConfidentialityActivity_ViewBinding(ConfidentialityActivity target, View source) {
    this.target = target;

    // The answer views are cast to TextView, matching the activity's field types.
    target.tv_question_one = Utils.findRequiredViewAsType(source, R.id.tv_question_one, "field 'tv_question_one'", TextView.class);
    target.et_question_one = Utils.findRequiredViewAsType(source, R.id.et_question_one, "field 'et_question_one'", TextView.class);
    target.tv_question_two = Utils.findRequiredViewAsType(source, R.id.tv_question_two, "field 'tv_question_two'", TextView.class);
    target.et_question_two = Utils.findRequiredViewAsType(source, R.id.et_question_two, "field 'et_question_two'", TextView.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", ShapeTextView.class);
    // Plain View lookup, no cast.
    target.view_top_empty = Utils.findRequiredView(source, R.id.view_top_empty, "field 'view_top_empty'");
    target.ll_user_name_layout = Utils.findRequiredView(source, R.id.ll_user_name_layout, "field 'll_user_name_layout'");
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", EditText.class);
  }

  @Override
  public void unbind() {
    ConfidentialityActivity target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_question_one = null;
    target.et_question_one = null;
    target.tv_question_two = null;
    target.et_question_two = null;
    target.btn_register = null;
    target.view_top_empty = null;
    target.ll_user_name_layout = null;
    target.tv_user_name = null;
  }
}
