/*
 * ButterKnife binding for the order phone-verification dialog fragment, created by
 * ButterKnife.bind in onCreateView. The constructor finds each of the fragment's eight view fields
 * by id in the inflated root and assigns it, and unbind clears them again.
 */
package com.evdania.ddshop.view.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class OrderVerifyPhoneDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public OrderVerifyPhoneDialogFragment target;

  @UiThread
  public OrderVerifyPhoneDialogFragment_ViewBinding(OrderVerifyPhoneDialogFragment target,
      View source) {
    this.target = target;

    // Assignment order does not matter, but every id must exist in the inflated layout with a
    // matching view type, or Utils reports the named field.
    target.ivVerifyDismiss = Utils.findRequiredViewAsType(source, R.id.iv_verify_dismiss, "field 'ivVerifyDismiss'", ImageView.class);
    target.btnPayPhone = Utils.findRequiredViewAsType(source, R.id.btn_pay_phone, "field 'btnPayPhone'", ShapeTextView.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", ShapeEditText.class);
    target.phoneGetCode = Utils.findRequiredViewAsType(source, R.id.phone_get_code, "field 'phoneGetCode'", TextView.class);
    target.tvPhoneVeriftMsg = Utils.findRequiredViewAsType(source, R.id.tv_phone_verift_msg, "field 'tvPhoneVeriftMsg'", TextView.class);
    target.phonePhone = Utils.findRequiredViewAsType(source, R.id.phone_phone, "field 'phonePhone'", RadiusEditText.class);
    target.stlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.stl_phone_number, "field 'stlPhoneNumber'", ShapeRelativeLayout.class);
    target.llPhoneVerifyMsg = Utils.findRequiredViewAsType(source, R.id.ll_phone_verify_msg, "field 'llPhoneVerifyMsg'", LinearLayout.class);
  }

  /**
   * Clears the target reference before its fields, so a repeated call hits the null check and
   * throws IllegalStateException instead of running twice. Afterwards the fragment's view fields
   * are null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderVerifyPhoneDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVerifyDismiss = null;
    target.btnPayPhone = null;
    target.phoneCode = null;
    target.phoneGetCode = null;
    target.tvPhoneVeriftMsg = null;
    target.phonePhone = null;
    target.stlPhoneNumber = null;
    target.llPhoneVerifyMsg = null;
  }
}
