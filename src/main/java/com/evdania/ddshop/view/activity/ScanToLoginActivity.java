/*
 * Confirmation screen for logging in on a computer with a scanned code; start passes the scan
 * result in. Confirm reports "CONFIRMED" and closes on success. Cancel, the title back icon and
 * the back key all report "FAIL", then reopen the scanner, or just close if that report fails. The
 * views are bound with @BindView, while the click listeners are set through findViewById.
 */
package com.evdania.ddshop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import com.yzq.zxinglibrary.bean.ZxingConfig;

public class ScanToLoginActivity extends BaseActivity {

    @BindView(R.id.tips_and_shop_name)
    TextView tips_and_shop_name;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * The "" default is replaced in initData by the "scanResult" extra.
     */
    public String scanResult = "";

    @Override
    public int getContentLayout() {
        return R.layout.activity_scan_to_login;
    }

    @Override
    public String getPageTitle() {
        return "扫码登录";
    }

    @Override
    public void initData() {
        scanResult = getIntent().getStringExtra("scanResult");

        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        CommonUtils.showLoadingDialog(this);
        // On failure only the loading dialog closes, so the page stays open and confirm can be
        // tapped again.
        GlobalRequest.scanToLogin(this, scanResult, "CONFIRMED", new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String o) {
                CommonUtils.cancelLoadingDialog();

                ToastUtils.show("授权登录成功！");
                finish();
            }

            @Override
            public void onFailed(int code, String msg) {
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    private void onCancelClick(View view) {
        handleLoginAction(true);
    }

    /**
     * true reports "FAIL" first and comes back here with false once the report succeeds; false
     * opens the scanner directly.
     */
    public final void handleLoginAction(boolean needFailed) {
        if (needFailed) {
            // 先上报取消登录，成功后重新打开扫码页
            CommonUtils.showLoadingDialog(this);
            GlobalRequest.scanToLogin(this, scanResult, "FAIL", new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String o) {
                    CommonUtils.cancelLoadingDialog();
                    // Recursing with false opens the scanner only after the cancellation was
                    // accepted.
                    handleLoginAction(false);
                }

                @Override
                public void onFailed(int code, String msg) {
                    CommonUtils.cancelLoadingDialog();
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(this, CaptureActivity.class);
            intent.putExtra("APP_PATH",
                    "xjnyhg");
            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(true);//是否播放扫描声音
            config.setShake(true);//是否震动
            config.setDecodeBarCode(false);//是否扫描条形码
            config.setReactColor(R.color.color_6bd733);//设置扫描框四个角的颜色
            config.setFrameLineColor(R.color.color_383538);//设置扫描框边框颜色
            config.setScanLineColor(R.color.color_6bd733);//设置扫描线的颜色
            config.setFullScreenScan(false);//是否全屏扫描
            intent.putExtra("zxingConfig", config);
            // finish() runs right after, so the scanner replaces this page in the back stack.
            startActivityForResult(intent, 111);
            finish();
        }
    }

    private void onTipsCancelClick(View view) {
        handleLoginAction(true);
    }

    @Override
    public void initView() {
        // Header text is the stored shop name followed by the fixed confirmation phrase.
        tips_and_shop_name.setText(PreferencesManger.getValue("shop_name", "") + "账号电脑端登录确认");

        // The title back icon takes the same "FAIL" path as the cancel button.
        getBackImage().setOnClickListener(this::onTipsCancelClick);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed and routed through the "FAIL" report rather than the
            // default finish.
            handleLoginAction(true);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entry point that puts the scan result into the intent that initData reads.
     */
    public static void start(Context context, String scanResult) {
        Intent intent = new Intent(context, ScanToLoginActivity.class);
        intent.putExtra("scanResult", scanResult);
        context.startActivity(intent);
    }
}
