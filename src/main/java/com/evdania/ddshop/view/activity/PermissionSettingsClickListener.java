/*
 * Positive-button handler of the location dialog shown after an earlier refusal. It opens the
 * app's permission settings through PermissionUtil, using the activity held by ChromeClient.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class PermissionSettingsClickListener implements View.OnClickListener {
    public final ChromeClient chromeClient;

    public PermissionSettingsClickListener(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(View v) {
        // 通过 chromeClient 访问 Activity
        PermissionUtil.gotoPermissionSettings(chromeClient.activity);
    }
}
