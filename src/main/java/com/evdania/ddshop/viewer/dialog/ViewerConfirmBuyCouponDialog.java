/*
 * Shows a bottom sheet for confirming a coupon purchase, with the price, an optional limit note
 * and a quantity stepper. Each quantity change is checked with the server: add and minus check at
 * once with a loading dialog, and typing checks after a 1.5 s debounce. The server reply sets the
 * allowed maximum, the count and the formatted total. The buy button posts the order and starts
 * payment with the returned prepay fields. The payment result comes back as LiveEventBus events,
 * which dismiss the sheet or show an alert. The nested builder must supply the activity, coupon id
 * and coupon before the dialog is shown.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.CouponBean;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.databinding.DialogViewerConfirmBuyCouponBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.WxPayUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

/**
 * The layout comes from getLayoutId and initView wires it up. The handler and pendingRunnable pair
 * is shared by the text watcher, the server check and onDestroyView.
 */
public class ViewerConfirmBuyCouponDialog
        extends BottomDialogFragment {
    public DialogViewerConfirmBuyCouponBinding viewBinding;
    public Activity activity;
    public OnItemClickListener listener;
    /**
     * Sent as the "id" parameter of both the quantity check and the order request.
     */
    public String couponId;
    /**
     * Supplies the local unit price, the base price format, the pack size, the limit note and the
     * initial maximum; bindCoupon skips its display steps when this is null.
     */
    public CouponBean coupon;

    /**
     * Set true by add, minus, text changes and focus gain, and cleared only after a 200 reply
     * whose status is true.
     */
    public boolean edited;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_confirm_buy_coupon;
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the dialog.
     */
    public Handler handler = new Handler();
    /**
     * Holds the one debounced server check; each text change replaces it.
     */
    public Runnable pendingRunnable;

    @Override
    public void onDestroyView() {
        // Cancels a queued check so it cannot run against this view's binding after the view is
        // gone.
        if (pendingRunnable != null) handler.removeCallbacks(pendingRunnable);
        super.onDestroyView();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The inherited dataBinding is cast to this layout's binding class; every later view
        // access goes through viewBinding.
        viewBinding = (DialogViewerConfirmBuyCouponBinding) this.dataBinding;
        viewBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on the dimmed root area dismisses the sheet.
        viewBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Giving the content area a click listener makes it clickable, so taps inside it are
        // consumed and do not fall through to the root's dismiss listener.
        viewBinding.contentLayout.setOnClickListener(ViewerConfirmBuyCouponDialog::onPrimaryClick);
        viewBinding.couponListLayout.setOnClickListener(ViewerConfirmBuyCouponDialog::onSecondaryClick);
        // Observing with the fragment as lifecycle owner ties both subscriptions to this dialog's
        // lifecycle.
        LiveEventBus.get(ComNum.WX_PAY_SUCCESS, String.class)
                .observe(this, this::dismissOnEvent);
        LiveEventBus.get(ComNum.WX_PAY_FAILURE, String.class)
                .observe(this, this::showPayFailure);
        //hide coupon list button
        viewBinding.couponListLayout.setVisibility(View.INVISIBLE);
        //bind coupon data
        bindCoupon();
    }

    private void dismissOnEvent(String e) {
        dismiss();
    }

    public static void onPrimaryClick(View view) {
        //do nothing
    }

    public static void onSecondaryClick(View view) {
        //do nothing
    }

    private void showPayFailure(String s) {
        // The tag matches the one submitPayment passes to weixinPay, so a failure in this purchase
        // flow gets the titled alert. Any other string is shown as the message itself, with a
        // default text when it is empty.
        if ("weixin_buy_coupon".equals(s.toString())) {
            new AlertDialogBuilder(MyApplication.getTopActivity()).create()
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    }).setMessage("如果想继续购买，请前往“购买记录”中支付。")
                    .setTitle("支付失败!")
                    .setCancelable(false)
                    .show();
        } else {
            new AlertDialogBuilder(MyApplication.getTopActivity()).create()
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    }).setMessage(TextUtils.isEmpty(s) ? "支付失败" : s)
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Moves the cursor to the end of the count text. Only when the stepper's edit flag is set
     * (bindCoupon sets it) does it also make the field focusable and raise the soft keyboard.
     */
    private void focusCountInput(View view) {
        viewBinding.buyCountView.getEdt_count()
                .setSelection(viewBinding.buyCountView
                        .getEdt_count()
                        .getText().length());
        if (viewBinding.buyCountView.isEdtCountEdited()) {
            viewBinding.buyCountView
                    .getEdt_count().setFocusable(true);
            viewBinding.buyCountView
                    .getEdt_count().setFocusableInTouchMode(true);
            viewBinding.buyCountView
                    .getEdt_count().requestFocus();
            viewBinding.buyCountView
                    .getEdt_count().findFocus();
            CommonUtils
                    .showSoftInput(getActivity(), viewBinding
                            .buyCountView
                            .getEdt_count());
        }
    }

    /**
     * Mirrors the stepper's focus state into edited.
     */
    private void onEditFocusChanged(View view, boolean b) {
        edited = b;
    }

    private void onAddClick(View view) {
        edited = true;
        // increase() returns the new count. It is sent as a double string, for example "3.0", and
        // checked with a loading dialog.
        checkCouponNumber(String.valueOf(viewBinding.buyCountView.increase()), true);
    }

    private void onMinusClick(View view) {
        // At or below the minimum of 1 the tap is ignored, and no request is sent.
        if (!(viewBinding.buyCountView.getCount() <= viewBinding.buyCountView.getMin())) {
            edited = true;
            checkCouponNumber(String.valueOf(viewBinding.buyCountView.decrease()), true);
        }
    }

    /**
     * Posts the coupon id and a quantity string, then applies the reply by code. For example, on a
     * 200 reply with status true, requesting "2.0" sets the stepper maximum from available_number,
     * shows money_format as the price, and sets the count to 2.0. The loading dialog, when shown,
     * is closed in onFinish whatever the outcome.
     */
    public final void checkCouponNumber(String number, boolean showLoading) {
        if (showLoading) CommonUtils.showLoadingDialog(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", couponId);
        params.put("number", number);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/couponAct/checkNum",
                context, params, new JsonCallback<JSONObject>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clears any debounced check queued while the request ran. This includes
                        // one the text watcher may queue when onSuccess changes the count, so a
                        // reply does not start another round trip.
                        if (pendingRunnable != null)
                            handler.removeCallbacks(pendingRunnable);
                        if (showLoading) CommonUtils.cancelLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        int code = -1;
                        String message = null;
                        JSONObject data = null;
                        try {
                            code = jsonObject.getIntValue("code");
                            message = jsonObject.getString("message");
                            // Reading data separately means a missing or non-object data field
                            // still leaves code and message usable for the switch.
                            try {
                                data = jsonObject.getJSONObject("data");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            switch (code) {
                                // A 200 reply with status false changes nothing on screen.
                                case 200:
                                    boolean status = false;
                                    status = data.getBoolean("status");
                                    if (status) {
                                        String bill = data.getString("money_format");
                                        double max = data
                                                .getDouble("available_number");
                                        viewBinding.buyCountView.setMax
                                                (max);
                                        CommonUtils.formatAmount(viewBinding.priceText, bill, 14, 28, 15, 15);
                                        viewBinding.buyCountView.setCount(Double
                                                .parseDouble(number));
                                        edited = false;

                                    }

                                    break;
                                // Forwards the server message on the "refresh_un_cer" channel.
                                case 1001:
                                    LiveEventBus.get("refresh_un_cer").post(message);
                                    break;
                                // The server has capped the quantity: the count is forced to
                                // available_number and the price to available_price_format. For
                                // example, requesting 10 with 3 available shows 3 and the price
                                // for 3.
                                case 1103:
                                    double max = data
                                            .getDouble("available_number");
                                    String p = data.getString("available_price_format");
                                    viewBinding.buyCountView.setMax
                                            (max);
                                    CommonUtils.formatAmount(viewBinding.priceText, p, 14, 28, 15, 15);
                                    viewBinding.buyCountView.setCount(max);
                                    if (!TextUtils.isEmpty(message)) {
                                        ToastUtils.show(message);
                                    }
                                    break;
                                // Asks listeners of "refresh_buy_coupon" to reload, and closes the
                                // sheet.
                                case 1104:
                                    ToastUtils.show(message);
                                    LiveEventBus.get("refresh_buy_coupon")
                                            .post("");
                                    dismiss();
                                    break;
                                case 403:
                                    // Broadcasts "outLogin" with an empty payload.
                                    LiveEventBus.get("outLogin").post("");
                                    break;
                                case 404:
                                    // Resets the count to 1 and the price to the coupon's base
                                    // price. The alert appears only when the server sent a
                                    // message.
                                    viewBinding.buyCountView.setCount(1.0);
                                    CommonUtils.formatAmount(viewBinding.priceText, coupon.getPriceFormat(), 14, 28, 15, 15);
                                    if (TextUtils.isEmpty(message)) {
                                        return;
                                    }
                                    new AlertDialogBuilder(MyApplication.getTopActivity())
                                            .create().setPositiveButton("确定")
                                            .setMessage(message)
                                            .setCancelable(false)
                                            .show();
                                    break;
                                default:
                                    if (TextUtils.isEmpty(message)) {
                                        return;
                                    }
                                    ToastUtils.show(message);
                            }//switch.code
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }//onSuccess
                });
    }//checkCouponNumber

    /**
     * Called once from initView. It fills the price and the pack and limit texts, sets the stepper
     * range and count, then attaches every input listener.
     */
    public final void bindCoupon() {
        if (coupon != null) {
            CommonUtils.formatAmount(viewBinding.priceText, coupon.getPriceFormat(), 14, 28, 15, 15);
            // Only a pack of more than one coupon shows the count text and reveals the list button
            // that initView hid.
            if (coupon.getCouponNum() > 1) {
                viewBinding.itemMsgText.setText(String.format("券包内含%s个优惠券", coupon
                        .getCouponNum()));
                viewBinding.couponListLayout
                        .setVisibility(View.VISIBLE);
            } else {
                viewBinding.couponListLayout.setVisibility(View.INVISIBLE);
            }
        }

        // The limit note stays hidden when there is no coupon or its description is empty;
        // otherwise it is shown in parentheses.
        if (coupon == null || TextUtils.isEmpty(coupon.getLimitDesc())) {
            viewBinding.limitMsgText.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.limitMsgText.setVisibility(View.VISIBLE);
            viewBinding.limitMsgText.setText(String.format("(%s)", coupon
                    .getLimitDesc()));
        }

        //count:最少1张  最多 available number
        viewBinding.buyCountView.setEdtCountEdited(true);
        // The minimum is passed as a string, "1", which matches the minus button's lower bound.
        viewBinding.buyCountView.setMin("1");
        // Without a coupon, the maximum keeps whatever default the stepper has.
        if (coupon != null) viewBinding.buyCountView.setMax((double) coupon.getAvailableNumber());
        // The count is set before the text watcher is attached, so this initial value does not
        // schedule a server check.
        viewBinding.buyCountView.setCount(1.0);

        //listeners
        viewBinding.buyCountView.getEdt_count()
                .setOnClickListener(this::focusCountInput);

        // On each edit the watcher shows a local price at once and schedules the authoritative
        // server check 1.5 s later.
        viewBinding.buyCountView.getEdt_count().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 计算总价
                edited = true;


                // Drops the previous pending check, so only the last edit within a 1.5 s window
                // reaches the server.
                if (null != pendingRunnable) handler.removeCallbacks(pendingRunnable);


                try {
                    // Empty text counts as 0. For example, a price of "9.9" and text "3" give 29.7
                    // via doubleMul. A parse failure skips the price update, but the check below
                    // is still scheduled.
                    double cc = CommonUtils.doubleMul(Double.parseDouble(coupon.getPrice()), Double.parseDouble(TextUtils.isEmpty(s.toString()) ? "0" : s.toString()));

                    CommonUtils.formatAmount(viewBinding.priceText, CommonUtils.decimalFormat.format(cc), 14, 28, 15, 15);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Reads the stepper's count when the check runs, not the edited text. It
                        // passes false so typing is not interrupted by a loading dialog.
                        checkCouponNumber("" + viewBinding.buyCountView.getCount(), false);
                    }
                };

                handler.postDelayed(pendingRunnable, 1500);
            }
        });


        // The focus listener is set on the stepper view itself, not on its inner EditText.
        viewBinding.buyCountView
                .setOnFocusChangeListener(this::onEditFocusChanged);
        viewBinding.buyCountView.getAdd().setOnClickListener(this::onAddClick);
        viewBinding.buyCountView.getDelete().setOnClickListener(this::onMinusClick);
        viewBinding.buyButton.setOnClickListener(this::onPayButtonClick);


    }

    private void onPayButtonClick(View view) {
        submitPayment();
    }

    /**
     * Posts the coupon id, the current count as a double string (for example "2.0") and pay_code
     * "wechat". On a 200 reply, it copies the returned payment fields into a PaymentBean and
     * starts payment. The sheet stays open until a payment event arrives.
     */
    public final void submitPayment() {
        viewBinding.buyCountView.clearInputFocus();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", couponId);
        params.put("number", viewBinding.buyCountView
                .getCount() + "");
        params.put("pay_code", "wechat");
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/couponAct/done",
                context,
                params, new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        int code = -1;
                        String message = null;

                        try {
                            code = jsonObject.getIntValue("code");
                            message = jsonObject.getString("message");

                            switch (code) {
                                case 200:
                                    JSONObject data = response
                                            .body().getJSONObject("data");
                                    JSONObject prepaymentObj = data.getJSONObject("payment");
                                    String appid = prepaymentObj.getString("appid");
                                    String partnerid = prepaymentObj.getString("partnerid");
                                    String prepayid = prepaymentObj.getString("prepayid");
                                    String noncestr = prepaymentObj.getString("noncestr");
                                    // The timestamp is read as a long and stored as its decimal
                                    // string.
                                    String timestamp = prepaymentObj.getLong("timestamp") + "";
                                    String packageX = prepaymentObj.getString("package");
                                    String sign = prepaymentObj.getString("sign");

                                    WxPayParamsBean.DataBean.PaymentBean bean = new WxPayParamsBean.DataBean.PaymentBean();

                                    bean.setAppid(appid);
                                    bean.setPartnerid(partnerid);
                                    bean.setPrepayid(prepayid);
                                    bean.setNoncestr(noncestr);
                                    bean.setTimestamp(timestamp);
                                    bean.setPackageX(packageX);
                                    bean.setSign(sign);

                                    // The "weixin_buy_coupon" tag is what showPayFailure matches
                                    // when the failure event returns.
                                    WxPayUtils.weixinPay(bean, activity, "weixin_buy_coupon");

                                    break;
                                case 403:
                                    LiveEventBus.get("outLogin").post("");
                                    break;
                                // Both codes close the sheet and show the server message as a
                                // toast.
                                case 1103:
                                case 1105:
                                    dismiss();
                                    ToastUtils.show(message);
                                    break;
                                case 1104:
                                    dismiss();
                                    ToastUtils.show(message);
                                    LiveEventBus.get("refresh_buy_coupon")
                                            .post("");
                                    break;
                                case 1001:
                                    LiveEventBus.get("refresh_un_cer").post(message);
                                    break;
                                // An unrecognised code shows the server message in a
                                // non-cancelable alert; with no message, nothing is shown.
                                default:
                                    if (TextUtils.isEmpty(message))
                                        return;

                                    new AlertDialogBuilder(MyApplication.getTopActivity())
                                            .create().setPositiveButton("确定")
                                            .setMessage(message)
                                            .setCancelable(false)
                                            .show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Collects the settings and copies them into a new dialog through its private setters.
     * cancelable defaults to true.
     */
    public static class ViewerConfirmBuyCouponDialogBuilder {
        public Activity activity;
        public String couponId;
        public CouponBean coupon;
        public boolean cancelable;
        public OnItemClickListener listener;

        public ViewerConfirmBuyCouponDialogBuilder() {
            this.cancelable = true;
        }

        public ViewerConfirmBuyCouponDialog build() {
            ViewerConfirmBuyCouponDialog dialog = new ViewerConfirmBuyCouponDialog();
            dialog.setActivity(activity);
            dialog.setListener(listener);
            dialog.setCouponId(couponId);
            dialog.setCoupon(coupon);
            // The setter inherited from DialogFragment, which controls back-press and
            // outside-touch cancelling.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public ViewerConfirmBuyCouponDialogBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ViewerConfirmBuyCouponDialogBuilder setCouponId(String id) {
            this.couponId = id;
            return this;
        }

        public ViewerConfirmBuyCouponDialogBuilder setCoupon(CouponBean coupon) {
            this.coupon = coupon;
            return this;
        }

        public ViewerConfirmBuyCouponDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }

    private void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    private void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }
}//ViewerConfirmBuyCouponDialog
