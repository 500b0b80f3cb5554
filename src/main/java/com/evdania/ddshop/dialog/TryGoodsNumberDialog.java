/*
 * Shows a dialog with a title and a notice about the automatic order, which names the fee amount
 * in a highlighted color only when autoOrder is false. Its positive button notifies an
 * AddressCallback and opens AddAddressTryGoodDialog for entering a delivery address. Builder
 * copies its values straight into a new dialog's fields. A close_dialog event carrying this
 * class's name dismisses the dialog.
 */
package com.evdania.ddshop.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.evdania.ddshop.databinding.DialogTryGoodsNumberBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class TryGoodsNumberDialog extends BaseDialogFragment {

    public DialogTryGoodsNumberBinding binding;
    public String title;
    public int gravity = Gravity.CENTER;
    public String amount;
    public String goodsNumber;
    public AddressCallback callback;
    public String subtitle;
    public boolean autoOrder;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_try_goods_number;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.positiveButton.setOnClickListener(this::onAddAddressClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogTryGoodsNumberBinding) super.binding;
        binding.numberText.setText(title);

        // autoOrder picks the plain notice; otherwise the amount is placed between two text parts
        // in an accent color.
        if (autoOrder) {
            binding.priceText.setText("获得本期名额后，将自动下单");
        } else {
            binding.priceText.setText(new SpanTextBuilder()
                    .append("获得本期名额后,将自动下单,需支付")
                    .appendColor(String.format("%s", amount), Color.parseColor("#FF723A"))
                    .append("费用")
                    .getBuilder());
        }
        // The observer is bound to this dialog's lifecycle, and other dialogs can post on the same
        // channel.
        LiveEventBus.get("close_dialog", String.class).observe(this, s -> {
            onCloseDialog(s);
        });
    }

    /**
     * 关闭dialog
     */
    private void onCloseDialog(String s) {
        // Only this exact name closes the dialog; any other posted value is ignored.
        if ("TryGoodsNumberDialog".equals(s)) {
            dismiss();
        }
    }

    /**
     * 添加地址
     */
    private void onAddAddressClick(View view) {
        // The callback runs before the address dialog opens, and this dialog stays shown.
        // goodsNumber becomes the address dialog's try-log id, and that dialog can't be cancelled.
        if (callback != null) {
            callback.onAddressClick();
        }
        new AddAddressTryGoodDialog.Builder()
                .setCancelable(false)
                .setTryLogId(goodsNumber)
                .setTipText("填写收货地址")
                .build().show(getActivity().getSupportFragmentManager());
    }


    public interface AddressCallback {
        void onAddressClick();
    }

    /**
     * build copies these plain values into a new dialog. cancelable defaults to false, so a built
     * dialog can't be cancelled unless setCancelable(true) is called.
     */
    public static class Builder {
        public String title;
        public int gravity = Gravity.CENTER;
        public String amount;
        public String goodsNumber;
        public boolean autoOrder;
        public AddressCallback callback;
        public String subtitle = "";
        public boolean cancelable;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAutoOrder(boolean autoOrder) {
            this.autoOrder = autoOrder;
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setCallback(AddressCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
            return this;
        }

        public TryGoodsNumberDialog build() {
            TryGoodsNumberDialog dialog = new TryGoodsNumberDialog();
            dialog.title = title;
            dialog.amount = amount;
            dialog.gravity = gravity;
            dialog.callback = callback;
            dialog.subtitle = subtitle;
            dialog.autoOrder = autoOrder;
            dialog.goodsNumber = goodsNumber;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * The try log the number is asked for; the dialog's callback is what uses it.
         */
        public String tryLogId;

        public Builder setTryLogId(String tryLogId) {
            this.tryLogId = tryLogId;
            return this;
        }
    }
}
