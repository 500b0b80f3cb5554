/*
 * Lets a user fill in the consignee, phone and address for a shake-game record and post them to
 * the server. The Builder puts a ShakeStoreBean into the fragment arguments. initView reads the
 * bean back, prefills the three fields, and wires the close and submit buttons. Submitting first
 * runs validateInputs, then submitAddress, which checks the phone format, shows a loading dialog
 * and posts the record's log_id with the trimmed text. An HTTP 200 reply shows a centered toast
 * and closes the dialog.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.evdania.ddshop.bean.ShakeStoreBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogShakeAddAddressBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ToastCenterUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShakeAddAddressDialog extends BaseCenterDialogFragment {

    /**
     * Assigned in initView from the base class's dataBinding; every handler and check reads its
     * views through it, so none of them may run before initView.
     */
    public DialogShakeAddAddressBinding binding;
    public ShakeStoreBean shakeStore;
    public Activity activity;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_shake_add_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        (binding = (DialogShakeAddAddressBinding) dataBinding).ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CommonUtils.isClickEnable gates the tap; when it returns false, the click is
                // dropped before any validation or request.
                if (!CommonUtils.isClickEnable()) return;
                // validateInputs only reports empty fields; the phone-format check happens inside
                // submitAddress, so both must pass before a request is sent.
                if(validateInputs()){
                    submitAddress();
                }
            }
        });

        // shakeStore must be set through the Builder, which keeps it in the arguments so a dialog
        // the system re-creates has it too. Its values are read here without a null check.
        shakeStore = (ShakeStoreBean) getArguments().getSerializable("shakeStore");
        // Prefills the fields from the bean, so a record that already holds details opens with
        // them shown and editable.
        binding.etUser.setText(shakeStore.getConsignee());
        binding.etPhone.setText(shakeStore.getPhone());
        binding.etAddress.setText(shakeStore.getAddress());

        if(TextUtils.isEmpty(shakeStore.getAddress())
            && TextUtils.isEmpty(shakeStore.getPhone())
            && TextUtils.isEmpty(shakeStore.getConsignee())){
            binding.tvTitle.setText("填写收货地址");
        }else{
            binding.tvTitle.setText("填写收货地址");
        }
    }

    public final void submitAddress() {
        // Each field is trimmed before it is tested, so input made only of spaces counts as empty.
        // The checks run in the order name, phone, phone format, address, and stop at the first
        // failure with its own toast.
        if(TextUtils.isEmpty(binding.etUser.getText().toString().trim())){
            ToastUtils.show("请输入收货人姓名");
            return;
        }
        if(TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
            ToastUtils.show("请输入收货人手机号");
            return;
        }
        if(!CommonUtils.checkPhone(binding.etPhone.getText().toString().trim())){
            ToastUtils.show("收货人手机格式不正确");
            return;
        }
        if(TextUtils.isEmpty(binding.etAddress.getText().toString().trim())){
            ToastUtils.show("请输入详细收货地址");
            return;
        }
        CommonUtils.showLoadingDialog(getActivity());
        // The same trimmed values are sent, so surrounding spaces never reach the server; log_id
        // links the address to the record given to the Builder.
        final HashMap<String, String> params = new HashMap<>();
        params.put("log_id", shakeStore.getLog_id());
        params.put("consignee", binding.etUser.getText().toString().trim());
        params.put("phone", binding.etPhone.getText().toString().trim());
        params.put("address", binding.etAddress.getText().toString().trim());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/game/shake/address",getActivity(),params,
                new JsonCallback<ResponseBean>(){

                    // Runs after both success and failure, so the loading dialog is always
                    // cancelled; a failed submission leaves this dialog open with its input.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        CommonUtils.cancelLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        CommonUtils.cancelLoadingDialog();
                        try {
                            // Only the HTTP status is tested and the ResponseBean body is not
                            // read, so any 200 reply shows the success toast and closes the
                            // dialog.
                            if(response.code() == 200) {
                                ToastCenterUtils.ShowCenterToast(getActivity(), "提交成功！活动结束后，客服会主动联系您，请耐心等待！");
                                dismiss();
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }

                });
    }


    /**
     * 校验输入内容
     */
    public final boolean validateInputs() {
        // Checks the fields in the order name, phone, address and shows the hint of the first one
        // that is empty after trimming. For example, a name of three spaces shows etUser's hint
        // and returns false without looking at the other two fields.
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(binding.etUser);
        editTexts.add(binding.etPhone);
        editTexts.add(binding.etAddress);
        for (EditText editText : editTexts) {
            String input = editText.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                ToastUtils.show(editText.getHint());
                return false;
            }
        }
        return true;
    }


    /**
     * Collects the record and the cancel flag before the fragment exists; build hands them to a
     * new dialog.
     */
    public static class Builder {
        public ShakeStoreBean shakeStore;
        public boolean cancelable = true;
        public Activity activity;
        public Builder setShakeStore(ShakeStoreBean shakeStore){
            this.shakeStore = shakeStore;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ShakeAddAddressDialog build() {
            ShakeAddAddressDialog dialog = new ShakeAddAddressDialog();
            dialog.activity = activity;
            // shakeStore is kept in the arguments. initView dereferences it, so it must not be null.
            Bundle args = new Bundle();
            args.putSerializable("shakeStore", shakeStore);
            dialog.setArguments(args);

            // Defaults to true, so a back press closes the dialog unless setCancelable(false) was
            // called on the Builder.
            dialog.setCancelable(cancelable);

            return dialog;
        }
    }

}
