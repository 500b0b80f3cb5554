/*
 * Positive-button listener of the in-app location prompt. A click asks XXPermissions for coarse
 * and fine location, and a LocationPermissionCallback built from this listener receives the
 * result, so a full grant opens the callback's pendingUrl.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

public class RequestLocationClickListener implements View.OnClickListener {

    public final LocationRequiredCallback callback;

    public RequestLocationClickListener(LocationRequiredCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(callback.fragment.getContext())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(this));
    }
}
