/*
 * Positive-button listener of the first microphone prompt. It asks the system for RECORD_AUDIO
 * through XXPermissions on the handler's activity. It passes itself to AudioPermissionCallback,
 * which reads the package-visible request field to grant or deny the page.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;
import android.webkit.PermissionRequest;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

class AudioPermissionClick implements View.OnClickListener {
    private final WebChromeHandler handler;
    final PermissionRequest request;
    AudioPermissionClick(WebChromeHandler activity, PermissionRequest request){
        this.handler = activity;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        //申请麦克风权限
        XXPermissions.with(handler.activity)
                .permission(Permission.RECORD_AUDIO)
                .request(new AudioPermissionCallback(this));
    }
}
