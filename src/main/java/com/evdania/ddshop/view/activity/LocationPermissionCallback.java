/*
 * Receives the result of the runtime location request started by LocationPermissionClickListener.
 * On a grant, it answers the web page's geolocation callback and clears the stored denial flags.
 * On a denial, it writes flags to preferences, so the next ChromeClient prompt shows the
 * go-to-settings dialog instead of asking again.
 */
package com.evdania.ddshop.view.activity;

import android.webkit.GeolocationPermissions;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;

import java.util.List;

public class LocationPermissionCallback implements OnPermissionCallback {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * Takes the pending geolocation callback and page origin from the click listener that started
     * the request.
     */
    public LocationPermissionCallback(LocationPermissionClickListener clickListener) {
        this(clickListener.callback, clickListener.origin);
    }

    public LocationPermissionCallback(LocationPermissionClick click) {
        this(click.callback, click.origin);
    }

    private LocationPermissionCallback(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onGranted(@NonNull List<String> list, boolean b) {
        // 已经给了定位权限，允许网页定位
        callback.invoke(origin, true, true);
        // A grant resets both denial flags, so ChromeClient's next prompt uses the in-app request
        // dialog again.
        PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, false);
        PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, false);
    }

    @Override
    public void onDenied(@NonNull List<String> list, boolean b) {
        // 检查被拒的权限
        for (String permission : list) {
            // A denied fine permission sets the coarse flag, and a denied coarse permission sets
            // the fine flag. ChromeClient ORs the two flags, so either write switches it to the
            // settings dialog. Other permission names in the list are ignored.
            switch (permission) {
                case Permission.ACCESS_FINE_LOCATION:
                    PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, true);
                    break;
                case Permission.ACCESS_COARSE_LOCATION:
                    PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, true);
                    break;
            }
        }
    }
}
