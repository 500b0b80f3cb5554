/*
 * Shows a form dialog whose layout and confirm behavior depend on the type string. With "意向订单" it
 * shows the contact and company fields, asks for a second confirmation, then posts an order. With
 * "信息确认" it shows the price field and hands the chosen price to the confirm listener. Any other
 * type shows neither group, and its confirm button only calls onCancel. The Builder collects plain
 * values, and when SupplyDetails is given it overrides the goods and contact fields from it.
 * initViews fills the views and assigns mBinding, which initListeners then needs.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.inqiruy.SupplyDetails;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.DialogIntentionOrderBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

import app.ui.DecimalPlacesFilter;

/**
 * 意向单弹窗
 */
public class IntentionOrderDialog extends BaseDialogFragment {

    /**
     * Reports the dialog's outcome. onConfirm receives the price string in the "信息确认" flow.
     * onCancel is called by the cancel button, by the fallback confirm branch and after a
     * successful order post.
     */
    public interface ResultListener {
        void onConfirm(String data);

        void onCancel();
    }

    private String type;
    private String supplyId;
    private SupplyDetails supplyDetails;
    private String goodsName;
    private String goodsNumber;
    private String shopPrice;
    private String defaultPrice;
    private String showContacts;
    private String showPhone;
    private String showComName;
    /**
     * When true, the default price goes into the editable field as text. When false, it appears
     * only as a hint in a disabled field and is returned unchanged on confirm.
     */
    private boolean priceEditable;

    private String cancelText;
    private String confirmText;
    private ResultListener cancelListener;
    private ResultListener confirmListener;

    private DialogIntentionOrderBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_intention_order;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding = (DialogIntentionOrderBinding) binding;

        // The type string both selects the visible field groups and becomes the dialog title. It
        // must match one of these literals exactly for any extra fields to appear.
        if ("意向订单".equals(type)) {
            mBinding.contactCompanyGroup.setVisibility(View.VISIBLE);
            mBinding.confirmPriceGroup.setVisibility(View.GONE);
        } else if ("信息确认".equals(type)) {
            mBinding.contactCompanyGroup.setVisibility(View.GONE);
            mBinding.confirmPriceGroup.setVisibility(View.VISIBLE);
        } else {
            mBinding.contactCompanyGroup.setVisibility(View.GONE);
            mBinding.confirmPriceGroup.setVisibility(View.GONE);
        }
        mBinding.titleText.setText(type);

        mBinding.goodsNameInput.setText(goodsName);
        mBinding.goodsNumberInput.setText(goodsNumber);
        mBinding.goodsPriceInput.setText(shopPrice);
        if (priceEditable) {
            mBinding.confirmPriceInput.setText(defaultPrice);
            mBinding.confirmPriceInput.setEnabled(true);
        } else {
            // A hint leaves the field itself empty, which is why onConfirmClick returns
            // defaultPrice instead of reading the field in this mode.
            mBinding.confirmPriceInput.setHint(defaultPrice);
            mBinding.confirmPriceInput.setEnabled(false);
        }
        mBinding.contactNameInput.setText(showContacts);
        mBinding.contactMobileInput.setText(showPhone);
        mBinding.companyInput.setText(showComName);
        mBinding.positiveButton.setText(confirmText);
        mBinding.negativeButton.setText(cancelText);

        // The Builder defaults cancelText to an empty string, so the cancel button stays hidden
        // unless a non-empty text is assigned.
        if (TextUtils.isEmpty(cancelText)) {
            mBinding.negativeButton.setVisibility(View.GONE);
        } else {
            mBinding.negativeButton.setVisibility(View.VISIBLE);
        }

        // 确认价格最多保留两位小数
        InputFilter[] filters = {new DecimalPlacesFilter(2)};
        // setFilters replaces the field's whole filter array, so any filters declared in the
        // layout give way to this single two-decimal filter.
        mBinding.confirmPriceInput.setFilters(filters);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        mBinding.positiveButton.setOnClickListener(this::onConfirmClick);
        mBinding.negativeButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Validation stops at the first empty field and shows a toast. It checks trimmed text, so
     * input made only of spaces counts as empty.
     */
    private void onConfirmClick(View v) {
        if ("意向订单".equals(type)) {
            if (TextUtils.isEmpty(mBinding.contactNameInput.getText().toString().trim())) {
                ToastUtils.show("请填写联系人");
                return;
            }
            if (TextUtils.isEmpty(mBinding.contactMobileInput.getText().toString().trim())) {
                ToastUtils.show("请输入联系方式");
                return;
            }
            if (TextUtils.isEmpty(mBinding.companyInput.getText().toString().trim())) {
                ToastUtils.show("请输入公司名称");
                return;
            }

            // The order is posted only after the user accepts this non-cancelable prompt. Choosing
            // cancel leaves the form dialog open with its input intact.
            new AlertDialogBuilder(MyApplication.getTopActivity())
                    .create()
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("确定以当前价格接受交易")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            postOrder();
                        }
                    }).show();
        } else if ("信息确认".equals(type)) {
            // An empty price is rejected only when the field is editable. Otherwise defaultPrice
            // is passed on as it is, even if it is null or empty.
            if (priceEditable && TextUtils.isEmpty(mBinding.confirmPriceInput.getText().toString().trim())) {
                ToastUtils.show("请输入确认价格");
                return;
            }
            if (confirmListener != null) {
                confirmListener.onConfirm(priceEditable ? mBinding.confirmPriceInput.getText().toString().trim() : defaultPrice);
            }
            dismiss();

        } else {
            // The fallback type has no input to confirm, so the confirm button reports onCancel to
            // the confirm listener and closes the dialog.
            if (confirmListener != null) {
                confirmListener.onCancel();
            }
            dismiss();
        }
    }

    private void onCancelClick(View v) {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        dismiss();
    }

    /**
     * 交易意向单接口
     */
    private void postOrder() {
        // All values are sent as strings. is_deal is always "1", and the three contact values are
        // read trimmed from the inputs at the moment of posting.
        HashMap<String, String> variateParams = new HashMap<>(); //变参
        variateParams.put("supply_id", supplyId);
        variateParams.put("is_deal", "1");
        variateParams.put("user_name", mBinding.contactNameInput.getText().toString().trim());
        variateParams.put("user_phone", mBinding.contactMobileInput.getText().toString().trim());
        variateParams.put("user_com", mBinding.companyInput.getText().toString().trim());

        // The dialog itself and the parameter map go to OkUtil, with a DialogCallback built on the
        // current context to handle the response.
        OkUtil.postHeaderRequest("https://api.market.example/api/app/v3/fancySupply/store", this, variateParams, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                IntentionOrderDialog.this.dismiss();
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Shows the server's message, then signals the caller through onCancel rather than
                // onConfirm.
                ToastUtils.show(response.body().getMessage());
                if (confirmListener != null) {
                    confirmListener.onCancel();
                }
            }
        });
    }

    /**
     * Dialog构建类
     */
    public static class Builder {

        private String cancelText = "";
        private String confirmText = "确认";
        private ResultListener cancelListener;
        private ResultListener confirmListener;

        private String type;
        private String supplyId;
        private SupplyDetails supplyDetails;
        private String goodsName;
        private String goodsNumber;
        private String shopPrice;
        private String defaultPrice;
        private boolean priceEditable;
        private String showContacts;
        private String showPhone;
        private String showComName;

        private boolean cancelable;

        /**
         * The plain fields are copied first so that the supplyDetails block below can overwrite
         * them. type, defaultPrice and priceEditable are never taken from the details.
         */
        public IntentionOrderDialog build() {
            IntentionOrderDialog dialog = new IntentionOrderDialog();
            dialog.type = type;
            dialog.supplyId = supplyId;
            dialog.goodsName = goodsName;
            dialog.goodsNumber = goodsNumber;
            dialog.shopPrice = shopPrice;
            dialog.defaultPrice = defaultPrice;
            dialog.priceEditable = priceEditable;
            dialog.showContacts = showContacts;
            dialog.showPhone = showPhone;
            dialog.showComName = showComName;
            dialog.supplyDetails = supplyDetails;
            // 有供应详情时以详情数据为准
            if (supplyDetails != null) {
                dialog.supplyId = supplyDetails.getId();
                dialog.goodsName = supplyDetails.getGoods_name();
                dialog.goodsNumber = supplyDetails.getGoods_number();
                dialog.shopPrice = supplyDetails.getShop_price();
                dialog.showContacts = supplyDetails.getShow_contacts();
                dialog.showPhone = supplyDetails.getShow_mobile_phone();
                dialog.showComName = supplyDetails.getShow_com_name();
            }
            dialog.cancelListener = cancelListener;
            dialog.confirmListener = confirmListener;
            dialog.cancelText = cancelText;
            dialog.confirmText = confirmText;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public Builder setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
            return this;
        }

        public Builder setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
            return this;
        }

        public Builder setDefaultPrice(String defaultPrice) {
            this.defaultPrice = defaultPrice;
            return this;
        }

        public Builder setPriceEditable(boolean priceEditable) {
            this.priceEditable = priceEditable;
            return this;
        }

        public Builder setSupplyDetails(SupplyDetails supplyDetails) {
            this.supplyDetails = supplyDetails;
            return this;
        }

        public Builder setConfirmListener(ResultListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }
}
