package com.evdania.ddshop.view.fragment;

import android.Manifest;

import androidx.annotation.NonNull;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Result handler for the rationale dialog's request. Denied permissions are recorded, and
 * navigation happens only with all granted.
 */
public class LocationPermissionCallback implements OnPermissionCallback {
    private final LocationPermissionClickListener listener;

    public LocationPermissionCallback(LocationPermissionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        if (all) {
            listener.fragment.navigateWithLocation(listener.url);
        } else {
            // Partial grant: only the location permissions still denied are recorded.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(listener.fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
        }
    }
}
