/*
 * Positive "go to settings" listener of the location dialog shown after an earlier refusal; it
 * only opens the activity's system permission settings.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

class SettingsOnlyClick implements View.OnClickListener {
    private final WebChromeHandler handler;
    SettingsOnlyClick(WebChromeHandler activity){
        this.handler = activity;
    }

    @Override
    public void onClick(View view) {
        //跳转系统设置
        PermissionUtil.gotoPermissionSettings(handler.activity);
    }
}
