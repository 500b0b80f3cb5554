/*
 * Application entry that starts the hot-fix patch manager from attachBaseContext, before the real
 * application class named on RealApplicationStub is created. initSophix reads the installed
 * version name, hands it and this context to the SophixManager singleton, registers a listener
 * that only logs patch results, and then calls initialize().
 */
package com.evdania.ddshop.app;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @Keep
    @SophixEntry(MyApplication.class)
    public static class RealApplicationStub {

    }

    @Override
    public void attachBaseContext(Context context) {
        // super runs first so the base context exists before initSophix calls getPackageManager.
        super.attachBaseContext(context);
        initSophix();
    }

    private void initSophix() {
        // Stays "0.0.0" if the package lookup throws, because the catch below swallows the error.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        Log.i(TAG, "sophix load patch code!" + code);
                        // Codes other than 1 and 12 are logged only by the line above.
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }
}
