/*
 * A dialog fragment that collects a pre-purchase demand (month, quantity, unit price, phone and
 * consignee), shows a running total, and posts the form to the demand store endpoint. initViews
 * wires the date field, both number watchers and the submit button, then fires a request to the
 * demand create endpoint once. startTime and endTime bound the month picker, and selectedDate
 * carries the last pick into the next time the picker opens. On a successful post, a confirmation
 * alert is shown and the fragment is dismissed.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.evdania.ddshop.bean.goods.DemandCreateBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogCertralizedPurchaseLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class CertrakuzedPurchaseDialog extends BaseDialogFragment {
    public DialogCertralizedPurchaseLayoutBinding contentBinding;
    public TimePickerView pickerView;
    /**
     * Empty means no bound from this field, so showDatePicker starts the range at the current
     * moment instead.
     */
    public String startTime = "";
    /**
     * Empty leaves endDate null when it is passed to setRangDate.
     */
    public String endTime = "";
    /**
     * Null until the user first confirms a month; set only in onTimeSelect.
     */
    public Date selectedDate;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_certralized_purchase_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the base class's binding holds this layout's
        // binding type.
        contentBinding = (DialogCertralizedPurchaseLayoutBinding) binding;
        contentBinding.selectDate.setOnClickListener(this::onDateFieldClick);

        // The quantity and price watchers both call updateTotalPrice after every edit, so the
        // total follows whichever field changes.
        contentBinding.etQuantity.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateTotalPrice();
            }
        });

        contentBinding.etPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateTotalPrice();
            }
        });

        contentBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
        // Runs on each initViews call, after every listener is attached.
        fetchDemandCreate();
    }

    /**
     * Blank fields count as 0, and unparseable text such as "1.2.3" also falls back to 0 through
     * the catch. For example, quantity "3" and price "2.5" pass 3.0 and 2.5 to
     * CommonUtils.doubleMul, and 元 is appended to the result.
     */
    public final void updateTotalPrice() {
        double xiao_count, dan_jia;
        try {
            xiao_count = Double.parseDouble(TextUtils.isEmpty(contentBinding.etQuantity.getText().toString().trim()) ? "0" : contentBinding.etQuantity.getText().toString().trim());
        } catch (Exception e) {
            xiao_count = 0;
            e.printStackTrace();
        }
        try {
            dan_jia = Double.parseDouble(TextUtils.isEmpty(contentBinding.etPrice.getText().toString().trim()) ? "0" : contentBinding.etPrice.getText().toString().trim());
        } catch (Exception e) {
            dan_jia = 0;
            e.printStackTrace();
        }
        contentBinding.tvTotalPrice.setText(CommonUtils.doubleMul(xiao_count, dan_jia) + "元");
    }

    /**
     * Checks run in display order, and the first blank field shows its toast and stops. Only blank
     * text is rejected here, so a price like "abc" passes. The consignee field is not checked.
     */
    public final boolean validateInputs() {
        if (TextUtils.isEmpty(contentBinding.tvDate.getText().toString().trim())) {
            ToastUtils.show("请选择预采购日期");
            return false;
        }
        if (TextUtils.isEmpty(contentBinding.etQuantity.getText().toString().trim())) {
            ToastUtils.show("请填写预采购数量");
            return false;
        }
        if (TextUtils.isEmpty(contentBinding.etPrice.getText().toString().trim())) {
            ToastUtils.show("请填写预采购单价");
            return false;
        }
        if (TextUtils.isEmpty(contentBinding.etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入联系人手机号电话");
            return false;
        }
        return true;
    }

    public final void fetchDemandCreate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", contentBinding.tvDate.getText().toString().trim());
        OkUtil.getHeaderRequest("https://api.ordering.example/api/app/v3/demand/create", this, params, new JsonCallback<ResponseBean<DemandCreateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<DemandCreateBean>> response) {
                response.body();
            }
        });
    }

    private void onDateFieldClick(View v) {
        showDatePicker();
    }

    /**
     * The pattern gives a four-digit year and a two-digit month joined by a hyphen. This is the
     * text later sent as expected_time. A new formatter is built on each call.
     */
    public final String formatMonth(Date date) {
        SimpleDateFormat dmdHms = new SimpleDateFormat("yyyy-MM");
        return dmdHms.format(date);

    }

    /**
     * Builds a new picker on every call, so range and preselection reflect the current startTime,
     * endTime and selectedDate fields.
     */
    public final void showDatePicker() {
        Calendar startDate = Calendar.getInstance();//开始日期
        if (!TextUtils.isEmpty(startTime)) {
            startDate = CommonUtils.timestamp2Calendar(startTime);
        }
        Calendar endDate = null;
        if (!TextUtils.isEmpty(endTime)) {
            endDate = CommonUtils.timestamp2Calendar(endTime);
        }
        // This local shadows the field, which is why the field is read through this.selectedDate
        // below.
        Calendar selectedDate = Calendar.getInstance();
        if (this.selectedDate != null) {
            selectedDate.setTime(this.selectedDate);
        }
        // 时间选择器
        pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = formatMonth(date);
                if (TextUtils.isEmpty(time)) {
                    return;
                }
                // Keeps the full Date so the next opening preselects this month rather than today.
                CertrakuzedPurchaseDialog.this.selectedDate = date;
                contentBinding.tvDate.setText(time);

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setDate(selectedDate)//当前日期选中
                .setRangDate(startDate, endDate)

                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true).build();

        // isDialog(true) makes the picker host itself in a Dialog; the null checks guard the case
        // where no dialog or window exists.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            // Stretches the picker container to full width along the bottom edge, with side
            // margins zeroed.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(.3f);
            }
        }
        pickerView.show();
    }

    /**
     * Nothing is sent unless every required field is filled.
     */
    private void onSubmitClick(View v) {
        if (validateInputs()) {
            submitDemand();
        }
    }

    /**
     * Every value is sent as trimmed text. Quantity and price go as typed, not as the parsed
     * numbers used for the total.
     */
    public final void submitDemand() {
        HashMap<String, String> params = new HashMap<>();
        params.put("expected_time", contentBinding.tvDate.getText().toString().trim());
        params.put("expected_num", contentBinding.etQuantity.getText().toString().trim());
        params.put("phone", contentBinding.etPhone.getText().toString().trim());
        params.put("consignee", contentBinding.etConsignee.getText().toString().trim());
        params.put("price", contentBinding.etPrice.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.ordering.example/api/app/v3/demand/store", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                BaseMessageBean demandStoreBean = response.body();
                // The alert shows the server's message, cannot be cancelled by tapping outside,
                // and its button dismisses this fragment through dismissDialog.
                new AlertDialogBuilder(getActivity())
                        .create().setCancelable(false).setTitle("提交成功！").setMessage(demandStoreBean.getMessage())
                        .setPositiveButton("确定", v -> dismissDialog(v))
                        .show();
                // Runs right after show(), without waiting for the alert's button.
                dismiss();
            }


            private void dismissDialog(View v) {
                dismiss();
            }
        });
    }
}
