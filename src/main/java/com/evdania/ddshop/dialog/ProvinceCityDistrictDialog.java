package com.evdania.ddshop.dialog;

import android.app.Dialog;

/**
 * Dialog with no content of its own; only this package and subclasses can construct it.
 */
public class ProvinceCityDistrictDialog extends Dialog {
    protected ProvinceCityDistrictDialog() {
        super(null);
    }
}
