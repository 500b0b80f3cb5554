package com.vhall.framework;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;

import com.vhall.beautify.IVHBeautifyInitListener;
import com.vhall.framework.beautify.BeautifyRegServiceImpl;
import com.vhall.framework.connect.IVHService;
import com.vhall.framework.connect.VhallConnectService;
import com.vhall.framework.utils.InternalUtils;
import com.vhall.framework.utils.SignatureUtil;
import com.vhall.logmanager.L;
import com.vhall.logmanager.LogInfo;
import com.vhall.logmanager.LogReporter;
import com.vhall.logmanager.VLog;
import com.vhall.logmanager.VhallDeviceId;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class VhallBaseSDK {
    private static final String TAG = "VhallBaseSDK";

    /**
     * cv is the version, dt the brand and manufacturer, pf a fixed 5, uid the user id, cn always
     * empty and imei the device id.
     */
    private static final String atomFormat = "cv=%s&dt=%s&pf=%s&uid=%s&cn=%s&imei=%s";

    private InitCallback initCallback;
    private Context mContext;

    private static VhallBaseSDK mInstance;
    // appid and package check
    protected String APP_ID = "";
    protected String packageCheck = "";

    private String mVersion = getVersionImpl();
    public String mUserId = "";
    private String mUserInfo = "";
    protected String mAtom = "";
    public String mIMEI = "";
    public String mAPIHost = "https://api.sdk-host.example/sdk/";
    public String mDocHost = "";
    public String mLogHost = "";
    private VhallConnectService mService = null;
    private BaseConnection mConnection = null;
    private boolean startService = true;
    private boolean hide = false;

    private String packageName;
    private String signature;

    public String documentExt = "[\"txt\",\"doc\",\"docx\",\"xls\",\"xlsx\",\"ppt\",\"pptx\",\"pdf\",\"gif\",\"jpeg\",\"jpg\",\"png\",\"bmp\"]";
    public int documentMaxSize = 50 * 1024 * 1024;//可设置文档的最大

    @SuppressLint("MissingPermission")
    private String getIMEI(Context context) {
        return VhallDeviceId.getVhallDeviceId(context);
    }

    public static VhallBaseSDK getInstance() {
        if (mInstance == null) {
            mInstance = new VhallBaseSDK();
        }
        return mInstance;
    }

    private String getPackageCheck() {
        String KEY_PACKAGE_CHECK = null;

        // Looked up only once. setPackageCheck can supply both values instead, but it must be
        // called before init.
        if (null == packageName) {
             packageName = SignatureUtil.getPackageName(mContext);
         }
        if (null == signature) {
            signature = SignatureUtil.getSignatureSHA1(mContext,packageName);
        }
        // Hashes "appId|signature|packageName" and keeps the first 16 characters. If hashing
        // throws, the unhashed joined string is returned instead.
        KEY_PACKAGE_CHECK = APP_ID + "|" + signature + "|" + packageName;
        try {
            KEY_PACKAGE_CHECK = SignatureUtil.sha256Signature(KEY_PACKAGE_CHECK)
                    .subSequence(0, 16).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return KEY_PACKAGE_CHECK;
    }

    private String getVersionImpl() {
        return String.format("v%s", "2.7.1");
    }

    private void initImpl(Context context, String appId, String user_id, String domain, InitCallback callback) {
        // Outside the main process nothing is initialised and no callback fires.
        if (InternalUtils.isMainProcess(context)) {
            if (!TextUtils.isEmpty((domain))) {
                // Keeps the trailing "/" that VHAPI relies on when appending paths.
                mAPIHost = "https://" + domain + "/sdk/";
            }

            this.initCallback = callback;
            APP_ID = appId;
            // mContext must be set before refreshAtom and getPackageCheck, because both use it to
            // read the device id and the signature.
            mContext = context;
            // Without a user id, the current time in milliseconds is used as one.
            mUserId = TextUtils.isEmpty(user_id) ? String.valueOf(System.currentTimeMillis()) : user_id;

            refreshAtom();

            // User info set earlier through setUserInfo is kept. Only when none exists is a JSON
            // object built holding the user id.
            if (TextUtils.isEmpty(mUserInfo)) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("third_party_user_id", mUserId);
                    mUserInfo = json.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Needs APP_ID and mContext already set.
            packageCheck = getPackageCheck();
            mAtom = getAtom();

            LogReporter.getInstance().init(mContext, null, mVersion, 1, APP_ID, mUserId);
            LogInfo.getInstance().setBiz("01", "11", "des01", "des02");

            // With the service enabled, onSuccess arrives later from onServiceConnected. Otherwise
            // it fires here at once.
            if (startService) {
                startService();
            } else {
                if (initCallback != null)
                    initCallback.onSuccess();
            }
        }
    }

    /**
     * A preset instance is used only if none exists yet. Otherwise the existing one is returned
     * unchanged.
     */
    public static VhallBaseSDK newInstance(VhallBaseSDK sdk) {
        if (mInstance == null) {
            mInstance = sdk;
        }
        return mInstance;
    }

    private void refreshAtom() {
        mAtom = getAtom();
        mIMEI = getIMEI(mContext);
    }

    public void destory() {
        stopService();
        VLog.d(TAG, "SDK destory！");
    }

    public String getAPP_ID() {
        return APP_ID;
    }

    public String getAtom() {
        String dt = Build.BRAND + "  " + Build.MANUFACTURER;
        mIMEI = getIMEI(mContext);
        String info = String.format(atomFormat, mVersion, dt, 5, mUserId, "", mIMEI);
        VLog.d(TAG, "atom:" + info);
        // NO_WRAP keeps the Base64 output on one line, since it is sent as a header value and a
        // line break would not be allowed there.
        return Base64.encodeToString(info.getBytes(), Base64.NO_WRAP);
    }

    public String getVersion() {
        return mVersion;
    }

    public String getmUserId() {
        return mUserId;
    }

    public String getmUserInfo() {
        return mUserInfo;
    }

    public void init(Context context, String appId, String userId, InitCallback callback) {
        initImpl(context, appId, userId, null, callback);
    }

    /**
     * beautify init:
     * beautify only used on live publisher.
     * <p>
     * sdk init is necessary before this, see VhallBaseSDK#init(...)
     *
     * @param token    access token for beautify registration
     * @param listener beautify init callback listener
     */
    public void initBeautify(String token, IVHBeautifyInitListener listener) {

        // mService is set only in onServiceConnected, so calling this right after init, before the
        // bind completes, throws.
        if (mContext == null || mService == null) {
            throw new IllegalStateException("please call VhallBaseSDK#init(...) before this method!");
        }
        if (token == null) {
            throw new IllegalArgumentException("accessToken must not be null!");
        }
        mService.setBeautifyInitCallback(listener);
        join(new BeautifyRegServiceImpl(token));
    }

    /**
     * True only while a bound service is attached.
     */
    public boolean isEnable() {
        return mService != null;
    }

    public boolean join(IVHService service) {
        if (isEnable()) {
            mService.join(service);
        } else {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        return true;
    }

    public boolean leave(IVHService service) {
        if (isEnable()) {
            mService.leave(service);
        } else {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        return true;
    }

    public boolean sendMsg(String msg) {
        if (isEnable()) {
            mService.disPatchMsg(msg);
        } else {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        return true;
    }

    public void setBiz(String client, String bizCode, String desp01, String desp02) {
        LogInfo.getInstance().setBiz(client, bizCode, desp01, desp02);
    }

    public void setHide(boolean hide) {
        // The flag is stored even when not connected, so the next startService passes it in the
        // "hint" extra.
        this.hide = hide;
        if (isEnable()) {
            mService.setHide(hide);
        } else {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return;
        }
    }

    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
        if (mService != null) {
            mService.setInitCallback(initCallback);
        }
    }

    @Deprecated
    public void setLogLevel(L.LogLevel level) {
        L.setLogLevel(level);
    }

    public void setPackageCheck(String name, String sig) {
        packageName = name;
        signature = sig;
    }

    /**
     * Only takes effect if called before init.
     */
    public void setStartService(boolean toStart) {
        startService = toStart;
    }

    public boolean setUserId(String userId) {
        return setUserId(userId, null);
    }

    public boolean setUserInfo(String info) {
        return setUserInfo(info, null);
    }

    public void startService() {
        //bind + start
        Intent serviceIntent = new Intent(mContext, VhallConnectService.class);
        serviceIntent.putExtra("third_party_user_id", this.mUserId);
        serviceIntent.putExtra("userInfo", this.mUserInfo);
        serviceIntent.putExtra("hint", this.hide);
        mConnection = new BaseConnection();
        // BIND_AUTO_CREATE starts the service if it is not already running. A fresh connection
        // object replaces the previous one.
        mContext.bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE);
    }

    public void stopService() {
        if (mConnection != null) {
            try {
                // If unbind throws, mConnection and mService stay set, because the exception skips
                // the resets.
                mContext.unbindService(mConnection);
                mConnection = null;
                if (null != mService) {
                    mService.onDestroy();//断开接口
                    mService = null;
                }
            } catch (Exception e) {

            }
        }
    }

    public boolean updateUserInfo(String userInfo) {
        return updateUserInfo(userInfo, null);
    }

    public interface InitCallback {
        void onSuccess();

        void onFailure(String msg);

    }

    public void init(Context context, String appId, String user_id, String domain) {
        initImpl(context, appId, user_id, domain, null);
    }

    public void setLogLevel(VLog.LogLevel logLevel) {
        VLog.setLogLevel(logLevel);
    }

    public boolean setUserId(String userId, InitCallback callback) {
        // The "2008" event is reported before validation, so it is sent even when the id is empty
        // or the SDK is not connected.
        LogReporter.getInstance().setUserid(userId);
        LogReporter.getInstance().onCollection("2008", null);

        // Replaces the init callback, even with null.
        setInitCallback(callback);
        if (TextUtils.isEmpty(userId)) {
            return false;
        }

        if (isEnable()) {
            mUserId = userId;
            refreshAtom();
            mService.setUserId(mUserId);
        } else {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        return true;
    }

    public boolean setUserInfo(String userInfo, InitCallback initCallback) {
        // Stored before parsing, so even text that fails to parse is kept.
        mUserInfo = userInfo;
        if (initCallback != null) {
            setInitCallback(initCallback);
        }
        try {
            JSONObject json = new JSONObject(mUserInfo);
            String userId = json.optString("third_party_user_id");
            if (!TextUtils.isEmpty(mUserId)) {
                if (isEnable()) {
                    // The same id only updates the info. A different id switches the user and
                    // rebuilds the atom. A missing id reads as "" and so takes the switch path.
                    if (mUserId.equals(userId)) {
                        mService.updateUserInfo(userInfo);
                    } else {
                        mUserId = userId;
                        refreshAtom();

                        LogReporter.getInstance().setUserid(userId);
                        LogReporter.getInstance().onCollection("2008", null);

                        mService.setUserInfo(userInfo);
                    }
                } else {
                    VLog.e("VhallSDK", "SDK初始化失败，消息服务将不可用！");
                    return false;
                }
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean updateUserInfo(String userInfo, InitCallback callback) {
        setInitCallback(callback);
        try {
            JSONObject json = new JSONObject(userInfo);
            String userId = json.optString("third_party_user_id");
            // Only info for the current user is accepted. Any other id returns false without
            // storing it.
            if (mUserId.equals(userId)) {
                mUserInfo = userInfo;
                if (mService != null) {
                    mService.updateUserInfo(userInfo);
                }
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public class BaseConnection implements ServiceConnection {
        private BaseConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            VhallConnectService.ConnectBinder binder;
            try {
                // A binder of another type reports failure and leaves mService unchanged.
                binder = (VhallConnectService.ConnectBinder) service;
            } catch (Exception e) {
                if (initCallback != null)
                    initCallback.onFailure(e.getMessage());
                e.printStackTrace();
                return;
            }
            CopyOnWriteArraySet<IVHService> copyOnWriteArraySet = null;
            // On reconnect, the services registered with the old instance are collected first so
            // they can be joined to the new one.
            if (mService != null) {
                //因为mService 已存在 所以需要拿出其中的已注册的服务
                copyOnWriteArraySet = mService.getServices();
            }
            mService = binder.getService();//创建新的 mService
            mService.setInitCallback(initCallback);
            // onSuccess fires on every connect, including reconnects after a disconnect.
            if (initCallback != null)
                initCallback.onSuccess();
            if (copyOnWriteArraySet != null && !copyOnWriteArraySet.isEmpty()) {
                for (IVHService tmp : copyOnWriteArraySet) {
                    // join goes to the new mService, which was assigned above.
                    join(tmp);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            VLog.e(TAG, "消息服务 意外关闭");
            if (mService != null) {
                // mService is kept non-null so that the reconnect can copy its registered
                // services.
                mService.onDestroy();//断开接口
            }
            // Always rebinds after an unexpected disconnect, releasing the old binding first.
            mContext.unbindService(this);
            startService();
        }
    }
}
