package com.evdania.ddshop.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.LauncherActivity;

/**
 * Receives the tap on a push notification ("notification_clicked"): marks the notification read
 * and opens its page ("params", an app path) on the screen in front; when the app shows no screen,
 * it is started from the launcher instead.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"notification_clicked".equals(intent.getAction())) {
            return;
        }
        String path = intent.getStringExtra("params");
        String notifyId = intent.getStringExtra("notify_id");
        Activity top = MyApplication.getTopActivity();
        if (top == null || top.isFinishing() || MyApplication.getInstance() == null
                || MyApplication.getInstance().getActivityStartCount() <= 0) {
            Intent launch = new Intent(context, LauncherActivity.class);
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
            return;
        }
        if (!TextUtils.isEmpty(notifyId)) {
            GlobalRequest.singleReadMsg(top, notifyId, new com.evdania.ddshop.di.CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String msg) {
                }

                @Override
                public void onFailed(int code, String msg) {
                }
            });
        }
        if (!TextUtils.isEmpty(path)) {
            NavigateUtils.navigate(top, path);
        }
    }
}
