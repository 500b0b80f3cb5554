// Stand-in for Sophix's SophixApplication (not served): like the real one, it creates the application
// class named by the @SophixEntry nested class, attaches it to the base context, puts it in the
// framework's place of the application, and hands it onCreate, so that class runs as the application.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<?> entry = null;
        for (Class<?> c : getClass().getDeclaredClasses()) {
            SophixEntry annotation = c.getAnnotation(SophixEntry.class);
            if (annotation != null) {
                entry = annotation.value();
            }
        }
        if (entry == null) {
            return;
        }
        try {
            realApplication = (Application) entry.getDeclaredConstructor().newInstance();
            Method attach;
            try {
                attach = Application.class.getDeclaredMethod("attach", Context.class);
            } catch (NoSuchMethodException e) {
                attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            }
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create the entry application " + entry.getName(), e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication == null) {
            return;
        }
        replaceInFramework();
        shareLifecycleCallbacks();
        realApplication.onCreate();
    }

    /**
     * A host that keeps this object as the activities' application (Robolectric does) reports their
     * lifecycle here: it goes to the callbacks the entry application registers.
     */
    private void shareLifecycleCallbacks() {
        try {
            Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            callbacks.setAccessible(true);
            callbacks.set(this, callbacks.get(realApplication));
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Framework internals differ between versions; the entry application still gets onCreate.
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        }
    }

    private void replaceInFramework() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object thread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            if (thread == null) {
                return;
            }
            Field initial = activityThreadClass.getDeclaredField("mInitialApplication");
            initial.setAccessible(true);
            if (initial.get(thread) == this) {
                initial.set(thread, realApplication);
            }
            Field all = activityThreadClass.getDeclaredField("mAllApplications");
            all.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<Application> apps = (List<Application>) all.get(thread);
            if (apps != null) {
                int index = apps.indexOf(this);
                if (index >= 0) {
                    apps.set(index, realApplication);
                }
            }
            Field loadedApkField = Application.class.getDeclaredField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(this);
            if (loadedApk != null) {
                Field app = loadedApk.getClass().getDeclaredField("mApplication");
                app.setAccessible(true);
                if (app.get(loadedApk) == this) {
                    app.set(loadedApk, realApplication);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Framework internals differ between versions; the entry application still gets onCreate.
        }
    }
}
