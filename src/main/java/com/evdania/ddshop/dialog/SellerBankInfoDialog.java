/*
 * Centered dialog that shows a seller's bank account details for paying a deposit by bank transfer
 * and lets the user copy them as one string. The Builder copies its options onto a new instance.
 * initViews fills the text views from bankInfo and wires the copy and close buttons.
 * onActivityCreated resizes the window when a width was given. With a null bankInfo, the text
 * views keep the layout's own text and the copy button does nothing.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.databinding.LayoutPaymentInformationBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

public class SellerBankInfoDialog extends BaseDialogFragment {

    public LayoutPaymentInformationBinding bankInfoBinding;
    public int gravity = Gravity.CENTER;
    /**
     * Window width in pixels for Window.setLayout. The default 0 leaves the window layout
     * untouched.
     */
    public int width = 0;
    public DepositBean.SellerBankInfo bankInfo;



    public static class Builder {
        public boolean cancelable;
        public int gravity = Gravity.CENTER;
        public int width = 0;
        public DepositBean.SellerBankInfo bankInfo;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setBankInfo(DepositBean.SellerBankInfo bankInfo) {
            this.bankInfo = bankInfo;
            return this;
        }

        public SellerBankInfoDialog build() {
            SellerBankInfoDialog dialog = new SellerBankInfoDialog();
            dialog.gravity = gravity;
            dialog.width = width;
            dialog.bankInfo = bankInfo;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_payment_information;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Narrows the base class's binding to this layout's type; the view setup and both click
        // handlers go through this field.
        bankInfoBinding = (LayoutPaymentInformationBinding) this.binding;
        if (bankInfo!=null){
            // The tip embeds the service_phone value stored in preferences, falling back to a
            // generic service label when none is stored.
            bankInfoBinding.tvTips.setText(String.format("您选择公司转账方式缴纳保证金，请通过网银汇款至下述账户，到款后2个工作日内核实，部分银行处理慢会延期，请耐心等待。如果转账有问题，请联系%s。", PreferencesManger.getValue("service_phone", "客服")));
            bankInfoBinding.tvBankAccount.setText(bankInfo.getBank_account());
            bankInfoBinding.tvOpenBank.setText(bankInfo.getOpen_bank());
            bankInfoBinding.tvComment.setText(bankInfo.getComment());
            bankInfoBinding.tvSellerCom.setText(bankInfo.getSeller_com());
            bankInfoBinding.tvBranchNo.setText(bankInfo.getBranch_no());
        }
        bankInfoBinding.btnCopy.setOnClickListener(this::copyBankInfo);
        bankInfoBinding.btnClose.setOnClickListener(this::closeDialog);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only when a width was set does this give the window a transparent background, the base
        // class's dim amount, centered gravity, the set width and wrapped height. The null checks
        // skip all of this when the fragment has no dialog or window.
        if (width != 0) {
            // 设置宽度
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setDimAmount(getDimAmount());
                window.getAttributes().gravity = Gravity.CENTER;
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Builds one comma-separated line of labeled fields in a fixed order: account number, account
     * name, branch bank, branch number, then the comment. TextUtils.isEmpty turns any null or
     * empty field into an empty value. The line and a success message are passed to
     * CommonUtils.copyClipboard.
     */
    private void copyBankInfo(View v) {
        if (bankInfo != null) {
            String bankInfoText = "收款账号：" + (TextUtils.isEmpty(bankInfo.getBank_account()) ? "" : bankInfo.getBank_account());
            bankInfoText += ",收款户名：" + (TextUtils.isEmpty(bankInfo.getSeller_com()) ? "" : bankInfo.getSeller_com());
            bankInfoText += ",开户银行支行：" + (TextUtils.isEmpty(bankInfo.getOpen_bank()) ? "" : bankInfo.getOpen_bank());
            bankInfoText += ",开户支行行号：" + (TextUtils.isEmpty(bankInfo.getBranch_no()) ? "" : bankInfo.getBranch_no());
            bankInfoText += ",备注信息：" + (TextUtils.isEmpty(bankInfo.getComment()) ? "" : bankInfo.getComment());
            CommonUtils.copyClipboard(getContext(), bankInfoText, "复制账号信息成功！");
        }
    }

    private void closeDialog(View v) {
        dismiss();
    }
}
