/*
 * Click listener for the cancel button of the first location prompt; it keeps the WebChromeHandler
 * that built it.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

class LocationCancelClick implements View.OnClickListener {
    private final WebChromeHandler handler;
    LocationCancelClick(WebChromeHandler activity){
        this.handler = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
