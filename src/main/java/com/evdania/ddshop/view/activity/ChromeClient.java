/*
 * Page events from the WebView in SecondWebShopActivity come through here. Page titles are copied
 * into the activity's title bar, and web geolocation requests are checked against the app's
 * runtime location permissions. File-chooser requests go to the activity's image picker. For
 * geolocation, the denial flags that LocationPermissionCallback stores in preferences decide which
 * dialog appears: one that sends the user to settings, or one that asks for the permission. The
 * small listener classes behind the dialog buttons reach the activity through this object's public
 * field. For file choosing, the WebView callback is stored in the activity's uploadMessageArray,
 * and the activity later answers it and clears it.
 */
package com.evdania.ddshop.view.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.TLog;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.ui.dialog.AlertDialogBuilder;

public class ChromeClient extends WebChromeClient {
    // 直接访问 activity 中的多个 View
    public final SecondWebShopActivity activity;

    public ChromeClient(SecondWebShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        TLog.i("当前打开的网址title是：" + title);
        // Empty titles and the blank page's "about:blank" title are skipped, so a page still
        // loading never overwrites the title the intent supplied.
        if (!TextUtils.isEmpty(title)) {
            if (!"about:blank".equals(title)) {
                activity.webBinding.tvTitle.setText(title);
            }
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        super.onPermissionRequest(permissionRequest);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // 先检查权限是否打开
        if (XXPermissions.isGranted(activity, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            // This branch runs when XXPermissions reports both coarse and fine location as
            // granted, so the page's request can be answered at once.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // The origin is allowed with retain set to false, so the page is asked again on its
            // next geolocation request instead of being remembered.
            callback.invoke(origin, true, false);
        } else { // 没有权限,要进行申请
            // 检查之前是否拒绝过定位权限
            boolean locationPermission = (Boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION, Boolean.FALSE);
            // The flags default to false, so a user who has never been asked gets the in-app
            // request dialog.
            boolean Location = (Boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION, Boolean.FALSE);
            // A true flag under either key means an earlier request was refused, so the user is
            // sent to system settings instead of being asked again. With both flags false, the
            // dialog that starts the runtime request is shown.
            if (locationPermission || Location) {
                new AlertDialogBuilder(activity).create()
                        .setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false)
                        .setNegativeButton("取消", new CancelClickListener(this))
                        .setPositiveButton("去设置", new PermissionSettingsClickListener(this))
                        .show();
            } else {
                new AlertDialogBuilder(activity).create()
                        .setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于更新库存、配送追踪、推荐等").setCancelable(false)
                        .setNegativeButton("取消", new DismissClickListener(this))
                        .setPositiveButton("确定", new LocationPermissionClickListener(this, callback, origin))
                        .show();
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        boolean isCaptureEnabled = false;
        for (int i = 0; i < acceptTypes.length; i++) {
            if (acceptTypes[i].equals("image/*")) {
                isCaptureEnabled = true;
            }
        }
        activity.uploadMessageArray = valueCallback;
        activity.startImagePick(isCaptureEnabled);
        // Returning true tells the WebView that the activity now owns the callback and will answer
        // it later, with picked URIs or with null.
        return true;
    }
}
