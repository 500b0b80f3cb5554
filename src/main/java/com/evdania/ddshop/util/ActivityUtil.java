/*
 * Keeps one Intent per builder and launches it, either plainly or so that a result comes back.
 * Each go and put call changes the same intent and returns the builder, so calls chain. The intent
 * names no activity until go is called, so go belongs before start. The builder is not reset after
 * starting, so starting it again sends the same intent, with any flag already added.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Starts an activity in one chain: create(context).go(Target.class).put(key, value)...start().
 */
public class ActivityUtil {

    private final Context context;
    /**
     * Made once per builder; putting the same key twice keeps only the later value, as
     * Intent.putExtra does.
     */
    private final Intent intent = new Intent();
    /**
     * Set only by create(Fragment); when present, startForResult returns the result to this
     * fragment rather than to its activity.
     */
    private androidx.fragment.app.Fragment fragment;

    private ActivityUtil(Context context) {
        this.context = context;
    }

    public static ActivityUtil create(Context context) {
        return new ActivityUtil(context);
    }

    public ActivityUtil go(Class<?> clazz) {
        intent.setClass(context, clazz);
        return this;
    }

    public ActivityUtil put(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Merges the bundle into the extras already put, replacing values under equal keys.
     */
    public ActivityUtil put(Bundle extras) {
        intent.putExtras(extras);
        return this;
    }

    public void start() {
        // A context that is not an activity needs a new task to start one.
        if (!(context instanceof Activity)) {
            // The flag stays on the intent, so it is still present on any later start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Needs a fragment or an activity context; from any other the result could not come back,
     * so it starts plainly.
     */
    public void startForResult(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // The requestCode is dropped here, and start adds FLAG_ACTIVITY_NEW_TASK.
            start();
        }
    }

    public static ActivityUtil create(androidx.fragment.app.Fragment fragment) {
        // The fragment must be attached, since its getContext() becomes the context that go and
        // start use.
        ActivityUtil util = new ActivityUtil(fragment.getContext());
        util.fragment = fragment;
        return util;
    }
}
