/*
 * Confirm-button listener for the permission explanation dialog: on tap it has XXPermissions
 * request the stored permission array for the stored activity. It passes the outcome to a
 * PermissionResultCallback, which keeps this listener.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

import com.hjq.permissions.XXPermissions;

public class PermissionClickListener implements View.OnClickListener {//调起系统权限弹框的监听事件
    public final SetUserInfoActivity activity;
    public final String[] permissions;

    public PermissionClickListener(SetUserInfoActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new PermissionResultCallback(this));//监听系统权限弹框的监听事件
    }
}
