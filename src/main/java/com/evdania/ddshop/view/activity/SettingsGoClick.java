/*
 * Positive "go to settings" listener of the microphone dialog shown after an earlier refusal. It
 * opens the system permission settings, then denies the pending request. The page gets an answer
 * right away; a grant made in settings only helps a later request.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;
import android.webkit.PermissionRequest;

import com.evdania.ddshop.util.PermissionUtil;

class SettingsGoClick implements View.OnClickListener {
    private final WebChromeHandler handler;
    private final PermissionRequest request;
    SettingsGoClick(WebChromeHandler activity, PermissionRequest request){
        this.handler = activity;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        //跳转系统设置
        PermissionUtil.gotoPermissionSettings(handler.activity);
        request.deny();
    }
}
