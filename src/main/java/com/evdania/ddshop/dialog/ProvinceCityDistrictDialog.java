/*
 * Platform Dialog subclass with only a protected context constructor.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.content.Context;

public class ProvinceCityDistrictDialog extends Dialog {
    protected ProvinceCityDistrictDialog(Context context) {
        super(context);
    }
}
