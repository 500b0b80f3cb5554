// Stand-in for the live SDK's message service (com.vhall.framework.connect), which keeps a
// connection to the vendor's message server: that server can't be reached, so the service keeps
// the joined members and user settings, and messages go nowhere.
package com.vhall.framework.connect;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.vhall.beautify.IVHBeautifyInitListener;
import com.vhall.framework.VhallBaseSDK;
import com.vhall.message.ConnectServer;

import java.util.concurrent.CopyOnWriteArraySet;

public class VhallConnectService extends Service {

    public interface OnConnectStateChangedListener {
        void onStateChanged(ConnectServer.State state, int code);
    }

    public class ConnectBinder extends Binder {
        public VhallConnectService getService() {
            return VhallConnectService.this;
        }
    }

    private final CopyOnWriteArraySet<IVHService> services = new CopyOnWriteArraySet<>();
    private final ConnectBinder binder = new ConnectBinder();
    public VhallBaseSDK.InitCallback initCallback;
    public IVHBeautifyInitListener beautifyInitListener;
    public String userId;
    public String userInfo;
    public boolean hide;

    @Override
    public IBinder onBind(Intent intent) {
        userId = intent.getStringExtra("third_party_user_id");
        userInfo = intent.getStringExtra("userInfo");
        hide = intent.getBooleanExtra("hint", false);
        return binder;
    }

    public void setInitCallback(VhallBaseSDK.InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public void setBeautifyInitCallback(IVHBeautifyInitListener listener) {
        this.beautifyInitListener = listener;
    }

    public void join(IVHService service) {
        services.add(service);
    }

    public void leave(IVHService service) {
        services.remove(service);
    }

    public CopyOnWriteArraySet<IVHService> getServices() {
        return services;
    }

    public void disPatchMsg(String msg) {
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void updateUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
