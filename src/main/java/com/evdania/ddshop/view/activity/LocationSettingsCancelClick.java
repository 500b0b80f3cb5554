/*
 * Click listener for the cancel button of the location dialog shown after an earlier refusal; it
 * keeps its WebChromeHandler.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

class LocationSettingsCancelClick implements View.OnClickListener {
    private final WebChromeHandler handler;
    LocationSettingsCancelClick(WebChromeHandler activity){
        this.handler = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
