/*
 * Handles the result of the storage-permission request for poster saving. A denial records the
 * refused permissions through CommonUtils. A full grant clears the stored refusal flags for the
 * set that matches the target SDK and starts sharePoster on the activity. A partial grant looks up
 * the permissions still denied and records those. The flags written here are the ones
 * onSaveImageClick reads to choose between a settings dialog and a fresh request.
 */
package com.evdania.ddshop.viewer.view;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionRequestCallback implements OnPermissionCallback {

    public final PermissionClickListener clickListener;

    public PermissionRequestCallback(PermissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // all is false when only part of the requested set was granted, and then the poster is not
        // shared.
        if (all) {
            //请求权限之后，将权限拒绝状态重置
            if (CommonUtils.getTargetSdkVersion(clickListener.activity) >= 33) {
                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
            } else {
                PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
            }

            clickListener.activity.sharePoster();
        } else {
            List<String> permissionList = XXPermissions.getDenied(clickListener.activity, clickListener.permissions);
            CommonUtils.saveRejectPermissionMsg(permissionList);
        }
    }
}
