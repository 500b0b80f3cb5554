/*
 * Negative-button listener for the in-app location prompt built by LocationRequiredCallback. It
 * keeps that callback, and its onClick takes no action.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

public class LocationCancelListener implements View.OnClickListener {

    public final LocationRequiredCallback callback;

    public LocationCancelListener(LocationRequiredCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
