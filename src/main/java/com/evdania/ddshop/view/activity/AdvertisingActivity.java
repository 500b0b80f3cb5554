/*
 * Shows an ad image from the "image" extra and counts down the seconds given by the "time" extra,
 * then opens MainActivity. A Handler posts message 2 once a second, decrementing the countdown and
 * updating the skip label until it reaches zero. Tapping skip opens MainActivity at once. Tapping
 * the ad forwards the "path" extra to MainActivity as "app_path" with "fromAd" set, and some http
 * links first ask for confirmation while the countdown is paused. The skip, ad and destroy paths
 * remove pending message 2, so the timer cannot launch MainActivity again after the activity has
 * moved on.
 */
package com.evdania.ddshop.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evdania.ddshop.databinding.ActivityAdvertisingBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.xjnyhg.R;

import java.util.Objects;

import app.ui.dialog.AlertDialogBuilder;

public class AdvertisingActivity extends BaseBindingActivity {

    /**
     * Remaining seconds, set from the "time" extra and decremented only by the handler.
     */
    public int countdown = 0;
    public Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Example: with time "3" the label starts at 3s. The ticks after 1 s and 2 s show 2s
            // and 1s, and the tick after 3 s reaches 0 and opens MainActivity without scheduling
            // another tick.
            if (msg.what == 2) {
                countdown--;
                if (countdown <= 0) {
                    startActivity(new Intent(AdvertisingActivity.this, MainActivity.class));
                    finish();
                } else {
                    sendEmptyMessageDelayed(2, 1000);
                    advertisingBinding.textSkip.setText("跳过 " + countdown + "s");
                }
            }
        }
    };
    public ActivityAdvertisingBinding advertisingBinding;
    public String path;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advertising;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        path = getIntent().getStringExtra("path");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        advertisingBinding = (ActivityAdvertisingBinding) binding;
        GlideEngine.loadUrlImage(AdvertisingActivity.this, getIntent().getStringExtra("image"), advertisingBinding.launcherText);
        // A missing "time" extra throws from requireNonNull, and a non-numeric one throws
        // NumberFormatException, before the countdown starts.
        countdown = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("time")));
        advertisingBinding.textSkip.setText("跳过 " + countdown + "s");
        handler.sendEmptyMessageDelayed(2, 1000);
        advertisingBinding.textSkip.setOnClickListener(this::onSkipClicked);
        advertisingBinding.bottomClickArea.setOnClickListener(this::onAdClicked);
    }

    // 点击广告区域
    private void onAdClicked(View view) {
        // Rapid taps are dropped when CommonUtils.isClickEnable() returns false, and an empty path
        // leaves the ad area inert.
        if (!CommonUtils.isClickEnable()) return;
        if (TextUtils.isEmpty(path)) return;
        if (path.startsWith("http")) {
            // 移动站链接或站外链接先弹框确认
            if (!TextUtils.isEmpty("demoshop") && (path.contains("/m." + "demoshop") || !path.contains("demoshop"))) {
                // The countdown is paused while the dialog is up. Cancelling resumes it with the
                // next tick after 500 ms, so one second is still taken off.
                handler.removeMessages(2);
                new AlertDialogBuilder(AdvertisingActivity.this).create().setCancelable(false).setTitle("是否在浏览器中打开此链接？").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessageDelayed(2, 500);
                    }
                }).setPositiveButton("打开链接", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming only hands the path to MainActivity; nothing here opens a
                        // browser.
                        navigateToMain();
                    }
                }).show();
            } else {
                navigateToMain();
            }
        } else {
            navigateToMain();
        }
    }

    public final void navigateToMain() {
        handler.removeMessages(2);
        Intent intent = new Intent(AdvertisingActivity.this, MainActivity.class);
        intent.putExtra("app_path", path);
        intent.putExtra("fromAd", true);
        startActivity(intent);
        finish();
    }

    /**
     * Skipping does not pass the path or the fromAd flag, unlike navigateToMain.
     */
    private void onSkipClicked(View view) {
        startActivity(new Intent(AdvertisingActivity.this, MainActivity.class));
        handler.removeMessages(2);
        finish();
    }

    @Override
    public void onDestroy() {
        handler.removeMessages(2);
        super.onDestroy();
    }
}
