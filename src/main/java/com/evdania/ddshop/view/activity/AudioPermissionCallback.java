/*
 * Receives the result of the RECORD_AUDIO runtime request that AudioPermissionClick starts, and
 * answers that click's web PermissionRequest. Only a full grant passes audio capture to the page
 * and clears the stored refusal flag. A partial grant or a denial refuses the page. A denial also
 * sets the flag, so WebChromeHandler later offers the settings dialog.
 */
package com.evdania.ddshop.view.activity;

import android.webkit.PermissionRequest;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;

import java.util.List;

class AudioPermissionCallback implements OnPermissionCallback {
    private final AudioPermissionClick click;

    AudioPermissionCallback(AudioPermissionClick t){
        this.click = t;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        if(all){
            //同意给网页麦克风使用权限
            click.request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
            // The preference key is the permission name itself; false means no earlier refusal to
            // report.
            PreferencesManger.saveValue(Permission.RECORD_AUDIO,false);
        }else {
            click.request.deny();
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        click.request.deny();
        PreferencesManger.saveValue(Permission.RECORD_AUDIO,true);
    }
}
