package com.evdania.ddshop.view.fragment;

import androidx.annotation.NonNull;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Opens pendingUrl only when both location permissions are granted; otherwise it records which
 * ones were refused.
 */
public class LocationPermissionCallback implements OnPermissionCallback {

    public final RequestLocationClickListener clickListener;

    public LocationPermissionCallback(RequestLocationClickListener listener) {

        this.clickListener = listener;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // A partial grant, such as coarse granted and fine denied, records the still-denied ones
        // and does not open the URL.
        if (!allGranted) {
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(clickListener.callback.fragment.getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION));
        } else {
            NewHomepageFragment.openWithLocation(clickListener.callback.fragment, clickListener.callback.pendingUrl);
        }
    }
}
