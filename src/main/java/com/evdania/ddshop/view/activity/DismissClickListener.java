/*
 * Click handler for the negative button of the location request dialog; it holds the ChromeClient,
 * but its click body is empty.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final ChromeClient chromeClient;

    public DismissClickListener(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(View v) {
    }
}
