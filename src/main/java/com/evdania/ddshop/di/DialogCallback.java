package com.evdania.ddshop.di;

import android.app.Activity;
import android.content.Context;

import com.evdania.ddshop.util.CommonUtils;

/**
 * A JsonCallback that shows the loading dialog on the given activity from the start of the
 * request until it finishes. Built without an activity it shows none.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private final boolean showDialog;

    public DialogCallback() {
        showDialog = false;
    }

    public DialogCallback(Context context) {
        showDialog = context instanceof Activity;
        if (showDialog) {
            CommonUtils.showLoadingDialog(context);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (showDialog) {
            CommonUtils.cancelLoadingDialog();
        }
    }
}
