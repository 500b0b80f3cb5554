/*
 * Positive-button handler of the location request dialog. It carries the page origin and
 * geolocation callback from ChromeClient, and on click it requests coarse and fine location at
 * runtime.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;
import android.webkit.GeolocationPermissions;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

public class LocationPermissionClickListener implements View.OnClickListener {
    public final ChromeClient chromeClient;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public LocationPermissionClickListener(ChromeClient chromeClient, GeolocationPermissions.Callback callback, String origin) {
        this.chromeClient = chromeClient;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        // The request is tied to the activity, and LocationPermissionCallback passes its result to
        // the page through the callback and origin captured here.
        XXPermissions.with(chromeClient.activity)
                .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(this));
    }
}
