package com.evdania.ddshop.view.fragment;

import android.Manifest;

import androidx.annotation.NonNull;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Navigates only when every requested permission is granted. A partial grant or a denial records
 * the denied permissions through CommonUtils.
 */
public class LocationPermissionCallback implements OnPermissionCallback {
    public final LocationPermissionClickListener clickListener;

    public LocationPermissionCallback(LocationPermissionClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean all) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        if (all) {
            clickListener.fragment.requestLocationAndNavigate(clickListener.url);
        } else {
            // Only the permissions still denied are recorded, which are looked up again at this
            // point.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(clickListener.fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
        }
    }
}
