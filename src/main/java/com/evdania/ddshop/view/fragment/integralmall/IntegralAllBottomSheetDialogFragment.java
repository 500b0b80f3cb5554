/*
 * Bottom sheet that confirms an integral-mall order by SMS code. It checks or collects the paying
 * phone, may run a captcha, requests an SMS code and then posts the order. Order details arrive as
 * string arguments from newInstance and are read back through getArguments() at each step. Whether
 * pay_phone is set decides both what the phone field shows and which number the requests send. The
 * get-code button runs checkPhoneAndVerify, then fetchCaptchaConfig, optionally showCaptcha, then
 * message 1 on handler, which calls sendSmsCode; a successful send starts smsTimer, while the
 * submit button runs submitPay.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.integralmall.IntegralDoneBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.integralmall.IntegralSubmitOrderActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.HashMap;

public class IntegralAllBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Created in onStart when absent and only started after a successful send, so the button
     * stays disabled for the 60 s countdown.
     */
    public SmsCountDownTimer smsTimer;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.tv_submit_pay)
    TextView tvSubmitPay;
    @BindView(R.id.tv_pay_phone)
    EditText tvPayPhone;
    @BindView(R.id.tv_national_code)
    TextView tvNationalCode;
    @BindView(R.id.tv_pay_phone_hint)
    TextView tv_pay_phone_hint;

    @BindView(R.id.ll_national_code)
    LinearLayout llNationalCode;
    /**
     * Default dialing code and region label. onStart replaces both only when the phone_area and
     * national_code arguments are both non-empty, and onActivityResult replaces them from a picked
     * AreaCodeBean; areaCode is sent as national_code with each SMS request.
     */
    public String areaCode = "86";
    public String areaName = "中国";
    /**
     * Token from the captcha's onValidate; it stays empty when the config skips the captcha, and
     * sendSmsCode then sends a fixed placeholder instead.
     */
    public String validateToken = "";
    /**
     * Copied from the sku_id argument in onStart; submitPay adds it to the order only when it is
     * non-empty.
     */
    public String skuId = "";

    /**
     * Every value is stored as a string under the snake_case key the other methods read back. A
     * null or empty payPhone means no bound phone, which switches the sheet to a typed,
     * user-entered number.
     */
    public static IntegralAllBottomSheetDialogFragment newInstance(String skuId, String goodsId, String goodsNumber,
                                                                   String addressId, String payPhone,
                                                                   String phoneArea, String nationalCode) {
        IntegralAllBottomSheetDialogFragment fragment = new IntegralAllBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sku_id", skuId);
        bundle.putString("goods_id", goodsId);
        bundle.putString("goods_number", goodsNumber);
        bundle.putString("address_id", addressId);
        bundle.putString("pay_phone", payPhone);
        bundle.putString("phone_area", phoneArea);
        bundle.putString("national_code", nationalCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Closes the given sheet; the close button's listener set in onStart calls it.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Writes the remaining seconds to the get-code button on each tick and restores its enabled
     * red style when done; sendSmsCode applies the disabled style when it starts the timer.
     */
    public class SmsCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        @SuppressLint("DefaultLocale")
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: with 60000 ms and a 1000 ms interval, a tick at 59500
            // ms left shows 59.
            tvGetSmsCode.setText(String.format("重新获取%ds", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            tvGetSmsCode.setText("重新获取");
            tvGetSmsCode.setTextColor(Color.parseColor("#FFFFFF"));
            // Re-enabling the button here is what allows another code request after the countdown.
            tvGetSmsCode.setEnabled(true);
            tvGetSmsCode.setBackgroundResource(R.drawable.shape_corner_f71111_fa5f5f_15);
        }
    }

    /**
     * Guards the get-code path. A typed phone is required and checked with CommonUtils.checkPhone
     * only when no bound phone came in the arguments; with a bound phone it goes straight to the
     * config fetch.
     */
    private void checkPhoneAndVerify(View v) {
        if (getArguments().getString("pay_phone") == null || TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
            //没有绑定手机
            if (TextUtils.isEmpty(tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            } else if (!CommonUtils.checkPhone(tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }
        //走验证逻辑
        fetchCaptchaConfig();
    }

    /**
     * Repeats the phone checks of checkPhoneAndVerify, then requires a non-empty SMS code before
     * posting the order; each failed check shows a toast and sends nothing.
     */
    private void submitPay(View v) {
        if (getArguments().getString("pay_phone") == null || TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
            //没有绑定手机
            if (TextUtils.isEmpty(tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            } else if (!CommonUtils.checkPhone(tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }
        if (TextUtils.isEmpty(etSmsCode.getText().toString().trim())) {
            ToastUtils.show("请输入短信验证码");
        } else {
            HashMap<String, String> submitOrderMap = new HashMap<>();
            submitOrderMap.put("goods_id", getArguments().getString("goods_id"));
            submitOrderMap.put("goods_number", getArguments().getString("goods_number"));
            submitOrderMap.put("address_id", getArguments().getString("address_id"));
            // The bound number is taken from the argument, not from the field, because onStart
            // fills the field with a masked copy.
            if (getArguments().getString("pay_phone") != null && !TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
                submitOrderMap.put("mobile_phone", getArguments().getString("pay_phone"));
            } else {
                submitOrderMap.put("mobile_phone", tvPayPhone.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(skuId)) {
                submitOrderMap.put("sku_id", skuId);
            }
            submitOrderMap.put("code", etSmsCode.getText().toString().trim());
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/done", this, submitOrderMap,
                    new DialogCallback<ResponseBean<IntegralDoneBean>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<ResponseBean<IntegralDoneBean>> response) {
                            // Only code 200 completes the order; any other code leaves the sheet
                            // open so the user can try again.
                            int code = response.body().getCode();
                            String message = response.body().getMessage();
                            switch (code) {
                                case 200:
                                    // Broadcasts common_close_event on LiveEventBus, then opens
                                    // the success screen with the new order id.
                                    LiveEventBus.get("common_close_event").post("");
                                    startActivity(new Intent(getActivity(), CashierPaySuccessActivity.class)
                                            .putExtra("order_id", response.body().getData().getOrder_id()));
                                    // The host is cast to IntegralSubmitOrderActivity to hand it
                                    // the order id and add time; the catch absorbs the
                                    // ClassCastException when another activity hosts the sheet.
                                    try {
                                        ((IntegralSubmitOrderActivity) getActivity()).
                                                setOrderInfo(response.body().getData().getOrder_id(),
                                                        response.body().getData().getAdd_time());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                // For code 4019 the shop config is refreshed through
                                // MainIconUtils.getShopConfig(null) before the retry toast is
                                // shown.
                                case 4019:
                                    MainIconUtils.getShopConfig(null);
                                    ToastUtils.show("网络有问题，请重试");
                                    break;
                                default:
                                    ToastUtils.show(message);
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Meeting point of the two get-code paths. fetchCaptchaConfig sends message 1 when the captcha
     * check is off, and onValidate in showCaptcha sends it after a passed captcha; what = 1
     * triggers sendSmsCode and any other value is ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sendSmsCode();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Three quarters of the screen height using integer division: 2400 px gives 2400 - 600 = 1800
     * px. onStart uses it for both the sheet height and the peek height.
     */
    public int getSheetHeight() {
        int sheetHeight = getResources().getDisplayMetrics().heightPixels;
        sheetHeight = sheetHeight - sheetHeight / 4;
        return sheetHeight;
    }

    /**
     * Reads the common config to choose the verification route. If net_east_is_check equals "0",
     * the captcha is skipped and the code is requested directly. Any other value, including empty,
     * needs a captcha id, and a missing id stops with a toast; a null data object does nothing.
     */
    public final void fetchCaptchaConfig() {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this,
                new DialogCallback<ResponseBean<ConfigBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                        ConfigBean configBean = response.body().getData();
                        if (configBean != null) {
                            if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                                handler.sendEmptyMessage(1);
                            } else {
                                if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                                    ToastUtils.show("未获取到验证信息");
                                } else {
                                    showCaptcha(configBean.getCaptcha_id());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds the captcha for the given id on the host activity and starts validation. Only
     * onValidate with a non-empty second argument continues to the SMS request, storing it in
     * validateToken first so sendSmsCode includes it.
     */
    public final void showCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId).listener(new CaptchaListener() {
                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                    }

                    @Override
                    public void onError(int type, String s) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String msg1, String msg2, String msg3) {
                        if (TextUtils.isEmpty(msg2)) {
                            ToastUtils.show("验证失败");
                        } else {
                            validateToken = msg2;
                            handler.sendEmptyMessage(1);
                        }
                    }
                }).build(getActivity());
        Captcha captcha = Captcha.getInstance();
        captcha.init(configuration);
        captcha.validate();
    }

    /**
     * Handles request code 1000 only. The result's areaCode extra is an AreaCodeBean whose code
     * and area replace the dialing code and label; a null intent returns before the request code
     * is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1000) {
            AreaCodeBean areaCodeBean = (AreaCodeBean) data.getSerializableExtra("areaCode");
            areaCode = areaCodeBean.getCode();
            areaName = areaCodeBean.getArea();
            tvNationalCode.setText(String.format("%s(+%s)", areaName, areaCode));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog; its size and expansion are set later in onStart, once the
        // sheet container exists.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflating so that onStart can use the fields.
        View view = inflater.inflate(R.layout.fragment_integral_all_bottomsheet_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created once per view: onDestroyView cancels and nulls the timer, so a recreated view
        // gets a fresh one here.
        if (smsTimer == null) {
            smsTimer = new SmsCountDownTimer(60000, 1000);
        }
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        Window mWindow = dialog.getWindow();
        // Clears the container's default background so the layout's own shape shows through.
        mWindow.findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Without the container nothing below runs, including the phone setup and the button
        // listeners.
        if (bottomSheet == null) {
            return;
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        layoutParams.height = getSheetHeight();
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setHideable(false);
        behavior.setPeekHeight(getSheetHeight());
        // Not hideable, and a peek height equal to the full height, so dragging cannot collapse
        // the sheet below full size or hide it.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (!TextUtils.isEmpty(getArguments().getString("phone_area")) && !TextUtils.isEmpty(getArguments().getString("national_code"))) {
            areaCode = getArguments().getString("national_code");
            areaName = getArguments().getString("phone_area");
            tvNationalCode.setText(String.format("%s(+%s)", areaName, areaCode));
        }
        if (!TextUtils.isEmpty(getArguments().getString("sku_id"))) {
            skuId = getArguments().getString("sku_id");
        }
        // Masks positions 3 to 6 of numbers longer than six characters: 13812345678 becomes
        // 138****5678. Bound numbers of six characters or fewer are not written to the field.
        if (!TextUtils.isEmpty(getArguments().getString("pay_phone")) && getArguments().getString("pay_phone").length() > 6) {
            String phone = getArguments().getString("pay_phone");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < getArguments().getString("pay_phone").length(); i++) {
                char c = phone.charAt(i);
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(c);
                }
            }
            tvPayPhone.setText(builder.toString());
        }
        // A bound phone locks the field; without one, the user types the number that becomes the
        // paying phone.
        if (getArguments().getString("pay_phone") != null && !TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
            tvPayPhone.setEnabled(false);
            tv_pay_phone_hint.setText("此手机为您在商城绑定的支付手机号");
        } else {
            tvPayPhone.setEnabled(true);
            tv_pay_phone_hint.setText("您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
        }
        // Written again so the label shows the defaults when the arguments carried no region.
        tvNationalCode.setText(String.format("%s(+%s)", areaName, areaCode));
        ivClose.setOnClickListener(v -> dismissDialog(dialog, v));
        tvGetSmsCode.setOnClickListener(v -> checkPhoneAndVerify(v));
        tvSubmitPay.setOnClickListener(v -> submitPay(v));
    }

    /**
     * Sends the code to the bound phone, or to the typed one if none is bound. The request carries
     * the captcha token, or a placeholder when no captcha ran, and the current dialing code.
     */
    public final void sendSmsCode() {
        HashMap<String, String> sendSmsCodeMap = new HashMap<>();
        if (getArguments().getString("pay_phone") != null && !TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
            sendSmsCodeMap.put("mobile_phone", getArguments().getString("pay_phone"));
        } else {
            sendSmsCodeMap.put("mobile_phone", tvPayPhone.getText().toString().trim());
        }
        sendSmsCodeMap.put("type", "8");
        sendSmsCodeMap.put("validate", TextUtils.isEmpty(validateToken) ? "noyidun" : validateToken);
        sendSmsCodeMap.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, sendSmsCodeMap, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Any non-200 reply shows the server message and leaves the button enabled for
                // another attempt.
                if (response.body().getCode() != 200) {
                    ToastUtils.show(response.body().getMessage());
                    return;
                }
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // A sheet closed while the code was being sent has released its timer.
                if (smsTimer == null) {
                    return;
                }
                smsTimer.start();
                // Disables the button for the countdown; SmsCountDownTimer.onFinish enables it
                // again.
                tvGetSmsCode.setEnabled(false);
                tvGetSmsCode.setBackgroundResource(R.drawable.round_stroke_f71111_17);
                tvGetSmsCode.setTextColor(Color.parseColor("#F71111"));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is torn down stops any further tick from writing to the
        // button.
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }
        super.onDestroyView();
    }

}
