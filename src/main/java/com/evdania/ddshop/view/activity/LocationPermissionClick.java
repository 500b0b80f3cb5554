/*
 * Positive-button listener of the first location prompt. It requests coarse and fine location
 * through XXPermissions on the handler's activity. It hands itself to a
 * LocationPermissionCallback. The page's geolocation callback and origin are stored in
 * package-visible fields so that callback object can reach them.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;
import android.webkit.GeolocationPermissions;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

class LocationPermissionClick implements View.OnClickListener {
    private final WebChromeHandler handler;
    final GeolocationPermissions.Callback callback;
    final String origin;
    LocationPermissionClick(WebChromeHandler handler, GeolocationPermissions.Callback callback, String origin){
        this.handler = handler;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(View view) {
        XXPermissions.with(handler.activity)
                .permission(Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(this));
    }
}
