package com.evdania.ddshop.viewer.view;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;

import app.util.HttpHelper;

/**
 * Answer of the request to join a multi-host live room: once the server accepts, the push screen
 * enters the room's TRTC room, whose id is the play id joined.
 */
public class JoinRoomCallback extends HttpHelper.Callback {
    public final PushActivity activity;
    public final String playId;

    public JoinRoomCallback(PushActivity activity, String playId) {
        this.activity = activity;
        this.playId = playId;
    }

    @Override
    public void onSuccess(JSONObject object) {
        CommonUtils.cancelLoadingDialog();
        if (object.getIntValue("code") == 200) {
            try {
                activity.enterTrtcRoom(Integer.parseInt(playId));
            } catch (NumberFormatException e) {
                ToastUtils.show("房间号无效");
            }
        } else {
            ToastUtils.show(object.getString("message"));
        }
    }

    @Override
    public void onFailure(String msg) {
        CommonUtils.cancelLoadingDialog();
        ToastUtils.show(msg);
    }
}
