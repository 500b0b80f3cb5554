/*
 * Styles the status bar of an activity's window in one of three ways: a solid colour, a
 * transparent bar with content laid beneath it, or dark icons. Each public method returns without
 * doing anything for a null activity. Icon mode always goes through setLightMode.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon mode for a screen. lightMode true gives dark icons on a light bar.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color, boolean lightMode) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag overrides the set colour, so it is cleared first. Drawing system
        // bar backgrounds must be on for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setLightMode(window, lightMode);
    }

    /**
     * Same as setStatusBarColor.
     */
    public static void setColor(Activity activity, int color, boolean lightMode) {
        setStatusBarColor(activity, color, lightMode);
    }

    /** Lays the content under a transparent status bar. */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // The layout flags are OR-ed onto the current ones so that other flags are kept.
        // LAYOUT_FULLSCREEN lets content draw under the bar, and LAYOUT_STABLE keeps the insets
        // steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark icons on the status bar, for a light background. */
    public static void setStatusBarDarkMode(Activity activity) {
        if (activity == null) {
            return;
        }
        setLightMode(activity.getWindow(), true);
    }

    private static void setLightMode(Window window, boolean lightMode) {
        // The light status bar flag exists from API 23. Below that, the icon mode is left as it
        // is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Only this bit is cleared, so other visibility flags stay, such as the layout flags
            // set by setTransparentStatusBar.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
