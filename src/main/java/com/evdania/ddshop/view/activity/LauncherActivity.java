/*
 * Splash screen that waits for the shop config request and then either shows the privacy consent
 * dialog or moves on to the ad page or the main page. initViews reads the stored
 * "need_show_privacy_policy_dialog" flag (default true) before calling loadConfig, so both request
 * callbacks branch on it. Agreeing initializes the SDKs, clears the flag, stores a device id and
 * opens MainActivity. Declining chains a reminder dialog and an exit confirmation, and each of
 * them can reopen the consent dialog. The dialog field is shared: showIntimateDialog creates it,
 * while agreePrivacyPolicy, showPrivacyPolicyDialog and exitApp dismiss or cancel it, so they rely
 * on it having been shown first.
 */
package com.evdania.ddshop.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.maps.MapsInitializer;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.databinding.ActivityLauncherBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.DeviceInfoUtil;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.xjnyhg.R;

import java.util.Timer;

import app.ui.dialog.AlertDialogBuilder;

public class LauncherActivity extends BaseBindingActivity {

    /**
     * Decremented by countdownHandler on each message, and once it drops below zero
     * stopTimer(true) moves on; starting from 2 that is the third message (2→1→0→-1).
     */
    public int countdown = 2;
    /**
     * Set to true by stopTimer as soon as it runs, before the timer itself is cancelled.
     */
    public boolean timerCancelled = false;
    public Timer timer;

    /**
     * Cached copy of the persisted flag; it stays true until the user agrees, and exitApp writes
     * true back.
     */
    public boolean needShowPrivacyDialog = true;

    /**
     * The consent dialog built by showIntimateDialog; it is null until that method first creates
     * it.
     */
    public AlertDialog dialog;

    public ActivityLauncherBinding launcherBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Filled only by loadConfig's success callback; if the request fails it stays null, which
     * startAdOrMainActivity treats as "no ad".
     */
    public ConfigBean config;

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .init();

        // binding comes from the base class for the layout returned by getLayoutId, so it can be
        // cast to this layout's generated type.
        launcherBinding=(ActivityLauncherBinding)binding;

        // Read before loadConfig so both callbacks see the stored value; the TRUE default means a
        // first launch shows the consent dialog.
        needShowPrivacyDialog = (Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE);

        loadConfig();
    }

    /*
     * 这个函数用于先判断是否有广告，如果有，则进入AdvertisingActivity。反之，直接进入主界面
     */
    public final void startAdOrMainActivity() {
        // The ad page is chosen only when a config arrived with a non-empty start image; a failed
        // load or an empty image goes straight to MainActivity.
        if (null == config || TextUtils.isEmpty(config.getApp_start_iphone_2688_img())) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            // The image, display time and path from the config are passed as extras for
            // AdvertisingActivity to use.
            startActivity(new Intent(this, AdvertisingActivity.class)
                    .putExtra("image", config.getApp_start_iphone_2688_img())
                    .putExtra("time", config.getApp_img_time())
                    .putExtra("path", config.getApp_img_path()));
        }

        // Finishing removes the splash from the back stack, so leaving the next screen does not
        // return here.
        finish();
    }

    /*
     * 同意隐私政策，更正字段，初始化三方SDK
     */
    public final void agreePrivacyPolicy() {
        // Consent is reported to the map SDK before the other SDKs are initialized.
        MapsInitializer.updatePrivacyAgree(LauncherActivity.this, true);
        MainIconUtils.getConfigAndLabel();
        MyApplication.getInstance().initSDK();

        // dialog is non-null here because this method is reached only from the consent dialog's
        // agree button.
        dialog.cancel();
        // Persisting false makes the next launch skip the dialog and go through
        // startAdOrMainActivity instead.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", Boolean.FALSE);

        PreferencesManger.saveValue("device_id",
                DeviceInfoUtil.getOnlyID(LauncherActivity.this));

        // After consent the app goes straight to MainActivity, so the ad page is skipped even when
        // the config has an image.
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        finish();
    }

    /*
     * 加载配置数据
     */
    public final void loadConfig() {

        MainIconUtils.getConfigAndLabel(new CallbackUtils.ShopConfigCallback() {
            @Override
            public void onSuccess(int code, ConfigBean config) {
                // The request can finish after the user has left; the guard keeps dialogs and new
                // activities from being started by a finishing or destroyed activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                LauncherActivity.this.config = config;

                if (needShowPrivacyDialog) {
                    // 已加载配置，展示隐私弹框
                    showIntimateDialog();
                } else {
                    // 已加载配置，进入广告或主界面
                    startAdOrMainActivity();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                // Consent is still needed when the config fails; if it was already given, the app
                // goes to MainActivity without an ad because there is no config.
                if (needShowPrivacyDialog) {
                    // 配置加载失败，仍展示隐私弹框
                    showIntimateDialog();
                } else {
                    // 配置加载失败，进入主界面
                    startActivity(new Intent(LauncherActivity.this,
                            MainActivity.class));
                    finish();
                }
            }
        }, true);
    }

    /*
     * 不同意隐私政策后的提示框
     */

    public final void showPrivacyPolicyDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Closes the consent dialog before the reminder appears; the reminder's "查看协议" button
        // builds it again through showIntimateDialog.
        dialog.dismiss();

        new AlertDialogBuilder(this)
                .builder()
                .setCancelable(false)
                .setTitle("您需要同意本隐私政策，才能继续使用" + PreferencesManger.getValue("shop_name", String.class).toString() + "。")
                .setMessage("若您不同意本隐私政策，很遗憾我们将无法为您提供服务。")
                .setNegativeButton("仍不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // "仍不同意" leads on to the final exit confirmation rather than exiting at
                        // once.
                        showExitConfirmDialogContent();
                    }
                })
                .setPositiveButton("查看协议", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showIntimateDialog();
                    }
                })
                .show();
    }

    /*
     * 退出App对话框
     */
    public final void showExitConfirmDialogContent() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new AlertDialogBuilder(this)
                .builder()
                .setCancelable(false)
                .setTitle("要不再想想？")
                .setNegativeButton("退出应用", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Map SDK consent is withdrawn before the app exits.
                        MapsInitializer.updatePrivacyAgree(LauncherActivity.this, false);
                        exitApp();

                    }
                })
                .setPositiveButton("再次查看", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showIntimateDialog();

                    }
                })
                .show();
    }

    /*
     * 隐私政策弹框
     */
    public final void showIntimateDialog() {
        // Reported before the early return, so the map SDK is told on every call that the privacy
        // text is shown.
        MapsInitializer.updatePrivacyShow(LauncherActivity.this, true, true);

        // Re-entry guard: if the dialog is already visible it is kept. After
        // showPrivacyPolicyDialog dismisses it, isShowing is false, so a new dialog is built.
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        // If the dialog cannot be created, the launcher finishes instead of staying on a blank
        // splash.
        try {
            dialog = new AlertDialog.Builder(LauncherActivity.this).create();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        if (null == dialog) {
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when first shown and would otherwise overwrite dialog_intimate.
        dialog.show();
        dialog.setCancelable(false);//不可取消
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key ends the whole process without saving anything; every other key is
                // passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    System.exit(0);
                    return true;
                } else {

                    return false;
                }
            }
        });

        Window window = dialog.getWindow();

        if (null == window) {
            return;
        }

        window.setContentView(R.layout.dialog_intimate);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the screen with a transparent background and a 50% dim, so
        // dialog_intimate's own layout places the visible card.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;//设置背景变暗程度
        window.setAttributes(params);
        final TextView content = (TextView) window.findViewById(R.id.tv_1);
        TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tvAgree = (TextView) window.findViewById(R.id.tv_agree);

        // The agree text uses the dialog's main color, while the cancel text keeps the fixed dark
        // color.
        int checkColor = CommonUtils.getDialogMainColor(this);

        // 取消为黑色
        tvCancel.setTextColor(Color.parseColor("#1D2129"));
        tvAgree.setTextColor(checkColor);

        tvCancel.setOnClickListener(this::onCancelClick);
        tvAgree.setOnClickListener(this::onAgreeClick);

        String shopName = (String) PreferencesManger.getValue("shop_name", "");
        // Holds two 《…》 titles. The first 《 starts the user agreement and the last 《 starts the
        // privacy policy, and the spans below are found that way.
        String contentText = "感谢您使用" + shopName + "App !\n我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《" + shopName + "用户协议》和《" + shopName + "隐私政策》内的所有条款，尤其是︰\n1、我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n2、约定我们的限制责任、免责条款;\n3、其他以颜色或者加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过在线客服或发邮件与我们联系。您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。\n如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!";
        content.setText(contentText);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(contentText);
        // 《用户协议》可点击
        int index = contentText.indexOf("《");
        // Span length is shopName.length() + 6: 《 (1) + shop name + 用户协议 (4) + 》 (1). For "ABC"
        // the span covers 9 chars, 《ABC用户协议》; with an empty name it covers 《用户协议》.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the stored user agreement URL in WebShopActivity and passes 2 to it
                // unchanged.
                WebShopActivity.start(LauncherActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the main color with no underline in place of the default link
                // style.
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, index, index + shopName.length() + 6, 0);

        // 《隐私政策》可点击
        index = contentText.lastIndexOf("《");
        // Same length rule as the first span, since 隐私政策 is also 4 chars: 《 + name + 隐私政策 + 》.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebShopActivity.start(LauncherActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, index, index + shopName.length() + 6, 0);


        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the plain text set earlier with the spanned copy that carries the two links.
        content.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    private void onCancelClick(View view) {
        showPrivacyPolicyDialog();
    }

    private void onAgreeClick(View view) {
        agreePrivacyPolicy();
    }

    /*
     * 退出App
     */
    public final void exitApp() {
        // Resets the flag so that the next launch asks for consent again.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", Boolean.TRUE);
        dialog.cancel();
        finish();//finish()之后就会走onDestroy()方法，所以定时器就自动取消了
    }

    /**
     * Cancels and drops the timer. With isNeedNext it goes on to startAdOrMainActivity; onDestroy
     * passes false so a destroyed activity only cleans up.
     */
    public final void stopTimer(boolean isNeedNext) {
        timerCancelled = true;

        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        if (!isNeedNext) {
            return;
        }

        startAdOrMainActivity();
    }

    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countdown--;
            if (countdown < 0) {
                stopTimer(true);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // false keeps the destroy path from starting another activity.
        stopTimer(false);

        // Drops any OkUtil requests tagged with this activity.
        OkUtil.cancelTag(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }
}
