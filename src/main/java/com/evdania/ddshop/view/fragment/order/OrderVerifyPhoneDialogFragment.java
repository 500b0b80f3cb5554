/*
 * Shows a bottom sheet where the user confirms receipt of one order by entering a phone
 * verification code. newInstance packs the order list, the index of the chosen order and the order
 * id into arguments. onStart reads them back, wires the click handlers and fills the views once
 * per created view. Requesting a code posts to the send endpoint, and the selected order's
 * pay_code decides which response type and countdown call are used; a returned token is kept in a
 * field. Confirming posts the code and that token, and on success posts an event and closes the
 * sheet.
 */
package com.evdania.ddshop.view.fragment.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.ShanghaiSendCodeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtils1;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import app.ui.dialog.AlertDialogBuilder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The eight view fields are assigned by the ButterKnife binding when onCreateView binds the
 * inflated layout, so they are null before that and again after unbind.
 */
public class OrderVerifyPhoneDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.iv_verify_dismiss)
    ImageView ivVerifyDismiss;
    @BindView(R.id.btn_pay_phone)
    ShapeTextView btnPayPhone;
    @BindView(R.id.phone_code)
    ShapeEditText phoneCode;
    @BindView(R.id.phone_get_code)
    TextView phoneGetCode;
    @BindView(R.id.tv_phone_verift_msg)
    TextView tvPhoneVeriftMsg;
    @BindView(R.id.phone_phone)
    RadiusEditText phonePhone;
    @BindView(R.id.stl_phone_number)
    ShapeRelativeLayout stlPhoneNumber;
    @BindView(R.id.ll_phone_verify_msg)
    LinearLayout llPhoneVerifyMsg;
    /**
     * Restored from the arguments in onStart; every request and initViews read
     * list.get(showPosition), so showPosition must be a valid index into this list.
     */
    public List<OrderBean.OrderListBean.DataBean> list;
    public int showPosition;
    /**
     * Order id from the arguments, sent as order_id with both the send-code request and the
     * confirm request.
     */
    public String otherId;
    /**
     * Starts empty and is replaced only by a successful "shanghai" send; it goes out as cache_key
     * on the next send and as token on confirm, so other pay codes send the empty string.
     */
    public String token = "";//获取验证码返回的token
    /**
     * Guards initViews so its TextWatcher is added once per inflated view; onCreateView resets it
     * so a recreated view is filled again.
     */
    private boolean viewsInitialized;

    @NonNull
    public static OrderVerifyPhoneDialogFragment newInstance(List<OrderBean.OrderListBean.DataBean> list, int showPosition, String otherId) {
        OrderVerifyPhoneDialogFragment fragment = new OrderVerifyPhoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderList", (Serializable) list);
        bundle.putInt("operatePosition", showPosition);
        bundle.putString("operateOrderId", otherId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog; the sheet behaviour is configured later in onStart, once the
        // dialog's design_bottom_sheet container exists.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_verify_phone_layout, container, false);
        ButterKnife.bind(this, rootView);
        // Reset on each new view so the next onStart runs initViews for these fresh views instead
        // of skipping them.
        viewsInitialized = false;
        return rootView;
    }

    //    退出销毁倒计时任务
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        SmsTimeUtils1.endCountdown();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        // This runs on every start. Listeners are set again and the arguments are read again, but
        // initViews runs only on the first start after the view is created.
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the sheet container's background to transparent so only the inflated layout's own
        // drawing is visible.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // If the container is not found, nothing below runs: no click listeners are attached and
        // the arguments are not read, so list stays null.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Not hideable and forced expanded, so the sheet opens at full height and cannot be
            // swiped down to a hidden state.
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            ivVerifyDismiss.setOnClickListener(this::onDismissClick);
            btnPayPhone.setOnClickListener(this::onPayClick);
            phoneGetCode.setOnClickListener(this::onGetCodeClick);

            // Unchecked cast of the argument stored by newInstance; the same Bundle is read on
            // every start, so these values do not change between starts.
            list = (List<OrderBean.OrderListBean.DataBean>) getArguments().getSerializable("orderList");
            showPosition = getArguments().getInt("operatePosition");
            otherId = getArguments().getString("operateOrderId");
            if (!viewsInitialized) {
                viewsInitialized = true;
                initViews();
            }
        }
    }

    private void onDismissClick(View view) {
        dismissDialog();
    }

    private void onPayClick(View view) {
        // A false result from CommonUtils.isClickEnable drops the click with no feedback and no
        // request.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        confirmReceipt();
    }

    private void onGetCodeClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        sendVerifyCode();
    }

    /**
     * The typed phone is validated only while the phone field is enabled, which initViews does
     * only when the order has no stored mobile phone. With a stored number, the field shows that
     * number as a hint, not as text, so the phone argument uses the stored number instead of the
     * empty field.
     */
    public final void confirmReceipt() {
        if (phonePhone.isEnabled()) {
            if (TextUtils.isEmpty(phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            } else {
                if (!CommonUtils.checkPhone(phonePhone.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
            }
        }
        // The code is required in every case; whitespace-only input counts as empty here, but the
        // untrimmed text is what gets sent.
        if (TextUtils.isEmpty(phoneCode.getText().toString().trim())) {
            ToastUtils.show("请输入验证码");
            return;
        }
        Map<String, String> args = new HashMap<>();
        args.put("pay_code", list.get(showPosition).getPayment_info().getPay_code());
        // A non-empty stored mobile phone always wins over the field; only an empty stored value
        // sends the typed text.
        args.put("phone", TextUtils.isEmpty(list.get(showPosition).getPayment_info().getMobile_phone()) ? phonePhone.getText().toString() : list.get(showPosition).getPayment_info().getMobile_phone());
        args.put("code", phoneCode.getText().toString());
        args.put("files", "");
        // Still the empty initial value unless a "shanghai" code request succeeded earlier in this
        // fragment.
        args.put("token", token);
        args.put("order_id", otherId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt", getContext(), args, new DialogCallback<ResponseBean>(getContext()) {
            @Override
            public void onError(Response<ResponseBean> response) {
                // Every branch casts the exception to MyException and reads its error bean; if the
                // cast fails or a call on the bean throws, the catch below falls back to the
                // default DialogCallback error handling.
                try {
                    // Code 403 goes to the base handler. 4001 and 4003 show an alert with a fixed
                    // title and the server message as its body. Any other code shows the message
                    // as the title alone. An empty message shows nothing.
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        super.onError(response);
                    } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new AlertDialogBuilder(MyApplication.getTopActivity())
                                .create()
                                .setPositiveButton("确定")
                                .setTitle("影像材料上传超时提醒")
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    } else if (4003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new AlertDialogBuilder(MyApplication.getTopActivity())
                                .create()
                                .setPositiveButton("确定")
                                .setTitle("提示")
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    } else {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new AlertDialogBuilder(MyApplication.getTopActivity())
                                .create()
                                .setPositiveButton("确定")
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                // Shows the server's message, posts an empty string on the LiveEventBus key "704",
                // then closes the sheet.
                ToastUtils.show(response.body().getMessage());
                LiveEventBus.get("704").post("");
                dismissDialog();
            }
        });
    }

    /**
     * Ends the countdown before dismissing; onDismiss ends it as well, so closing by either path
     * stops it.
     */
    public final void dismissDialog() {
        SmsTimeUtils1.endCountdown();
        dismiss();
    }

    /**
     * Applies the same phone validation as confirmReceipt, then requests a code. The "shanghai"
     * pay code parses the response as ShanghaiSendCodeBean to capture a token; every other pay
     * code uses an untyped response and only starts the countdown.
     */
    public final void sendVerifyCode() {
        if (phonePhone.isEnabled()) {
            if (TextUtils.isEmpty(phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            } else {
                if (!CommonUtils.checkPhone(phonePhone.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
            }
        }
        // The literal is compared against the pay code, so a null pay code takes the else branch.
        if ("shanghai".equals(list.get(showPosition).getPayment_info().getPay_code())) {
            Map<String, String> args = new HashMap<>();
            args.put("pay_code", list.get(showPosition).getPayment_info().getPay_code());
            args.put("phone", TextUtils.isEmpty(list.get(showPosition).getPayment_info().getMobile_phone()) ? phonePhone.getText().toString() : list.get(showPosition).getPayment_info().getMobile_phone());
            // With a stored mobile phone, phone and operate_mobile_data carry the same number;
            // without one, phone holds the typed text and operate_mobile_data is empty.
            args.put("operate_mobile_id", "0");
            args.put("operate_mobile_data", !TextUtils.isEmpty(list.get(showPosition).getPayment_info().getMobile_phone()) ? list.get(showPosition).getPayment_info().getMobile_phone() : "");
            args.put("order_id", otherId);
            // Empty on the first request; on a resend it is the token saved from the previous
            // successful "shanghai" send.
            args.put("cache_key", token);
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt_send", getContext(), args, new DialogCallback<ResponseBean<ShanghaiSendCodeBean>>(getContext()) {
                @Override
                public void onError(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                    // Same error routing as in confirmReceipt: 403 to the base handler, 4001 and
                    // 4003 as titled alerts, other codes as a message-only title, and nothing for
                    // an empty message.
                    try {
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            super.onError(response);
                        } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(MyApplication.getTopActivity())
                                    .create()
                                    .setPositiveButton("确定")
                                    .setTitle("影像材料上传超时提醒")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        } else if (4003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(MyApplication.getTopActivity())
                                    .create()
                                    .setPositiveButton("确定")
                                    .setTitle("提示")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        } else {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(MyApplication.getTopActivity())
                                    .create()
                                    .setPositiveButton("确定")
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                    // Saves the returned token for the next send and for confirm; a null body or
                    // data throws here, before the toast and countdown run.
                    token = response.body().getData().getToken();
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    // check is called before startCountdown, which is given phoneGetCode, the same
                    // order used in every success branch.
                    SmsTimeUtils1.check(1, false);
                    SmsTimeUtils1.startCountdown(phoneGetCode);
                }
            });
        } else {
            // Builds the same arguments as the "shanghai" branch; only the response type and the
            // success handling differ.
            Map<String, String> args = new HashMap<>();
            args.put("pay_code", list.get(showPosition).getPayment_info().getPay_code());
            args.put("phone", TextUtils.isEmpty(list.get(showPosition).getPayment_info().getMobile_phone()) ? phonePhone.getText().toString() : list.get(showPosition).getPayment_info().getMobile_phone());
            args.put("operate_mobile_id", "0");
            args.put("operate_mobile_data", !TextUtils.isEmpty(list.get(showPosition).getPayment_info().getMobile_phone()) ? list.get(showPosition).getPayment_info().getMobile_phone() : "");
            args.put("order_id", otherId);
            args.put("cache_key", token);
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt_send", getContext(), args, new DialogCallback<ResponseBean>(getContext()) {
                @Override
                public void onError(Response<ResponseBean> response) {
                    // Same error routing as the other two callbacks.
                    try {
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            super.onError(response);
                        } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(MyApplication.getTopActivity())
                                    .create()
                                    .setPositiveButton("确定")
                                    .setTitle("影像材料上传超时提醒")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        } else if (4003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(MyApplication.getTopActivity())
                                    .create()
                                    .setPositiveButton("确定")
                                    .setTitle("提示")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        } else {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(MyApplication.getTopActivity())
                                    .create()
                                    .setPositiveButton("确定")
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<ResponseBean> response) {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    // "ping_an" calls the overloads of check and startCountdown that take an extra
                    // argument of 1; every other non-"shanghai" code uses the same calls as the
                    // "shanghai" path.
                    if ("ping_an".equals(list.get(showPosition).getPayment_info().getPay_code())) {
                        SmsTimeUtils1.check(1, false, 1);
                        SmsTimeUtils1.startCountdown(phoneGetCode, 1);
                    } else {
                        SmsTimeUtils1.check(1, false);
                        SmsTimeUtils1.startCountdown(phoneGetCode);
                    }
                }
            });
        }
    }

    /**
     * The watcher is added before the fields are cleared. setText on an EditText notifies its
     * watchers, so clearing phoneCode runs afterTextChanged with empty text and leaves the pay
     * button disabled. Running this twice on one view would add a second watcher, which is why
     * onStart guards it with a flag.
     */
    public final void initViews() {
        phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "1" enables the button and deleting back to "" disables it; a
                // lone space counts as non-empty here, unlike the trimmed check in confirmReceipt.
                setPayButtonEnabled(!TextUtils.isEmpty(editable.toString()));
            }
        });
        phonePhone.setText("");
        phoneCode.setText("");
        // No stored mobile phone: the field is enabled with a white fill for typing. The note is
        // hidden for "shanghai"; otherwise it says the verified number will become the shop
        // payment phone.
        if (TextUtils.isEmpty(list.get(showPosition).getPayment_info().getMobile_phone())) {
            phonePhone.setEnabled(true);
            stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
            if (!TextUtils.isEmpty(list.get(showPosition).getPayment_info().getPay_code()) && "shanghai".equals(list.get(showPosition).getPayment_info().getPay_code())) {
                llPhoneVerifyMsg.setVisibility(View.GONE);
            } else {
                llPhoneVerifyMsg.setVisibility(View.VISIBLE);
                tvPhoneVeriftMsg.setText("*您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
            }
        } else {
            // Stored phone: the field is disabled and shows the number only as a hint, so its text
            // stays empty. The note explains where the number came from, and its wording is chosen
            // by pay code.
            phonePhone.setEnabled(false);
            phonePhone.setHint(list.get(showPosition).getPayment_info().getMobile_phone());
            llPhoneVerifyMsg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(showPosition).getPayment_info().getPay_code()) && "shanghai".equals(list.get(showPosition).getPayment_info().getPay_code())) {
                tvPhoneVeriftMsg.setText("*此手机为您在上海银行开户时填写的经办人手机号");
            } else if (!TextUtils.isEmpty(list.get(showPosition).getPayment_info().getPay_code()) && "ping_an".equals(list.get(showPosition).getPayment_info().getPay_code())) {
                tvPhoneVeriftMsg.setText("*此手机为您在平安银行开户时设置的预留手机号码");
            } else {
                tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的支付手机号");
            }
        }
    }

    /**
     * Enabled shows a red gradient and accepts clicks; disabled uses one flat pale colour for both
     * gradient ends and blocks clicks.
     */
    public final void setPayButtonEnabled(boolean isEnable) {
        if (isEnable) {
            btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            btnPayPhone.setEnabled(true);
        } else {
            btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
            btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            btnPayPhone.setEnabled(false);
        }
    }
}
