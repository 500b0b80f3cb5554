/*
 * Positive-button listener of the settings-style location prompt. A click passes the homepage
 * fragment's context to PermissionUtil.gotoPermissionSettings.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class SettingsClickListener implements View.OnClickListener {

    public final LocationRequiredCallback callback;

    public SettingsClickListener(LocationRequiredCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        PermissionUtil.gotoPermissionSettings(callback.fragment.getContext());
    }
}
