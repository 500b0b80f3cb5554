/*
 * Click listener for the storage-permission dialog in LiveNoticeActivity: it requests the given
 * permissions for the activity and hands itself to PermissionRequestCallback, which reads both
 * fields back.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.hjq.permissions.XXPermissions;

/**
 * 请求权限
 */
public class PermissionClickListener implements View.OnClickListener {

    public final LiveNoticeActivity activity;
    public final String[] permissions;

    public PermissionClickListener(LiveNoticeActivity liveNoticeActivity, String[] permissions) {
        activity = liveNoticeActivity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new PermissionRequestCallback(this));
    }
}
