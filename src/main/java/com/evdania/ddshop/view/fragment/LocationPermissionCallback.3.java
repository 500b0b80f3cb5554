package com.evdania.ddshop.view.fragment;

import androidx.annotation.NonNull;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Result handler for the permission request started by LocationPermissionClickListener.
 */
public class LocationPermissionCallback implements OnPermissionCallback {

    public final LocationPermissionClickListener clickListener;

    public LocationPermissionCallback(LocationPermissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        // The denied list is passed to CommonUtils.saveRejectPermissionMsg.
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // Navigates only if both permissions were granted. On a partial grant, it records
        // whichever of the two are still denied.
        if (allGranted) {
            clickListener.fragment.navigateWithLocation(clickListener.targetUrl);
        } else {
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(clickListener.fragment.getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION));
        }
    }
}
