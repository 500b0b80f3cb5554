package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.XXPermissions;

/**
 * Carries the fragment and URL publicly so LocationPermissionCallback can continue the navigation
 * after the grant.
 */
public class LocationPermissionClickListener implements View.OnClickListener  {
    public final PublicIndustryChainFragment fragment;
    public final String url;

    public LocationPermissionClickListener(PublicIndustryChainFragment fragment, String url) {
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
