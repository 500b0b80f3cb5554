/*
 * Receives the result of the camera and image permission request started by
 * PermissionClickListener. Denied permissions are passed to CommonUtils.saveRejectPermissionMsg.
 * When every permission is granted, the stored deny flags for the pair that matches the target SDK
 * are reset to false, and the gallery opens for the slot position the listener kept.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.os.Build;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Edit供应界面, 上传图片-拍照权限结果回调
 */
public class PermissionResultCallback implements OnPermissionCallback {

    public final PermissionClickListener clickListener;

    public PermissionResultCallback(PermissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean allDenied) {
        // 权限拒绝,保存权限状态
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // A partial grant does not open the gallery.
        if (allGranted) {
            // 全部授权后清除拒绝记录并打开相册
            if (CommonUtils.getTargetSdkVersion(clickListener.activity) >= Build.VERSION_CODES.TIRAMISU) {
                PreferencesManger.saveValue(Permission.CAMERA, false);
                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
            } else {
                PreferencesManger.saveValue(Permission.CAMERA, false);
                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
            }
            clickListener.activity.openGallery(clickListener.activity.picAdapter, clickListener.position);
        } else {
            // Only the permissions still denied, as reported by XXPermissions.getDenied, are
            // passed on.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(clickListener.activity, clickListener.permissions));
        }
    }
}
