// Stand-in for Toaster's ToastUtils (com.hjq.toast 9.x, not served): shows the text in an android
// Toast built from the style's view, or from the layout given to setView, whose text view has the id
// android.R.id.message; calls from any thread are posted to the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static int sLayoutId;
    private static Toast sToast;

    private ToastUtils() {
    }

    /**
     * Sets no style, so toasts take the system's default look until a style or layout is set; the
     * library falls back to its own default style.
     */
    public static void init(Application application) {
        sApplication = application;
    }

    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        sStyle = style;
    }

    public static void initStyle(IToastStyle<?> style) {
        sStyle = style;
    }

    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void show(int id) {
        if (sApplication == null) {
            return;
        }
        show(sApplication.getResources().getText(id));
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(final CharSequence text) {
        // Before init this returns without showing anything, while the library throws an
        // IllegalStateException.
        if (sApplication == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        View view = null;
        if (sLayoutId != 0) {
            view = LayoutInflater.from(sApplication).inflate(sLayoutId, null);
        } else if (sStyle != null) {
            view = sStyle.createView(sApplication);
        }
        TextView message = null;
        if (view instanceof TextView) {
            message = (TextView) view;
        } else if (view != null) {
            message = view.findViewById(android.R.id.message);
        }
        if (message == null) {
            sToast = Toast.makeText(sApplication, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        } else {
            message.setText(text);
            sToast = new Toast(sApplication);
            sToast.setView(view);
            sToast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        if (sStyle != null) {
            sToast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
            sToast.setMargin(sStyle.getHorizontalMargin(), sStyle.getVerticalMargin());
        }
        sToast.show();
    }
}
