/*
 * Runs the About screen: it shows the app name and version, then loads the customer service phone,
 * the licence link and the ICP filing number from two server requests, and exposes each as a click
 * target. The update path runs from onCheckUpdateClick through GlobalRequest.checkForUpdate to
 * showUpdateDialog, which reads the stored UpdateBean from PreferencesManger. It then checks the
 * storage permissions and the unknown-app install permission before startDownload opens a progress
 * dialog and handleDownloadClick drives an okdownload task. updateUrl, updateDialog,
 * progressDialog and downloadTask are shared across these steps, and onDestroy releases them.
 * initListeners dereferences aboutBinding, which initViews assigns, so initViews has to run first.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.ItemInfo;
import com.evdania.ddshop.bean.UpdateBean;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAboutUsBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.download.MyDownloadListener4WithSpeed;
import com.evdania.ddshop.util.download.Utils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.io.File;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import app.ui.dialog.DialogUtils;

public class AboutUsActivity extends BaseBindingActivity {

    /**
     * 获取配置后台的客服电话
     */
    public String servicePhone;
    /**
     * Typed view of the base class binding, assigned in initViews; it is null until then.
     */
    public ActivityAboutUsBinding aboutBinding;
    /**
     * Filled from the common config response and may stay null; onLicenceClick ignores it while
     * empty.
     */
    public String licenceUrl;
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }
    /**
     * 需要申请的权限
     */
    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * 更新的地址
     */
    public String updateUrl = "";
    /**
     * 更新提示弹框
     */
    public AlertDialog updateDialog;
    /**
     * Item for the current download, rebuilt by each startDownload from updateUrl and a fixed file
     * name.
     */
    public ItemInfo downloadItem;

    /**
     * 当前的版本号
     */
    public int currentVersionCode = Integer.MAX_VALUE;

    /**
     * 下载进度弹框
     */
    public ProgressDialog progressDialog = null;
    /**
     * 权限请求requestCode
     */
    public final int PERMISSION_REQUEST_CODE = 30030;
    /**
     * 安装
     */
    public final int INSTALL_REQUEST_CODE = 30031;

    /**
     * Created lazily by handleDownloadClick and then reused; onDestroy cancels it if it exists.
     */
    public DownloadTask downloadTask = null;

    public boolean downloading = false;

    @Override
    public void initListeners() {
        aboutBinding.llCheckUpdate.setOnClickListener(view -> onCheckUpdateClick(view));
        aboutBinding.tvBusinessLicence.setOnClickListener(view -> onLicenceClick(view));
        aboutBinding.llServicePhone.setOnClickListener(view -> onServiceClick(view));
        aboutBinding.ivBack.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void initViews() {
        aboutBinding = (ActivityAboutUsBinding) binding;
        // Until this runs, currentVersionCode is Integer.MAX_VALUE, so no server version could
        // count as newer.
        currentVersionCode = CommonUtils.getVersionCode(this);//获取当前app的版本号
        aboutBinding.tvVersion.setText("V" + CommonUtils.getVersionName(this));//给当前的版本set数据
        // Both requests run asynchronously, so a tap on the phone or licence row before a response
        // arrives finds an empty field and does nothing.
        requestCommonConfig();
        requestIcpInfo();
        aboutBinding.tvAppName.setText(getResources().getString(R.string.app_name) + " V" + CommonUtils.getVersionName(this));
    }
    private void onCheckUpdateClick(View view) {
        // Only a successful check opens showUpdateDialog, which reads the update data from
        // PreferencesManger rather than from this callback.
        GlobalRequest.checkForUpdate(this, new CallbackUtils.NormalCallback() {
            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.show("检查更新失败");
            }

            @Override
            public void onSuccess(int code, String msg) {
                showUpdateDialog();
            }
        });
    }


    /**
     * 证照链接点击事件
     *
     * @param view
     */
    private void onLicenceClick(View view) {
        // CommonUtils.isClickEnable throttles rapid repeated taps before the link opens.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (TextUtils.isEmpty(licenceUrl)) {
            return;
        }
        NavigateUtils.navigate(this, licenceUrl);
    }

    /**
     * 联系客服
     *
     * @param view
     */
    private void onServiceClick(View view) {
        if (TextUtils.isEmpty(servicePhone)) {
            return;
        }
        showServiceDialog();
    }

    /**
     * 返回上一页点击事件
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    public final void installUpdate() {
        // The download starts only when the system already allows installs from this app;
        // otherwise the user is sent to settings first.
        if (getPackageManager().canRequestPackageInstalls()) {
            startDownload(this);
            // The update dialog's positive button no longer dismisses it automatically, so
            // installUpdate closes it once the download begins.
            updateDialog.dismiss();
        } else {
            new AlertDialog.Builder(AboutUsActivity.this).setCancelable(false)
                    .setMessage("请在手机权限管理中开启未知应用安装权限")
                    .setNegativeButton("取消", (dialog, which) -> {
                    }).setPositiveButton("前往设置", (dialog, which) -> {
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                        // The package URI opens the settings page for this app; returning from it
                        // lands in onActivityResult with INSTALL_REQUEST_CODE.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, INSTALL_REQUEST_CODE);
                    }).show();
        }
    }

    public final void showUpdateDialog() {
        UpdateBean updateBean = PreferencesManger.getUpdateBean();
        updateUrl = updateBean.getUrl();
        boolean isForce = updateBean.isIsForce();
        String node = updateBean.getNode();
        String update_time = updateBean.getUpdateTime();
        String versionName = updateBean.getVersionName();
        // If the server version code is not a number, parsing fails and the method returns
        // silently, with no dialog and no toast.
        int versionCode = Integer.MIN_VALUE;
        try {
            versionCode = Integer.valueOf(updateBean.getVersionCode());
        } catch (Exception e) {
            return;
        }
        // Example: installed version 12, server "13" and a non-empty URL show the dialog; server
        // "12" or an empty URL show the up-to-date toast.
        if (versionCode > currentVersionCode  && !TextUtils.isEmpty(updateUrl)) {
            // Any previous update dialog is closed first so repeated checks do not stack dialogs.
            if (updateDialog != null) {
                updateDialog.dismiss();
                updateDialog = null;
            }
            if (isForce) {
                // Forced update: no ignore button and not cancelable, so the dialog stays until
                // the download starts.
                updateDialog = new android.app.AlertDialog.Builder(AboutUsActivity.this).setCancelable(false)
                        .setTitle("有新版本:")
                        .setMessage(node)
                        .setPositiveButton("下载", null).show();
                // Setting the click listener after show() replaces the builder's default, so the
                // dialog stays open when permissions are still missing.
                Button positiveButton = updateDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(view -> {
                    if (!checkPermissionsGranted()) {
                        return;
                    }
                    installUpdate();
                });
            } else {
                // Optional update: the same flow, plus an ignore button that just closes the
                // dialog.
                updateDialog = new android.app.AlertDialog.Builder(AboutUsActivity.this).setCancelable(false)
                        .setTitle("有新版本:")
                        .setMessage(node)
                        .setNegativeButton("忽略", (dialog, which) -> {
                        })
                        .setPositiveButton("下载", null).show();
                Button positiveButton = updateDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(view -> {
                    if (!checkPermissionsGranted()) {
                        return;
                    }
                    installUpdate();
                });
            }

        } else {
            ToastUtils.show("已是最新版本！");
        }
    }


    public final DownloadListener createDownloadListener(ItemInfo item) {

        // The listener receives progressDialog, so startDownload must create the dialog before the
        // task is enqueued.
        return new MyDownloadListener4WithSpeed(item, progressDialog);
    }

    public final DownloadTask createDownloadTask(ItemInfo item) {
        // Saves into Utils.getParentPath under the item's own file name, ignoring the
        // server-suggested name, over a single connection. Progress callbacks arrive on the UI
        // thread at most every 100 ms. setPassIfAlreadyCompleted lets a file already fully
        // downloaded complete without fetching it again.
        return new DownloadTask.Builder(item.url, new File(Utils.getParentPath(this)))
                .setFilename(item.fileName)
                .setFilenameFromResponse(Boolean.FALSE)
                .setAutoCallbackToUIThread(true)
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                .setMinIntervalMillisCallbackProcess(100)
                .setWifiRequired(false)
                .setPassIfAlreadyCompleted(true)
                .setPriority(0)
                .setReadBufferSize(1024 * 4)
                .setFlushBufferSize(1024 * 16)
                .setSyncBufferSize(1024 * 64)
                .setSyncBufferIntervalMillis(2000)
                .build();
    }

    public final void handleDownloadClick(ItemInfo item) {
        // Status works as a small state machine: 0 starts, 1 pauses, 2 resumes and 3 installs the
        // finished file; each branch sets the next status.
        switch (item.status) {
            case 0:
                // to start
                if (downloadTask == null) {
                    // An existing task is kept, so its URL and file name come from the item it was
                    // first built for.
                    downloadTask = createDownloadTask(item);
                }
                downloadTask.enqueue(createDownloadListener(item));
                item.status = 1;
                ToastUtils.show("开始下载");
                break;
            case 1:
                // to pause
                if (downloadTask != null) {
                    // Cancel serves as pause; case 2 enqueues the same task again with a fresh
                    // listener.
                    downloadTask.cancel();
                }
                item.status = 2;
                ToastUtils.show("暂停下载");
                break;
            case 2:
                // to resume
                if (downloadTask != null) {
                    downloadTask.enqueue(createDownloadListener(item));
                }
                item.status = 1;
                ToastUtils.show("继续下载");
                break;
            // The listener is outside this class, so status 3 is never set by the code here.
            case 3:
                // to install
                Utils.installApk(this, item.fileName);
                ToastUtils.show("下载完成");
                break;
        }
    }

    public final void requestCommonConfig() {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean data = response.body().getData();
                if (data != null) {
                    // An empty phone number is stored as "", so onServiceClick and the dialog see
                    // a non-null value.
                    servicePhone = TextUtils.isEmpty(data.getService_phone()) ? "" : data.getService_phone();
                    aboutBinding.tvServicePhone.setText(servicePhone);
                    licenceUrl = data.getLicence_url();
                }
            }
        });
    }


    /**
     * 获取icp备案信息
     */
    public final void requestIcpInfo(){
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo",this,new JsonCallback<ResponseBean<UserInfoBean>>(){
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                // Missing data or an empty ICP number leaves the label unchanged and adds no click
                // target.
                if (response.body().getData()==null||TextUtils.isEmpty(response.body().getData().getIcp_number())){
                    return;
                }
                aboutBinding.tvIcpNumber.setText("ICP备案号："+response.body().getData().getIcp_number()+" >");
                // The click listener is attached only once a number is known, and it keeps this
                // response for the link.
                aboutBinding.tvIcpNumber.setOnClickListener(view -> openIcpUrl(response,view));
            }

            @Override
            public void onError(Response<ResponseBean<UserInfoBean>> response) {

            }
        });
    }

    private void openIcpUrl(Response<ResponseBean<UserInfoBean>> response, View view) {
        // The link comes from the response captured when the label was filled, not from a fresh
        // request.
        NavigateUtils.navigate(this,response.body().getData().getIcp_number_url());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; installUpdate checks the install permission again and prompts
        // once more if it is still off.
        if (requestCode == INSTALL_REQUEST_CODE) {
            installUpdate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadTask!=null){
            downloadTask.cancel();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is read, which belongs to WRITE_EXTERNAL_STORAGE, the first
            // entry in permissions.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installUpdate();
            } else {
                // This intent carries no package URI, so it opens the settings page without
                // targeting this app.
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                startActivityForResult(intent, INSTALL_REQUEST_CODE);
            }
        }
    }

    public final boolean checkPermissionsGranted() {
        // The first missing permission triggers a request for the whole array and ends the check.
        for (int i = 0; i < permissions.length; i++) {
            //对app应用相应权限的姿态的判断
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                //判断权限
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                // The answer arrives later in onRequestPermissionsResult, which calls
                // installUpdate when it is granted.
                return false;
            }
        }
        return true;
    }

    public final void startDownload(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载... ");
        progressDialog.setIndeterminate(false);
        // The maximum starts at 0; the download listener receives this dialog for any later
        // progress updates.
        progressDialog.setMax(0);
        // The two integer placeholders show progress and maximum, labelled in megabytes.
        progressDialog.setProgressNumberFormat("%1d Mb" + " /" + "%2d Mb");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        // The fixed name "driver.apk" means every update download targets the same file in the
        // download folder.
        downloadItem = new ItemInfo(updateUrl, "driver.apk");
        handleDownloadClick(downloadItem);
    }

    /**
     * 展示联系客服的弹框
     */
    public final void showServiceDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_service, null);
        Dialog dialog = DialogUtils.showCenterDialog(this, inflate);
        TextView tvService = inflate.findViewById(R.id.tv_service);
        // servicePhone is never empty here, because onServiceClick returns early when it is.
        tvService.setText(TextUtils.isEmpty(servicePhone) ? "" : servicePhone);
        inflate.findViewById(R.id.tv_confirm).setOnClickListener((view) -> onContactServiceClick(dialog, view));
        inflate.findViewById(R.id.tv_cancel).setOnClickListener((view) -> dismissDialog(dialog, view));
    }

    private void onContactServiceClick(Dialog dialog, View view) {
        // The dialog closes after the contact action is handed to CommonUtils.contactTheServices.
        CommonUtils.contactTheServices(this,"1",servicePhone);
        dialog.dismiss();
    }

    /**
     * Static helper whose view parameter is ignored; it only closes the given dialog for the
     * cancel button.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }


}
