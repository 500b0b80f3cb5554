/*
 * Sets up the application process. A static block installs the default pull-to-refresh header and
 * footer. onCreate configures the HTTP client, preferences, crash handling and toasts, uploads any
 * saved crash log, and registers lifecycle callbacks that maintain an activity list, the top
 * activity and a started count. The third-party SDKs start in initSDK, which onCreate calls only
 * when the stored privacy-dialog flag is false. Push registration then stores a device_id and
 * starts crash/APM reporting; on success it also creates the notification channel and checks
 * login. Screen adaptation forces font scale 1.0 and gives AutoSize a design width derived from
 * the device's width in dp.
 */
package com.evdania.ddshop.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.evdania.ddshop.component.MyMessageIntentService;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.greendao.DaoManager;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.DeviceInfoUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MyToastStyle;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.crash.CrashHandler;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.widget.myRefresh.CustomRefreshFooter;
import com.evdania.ddshop.widget.myRefresh.CustomRefreshHeader;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taobao.sophix.SophixManager;
import com.vhall.framework.VhallBaseSDK;
import com.vhall.framework.VhallSDK;
import com.xjnyhg.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.OkHttpClient;

import app.log.AppConfig;

import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Keeps the process-wide singleton and the activity bookkeeping. instance is assigned at the start
 * of onCreate, so getInstance returns null before that point.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Reassigned on every start and resume and never cleared. It is null until the first activity
     * starts, and afterwards holds the last activity started or resumed, even once that activity
     * is destroyed.
     */
    private static Activity topActivity;
    private static MainActivity mainActivity;
    /**
     * Set true only in the live-video SDK's success callback. It stays false if initSDK never runs
     * or if initialisation fails.
     */
    public static boolean vhInitSuccess;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it counts
     * activities between onStart and onStop. 0 means none is visible, for example after the user
     * presses Home.
     */
    private int activityStartCount = 0;
    /**
     * Appended on every onStart and all its entries removed in onDestroy, so an activity restarted
     * after a stop can appear more than once while alive. The last entry is the most recently
     * started one.
     */
    private List<Activity> listActivity = new ArrayList<>();
    public static boolean app_open_customer_service_pop;

    private boolean firstAppAddMainActivity = false;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Activity getTopActivity() {
        return topActivity;
    }

    /**
     * Lets the first MainActivity resume pass without writing app_mode_seller. It is cleared on
     * that first resume and never set back to true.
     */
    private boolean openFirst = true;

    public int getActivityStartCount() {
        return activityStartCount;
    }

    public String downPath = "";
    public long currentTime = 0;


    static {
        // Runs when the class loads, before onCreate and before any SmartRefreshLayout is
        // inflated, so every layout gets these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(context);
            customRefreshHeader.setEnableLastTime(false);
            customRefreshHeader.setDrawableMarginRight(0);
            customRefreshHeader.setPrimaryColor(Color.parseColor("#F7F8FA"));
            return customRefreshHeader;
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            CustomRefreshFooter customRefreshFooter = new CustomRefreshFooter(context);
            customRefreshFooter.setDrawableSize(20);
            customRefreshFooter.setProgressResource(R.mipmap.icon_custom_loading);
            customRefreshFooter.setTextSize(14);
            customRefreshFooter.setDrawableMarginRight(0);
            customRefreshFooter.setPrimaryColor(Color.parseColor("#F7F8FA"));
            return customRefreshFooter;
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Every OkGo request carries a JSON Content-Type header by default.
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");
        // The custom client is set before init, so OkGo requests use its 15-second connect and
        // read timeouts.
        OkGo.getInstance().setOkHttpClient(provideOkHttpClient());
        OkGo.getInstance().addCommonHeaders(headers).init(this);

        // Must come before the lifecycle callbacks and the privacy check below, which read and
        // write preferences.
        PreferencesManger.init(this);
        CrashHandler crashHandler = CrashHandler.getInstance();
        //注册crashHandler
        crashHandler.init(this);
        //检查并上传log日志
        checkAndUploadLastCrashLog();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                listActivity.add(activity);
                topActivity = activity;
                activityStartCount++;
                int type = activityStartCount;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                topActivity = activity;
                // Example: at launch MainActivity resumes with openFirst true, so nothing is
                // written. After the user opens another screen and comes back, the next resume
                // saves app_mode_seller as false.
                if (topActivity instanceof MainActivity) {
                    if (openFirst) {
                        openFirst = false;
                    } else {
                        PreferencesManger.saveValue("app_mode_seller", false);
                    }
                }

                TLog.i("当前页面：" + activity.getLocalClassName());
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityStartCount--;
                int type = activityStartCount;
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removing with a singleton drops every duplicate entry that repeated onStart
                // calls added. If finish throws, the removal is skipped as well, and the exception
                // is dropped.
                try {
                    activity.finish();
                    listActivity.removeAll(Collections.singleton(activity));
                } catch (Exception e) {
                }
            }
        });

        ToastUtils.initStyle(new MyToastStyle());

        ToastUtils.init(this);
        ToastUtils.setView(R.layout.toast_layout);

        // The flag defaults to true, so on a fresh install only a device id is stored here and
        // initSDK is not called. When the flag is false, the SDKs start immediately.
        if ((Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", true)) {
            PreferencesManger.saveValue("device_id", DeviceInfoUtil.getOnlyID(this));
        } else {
            initSDK();
        }
        //增加了防默认放大时字体不跟随屏幕大小改变
        Resources res = super.getResources();
        // setToDefaults gives this Configuration fontScale 1.0, and it is applied to the base
        // resources before setDensity reads the display metrics.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        setDensity();
    }

    /**
     * Uploads crash_log.txt from the crash folder in the external cache when the file has content.
     * It empties the file only when the upload reports success, so a failed upload is retried on
     * the next launch. If getExternalCacheDir returns null, string concatenation turns the path
     * into "null/crash/log/".
     */
    private void checkAndUploadLastCrashLog() {
        String logFilesDir;
        File crashLogFile;
        //根据上次退出日志文件目录获取异常日志信息
        logFilesDir = getExternalCacheDir() + "/crash/log/";
        File file = new File(logFilesDir);
        if (file.exists() && file.isDirectory()) {
            crashLogFile = new File(file, "crash_log.txt");
            final File finalCrashLogFile = crashLogFile;
            if (finalCrashLogFile.exists() && finalCrashLogFile.canRead()) {
                String lastExitLog = readFromFile(finalCrashLogFile);
                // readFromFile returns an empty string when the file is empty or unreadable, so
                // nothing is sent. Any file with at least one line, even a blank one, yields at
                // least "\n" and is uploaded.
                if (!TextUtils.isEmpty(lastExitLog)) {
                    GlobalRequest.updateCollapse(lastExitLog, new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String obj) {
                            try {
                                // Writing an empty string truncates the file, so the same log is
                                // not sent again.
                                FileWriter fileWriter = new FileWriter(finalCrashLogFile);
                                fileWriter.write("");
                                fileWriter.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Called from both push-registration callbacks, right after device_id is saved. userNick is
     * therefore the account, three spaces, and the device id just stored. All three plugins are
     * added before start is called.
     */
    private void initHa() {
        AliHaConfig aliHaConfig = new AliHaConfig();
        aliHaConfig.noCollectionDataType = 7;//阿里云日志
        aliHaConfig.appKey = "YOUR_ALI_HA_APP_KEY";
        aliHaConfig.appSecret = "YOUR_ALI_HA_APP_SECRET";
        aliHaConfig.appVersion = CommonUtils.getVersionName(this);
        aliHaConfig.channel = CommonUtils.getPackageName(this);
        String s = PreferencesManger.getValue("account", String.class) + "   " + PreferencesManger.getValue("device_id", String.class).toString();
        aliHaConfig.userNick = s;
        aliHaConfig.application = this;
        aliHaConfig.context = getApplicationContext();
        aliHaConfig.isAliyunos = false;
//        阿里云日志解析公钥，用于公钥、私钥加密方式加解密数据，如果不加密则留空。
        aliHaConfig.rsaPublicKey = "YOUR_ALI_HA_RSA_KEY";

        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter);
        AliHaAdapter.getInstance().addPlugin(Plugin.apm);
        AliHaAdapter.getInstance().addPlugin(Plugin.tlog);
        AliHaAdapter.getInstance().start(aliHaConfig);
        TLog.i("config.userNick", aliHaConfig.userNick);
    }

    /**
     * 初始化所需sdk
     */
    public void initSDK() {
        // These steps run in order on the calling thread. Push and live-video initialisation
        // report back through callbacks, so their results can arrive after this method returns.
        ScreenUtil.init(this);
        initGreenDao();
        BGASwipeBackHelper.init(this, null);// 初始化右滑返回框架
        // Downloads get 15-second connect and read timeouts, the same values as the OkHttp client.
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration().connectTimeout(15000).readTimeout(15000))).commit();
        initCloudChannel();
        initVhSdk();

        //关闭日志开关
        SophixManager.getInstance().setEnableDebug(false);
        //上报灰度tag
        ArrayList<String> tags = new ArrayList<>();
        tags.add("灰度测试");
        // Uses the device_id already stored before this call. The push callback may store a new
        // one after these tags are set.
        tags.add(PreferencesManger.getValue("device_id", String.class).toString());
        SophixManager.getInstance().setTags(tags);
    }

    private void initGreenDao() {
        DaoManager.getInstance().init(this);
    }

    private void initVhSdk() {
        VhallSDK.getInstance().init(this, AppConfig.VHALL_APP_KEY, AppConfig.VHALL_APP_SECRET_KEY, new VhallBaseSDK.InitCallback() {
            @Override
            public void onSuccess() {
                vhInitSuccess = true;
                TLog.d("微吼初始化success");
            }

            @Override
            public void onFailure(String message) {
                TLog.d("微吼初始化失败" + message);
            }
        });
    }

    /**
     * Registers the push service with MyMessageIntentService as its intent service. Both callbacks
     * store device_id, preferring the push device id and falling back to DeviceInfoUtil.getOnlyID
     * when it is empty, and then call initHa. Only the success path also registers the vendor
     * channels, creates the notification channel and checks login.
     */
    public void initCloudChannel() {
        PushServiceFactory.init(this);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setPushIntentService(MyMessageIntentService.class);

        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                TLog.i("消息推送", "init cloudchannel success" + ",设备id:" + PushServiceFactory.getCloudPushService().getDeviceId());

                PreferencesManger.saveValue("device_id", TextUtils.isEmpty(PushServiceFactory.getCloudPushService().getDeviceId()) ? DeviceInfoUtil.getOnlyID(MyApplication.this) : PushServiceFactory.getCloudPushService().getDeviceId());

                MiPushRegister.register(MyApplication.this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
                HuaWeiRegister.register(MyApplication.this);
                VivoRegister.register(MyApplication.this);
                OppoRegister.register(MyApplication.this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
                MeizuRegister.register(MyApplication.this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
                initHa();

                createNotificationChannel();
                // getTopActivity can still be null if no activity has started when registration
                // completes.
                GlobalRequest.checkLogin(getTopActivity(), new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String obj) {

                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                TLog.e("消息推送", "init cloudchannel failed" + " -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage + ",设备id:" + PushServiceFactory.getCloudPushService().getDeviceId());

                PreferencesManger.saveValue("device_id", TextUtils.isEmpty(PushServiceFactory.getCloudPushService().getDeviceId()) ? DeviceInfoUtil.getOnlyID(MyApplication.this) : PushServiceFactory.getCloudPushService().getDeviceId());

                initHa();
            }
        });
    }

    /**
     * 提供OkHttp的默认配置
     */
    private OkHttpClient provideOkHttpClient() {
        // The logging interceptor is added at print level NONE, so it writes nothing until that
        // level is raised. No write timeout is set, so OkHttp's default applies.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        //超时时间设置
        builder.readTimeout(15000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS);     //全局的连接超时时间
        return builder.build();
    }

    /**
     * Every caller, including setDensity, gets resources whose fontScale has been forced back to
     * 1.0. For example, with the system font at 1.3, the shared configuration is reset and updated
     * before returning; when the scale is already 1.0, no update is done.
     */
    @Override
    public Resources getResources() {
        //增加了防默认放大时字体不跟随屏幕大小改变
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0F) {
            configuration.fontScale = 1.0F;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    private void setDensity() {
// 获取当前app的屏幕显示信息
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AutoSize.initCompatMultiProcess(this);
// 屏幕宽度（dp），红米和小米以外的品牌再减去36
        float w = metrics.widthPixels / metrics.scaledDensity;
        int designW;
        // Build.BRAND is lower-cased first, so any capitalisation of these two brand names
        // matches.
        if (TextUtils.equals(Build.BRAND.toLowerCase(), "redmi") || TextUtils.equals(Build.BRAND.toLowerCase(), "xiaomi")) {
            designW = (int) w;
        } else {
            designW = (int) (w - 36f);
        }

// 配置项
        AutoSizeConfig.getInstance()
                // 不跟随系统字体缩放
                .setExcludeFontScale(true)

                // 使用设备的实际尺寸做适配
                .setUseDeviceSize(true)

                // 设计图宽度（dp）
                .setDesignWidthInDp(designW)

                // 设计图高度（dp）
                .setDesignHeightInDp(667);
    }

    /**
     * Walks listActivity from newest to oldest, finishing each entry until it reaches one whose
     * simple class name equals clsSimpleName; that entry and everything older are kept. Example:
     * [Main, List, Detail] with "List" finishes only Detail, and an unknown name finishes every
     * entry. Entries are removed later in onActivityDestroyed, not here, so the list does not
     * change during the loop. A null name or an empty list does nothing.
     */
    public void clearActivityFrom(String clsSimpleName) {
        if (clsSimpleName != null && listActivity != null && listActivity.size() > 0) {
            for (int i = listActivity.size() - 1; i >= 0; i--) {
                if (clsSimpleName.equals(listActivity.get(i).getClass().getSimpleName())) {
                    break;
                } else {
                    listActivity.get(i).finish();
                }
            }
        }
    }

    /**
     * The channel id and name both come from shop_name plus the same suffix. On a Xiaomi device
     * the id is emptied and then refilled from the same preference, so it ends up equal to the
     * name either way. Because the id depends on shop_name, a changed shop name creates a new
     * channel instead of updating the old one.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel
        String name = PreferencesManger.getValue("shop_name", "") + "通知";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String id = name;
        if (MiPushRegister.checkDevice()) {//判断是小米或者红米
            id = "";
        }
        if (TextUtils.isEmpty(id)) {
            id = PreferencesManger.getValue("shop_name", "") + "通知";
        }
        MiPushRegister.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        //添加VIVO的推送通道配置
        VivoRegister.register(this);
        //添加OPPO的推送通道配置
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

        name = PreferencesManger.getValue("shop_name", "") + "通知";
        String description = PreferencesManger.getValue("shop_name", "") + "消息推送通知服务";
        // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as heads-up
        // alerts.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = null;
        mChannel = new NotificationChannel(id, name, importance);
        mChannel.setDescription(description);
        mChannel.enableLights(true);
        //设置通知出现时的闪灯（如果android设备支持的话）
        mChannel.setLightColor(Color.RED);
        mChannel.enableVibration(true);
        // Android reads this pattern as alternating off and on durations in milliseconds, starting
        // with a 100 ms delay.
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        // Register the channel with the system
        notificationManager.createNotificationChannel(mChannel);
    }

    /**
     * Appends every line followed by a newline, so a file containing "a\nb" returns "a\nb\n". On
     * any exception it returns whatever was read so far, which may be empty; the caller treats
     * empty as nothing to upload.
     */
    private String readFromFile(File crashLogFile) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader bf = new BufferedReader(new FileReader(
                    crashLogFile));
            String inputText = "";
            while ((inputText = bf.readLine()) != null) {
                sb.append(inputText).append("\n");
            }
            bf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
