/*
 * Click listener for the cancel button of the first microphone prompt. Clicking denies the pending
 * WebView PermissionRequest, so the page gets a refusal at once.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;
import android.webkit.PermissionRequest;

class AudioCancelClick implements View.OnClickListener {
    private final WebChromeHandler handler;
    private final PermissionRequest request;
    AudioCancelClick(WebChromeHandler activity, PermissionRequest request){
        this.handler = activity;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        request.deny();
    }
}
