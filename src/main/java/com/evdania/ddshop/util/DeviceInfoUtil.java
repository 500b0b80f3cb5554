/*
 * Supplies device details and an identifier, each gated on the privacy-policy preference. While
 * "need_show_privacy_policy_dialog" is true, or absent since it defaults to TRUE, model, brand,
 * version and ID all return "firstInstall" plus the stored user id instead of real device data.
 * getOnlyID caches its result in the two static fields for the life of the process, so later calls
 * skip generation.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.evdania.ddshop.app.PreferencesManger;

import java.util.Locale;
import java.util.UUID;

/**
 * 设备信息相关工具类
 */
public class DeviceInfoUtil {

    /**
     * These hold the cached push-SDK device id and the fallback UUID. Both start empty and are
     * filled on the first getOnlyID call made after the preference turns false.
     */
    private static String alideviceId = "";
    private static String deviceId = "";

    /**
     * 获取手机型号
     *
     * @return String
     */
    public static String getSystemModel() {
        // For example, with the flag still true and a stored user id of "42", this returns
        // "firstInstall42".
        if ((Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE))
            return "firstInstall" + PreferencesManger.getUseId();
        else
            return Build.MODEL;
    }

    /**
     * 获取手机厂商
     *
     * @return String
     */
    public static String getDeviceBrand() {
        if ((Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE))
            return "firstInstall" + PreferencesManger.getUseId();
        else
            return Build.BRAND;
    }

    /**
     * 获取手机系统版本号
     *
     * @return String
     */
    public static String getSystemVersion() {
        if ((Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE))
            return "firstInstall" + PreferencesManger.getUseId();
        else
            return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机当前系统语言
     *
     * @return String
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取系统可用的语言列表
     *
     * @return Locale[]
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }


    /**
     * 获取唯一id，生成规则，已生成则直接返回，否则拿阿里推送id，没有就用uuid，再没有就使用当前时间
     *
     * @return
     */
    public static String getOnlyID(Context context) {
        //还需展示隐私政策弹窗时返回占位id
        if ((Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE))
            return "firstInstall" + PreferencesManger.getUseId();
        //如果已经生成了alideviceId，就直接返回
        if (!TextUtils.isEmpty(alideviceId))
            return alideviceId;
        //如果已经生成了deviceId，就直接返回
        if (!TextUtils.isEmpty(deviceId))
            return deviceId;
        //第一次生成，先尝试使用阿里推送的id

        //获取阿里推送的Id
        alideviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        // A UUID is generated even when the push id is present. If the push id is empty, later
        // calls return the cached UUID, so the identifier stays stable for the process.
        deviceId = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(alideviceId))
            return alideviceId;
        if (!TextUtils.isEmpty(deviceId))
            return deviceId;
        return "device" + System.currentTimeMillis();
    }

}
