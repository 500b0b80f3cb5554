// Stand-in for Android-PickerView's BasePickerView (not served): shows the picker in a dialog, or at
// the bottom of the activity's content when it is not a dialog picker.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The library attaches a non-dialog picker to the window's decor view and animates it in and out;
 * this stub adds it to android.R.id.content without animation, and shows nothing unless the
 * context is an Activity.
 */
public class BasePickerView {
    protected final Context context;
    protected final LinearLayout contentContainer;
    private final boolean dialogMode;
    private final boolean cancelable;
    private FrameLayout rootView;
    private Dialog mDialog;

    protected BasePickerView(Context context, boolean dialogMode, boolean cancelable) {
        this.context = context;
        this.dialogMode = dialogMode;
        this.cancelable = cancelable;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xffffffff);
        contentContainer.setClickable(true);
        rootView = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (dialogMode) {
            mDialog = new Dialog(context);
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(cancelable);
            mDialog.setContentView(rootView);
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (this.cancelable) {
                    dismiss();
                }
            });
        }
    }

    public boolean isDialog() {
        return dialogMode;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return dialogMode ? mDialog.isShowing() : rootView.getParent() != null;
    }

    public void show() {
        if (dialogMode) {
            mDialog.show();
        } else if (rootView.getParent() == null && context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    public void dismiss() {
        if (dialogMode) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
