/*
 * Base adapter that starts a java.util.Timer as soon as it is constructed. The timer fires first
 * at 0 ms and then every 1000 ms, each time posting tick to the UI thread, which calls the
 * subclass's onTick. It keeps running until stopCountDown is called.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseCountDownTimeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public Context context;
    public Timer timer;

    public BaseCountDownTimeAdapter(int layoutResId, @Nullable List<T> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        startCountDown(context);
    }

    // Calls onTick once per second on the UI thread
    public void startCountDown(final Context context) {
        timer = new Timer();
        // The Activity cast happens inside run on the timer thread, so a context that is not an
        // Activity throws there on the first tick.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> tick());
            }
        }, 0, 1000);
    }

    private void tick() {
        onTick();
    }

    public abstract void onTick();

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            // Clearing the field makes a second stop call do nothing.
            timer = null;
        }
    }
}
