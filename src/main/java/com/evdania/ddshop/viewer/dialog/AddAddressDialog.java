/*
 * A dialog fragment that collects consignee, phone and address for a LotteryActivity item and
 * posts them, with the item's room id and id, to a saveAddress endpoint. AddressDialogBuilder
 * gathers values and build copies them into a new dialog through the static setters. initView
 * fills the three inputs and the remark from those fields. The submit button passes a click
 * throttle and isInputValid, and only then calls submit. submit shows a loading dialog, posts the
 * form, and dismisses the dialog only when the response code is 200.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LotteryActivity;
import com.evdania.ddshop.databinding.DialogViewerAddAddressBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddAddressDialog extends BaseCenterDialogFragment {

    public Activity activity;

    public LotteryActivity welfare;

    public String consignee;
    public String extraInfo;
    public String remark;
    public String phone;
    public String address;

    public DialogViewerAddAddressBinding addressBinding;

    /**
     * Static wrappers that let the anonymous click listener call the instance checks and
     * submission.
     */
    public static boolean validateInput(AddAddressDialog dialog) {
        return dialog.isInputValid();
    }

    public static void submitAddress(AddAddressDialog dialog) {
        dialog.submit();
    }

    /**
     * Each static setter assigns its field and returns the value it assigned.
     */
    public static Activity setActivity(AddAddressDialog dialog, Activity activity) {
        dialog.activity = activity;
        return activity;
    }

    public static LotteryActivity setWelfare(AddAddressDialog dialog, LotteryActivity welfare) {
        dialog.welfare = welfare;
        return welfare;
    }

    public static String setConsignee(AddAddressDialog dialog, String consignee) {
        dialog.consignee = consignee;
        return consignee;
    }

    public static String setExtraInfo(AddAddressDialog dialog, String extraInfo) {
        dialog.extraInfo = extraInfo;
        return extraInfo;
    }

    public static String setRemark(AddAddressDialog dialog, String remark) {
        dialog.remark = remark;
        return remark;
    }

    public static String setPhone(AddAddressDialog dialog, String phone) {
        dialog.phone = phone;
        return phone;
    }

    public static String setAddress(AddAddressDialog dialog, String address) {
        dialog.address = address;
        return address;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_add_address;
    }

    @Override
    public void initView(Bundle bundle) {

        // dataBinding comes from the base class, and the cast holds only while getLayoutId returns
        // this layout.
        addressBinding = (DialogViewerAddAddressBinding) dataBinding;

        addressBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        addressBinding.shapeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When CommonUtils.isClickEnable returns false the tap is dropped, so quick
                // repeated taps do not send the form twice.
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                // Submission runs only after every field passes. submit then repeats the checks
                // with its own fixed messages.
                if (AddAddressDialog.validateInput(AddAddressDialog.this)) {
                    AddAddressDialog.submitAddress(AddAddressDialog.this);
                }
            }
        });

        // The inputs map as thirdEditText to consignee, secondEditText to phone and firstEditText
        // to address. A null value shows an empty field.
        addressBinding.thirdEditText.setText(consignee);
        addressBinding.secondEditText.setText(phone);
        addressBinding.firstEditText.setText(address);

        // With no remark, textView keeps the text the layout gives it.
        if (TextUtils.isEmpty(remark))
            return;

        addressBinding.textView.setText(remark);

    }

    public final void submit() {
        // Values are trimmed before the check, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(addressBinding.thirdEditText.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(addressBinding.secondEditText.getText().toString().trim())) {
            ToastUtils.show("请输入收货人手机号");
            return;
        }
        if (TextUtils.isEmpty(addressBinding.firstEditText.getText().toString().trim())) {
            ToastUtils.show("请输入详细地址");
            return;
        }
        // The loading dialog appears before the request starts, and the callback's onFinish
        // removes it.
        CommonUtils.showLoadingDialog(getActivity());

        // welfare must be set before submitting, because its room id and id are read here. The id
        // is sent as a string.
        HashMap map = new HashMap<>();
        map.put("room_id",welfare.getRoom_id());
        map.put("room_welfares_id",""+welfare.getId());
        map.put("consignee",addressBinding.thirdEditText.getText().toString().trim());
        map.put("phone",addressBinding.secondEditText.getText().toString().trim());
        map.put("address",addressBinding.firstEditText.getText().toString().trim());
        /**
         * 提交到服务器
         */

        Log.e("map",map.toString());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/live/saveAddress"
                , getActivity(), map, new JsonCallback<JSONObject>() {
                    // onFinish cancels the loading dialog whatever the outcome. A failed request
                    // (its error shown by JsonCallback) or a refused one leaves this dialog open,
                    // so the input is kept.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        CommonUtils.cancelLoadingDialog();
                    }
                    @Override
                    public void onSuccess(Response<JSONObject> data) {
                        JSONObject jsonObject = data.body();
                        // Cancelled here as well as in onFinish, so the loading dialog is gone
                        // before the toast appears.
                        CommonUtils.cancelLoadingDialog();
                        try {
                            // A code of 200 shows the success toast and closes the dialog. Any
                            // other code shows the server's message and keeps the dialog open. A
                            // JSONException shows a generic failure toast.
                            if (jsonObject.getIntValue("code") == 200) {
                                ToastUtils.show("提交成功！活动结束后，客服会主动联系您，请耐心等待！");
                                AddAddressDialog.this.dismiss();
                            } else {
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show("提交失败，请重试");
                        }
                    }
                });

    }

    /**
     * Checks consignee, then phone, then address, and stops at the first empty one, showing that
     * field's hint as a toast. For example, with a consignee and a blank phone, the phone hint is
     * shown, false is returned and the address is not checked.
     */
    public final boolean isInputValid() {

        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(addressBinding.thirdEditText);
        editTexts.add(addressBinding.secondEditText);
        editTexts.add(addressBinding.firstEditText);

        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                ToastUtils.show(editText.getHint());
                return false;
            }
        }

        return true;
    }

    /**
     * Holds values until build. cancelable starts as true, and the dialog is shown by the caller,
     * not by the builder.
     */
    public static class AddressDialogBuilder {
        public Activity activity;

        public LotteryActivity welfare;

        public String consignee;
        public String extraInfo;
        public String remark;
        public String phone;
        public String address;
        public boolean cancelable = true;

        /**
         * Sets all four details at once and returns the builder so calls can be chained.
         */
        public AddressDialogBuilder setDetails(String consignee, String phone, String address, String extraInfo) {
            this.consignee = consignee;
            this.phone = phone;
            this.address = address;
            this.extraInfo = extraInfo;
            return this;
        }

        public AddressDialogBuilder setWelfare(LotteryActivity welfare) {
            this.welfare = welfare;
            return this;
        }

        public AddressDialogBuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * Creates a fresh dialog, copies each held value into it through the static setters and
         * applies cancelable. Values left unset reach the dialog as null.
         */
        public AddAddressDialog build() {
            AddAddressDialog addAddressDialog = new AddAddressDialog();
            AddAddressDialog.setActivity(addAddressDialog, activity);
            AddAddressDialog.setWelfare(addAddressDialog, welfare);

            AddAddressDialog.setConsignee(addAddressDialog, consignee);
            AddAddressDialog.setExtraInfo(addAddressDialog, extraInfo);
            AddAddressDialog.setRemark(addAddressDialog, remark);
            AddAddressDialog.setPhone(addAddressDialog, phone);
            AddAddressDialog.setAddress(addAddressDialog, address);

            addAddressDialog.setCancelable(cancelable);
            return addAddressDialog;
        }
    }
}
