/*
 * Shows offline bank-transfer payment details for an auction purchase: a notice naming whom to
 * contact, the receiving account fields from billInfo, and the price in yuan.
 * AuctionBankInfoDialogBuilder collects these values, and build copies them into a new dialog's
 * fields, which initViews reads once. The close and back buttons both just dismiss.
 * onActivityCreated restyles the window only when the builder was given a non-zero window flag.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionUCenterBean;
import com.evdania.ddshop.databinding.LayoutAuctionPaymentInformationBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

public class AuctionBankInfoDialog extends BaseDialogFragment {

    private LayoutAuctionPaymentInformationBinding binding;

    /**
     * When null, the notice and all five bank fields keep the text from the layout.
     */
    private AuctionUCenterBean.BillInfo billInfo;

    private String price;

    private String servicePhone;

    @Override
    public int getLayoutId() {
        return R.layout.layout_auction_payment_information;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (LayoutAuctionPaymentInformationBinding) super.binding;
        if (billInfo != null) {
            // The contact is servicePhone when it is set, otherwise the stored "service_phone"
            // preference, falling back to "客服"; it fills the %s at the end of the notice.
            binding.tvNotice.setText(String.format("暂不支持线上渠道支付，如需购买，请通过网银汇款至下述账户。到款后3个工作日内核实，期间请联系客服签署合同。如果转账有问题，请联系%s。", TextUtils.isEmpty(servicePhone) ? PreferencesManger.getValue("service_phone", "客服") : servicePhone));
            binding.tvBankAccount.setText(billInfo.getBank_account());
            binding.tvOpenBank.setText(billInfo.getOpen_bank());
            binding.tvComment.setText(billInfo.getComment());
            binding.tvSellerCom.setText(billInfo.getSeller_com());
            binding.tvBranchNo.setText(billInfo.getBranch_no());
        }

        // The price is shown with "元" appended whether or not billInfo is present.
        binding.tvPrice.setText(price + "元");

        binding.btnClose.setOnClickListener(v -> {
            onCloseClick(v);
        });

        binding.btnBack.setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private int gravity = Gravity.CENTER;

    private void onBackClick(View view) {
        dismiss();
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
    }


    /**
     * 0 leaves the window as the base class set it up; any other value applies the transparent,
     * centered, full-screen style below.
     */
    private int windowFlag = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (windowFlag != 0) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // 设置window背景
                    window.setBackgroundDrawableResource(R.color.transparent);
                    // The dim level comes from the base class's getDimAmount, so the background
                    // colour and the shade are set separately.
                    window.setDimAmount(getDimAmount());
                    window.getAttributes().gravity = Gravity.CENTER;
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    public static class AuctionBankInfoDialogBuilder {
        private boolean cancelable;
        //对齐功能相关
        private int gravity = Gravity.CENTER;

        //有些需要 Dialog 全屏，则此属性设为不为0的值即可
        private int windowFlag = 0;

        private String price;
        private AuctionUCenterBean.BillInfo billInfo;
        private String servicePhone;

        public AuctionBankInfoDialogBuilder() {
        }


        public AuctionBankInfoDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AuctionBankInfoDialogBuilder setWindowFlag(int windowFlag) {
            this.windowFlag = windowFlag;
            return this;
        }

        public AuctionBankInfoDialogBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public AuctionBankInfoDialogBuilder setBillInfo(AuctionUCenterBean.BillInfo billInfo) {
            this.billInfo = billInfo;
            return this;
        }

        public AuctionBankInfoDialogBuilder setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
            return this;
        }

        /**
         * Copies each collected value, including cancelable, onto a new instance; nothing goes
         * through fragment arguments.
         */
        public AuctionBankInfoDialog build() {
            AuctionBankInfoDialog dialog = new AuctionBankInfoDialog();
            dialog.gravity = gravity;
            dialog.windowFlag = windowFlag;
            dialog.billInfo = billInfo;
            dialog.setCancelable(cancelable);
            dialog.price = price;
            dialog.servicePhone = servicePhone;
            return dialog;
        }
    }
}
