/*
 * Click handler for the cancel button of the go-to-settings location dialog; it holds the
 * ChromeClient, but its click body is empty.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ChromeClient chromeClient;

    public CancelClickListener(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(View v) {
        // 取消不执行任何操作
    }
}
