/*
 * Binds the views of a deposit edit layout into the fields of a DepositEditInvestActivity, and
 * releases them again. The constructor finds each view by resource id inside the given source view
 * and assigns it to the matching activity field. unbind later sets each of those fields back to
 * null. The two calls are meant to run as a pair, once each, with construction first.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class DepositEditInvestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is kept only until unbind sets it to null, which is how a
   * second unbind is detected.
   */
  public DepositEditInvestActivity target;

  /**
   * Every lookup here is required. If an id is missing from source, or a typed lookup finds a view
   * of another class, Butterknife's Utils throws an exception naming the field from the
   * description string, so the failure happens at bind time rather than later as a null field.
   */
  @UiThread
  public DepositEditInvestActivity_ViewBinding(DepositEditInvestActivity target, View source) {
    this.target = target;

    target.ivDepositAddPic =
        Utils.findRequiredViewAsType(
            source, R.id.iv_deposit_add_pic, "field 'ivDepositAddPic'", ImageView.class);
    target.ivDepositDelete =
        Utils.findRequiredViewAsType(
            source, R.id.iv_deposit_delete, "field 'ivDepositDelete'", ImageView.class);
    target.tvPaymentDesc =
        Utils.findRequiredViewAsType(source, R.id.tv_payment_desc, "field 'tvPaymentDesc'", TextView.class);
    target.tvBankAccount =
        Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.tvSellerCom =
        Utils.findRequiredViewAsType(source, R.id.tv_seller_com, "field 'tvSellerCom'", TextView.class);
    target.tvOpenBank =
        Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
    // The field tvBankNo is bound to the view with id tv_branch_no.
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_branch_no, "field 'tvBankNo'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCompanyName =
        Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.sllMoney = Utils.findRequiredViewAsType(source, R.id.sll_money, "field 'sllMoney'", ShapeLinearLayout.class);
    target.sllContact =
        Utils.findRequiredViewAsType(source, R.id.sll_contact, "field 'sllContact'", ShapeLinearLayout.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.sllMobile =
        Utils.findRequiredViewAsType(source, R.id.sll_mobile, "field 'sllMobile'", ShapeLinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // These lookups return a plain View, so the matching activity fields only need the View type.
    target.llBottomBtn = Utils.findRequiredView(source, R.id.ll_bottom_btn, "field 'llBottomBtn'");
    target.tvBack = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.rlContent = Utils.findRequiredView(source, R.id.rl_rootview, "field 'rlContent'");
    target.flowPay = Utils.findRequiredViewAsType(source, R.id.flow_pay, "field 'flowPay'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositEditInvestActivity target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null.
    target.ivDepositAddPic = null;
    target.ivDepositDelete = null;
    target.tvPaymentDesc = null;
    target.tvBankAccount = null;
    target.tvSellerCom = null;
    target.tvOpenBank = null;
    target.tvBankNo = null;
    target.tvComment = null;
    target.tvCompanyName = null;
    target.etMoney = null;
    target.sllMoney = null;
    target.sllContact = null;
    target.etContact = null;
    target.sllMobile = null;
    target.etMobile = null;
    target.llBottomBtn = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.rlContent = null;
    target.flowPay = null;
  }
}
