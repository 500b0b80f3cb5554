package com.evdania.ddshop.view.activity;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;

import java.util.List;

class LocationPermissionCallback implements OnPermissionCallback {
    private final LocationPermissionClick click;

    LocationPermissionCallback(LocationPermissionClick t){
        this.click = t;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        //允许网页使用定位
        click.callback.invoke(click.origin, true, true);
        PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION,false);
        PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION,false);
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        for (String permission : permissions) {
            switch (permission){
                case Permission.ACCESS_FINE_LOCATION:
                    //不再询问
                    PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION,true);
                    break;
                case Permission.ACCESS_COARSE_LOCATION:
                    //不再询问
                    PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION,true);
                    break;
            }
        }

    }
}
