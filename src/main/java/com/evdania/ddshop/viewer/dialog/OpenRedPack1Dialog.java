/*
 * Shows a full-screen red packet dialog that has two modes. In countdown mode a countdown button
 * and a seconds text are shown, and ticks from RedPackCountdown drive the text and a progress bar.
 * In claim mode a claim button requests the packet from the server. A 200 reply records the packet
 * and shows the prize dialog with the price. A 4004 reply shows the no-prize dialog. A 1001 reply
 * opens an alert that leads into enterprise certification, a 403 reply posts "outLogin", and other
 * codes toast the server message. The tip text depends on who may take part.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.RedPacket;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.databinding.DialogRedPack1Binding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

import live.RedPackCountdown;

public class OpenRedPack1Dialog extends BaseCenterDialogFragment {
    private RedPacket redPack;

    private Activity activity;

    private DialogRedPack1Binding binding;

    /**
     * While true, ticks update the countdown views and only the countdown button is visible.
     * setData switches modes and re-renders.
     */
    private boolean isCountDown = true;

    public static class Builder {

        private boolean cancelable = true;

        private RedPacket redPack;

        private Activity activity;

        private boolean isCountDown = true;

        /**
         * Copies the packet, countdown flag and cancelable setting into a new dialog. cancelable
         * stays true because the Builder offers no setter for it.
         */
        public OpenRedPack1Dialog build() {
            OpenRedPack1Dialog dialog = new OpenRedPack1Dialog();
            dialog.redPack = redPack;
            dialog.activity = activity;
            dialog.isCountDown = isCountDown;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setRedPack(RedPacket redPack) {
            this.redPack = redPack;
            return this;
        }

        public Builder setCountDown(boolean isCountDown) {
            this.isCountDown = isCountDown;
            return this;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_pack1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Enabled before the views are filled, so the dialog covers the screen.
        setFullScreen(true);

        binding = (DialogRedPack1Binding) dataBinding;

        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.wishingText.setText(redPack.getWishing());

        // The listener is handed to RedPackCountdown's static setter, and the flag is checked on
        // each tick, so ticks after switching to claim mode change nothing. The seconds string
        // must be a decimal integer, because it is parsed for the progress bar.
        RedPackCountdown.setTickListener(new CountdownListener() {
            @Override
            public void onCountdownTick(String seconds) {
                if (isCountDown) {
                    binding.countdownText.setText(seconds + "秒后可抢");
                    // For example, "12" against a total of 30 sets the bar to 12 of 30, so the bar
                    // shrinks as the remaining seconds fall.
                    binding.countdownProgress.setProgress(Integer.parseInt(seconds));
                }
            }
        });

        // The bar's maximum is the packet's total countdown length, matching the remaining-seconds
        // values set on each tick.
        binding.countdownProgress.setMax(redPack.getTotal_second());

        // Runs last because updateView reads both binding and redPack.
        updateView();
    }

    /**
     * Switches between the two buttons and re-attaches the listener for the visible one. The
     * seconds text is made INVISIBLE rather than GONE in claim mode, so it keeps its space.
     */
    public void updateView() {
        if (isCountDown) {
            binding.claimButton.setVisibility(View.GONE);
            binding.countdownButton.setVisibility(View.VISIBLE);
            binding.countdownText.setVisibility(View.VISIBLE);

            // The countdown button gets a handler that does nothing, so taps on it have no effect.
            binding.countdownButton.setOnClickListener(OpenRedPack1Dialog::onOpenButtonClick);
        } else {
            binding.claimButton.setVisibility(View.VISIBLE);
            binding.countdownButton.setVisibility(View.GONE);
            binding.countdownText.setVisibility(View.INVISIBLE);

            binding.claimButton.setOnClickListener(this::onClaimClick);
        }

        // Both "1" and "1.0" select the registered-viewer text. Any other value, null included,
        // selects the certified-enterprise text.
        if ("1".equals(redPack.getPartake_object()) ||
                "1.0".equals(redPack.getPartake_object())) {
            binding.tipText.setText("关注公众号，领取现金红包" + "\n" + "抢现金红包，注册登录观众可参与");
        } else {
            binding.tipText.setText("关注公众号，领取现金红包" + "\n" + "抢现金红包，企业认证用户可参与");
        }

    }

    private static void onOpenButtonClick(View view) {
        // Clicks are ignored while the countdown runs
    }

    private void onClaimClick(View view) {
        requestRedPack();
    }

    /**
     * Sends the packet's alias and id. The id is read back from this map when recording the
     * result.
     */
    private void requestRedPack() {
        HashMap<String, String> map = new HashMap<>();
        map.put("alias", redPack.getAlias());
        map.put("id", redPack.getId() + "");
        Log.e("map", map.toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/getRedPack", context, map, new JsonCallback<JSONObject>() {
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                if (response.getException() instanceof MyException
                        && !TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                CommonUtils.cancelLoadingDialog();
                int code;
                String msg;
                try {
                    code = body.getIntValue("code");
                    msg = body.getString("message");
                    if (code == 200) {
                        JSONObject userObject = body.getJSONObject("data");
                        // String.valueOf turns a missing price into the text "null", which then
                        // reaches the prize dialog.
                        String price = String.valueOf(userObject.getString("price"));

                        // The first part is the literal word "status", not a status value; id 15
                        // gives "status,15".
                        RedPackCountdown.setStatusAndId(String.format("%s,%s", "status", map.get("id")));

                        // The top-level message from the body becomes the prize dialog's message.
                        showPrizeDialog(msg, price, true);

                    } else if (code == 403) {
                        // Unlike the gift dialog, this dialog is not closed after the logout
                        // event.
                        LiveEventBus.get("outLogin").post("");
                    } else if (code == 4004) {
                        // Shows the no-prize dialog with an empty prize, then records the packet
                        // in the same format as the success branch.
                        showPrizeDialog(msg, "", false);
                        RedPackCountdown.setStatusAndId(String.format("%s,%s", "status", map.get("id")));
                    } else if (code == 1001) {
                        // The alert is built on the top activity, titled with the server message
                        // and not cancelable. Only "去认证" goes on to the certification flow.
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create()
                                .setNegativeButton("确定")
                                .setPositiveButton("去认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        navigateEnterpriseCertification();
                                    }
                                })
                                .setTitle(msg)
                                .setCancelable(false)
                                .show();
                    } else {
                        if (TextUtils.isEmpty(msg)) {
                            return;
                        }
                        ToastUtils.show(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up the user's certification status first. A user who already has personal verification
     * is told enterprise verification is not allowed. Otherwise the certification config decides
     * the screen: data_status "3" opens the ID view, "2" opens payment, and any other status goes
     * by cert_status, where "0" opens the form and any other value opens the ID view. The error
     * and finish callbacks are empty, so a failed lookup does nothing.
     */
    private void navigateEnterpriseCertification() {
        if (activity == null) {
            // Falls back to the host activity when the Builder or setData left the field null.
            activity = getActivity();
        }
        try {
            UserOperationUtils.getUserCertificationBean(activity, new UserOperationUtils.GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean data) {
                    if (data.getPersonal_info() != null) {
                        ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
                    } else {
                        // Passes getActivity() here, while the field is what launches the screens
                        // below.
                        UserOperationUtils.getCerConfigBean(getActivity(), new UserOperationUtils.GetCerConfigBeanListener() {

                            @Override
                            public void onSuccessData(CerConfigBean data) {
                                String cert_status = data.getCert_status();

                                if ("3".equals(data.getData_status())) {
                                    activity.startActivity(new Intent(activity, EnterpriseIdShowActivity.class));
                                } else {
                                    if ("2".equals(data.getData_status())) {
                                        activity.startActivity(new Intent(activity, EnterpriseCertificationPaymentActivity.class));
                                    } else {
                                        if ("0".equals(cert_status)) {//没认证的情况:
                                            activity.startActivity(new Intent(activity, EnterpriseCertificationActivity.class));
                                        } else {//已经认证的情况
                                            activity.startActivity(new Intent(activity, EnterpriseIdShowActivity.class));
                                        }
                                    }

                                }
                                // Closes the dialog after any screen has been started; the toast
                                // branch above leaves it open.
                                dismiss();
                            }

                            @Override
                            public void onErrorData(Object jo) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });

                    }
                }

                @Override
                public void onErrorData(Object jo) {

                }

                @Override
                public void onFinish() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes this dialog and records the result with RedPackCountdown, then shows a non-cancelable
     * result dialog. The context cast needs a FragmentActivity.
     */
    private void showPrizeDialog(String message, String prize, boolean hasPrize) {
        dismiss();
        RedPackCountdown.buildRedPack(redPack.getId(), message, prize, hasPrize);
        OpenRedPackPrizeDialog.Builder dialog = new OpenRedPackPrizeDialog.Builder();
        dialog.setPrize(prize).setCancelable(false).setHasPrize(hasPrize).setMessage(message).build().showInManager(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Calls updateView, which uses binding, so this may only be called after initView has run.
     */
    public void setData(boolean isCountDown, RedPacket redPack) {
        this.isCountDown = isCountDown;
        this.redPack = redPack;

        updateView();
    }

    /**
     * Receives the remaining seconds as a string, which the tick handler parses as an integer.
     */
    public interface CountdownListener {
        void onCountdownTick(String seconds);
    }
}
