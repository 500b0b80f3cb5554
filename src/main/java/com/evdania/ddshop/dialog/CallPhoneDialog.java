/*
 * Bottom sheet that shows a phone number and offers to call it. The call button passes the number
 * to CommonUtils.callPhone, and both the cancel button and a tap on the root layout dismiss it.
 * Create it with newInstance, because initViews reads the number from the fragment arguments.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.databinding.DialogCallPhoneLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class CallPhoneDialog extends BaseBottomDialogFragment {
    private DialogCallPhoneLayoutBinding binding;

    List<ShareBean> shareList = new ArrayList<>();


    private String phone;

    /**
     * Storing the number in the arguments Bundle keeps it when the system recreates the fragment;
     * initViews needs these arguments to exist.
     */
    public static CallPhoneDialog newInstance(String phone ) {
        CallPhoneDialog dialog = new CallPhoneDialog();
        Bundle bundle = new Bundle();
        bundle.putString("phone",phone);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_phone_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogCallPhoneLayoutBinding) super.binding;
        binding.rootLayout.setOnClickListener(v -> onCloseClick(v));
        phone = getArguments().getString("phone");
        binding.tvPhone.setText(phone);
        binding.tvCall.setOnClickListener(v -> onCallClick(v));
        binding.tvShareCancel.setOnClickListener(v -> onCancelClick(v));
    }

    private void onCallClick(View v){
        // Uses the context field inherited from the base bottom dialog.
        CommonUtils.callPhone(context,phone);
    }

    private void onCancelClick(View v){
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }


}
