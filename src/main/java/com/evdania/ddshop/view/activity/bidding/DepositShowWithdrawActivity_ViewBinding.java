/*
 * Binds the withdrawal form's views into the fields of DepositShowWithdrawActivity by resource id,
 * and clears them again in unbind. The constructor assigns each field that the activity marks with
 * BindView, and unbind nulls the same set. The two calls run as a pair, once each, construction
 * first.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class DepositShowWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so that a repeated unbind can be detected.
   */
  public DepositShowWithdrawActivity target;

  /**
   * Each lookup is required. A missing id, or a typed lookup that finds a view of another class,
   * makes Butterknife's Utils throw with the field named from the description string, so a layout
   * mismatch fails at bind time.
   */
  @UiThread
  public DepositShowWithdrawActivity_ViewBinding(DepositShowWithdrawActivity target, View source) {
    this.target = target;

    // rlContent is bound to id rl_rootview as a plain View; the activity hides and shows the whole
    // form through it.
    target.rlContent = Utils.findRequiredView(source, R.id.rl_rootview, "field 'rlContent'");
    target.tvCompanyName =
        Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvBack = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvMoneyDesc =
        Utils.findRequiredViewAsType(source, R.id.tv_money_desc, "field 'tvMoneyDesc'", TextView.class);
    target.etBankNumber =
        Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.flowPay = Utils.findRequiredViewAsType(source, R.id.flow_pay, "field 'flowPay'", TagFlowLayout.class);
    target.sllMoney = Utils.findRequiredViewAsType(source, R.id.sll_money, "field 'sllMoney'", ShapeLinearLayout.class);
    target.sllBankNumber =
        Utils.findRequiredViewAsType(source, R.id.sll_bank_number, "field 'sllBankNumber'", ShapeLinearLayout.class);
    target.sllContact =
        Utils.findRequiredViewAsType(source, R.id.sll_contact, "field 'sllContact'", ShapeLinearLayout.class);
    target.sllMobile =
        Utils.findRequiredViewAsType(source, R.id.sll_mobile, "field 'sllMobile'", ShapeLinearLayout.class);
    // The four lookups for the depositary bank and branch number fields keep the activity's
    // underscore field names as they are.
    target.sll_depositary_bank = Utils.findRequiredViewAsType(source, R.id.sll_depositary_bank, "field 'sll_depositary_bank'", ShapeLinearLayout.class);
    target.et_depositary_bank = Utils.findRequiredViewAsType(source, R.id.et_depositary_bank, "field 'et_depositary_bank'", EditText.class);
    target.sll_bank_account_child = Utils.findRequiredViewAsType(source, R.id.sll_bank_account_child, "field 'sll_bank_account_child'", ShapeLinearLayout.class);
    target.et_bank__child = Utils.findRequiredViewAsType(source, R.id.et_bank__child, "field 'et_bank__child'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositShowWithdrawActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields, such as a late network callback,
    // gets null.
    target.rlContent = null;
    target.tvCompanyName = null;
    target.etMoney = null;
    target.etContact = null;
    target.etMobile = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.tvMoneyDesc = null;
    target.etBankNumber = null;
    target.flowPay = null;
    target.sllMoney = null;
    target.sllBankNumber = null;
    target.sllContact = null;
    target.sllMobile = null;
    target.sll_depositary_bank = null;
    target.et_depositary_bank = null;
    target.sll_bank_account_child = null;
    target.et_bank__child = null;
  }
}
