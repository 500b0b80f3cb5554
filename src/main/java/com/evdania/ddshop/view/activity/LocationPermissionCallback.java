package com.evdania.ddshop.view.activity;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;

import java.util.List;

public class LocationPermissionCallback implements OnPermissionCallback {
    public final LocationPermissionClickListener clickListener;

    public LocationPermissionCallback(LocationPermissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onGranted(@NonNull List<String> list, boolean b) {
        // 已经给了定位权限，允许网页定位
        clickListener.callback.invoke(clickListener.origin, true, true);
        PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, false);
        PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, false);
    }

    @Override
    public void onDenied(@NonNull List<String> list, boolean b) {
        // 检查被拒的权限
        for (String permission : list) {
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
