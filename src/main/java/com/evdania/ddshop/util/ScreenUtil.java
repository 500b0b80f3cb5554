package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen sizes and unit conversions. The overloads without a Context use the display metrics that
 * init stored (the application's), or the system's before init runs.
 */
public class ScreenUtil {

    /**
     * The width, in px, that the server's layout sizes are given for (getCustomScreen).
     */
    private static final int DESIGN_WIDTH = 375;

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static DisplayMetrics metrics() {
        if (appContext != null) {
            return appContext.getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / metrics().scaledDensity + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The full display height, system bars included.
     */
    public static int getRealHeight() {
        if (appContext != null) {
            WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point point = new Point();
                display.getRealSize(point);
                return point.y;
            }
        }
        return getScreenHeight();
    }

    /**
     * A size given for the design width, scaled to this screen's width.
     */
    public static int getCustomScreen(int designPx) {
        return (int) ((long) designPx * getScreenWidth() / DESIGN_WIDTH);
    }

    /**
     * A height given for an item designWidth px wide, scaled for that item at the full screen
     * width. A zero width falls back to the design width.
     */
    public static int getCustomScreen(int designHeight, int designWidth) {
        if (designWidth <= 0) {
            return getCustomScreen(designHeight);
        }
        return (int) ((long) designHeight * getScreenWidth() / designWidth);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True when the activity's window leaves room at the bottom for a navigation bar.
     */
    public static boolean isShowNavBar(Activity activity) {
        View content = activity.getWindow().getDecorView();
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        display.getRealSize(real);
        Point usable = new Point();
        display.getSize(usable);
        return content.getVisibility() == View.VISIBLE && real.y - usable.y > 0;
    }
}
