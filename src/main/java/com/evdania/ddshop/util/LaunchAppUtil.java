/*
 * Opens other apps from custom-scheme links, or falls back to a download prompt or the browser.
 * jumpToAPP takes the scheme before '://' and maps it to a package and display name. If that
 * package is installed, it starts the package's launcher activity or sends a view intent carrying
 * the link. Otherwise it shows a download dialog when the link has '&download=', or opens the url
 * parameter of '/appToBrowser' links. jumpToBrowser only extracts the text after
 * 'appToBrowser?url=' and hands it to CommonUtils.goToBrowser. Both entry points set the static
 * fields on entry and null them before returning.
 */
package com.evdania.ddshop.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;

import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

/**
 * 跳转其它APP工具类
 */
public class LaunchAppUtil {

    /**
     * These hold the context and activity during a jumpToAPP or jumpToBrowser call and are
     * cleared when the call returns.
     */
    private static Context mContext;
    private static Activity mActivity;

    /**
     * Looks up the package and returns silently if it is not found. It then queries launcher
     * activities limited to that package and starts the first one by explicit component name.
     */
    @TargetApi(Build.VERSION_CODES.DONUT)
    private static void doStartApplicationWithPackageName(Context context, String packagename) {

        // 通过包名获取此APP信息
        PackageInfo packageinfo = null;
        try {
            packageinfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return;
        }

        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = context.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // The first resolved launcher activity is used; any others are ignored.
        ResolveInfo resolveinfo = resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            ActivityInfo activityInfo = resolveinfo.activityInfo;
            // packagename = 参数packname
            String packageName = activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            // Unlike the view-intent path in jumpToAPP, no FLAG_ACTIVITY_NEW_TASK is set here.
            context.startActivity(intent);
        }
    }

    /**
     * An empty name yields false, which is what an unrecognised scheme produces, since its
     * packageName stays "".
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Does nothing for empty links or links without '://'. The scheme alone selects the target
     * app, while the full link is what gets passed on.
     */
    public static void jumpToAPP(Context context, Activity mActivity, String link) {
        if (TextUtils.isEmpty(link))
            return;
        if (!link.contains("://"))
            return;
        String packageName = "";
        String appName = "";
        String scheme = link.split("://")[0];
        switch (scheme) {
            case "yidoodooapp"://医多多
                packageName = "com.yidoodoo";
                appName = "医械多多";
                break;
            case "lldoodooapp"://冷链多多
                packageName = "com.lldoodoo";
                appName = "冷链多多";
                break;
            case "feidoodooapp"://肥多多
                packageName = "com.feidoodoo";
                appName = "肥多多";
                break;
            case "nedoodooapp"://新能多多
                packageName = "com.nedoodoo";
                appName = "新能多多";
                break;
            case "paihaotong"://排号通
                packageName = "com.evdania.paihaotong";
                appName = "排号通";
                break;
            case "tooduduapp"://涂多多
                packageName = "com.toodudu.yuancailiao";
                appName = "涂多多";
                break;
            case "xdoodooapp"://芯多多
                packageName = "com.xdoodoo";
                appName = "芯多多";
                break;
            case "boododoapp"://玻多多
                packageName = "com.ibicn.boododo";
                appName = "玻多多";
                break;
            case "wdoodooapp"://卫多多
                packageName = "com.ibicn.weidodo";
                appName = "卫多多";
                break;
            case "lydodoapp"://粮油多多
                packageName = "com.lydodo";
                appName = "粮油多多";
                break;
            case "yuanqiapp"://元企
                packageName = "com.evdania.yuanqi";
                appName = "元企";
                break;
            case "guoliandriver":
                packageName = "com.evdania.driver";
                appName = "示例物流司机端";
                break;
            case "guolianshipper":
                packageName = "com.evdania.shipper";
                appName = "示例物流货主端";
                break;
            case "zdoodooapp"://纸多多
                packageName = "com.ibicn.weidodo";
                appName = "纸多多";
                break;
            // Unknown schemes keep packageName "", so the installed check fails and control falls
            // through to the download and browser branches.
            default:
                break;
        }
        mContext = context;
        LaunchAppUtil.mActivity = mActivity;
        if (isAppInstalled(context, packageName)) {
            // This package is opened through its launcher activity, so the link itself is not
            // delivered to it.
            if (packageName.equals("com.evdania.yuanqi")) {
                doStartApplicationWithPackageName(context, packageName);
            } else {
                try {
                    // The intent carries only data and no action or component, so the system picks
                    // a handler by URI. The new-task flag lets a non-activity context start it,
                    // and a failure to resolve is caught and printed.
                    Intent intent = new Intent();
                    Uri uri = Uri.parse(link);
                    intent.setData(uri);
                    intent.putExtra("", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (link.contains("&download=")) {
            String[] split = link.split("&download=");
            final String downloadPageUrl = split[split.length - 1];
            final String finalAppName = appName;
            // The dialog is built on the UI thread and captures the context parameter rather than
            // the static field, because the static is nulled at the end of this method, possibly
            // before the runnable runs.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogBuilder(context)
                            .create()
                            .setCancelable(false)
                            .setMessage("此功能需要访问" + finalAppName + "APP")
                            .setNegativeButton("继续逛逛", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButton("下载" + finalAppName + "APP", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A blank download address shows a toast instead of opening
                                    // the browser.
                                    if (CommonUtils.isBlank(downloadPageUrl)) {
                                        ToastUtils.show("下载地址为空");
                                        return;
                                    }
                                    CommonUtils.goToBrowser(context, downloadPageUrl);
                                }
                            })
                            .show();
                }
            });
        }else if(link.contains("/appToBrowser")){// 未安装且无下载地址时，appToBrowser 链接直接用浏览器打开
            Uri uri = Uri.parse(link);
            String jumpUrl = "";
            if (link.contains("url="))
                jumpUrl = link.split("url=")[1];
            else
                jumpUrl = uri.getQueryParameter("url");

            CommonUtils.goToBrowser(context, jumpUrl);
        }
        // Reached on every path that gets past the early returns, including after scheduling the
        // dialog.
        mContext = null;
        LaunchAppUtil.mActivity = null;
    }







    
    /**
     * Links with neither 'appToBrowser?url=' nor, before '&download=', that marker do nothing.
     */
    public static void jumpToBrowser(Context mContext, Activity mActivity, String link){

        LaunchAppUtil.mContext = mContext;
        LaunchAppUtil.mActivity = mActivity;

        Uri uri = Uri.parse(link);
        if (uri != null) {
            uri.getHost();
            uri.getQueryParameter("goods_id");
            String urlString = uri.toString();

            if (urlString.contains("&download=")) {
                String[] split = urlString.split("&download=");
                if (split.length > 0) {
                    String s = split[0];
                    if (s.contains("appToBrowser?url=")) {
                        String[] split12 = s.split("appToBrowser\\?url=");
                        if (split12.length > 0){
                            CommonUtils.goToBrowser(mContext, split12[1]);
                        }
                    }

                }
            } else if (urlString.contains("appToBrowser?url=") ) {
                // '?' is escaped because String.split takes a regex.
                String[] split1 = urlString.split("appToBrowser\\?url=");
                if (split1.length > 0)
                    CommonUtils.goToBrowser(mContext, split1[1]);
            }
        }
        // Clears the fields so the static slots do not keep the caller's context or activity after
        // the call.
        LaunchAppUtil.mContext = null;
        LaunchAppUtil.mActivity = null;

    }

}
