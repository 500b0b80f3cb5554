/*
 * Fetches the signed-in user's anchor room with a header-carrying request, copies each field of
 * the response's data object into AppConfig's static fields, then opens PushActivity. All of this
 * happens in the success callback. A code other than 200 only shows the server's message and opens
 * nothing.
 */
package live;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import app.log.AppConfig;

/**
 * Entry to the user's own live room.
 */
public class LiveUtils {

    /**
     * Asks the server for the signed-in user's room, keeps it in AppConfig and opens the anchor's
     * screen, from which the user starts streaming.
     */
    public static void startMyLive(Context context) {
        OkUtil.getHeaderRequest(AppConfig.anchorInfoUrl, context, new HashMap<>(), new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The server's own code is checked, since reaching onSuccess alone does not mean
                // the room data came back.
                if (response.body().getIntValue("code") != 200) {
                    ToastUtils.show(response.body().getString("message"));
                    return;
                }
                JSONObject room = response.body().getJSONObject("data");
                // Some response fields fill two AppConfig fields each: user_id sets userId and
                // thirdPartyUserId, anchor_name sets anchorName and defaultAnchorName, portrait
                // sets both avatar URLs, and room_id sets liveRoomId and roomId.
                AppConfig.apiId = room.getString("api_id");
                AppConfig.userId = room.getString("user_id");
                AppConfig.thirdPartyUserId = room.getString("user_id");
                AppConfig.userSig = room.getString("user_sig");
                AppConfig.alias = room.getString("alias");
                AppConfig.anchorName = room.getString("anchor_name");
                AppConfig.defaultAnchorName = room.getString("anchor_name");
                AppConfig.avatarUrl = room.getString("portrait");
                AppConfig.shareAvatarUrl = room.getString("portrait");
                AppConfig.posterUrl = room.getString("poster");
                AppConfig.welcome = room.getString("welcome");
                AppConfig.notice = room.getString("notice");
                AppConfig.activityName = room.getString("title");
                AppConfig.qrCodeContent = room.getString("share_url");
                AppConfig.vhallChannelId = room.getString("vhall_channel_id");
                AppConfig.vhallToken = room.getString("vhall_token");
                AppConfig.liveTime = room.getString("live_time");
                AppConfig.goodsEnabled = room.getString("goods_enabled");
                AppConfig.likeCount = room.getString("heart_num");
                // getIntValue yields 0 for a missing key, so absent ids arrive as 0 rather than
                // failing; the string fields above become null instead.
                AppConfig.sdkAppId = room.getIntValue("sdk_app_id");
                AppConfig.liveRoomId = room.getIntValue("room_id");
                AppConfig.roomId = room.getIntValue("room_id");
                AppConfig.rtcRoomId = room.getIntValue("rtc_room_id");
                AppConfig.serverTime = room.getIntValue("service_time");
                // Every AppConfig field is written before the activity is started, so all of them
                // are already set when it launches.
                Intent intent = new Intent(context, PushActivity.class);
                // Starting an activity from a non-Activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the screen
                // in its current task.
                if (!(context instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }
}
