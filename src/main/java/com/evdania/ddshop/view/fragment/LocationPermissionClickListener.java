package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.XXPermissions;

/**
 * Confirm button of the location dialog of a home page (PublicCommonFragment, PublicHomeFragment or
 * PublicIndustryChainFragment). It requests both location permissions, then continues to the saved
 * url through LocationPermissionCallback.
 */
public class LocationPermissionClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final String url;

    public LocationPermissionClickListener(Fragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(fragment.getContext())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(this));
    }
}
