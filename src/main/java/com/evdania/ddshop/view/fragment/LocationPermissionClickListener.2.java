package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * Confirm button of the rationale dialog. It keeps the fragment and URL so the callback can
 * navigate once both permissions are granted.
 */
public class LocationPermissionClickListener implements View.OnClickListener {

    public final PublicHomeFragment fragment;
    public final String targetUrl;

    public LocationPermissionClickListener(PublicHomeFragment fragment, String url) {
        this.fragment = fragment;
        this.targetUrl = url;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(fragment.getContext()).permission(Permission.ACCESS_COARSE_LOCATION)//动态请求权限
                .permission(Permission.ACCESS_FINE_LOCATION).request(new LocationPermissionCallback(this));
    }
}
