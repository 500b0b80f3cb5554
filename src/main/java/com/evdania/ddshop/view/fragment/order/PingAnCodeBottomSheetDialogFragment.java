/*
 * Bottom sheet that asks for an SMS verification code and submits it to confirm a payment.
 * newInstance stores the phone to show, a type value and the payable amount in arguments. onStart
 * sizes the sheet, masks the phone and wires the close, resend and submit controls. sendSmsCode
 * posts the payable amount; on a response with data it keeps the returned message number and
 * starts a 120-second countdown that disables resend. onSubmitClick sends that message number with
 * the typed code, and on success posts an event on cashier_act_to_pay and dismisses the sheet.
 */
package com.evdania.ddshop.view.fragment.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.PingAnSendMsgBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

public class PingAnCodeBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public String placeholder = "";

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.btn_pay_phone)
    ShapeTextView tvSubmitPay;
    @BindView(R.id.phone_phone)
    TextView phone_phone;

    /**
     * Message number from the latest successful send, sent back as message_no on submit. It is
     * null until sendSmsCode first runs and is reset to an empty string at the start of every
     * send.
     */
    public String messageNo;
    /**
     * Created in onStart, started only after a successful send, and cancelled in onDestroyView.
     */
    public SmsCountDownTimer countDownTimer;

    /**
     * Keeps the three values in the fragment arguments, so they survive recreation. onStart reads
     * verifyPhone, and both network calls read payable.
     */
    public static PingAnCodeBottomSheetDialogFragment newInstance(String verifyPhone, String type, String payable) {
        PingAnCodeBottomSheetDialogFragment dialogFragment = new PingAnCodeBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("verifyPhone", verifyPhone);
        args.putString("isAuction", type);
        args.putString("payable", payable);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pingan_msg_code_layout, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Created only once, so a later onStart does not replace a timer that is still counting
        // down.
        if (countDownTimer == null) {
            countDownTimer = new SmsCountDownTimer(120000, 1000);
        }

        // 获取并隐藏背景色
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Makes the sheet container transparent, so only the inflated layout's own background is
        // drawn.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 获取对话框布局
        FrameLayout bottomSheet = dialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);

        // Everything below, including all click listeners, is set up only when the sheet container
        // is found.
        if (bottomSheet != null) {

            // 设置固定高度
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Fixes the sheet at getSheetHeight, which is 360 dp converted to pixels.
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);

            // 获取对话框行为对象
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // With hiding off and the peek height equal to the full height, the sheet opens fully
            // and cannot be dragged to a hidden state.
            behavior.setHideable(false);
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            etSmsCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Submit is enabled for any non-empty text, including text that is only
                    // spaces; onSubmitClick trims the text and rejects that case with a toast.
                    if (TextUtils.isEmpty(s.toString())) {
                        updateSubmitButton(false);
                    } else {
                        updateSubmitButton(true);
                    }

                }
            });

            // Submit starts disabled until a code is typed.
            updateSubmitButton(false);

            // Shows the verifyPhone argument in the masked form returned by CommonUtils.hidePhone.
            phone_phone.setText(CommonUtils.hidePhone(getArguments().getString("verifyPhone")));

            ivClose.setOnClickListener(view -> dismissDialog(dialog, view));

            tvGetSmsCode.setOnClickListener(view -> onResendClick(view));

            tvSubmitPay.setOnClickListener(view -> onSubmitClick(view));

        }
    }

    /**
     * Closes the sheet; the clicked view is ignored.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so that onTick and onFinish no longer write to tvGetSmsCode once its
        // view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Drives the resend label through the outer fragment's tvGetSmsCode. onStart builds it with
     * 120000 ms in total and a 1000 ms interval.
     */
    @SuppressLint("DefaultLocale")
    public class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onFinish() {
            // When the countdown ends, the resend control shows its plain label again and accepts
            // clicks.
            tvGetSmsCode.setText("重新获取");
            tvGetSmsCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, using integer division, so 45800 ms appears as 45.
            tvGetSmsCode.setText(String.format("重新获取(%ds)", millisUntilFinished / 1000));
        }

    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                sendSmsCode();
            }
        }
    };

    /**
     * Resend only requests a new code. The control stays disabled from a successful send until the
     * countdown finishes.
     */
    private void onResendClick(View view) {
        sendSmsCode();
    }

    private void onSubmitClick(View view) {
        // A blank or spaces-only code shows a toast and sends nothing.
        if (TextUtils.isEmpty(etSmsCode.getText().toString().trim())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        // The request body holds is_agree fixed to 1, the message number from the last send, the
        // payable argument and the trimmed code.
        HashMap<String, String> params = new HashMap<>();
        params.put("is_agree", "1");
        params.put("message_no", messageNo);
        params.put("payable", getArguments().getString("payable"));
        params.put("code", "" + etSmsCode.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/order/paymentMethod/pingan/merchantTransferToNormal",
                this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posts an empty event on cashier_act_to_pay for its observers, then closes the
                // sheet.
                LiveEventBus.get("cashier_act_to_pay").post("");
                PingAnCodeBottomSheetDialogFragment.this.dismiss();

            }
        });
    }

    /**
     * Returns a fixed 360 dp in pixels, whatever the screen height.
     */
    public int getSheetHeight() {
        int windowHeight = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtil.dip2px(360);
    }

    /**
     * Clears messageNo first, so a failed or empty response leaves no number from an earlier send
     * to be submitted.
     */
    public final void sendSmsCode() {
        messageNo = "";
        HashMap<String, String> params = new HashMap<>();
        params.put("payable", getArguments().getString("payable"));
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/order/paymentMethod/pingan/sendCode", this, params,
                new DialogCallback<ResponseBean<PingAnSendMsgBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<PingAnSendMsgBean>> response) {
                // Only a response with data stores the new message number, starts the countdown
                // and disables resend; otherwise resend stays available.
                if (response.body().getData() != null) {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    messageNo = response.body().getData().getMessage_no();
                    countDownTimer.start();
                    tvGetSmsCode.setEnabled(false);
                }
            }
        });
    }

    /**
     * The disabled state paints one pale color at both gradient ends and ignores clicks. The
     * enabled state paints a two-tone red gradient and accepts clicks.
     */
    public final void updateSubmitButton(boolean enable) {
        // 设置渐变起始颜色、结束颜色以及可点击性
        if (!enable) {
            tvSubmitPay.setMGradientStartColor(Color.parseColor("#F3C7C7"));
            tvSubmitPay.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            tvSubmitPay.setEnabled(false);
        } else {
            tvSubmitPay.setMGradientStartColor(Color.parseColor("#F71111"));
            tvSubmitPay.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            tvSubmitPay.setEnabled(true);
        }
    }
}
