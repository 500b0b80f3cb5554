/*
 * Bottom dialog that shows an HTML title and message and lets the user pay, verify by code, or
 * close. newInstance packs six strings into the arguments Bundle, and every later step reads them
 * back from getArguments(), so the dialog must be created through newInstance. Confirm posts to
 * the "cashier_act_to_pay" LiveEventBus channel only when is_ziying is "1". Verify opens
 * PingAnCodeBottomSheetDialogFragment with the phone, auction flag and payable values. Each of the
 * three buttons dismisses this dialog.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.evdania.ddshop.databinding.DialogPinganSameNameLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.PingAnCodeBottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

public class PingAnSameNameDialog extends BaseBottomDialogFragment {

    private DialogPinganSameNameLayoutBinding binding;

    public static PingAnSameNameDialog newInstance(String isAuction, String title, String msg, String isZiying, String verifyPhone, String payable) {
        PingAnSameNameDialog dialog = new PingAnSameNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString("isAuction", isAuction);
        bundle.putString("title", title);
        bundle.putString("msg", msg);
        bundle.putString("payable", payable);
        bundle.putString("is_ziying", isZiying);
        bundle.putString("verifyPhone", verifyPhone);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pingan_same_name_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogPinganSameNameLayoutBinding) mBinding;
        // Title and message are parsed as HTML markup, so tags in them style the text instead of
        // showing literally.
        binding.titleText.setText(Html.fromHtml(getArguments().getString("title")));
        binding.msgText.setText(Html.fromHtml(getArguments().getString("msg")));
        binding.closeButton.setOnClickListener(this::onCloseClick);
        // Only the exact string "1" shows "使用付款账号余额支付" ("pay with the paying account's balance");
        // any other value, including a missing one, shows "无法支付" ("cannot pay").
        if ("1".equals(getArguments().getString("is_ziying"))) {
            binding.payTypeText.setText("使用付款账号余额支付");
        } else {
            binding.payTypeText.setText("无法支付");
        }

        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.verifyButton.setOnClickListener(this::onVerifyClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if ("1".equals(getArguments().getString("is_ziying"))) {
            LiveEventBus.get("cashier_act_to_pay").post("");
        }
        dismiss();
    }

    private void onVerifyClick(View view) {
        // Shown on the host activity's fragment manager, so the verify sheet stays open after this
        // dialog is dismissed on the next line.
        PingAnCodeBottomSheetDialogFragment.newInstance(getArguments().getString("verifyPhone"), getArguments().getString("isAuction"), getArguments().getString("payable"))
                .show(getActivity().getSupportFragmentManager(), "pingan");
        dismiss();
    }
}
