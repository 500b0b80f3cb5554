/*
 * Negative-button listener for the settings-style location prompt. It keeps its
 * LocationRequiredCallback, and its onClick takes no action.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

public class SettingsCancelListener implements View.OnClickListener {

    public final LocationRequiredCallback callback;

    public SettingsCancelListener(LocationRequiredCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
