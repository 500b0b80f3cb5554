/*
 * Receives the result of the request started by PermissionClickListener and reaches the activity
 * and the requested permissions through that listener. When every requested permission is granted,
 * it resets the per-permission flags that onHeadClicked reads, choosing the media or storage key
 * by target SDK, and then opens the photo picker. Denials and partial grants instead pass the
 * still-missing permissions to CommonUtils.saveRejectPermissionMsg and open nothing.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionResultCallback implements OnPermissionCallback {//监听系统权限弹框的监听事件
    public final PermissionClickListener clickListener;

    public PermissionResultCallback(PermissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDenied(@NonNull List<String> denied, boolean quick) {
        //保存用户拒绝过的权限组
        CommonUtils.saveRejectPermissionMsg(denied);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        if (all){//开启了相机和存储权限
            //targetSdk大于等于33，则修改获取拍照权限的标记
            if (CommonUtils.getTargetSdkVersion(clickListener.activity)>= 33) {
                PreferencesManger.saveValue("android.permission.CAMERA", false);//先修改
                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);//先修改
            }else {
                PreferencesManger.saveValue("android.permission.CAMERA", false);//先修改
                PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);//先修改
            }

            clickListener.activity.showPhotoPicker();
        }else {//获取部分权限成功，但部分权限未被授权
            // Re-queries which of the originally requested permissions are still missing, rather
            // than using the granted list passed in.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(clickListener.activity,clickListener.permissions));
        }
    }
}
