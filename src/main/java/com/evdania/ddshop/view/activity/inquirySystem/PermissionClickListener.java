/*
 * Positive-button handler of the permission explanation dialog. It keeps the screen, the
 * permission set and the tapped slot position, and on click requests those permissions;
 * PermissionResultCallback reads these fields back when the result arrives.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.view.View;

import com.hjq.permissions.XXPermissions;

/**
 * Edit供应界面, 上传图片-拍照权限弹窗
 */
public class PermissionClickListener implements View.OnClickListener {
    public final EditSupplyActivity activity;
    public final String[] permissions;
    public final int position;

    public PermissionClickListener(EditSupplyActivity activity, String[] permissions, int position) {
        this.activity = activity;
        this.permissions = permissions;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 申请所需权限
        XXPermissions.with(activity).permission(permissions).request(new PermissionResultCallback(this));
    }
}
