// Stand-in for the live SDK's chat client (com.pelvador.ims), which talks to the vendor's message
// server: that server can't be reached, so joining reports DISCONNECTED and sending answers
// "not connected".
package com.pelvador.ims;

import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.message.ConnectServer;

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

    public final String channelId;
    public final String token;
    public OnMessageListener messageListener;
    public PelvadorConnectService.OnConnectStateChangedListener connectListener;

    public VHIM(String channelId, String token) {
        this.channelId = channelId;
        this.token = token;
    }

    public void setOnMessageListener(OnMessageListener listener) {
        this.messageListener = listener;
    }

    public void setOnConnectChangedListener(PelvadorConnectService.OnConnectStateChangedListener listener) {
        this.connectListener = listener;
    }

    public void join() {
        if (connectListener != null) {
            connectListener.onStateChanged(ConnectServer.State.DISCONNECTED, NOT_CONNECTED);
        }
    }

    public void leave() {
        messageListener = null;
        connectListener = null;
    }

    public void sendMsg(String msg, Callback callback) {
        if (callback != null) {
            callback.onFailure(NOT_CONNECTED, "not connected");
        }
    }
}
