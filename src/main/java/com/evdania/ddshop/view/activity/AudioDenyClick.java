/*
 * Click listener for the cancel button of the microphone prompt that appears after an earlier
 * system refusal. Clicking denies the page's pending PermissionRequest.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;
import android.webkit.PermissionRequest;

class AudioDenyClick implements View.OnClickListener {
    private final WebChromeHandler handler;
    private final PermissionRequest request;
    AudioDenyClick(WebChromeHandler activity, PermissionRequest request){
        this.handler = activity;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        request.deny();
    }
}
