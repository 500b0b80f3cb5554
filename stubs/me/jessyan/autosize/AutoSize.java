// Stand-in for AndroidAutoSize's AutoSize (not served): from initCompatMultiProcess on, each activity
// created gets the density that makes the screen width equal the design width in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    private static boolean sInitialized;

    public static void initCompatMultiProcess(Context context) {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensityOfGlobal(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (config.getDesignWidthInDp() <= 0) {
            return;
        }
        // Density always comes from the screen width here, and only the activity's metrics change;
        // the library can adapt to the design height instead and also updates the application's
        // metrics.
        float density = metrics.widthPixels * 1f / config.getDesignWidthInDp();
        float fontScale = config.isExcludeFontScale() ? 1f : metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
    }
}
