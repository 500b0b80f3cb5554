package com.evdania.ddshop.util;

import android.content.Context;

import app.permission.PermissionUtils;

/**
 * Permission checks and the app's page in the system settings, done by app.permission.PermissionUtils.
 */
public class PermissionUtil {

    /**
     * True only when every permission named is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        return PermissionUtils.areAllPermissionsGranted(context, permissions);
    }

    /**
     * Opens this app's details page in the system settings, where permissions are granted.
     */
    public static void gotoPermissionSettings(Context context) {
        PermissionUtils.openAppSettings(context);
    }
}
