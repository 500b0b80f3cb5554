// Stand-in for the live SDK's chat client (com.vhall.ims), which talks to the vendor's message
// server: that server can't be reached, so the clients joined to a channel in this process make the
// room. Joining reports CONNECTED; a message sent is delivered, as the message server would, to
// every client joined to the channel, the sender included: a chat message whose context is the
// sender's user info as the SDK holds it (VhallSDK.setUserInfo). A client not joined answers
// "not connected".
package com.vhall.ims;

import android.os.Handler;
import android.os.Looper;

import com.vhall.framework.VhallSDK;
import com.vhall.framework.connect.VhallConnectService;
import com.vhall.message.ConnectServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VHIM {

    public interface OnMessageListener {
        void onChannelStatus(String status);

        void onMessage(String msg);
    }

    public interface Callback {
        void onSuccess();

        void onFailure(int code, String errorMsg);
    }

    public static final int NOT_CONNECTED = -1;

    /** The clients joined, of every channel. */
    private static final List<VHIM> JOINED = new CopyOnWriteArrayList<>();

    public final String channelId;
    public final String token;
    public OnMessageListener messageListener;
    public VhallConnectService.OnConnectStateChangedListener connectListener;

    public VHIM(String channelId, String token) {
        this.channelId = channelId;
        this.token = token;
    }

    public void setOnMessageListener(OnMessageListener listener) {
        this.messageListener = listener;
    }

    public void setOnConnectChangedListener(VhallConnectService.OnConnectStateChangedListener listener) {
        this.connectListener = listener;
    }

    public void join() {
        if (!JOINED.contains(this)) {
            JOINED.add(this);
        }
        if (connectListener != null) {
            connectListener.onStateChanged(ConnectServer.State.CONNECTED, 0);
        }
    }

    public void leave() {
        JOINED.remove(this);
        messageListener = null;
        connectListener = null;
    }

    public void sendMsg(String msg, Callback callback) {
        if (!JOINED.contains(this)) {
            if (callback != null) {
                callback.onFailure(NOT_CONNECTED, "not connected");
            }
            return;
        }
        String message;
        try {
            message = new JSONObject()
                    .put("service_type", "service_im")
                    .put("channel", channelId)
                    .put("context", VhallSDK.getInstance().getmUserInfo())
                    .put("data", new JSONObject().put("type", "text").put("text_content", msg).toString())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (VHIM client : JOINED) {
            if (channelId != null && channelId.equals(client.channelId)) {
                main.post(() -> {
                    if (client.messageListener != null) {
                        client.messageListener.onMessage(message);
                    }
                });
            }
        }
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }
}
