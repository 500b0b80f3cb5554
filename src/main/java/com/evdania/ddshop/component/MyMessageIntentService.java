/*
 * Receives Aliyun push SDK callbacks and turns incoming payloads into system notifications. Custom
 * messages and notifications both end in the seven-argument setNotificationDemoForAndroidO. That
 * method creates a channel named after the stored shop_name preference and posts a notification
 * whose tap broadcasts to NotificationBroadcastReceiver. The push's notification id serves as both
 * notification id and PendingIntent request code. The click, open and removal callbacks only log.
 */
package com.evdania.ddshop.component;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.widget.NotificationBroadcastReceiver;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

public class MyMessageIntentService extends AliyunMessageIntentService {

    public static final String REC_TAG = "receiver";


    /**
     * Overload for custom messages: it passes id 0 and empty routing extras, so each new message
     * replaces the one last posted with id 0.
     */
    private void setNotificationDemoForAndroidO(String title, String summary) {
        setNotificationDemoForAndroidO(title, summary, 0, "", "", "", "");

    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

        TLog.i(REC_TAG, "收到一条推送消息2 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        setNotificationDemoForAndroidO(cPushMessage.getTitle(), cPushMessage.getContent());
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Posts an empty string on the refresh_msg_list key first, so its observers hear of the
        // push even if building the notification below fails.
        LiveEventBus.get("refresh_msg_list", String.class).post("");
        TLog.i(REC_TAG, "收到一条推送通知1 ： " + title + ", summary:" + summary + ",extramap:" + extraMap.toString());

        String app_path = extraMap.get("app_path");
        String notify_id = extraMap.get("notify_id");
        String mytype = extraMap.get("type");
        String seller_id = extraMap.get("seller_id");
        String _ALIYUN_NOTIFICATION_ID_ = extraMap.get("_ALIYUN_NOTIFICATION_ID_");//通知id

        // Integer.parseInt throws NumberFormatException when the _ALIYUN_NOTIFICATION_ID_ extra is
        // missing or not numeric, and then nothing is posted; a value of 1024 becomes notification
        // id and request code 1024.
        setNotificationDemoForAndroidO(title, summary, Integer.parseInt(_ALIYUN_NOTIFICATION_ID_), app_path, notify_id, mytype, seller_id);
    }



    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(REC_TAG, "onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }

    @Override
    public void onNotificationOpened(Context cxt, String title, String summary, String extraMap) {
        Log.i(REC_TAG, "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
    }






    /**
     * Same extraction and posting as onNotification but without the refresh_msg_list event;
     * seller_id and type are read in another order yet passed in the same argument order.
     */
    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {

        Log.i(REC_TAG, "onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);

        String app_path = extraMap.get("app_path");
        String notify_id = extraMap.get("notify_id");
        String seller_id = extraMap.get("seller_id");
        String mytype = extraMap.get("type");
        String _ALIYUN_NOTIFICATION_ID_ = extraMap.get("_ALIYUN_NOTIFICATION_ID_");//通知id

        setNotificationDemoForAndroidO(title, summary, Integer.parseInt(_ALIYUN_NOTIFICATION_ID_), app_path, notify_id, mytype, seller_id);

    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(REC_TAG, "onNotificationRemoved ： " + messageId);
    }


    /**
     * The parameter type is the notification id, not the push type, which arrives as mytype.
     * NotificationChannel and setChannelId need API 26 or later.
     */
    @SuppressLint("SetTextI18n")
    private void setNotificationDemoForAndroidO(String title, String summary, int type, String app_path, String notify_id, String mytype, String seller_id) {

        //id的格式自己设定，唯一性即可

        String idDemo = PreferencesManger.getValue("shop_name", "") + "通知";

        // Channel id and name share one text, so a changed shop_name creates a new channel rather
        // than renaming the old one.
        String nameDemo = PreferencesManger.getValue("shop_name", "") + "通知";

        String descriptionDemo = PreferencesManger.getValue("shop_name", "") + "消息推送通知服务";

        Notification.Builder builder = null;
        Notification notification = null;

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        builder = new Notification.Builder(this);

        NotificationChannel mChannel = new NotificationChannel(idDemo, nameDemo, NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.setDescription(descriptionDemo);
        builder.setChannelId(idDemo);
        mNotificationManager.createNotificationChannel(mChannel);

        Map<String, String> map = new HashMap<String, String>();
        map.put("title", title);
        map.put("content", summary);

        // The extra keyed type carries the notification id, while app_path travels under the key
        // params.
        Intent clickIntent = new Intent(this, NotificationBroadcastReceiver.class); //click to clear
        clickIntent.setAction("notification_clicked");
        clickIntent.putExtra("params", app_path);
        clickIntent.putExtra("notify_id", notify_id);
        clickIntent.putExtra("mytype", mytype);
        clickIntent.putExtra("seller_id", seller_id);
        clickIntent.putExtra("type", type);
        // Using the notification id as request code gives each id its own PendingIntent;
        // FLAG_ONE_SHOT lets it fire only once.
        builder.setContentIntent(PendingIntent.getBroadcast(this, type, clickIntent, PendingIntent.FLAG_ONE_SHOT));
        builder.setSmallIcon(R.mipmap.ic_logo_current);
        // setOnlyAlertOnce keeps a repost under the same id from alerting again, and setAutoCancel
        // removes the notification once tapped.
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentText(summary);
        builder.setSmallIcon(R.mipmap.ic_logo_current);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_current, null));
        builder.setWhen(System.currentTimeMillis());

        builder.setShowWhen(true);
        notification = builder.build();
        // Posting an id that is already shown replaces that notification instead of adding
        // another.
        mNotificationManager.notify(type, notification);
    }
}
