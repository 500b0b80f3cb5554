/*
 * Serves WebChromeClient callbacks for WebShopActivity. It copies page titles into the native
 * title bar and hands file-chooser requests to the activity. It answers microphone and geolocation
 * requests from pages. When the app already holds the Android permission, the page is granted at
 * once. Otherwise a stored per-permission refusal flag picks one of two dialogs: a first-time
 * prompt whose click classes request the permission, or a prompt that leads to system settings.
 * Any page request that does not include audio capture is denied without a dialog.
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

class WebChromeHandler extends WebChromeClient{
    /**
     * The owning activity; the click listeners reach its binding, filePathCallback and Context
     * through this field.
     */
    final WebShopActivity activity;
    WebChromeHandler(WebShopActivity act){
        activity = act;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        TLog.i("当前打开的网址title是：" + title);
        // Empty titles and the blank placeholder page leave the title passed in the Intent in
        // place.
        if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)){
            activity.binding.tvTitle.setText(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        boolean isCapture = false;
        for (int i = 0; i < acceptTypes.length; i++) {
            if (acceptTypes[i].equals("image/*")) {
                isCapture = true;
                break;
            }
        }

        // The activity must hold the callback before showImageChooser runs, because every chooser
        // path answers through this field.
        activity.filePathCallback = filePathCallback;
        //相机调起模块
        activity.showImageChooser(isCapture);

        // Returning true tells WebView the app will answer filePathCallback itself.
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // One matching resource is enough. A request for both audio and video is granted only
        // audio capture.
        String[] resources = request.getResources();
        boolean isAudioRequest = false;
        for (String resource : resources) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                isAudioRequest = true;
                break;
            }
        }

        if(isAudioRequest){
            // The app-level Android permission decides first; the page is never asked about a
            // permission the app already holds.
            if(XXPermissions.isGranted(activity, Permission.RECORD_AUDIO)){
                //同意给网页麦克风使用权限
                request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
            }else {
                // True after AudioPermissionCallback.onDenied stored a refusal. Then the dialog
                // points to system settings instead of asking again.
                boolean readSelectedMediacontentEnabled = (boolean) PreferencesManger.getValue(Permission.RECORD_AUDIO,false);
                if(readSelectedMediacontentEnabled){
                    //弹窗提示
                    new AlertDialogBuilder(activity).create()
                            .setTitle(String.format("允许“%s”使用麦克风权限？","" + PreferencesManger.getValue("shop_name","应用")))
                            .setMessage("用于语音聊天、语音输入等功能")
                            .setCancelable(false)
                            .setNegativeButton("取消",new AudioDenyClick(this,request))
                            .setPositiveButton("去设置", new SettingsGoClick(this,request))
                            .show();
                }else {
                    //弹窗提示
                    new AlertDialogBuilder(activity).create()
                            .setTitle(String.format("允许“%s”使用麦克风权限？","" + PreferencesManger.getValue("shop_name","应用")))
                            .setMessage("用于语音聊天、语音输入等功能")
                            .setCancelable(false)
                            .setNegativeButton("取消",new AudioCancelClick(this,request))
                            .setPositiveButton("确定", new AudioPermissionClick(this,request))
                            .show();
                }
            }
        }else {
            //非麦克风请求直接拒绝
            request.deny();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Both location permissions must be granted; a coarse-only grant still shows a dialog.
        if(XXPermissions.isGranted(activity,Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION)){
            // allow is true and retain is false, so WebView does not remember the grant, and each
            // new page prompt passes through here again.
            callback.invoke(origin, true, false);
        }else {
            // Either stored location refusal flag is enough to switch to the settings dialog.
            boolean fileLocationEnabled = (boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION,false);
            boolean coarseLocationEnabled = (boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION,false);
            if(fileLocationEnabled || coarseLocationEnabled){
                //弹窗提示
                new AlertDialogBuilder(activity).create()
                        .setTitle(String.format("允许“%s”使用位置信息？","" + PreferencesManger.getValue("shop_name","应用")))
                        .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消",new LocationSettingsCancelClick(this))
                        .setPositiveButton("去设置", new SettingsOnlyClick(this))
                        .show();
            }else {
                //弹窗提示
                new AlertDialogBuilder(activity).create()
                        .setTitle(String.format("允许“%s”使用位置信息？","" + PreferencesManger.getValue("shop_name","应用")))
                        .setMessage("用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消",new LocationCancelClick(this))
                        .setPositiveButton("确定", new LocationPermissionClick(this,callback,origin))
                        .show();
            }
        }
    }
}
