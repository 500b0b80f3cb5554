/*
 * Connects DepositAddWithdrawActivity's view fields to its layout and later releases them. The
 * constructor looks up each view by id in the given root and assigns it to the matching field; the
 * typed lookups also cast it. ButterKnife's required lookups fail with the field description when
 * an id is not found. unbind drops the stored activity reference and then sets each bound field
 * back to null.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class DepositAddWithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind.
     */
    public DepositAddWithdrawActivity target;

    @UiThread
    public DepositAddWithdrawActivity_ViewBinding(DepositAddWithdrawActivity target, View source) {
        this.target = target;

        // The quoted field name is the description ButterKnife puts in its error when the id is
        // absent from the source view.
        target.rlContent = Utils.findRequiredView(source, R.id.rl_rootview, "field 'rlContent'");
        // The AsType variant also casts the found view to the given class, so an id on a view of
        // the wrong type fails here.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.tvBack = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_money_desc, "field 'tvMoneyDesc'", TextView.class);
        target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
        target.flowPay = Utils.findRequiredViewAsType(source, R.id.flow_pay, "field 'flowPay'", TagFlowLayout.class);
        target.sll_depositary_bank = Utils.findRequiredView(source, R.id.sll_depositary_bank, "field 'sll_depositary_bank'");
        target.et_depositary_bank = Utils.findRequiredViewAsType(source, R.id.et_depositary_bank, "field 'et_depositary_bank'", EditText.class);
        target.sll_bank_account_child = Utils.findRequiredView(source, R.id.sll_bank_account_child, "field 'sll_bank_account_child'");
        target.et_bank__child = Utils.findRequiredViewAsType(source, R.id.et_bank__child, "field 'et_bank__child'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable while the stored reference is cleared first.
        DepositAddWithdrawActivity target = this.target;
        this.target = null;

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
        target.sll_depositary_bank = null;
        target.et_depositary_bank = null;
        target.sll_bank_account_child = null;
        target.et_bank__child = null;
    }
}
