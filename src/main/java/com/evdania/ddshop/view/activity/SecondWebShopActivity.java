/*
 * Hosts an AgentWeb WebView and serves as the native side of the page's JavaScript bridge. Callers
 * launch it through start or startWithOptions, which tag URLs with the login state. initViews
 * builds the WebView with ChromeClient and a page-finished hook, loads either HTML (type 1,
 * wrapped by wrapHtml) or a URL, and registers JsBridge as ddNative. Commands from
 * JsBridge.openPage lead to sharing, status-bar colour, phone calls, mini programs, picture
 * cropping or navigation, and results return to the page as javascript: URLs. Shared state:
 * articleInfo feeds the share sheet, uploadMessageArray holds the file chooser, and currentUrl
 * with backPressed ties back handling to onPageFinished.
 */
package com.evdania.ddshop.view.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.promote.PromoteUcenterBean;
import com.evdania.ddshop.databinding.ActivityWebBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.dialog.ShareDialogRFQ;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;
import app.log.QrCodeUtil;
import statusbar.StatusBarUtil;

public class SecondWebShopActivity extends BaseBindingActivity {
    public String title;
    public String url;
    public AgentWeb agentWeb;
    /**
     * 1 means url holds an HTML fragment that is loaded through wrapHtml; any other value means
     * url is an address to load. It defaults to 1 when the intent has no "type" extra.
     */
    public int pageType = 1;
    public boolean showBackButton = false;
    public ActivityWebBinding webBinding;
    public IUiListener qqListener;
    public Tencent tencent;
    /**
     * Single-Uri file callback. onActivityResult answers it only when no uploadMessageArray
     * callback is pending.
     */
    public ValueCallback uploadMessage;
    /**
     * Pending Uri[] callback set by ChromeClient.onShowFileChooser. The picker dialog, the
     * permission dialogs or onActivityResult answer it, and the result paths null it after
     * delivering.
     */
    public ValueCallback uploadMessageArray;
    /**
     * Share payload read by the share sheet and by the QQ and WeChat share methods. JsBridge
     * replaces it at the start of every /share command.
     */
    public ArticleInfoBean articleInfo;
    public BottomSheetDialog shareDialog;
    /**
     * Last URL reported by onPageFinished. handleBack uses it to choose a branch, and goods shares
     * send it as goods_url.
     */
    public String currentUrl = "";
    public WebChromeClient chromeClient = new ChromeClient(this);
    public long lastBackTime;
    /**
     * handleBack sets it, and the next onPageFinished clears it. If that finished page is
     * about:blank, the back press continues.
     */
    public boolean backPressed;
    public boolean loginRequested;
    /**
     * onPause clears it, so the next onResume re-checks the login state. It starts as true, so the
     * very first onResume skips the reload.
     */
    public boolean resumed = true;
    /**
     * False for links that carry a danger_category_id parameter. In that case the back key and
     * swipe-back are both disabled.
     */
    public boolean backEnabled = true;
    /**
     * Target that finishOrRedirect navigates to instead of simply finishing; empty means just
     * finish.
     */
    public String redirectUrl = "";

    /**
     * Same as startWithOptions with the back button not forced visible.
     */
    public static void start(Context context, String title, String url, int type, String redirectUrl) {
        startWithOptions(context, title, url, type, false, redirectUrl);
    }

    public static void startWithOptions(Context context, String title, String url, int type, boolean showBackButton, String redirectUrl) {
        // URLs on the customer-service host get the fixed title "在线客服" (online customer service)
        // in place of the caller's title.
        String titleS = title;
        if (!url.contains("live800.com"))
            titleS = title;
        else
            titleS = "在线客服";
        Intent intent = new Intent(context, SecondWebShopActivity.class);
        intent.putExtra("title", titleS);
        // For non-HTML types, the URL gets is_app_enter=1 plus appNoLogin=0 when logged in, or
        // appNoLogin=1 when not, joined with & if a query already exists. For example, a
        // logged-out "/p?id=3" becomes "/p?id=3&is_app_enter=1&appNoLogin=1". Type 1 content is
        // HTML, not an address, so it is left untouched. onResume later rewrites the logged-out
        // form after a login.
        if (type != 1 && PreferencesManger.isLogin()) {
            url = url + (url.contains("?") ? "&is_app_enter=1&appNoLogin=0" : "?is_app_enter=1&appNoLogin=0");
        } else if (type != 1) {
            url = url + (url.contains("?") ? "&is_app_enter=1&appNoLogin=1" : "?is_app_enter=1&appNoLogin=1");
        }
        intent.putExtra("data", url);
        TLog.i("要打开的网址",url);
        intent.putExtra("type", type);
        intent.putExtra("showBackBtn", showBackButton);
        intent.putExtra("redirectUrl", redirectUrl);
        // NEW_TASK is needed because callers may pass a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initListeners() {
        // Each observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed. The two payment events are forwarded to the page's
        // window.wxPayResult.
        LiveEventBus.get("schema_to_login", String.class).observe(this, this::onSchemaToLogin);
        LiveEventBus.get(ComNum.WX_PAY_SUCCESS_BUY_RECORD, String.class).observe(this, this::notifyWxPaySuccess);
        LiveEventBus.get(ComNum.WX_PAY_FAILURE_BUY_RECORD, String.class).observe(this, this::notifyWxPayFailed);
    }

    @Override
    public void initViews() {
        // When offline at launch, a dialog that cannot be cancelled offers only a button that
        // closes the activity. Setup below still continues while the dialog shows.
        if (!CommonUtils.isNetWorkConnected()) {
            new AlertDialogBuilder(this).create().setCancelable(false)
                    .setTitle("您的网络未连接，请刷新后尝试").setCancelable(false)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }).show();
        }
        // The deep link is handled before the extras are read, so a link carrying
        // appLoadWebpage?url= navigates straight to the embedded URL.
        handleDeepLink(getIntent());
        // The QQ SDK is set up only once the privacy dialog no longer needs showing. Until then,
        // tencent and qqListener stay null.
        if (!(Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE)) {
            this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            this.qqListener = new IUiListener() {
                public void onCancel() {
                }

                public void onComplete(Object obj) {
                }

                public void onError(UiError uiError) {
                }

                public void onWarning(int i) {
                }
            };
        }
        this.webBinding = (ActivityWebBinding) this.binding;
        this.title = getIntent().getStringExtra("title");
        this.redirectUrl = getIntent().getStringExtra("redirectUrl");
        this.url = getIntent().getStringExtra("data");
        this.showBackButton = getIntent().getBooleanExtra("showBackBtn", false);
        // Checks both the raw form and the URL-encoded form (%3Dform%26danger_category_id%3D) of
        // an embedded danger_category_id parameter.
        if (!TextUtils.isEmpty(this.url) && (this.url.contains("&danger_category_id=") || this.url.contains("%3Dform%26danger_category_id%3D"))) {
            // 链接带危险品分类参数时，禁止返回
            this.backEnabled = false;
        }
        // Swipe-back follows the same flag as the back key in onKeyDown.
        this.swipeBackHelper.setSwipeBackEnable(this.backEnabled);
        this.pageType = getIntent().getIntExtra("type", 1);
        // A blank title or url becomes an empty string, so the later contains and isEmpty checks
        // never receive null.
        if (CommonUtils.isBlank(this.title)) {
            this.title = "";
        }
        if (CommonUtils.isBlank(this.url)) {
            this.url = "";
        }
        this.webBinding.tvTitle.setText(this.title);
        // The title bar is made visible for the customer-service host, for a non-empty title, or
        // when a back button was requested; otherwise it keeps its layout default.
        if (this.url.contains("live800.com")) {
            this.webBinding.titleBar.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(this.title) || this.showBackButton) {
            this.webBinding.titleBar.setVisibility(View.VISIBLE);
        }
        // The back arrow goes through handleBack, just like the hardware key. The AgentWeb chain
        // that follows uses STRICT_CHECK security, this activity's ChromeClient, a custom
        // main-frame error view, a ban on opening other pages, and interception of unknown URLs.
        // It passes no URL to go(), so the explicit load below supplies the content, and the web
        // cache is cleared before that load.
        this.webBinding.ivBack.setOnClickListener(this::onBackClick);
        (this.agentWeb = AgentWeb.with(this).setAgentWebParent(this.webBinding.llContent, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator(-1, 3).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setWebChromeClient(this.chromeClient).setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String pageUrl) {
                        // The URL is recorded first, so handleBack and goods shares see the page
                        // that just finished.
                        SecondWebShopActivity.this.currentUrl = pageUrl;
                        TLog.i("当前打开的网址是：" + pageUrl);
                        // Reaching this one fixed address closes the activity without any further
                        // handling.
                        if (pageUrl.equals("https://e.dlife.cn/wap/mine/showIndex.do#/")) {
                            SecondWebShopActivity.this.finish();
                            return;
                        }
                        // The native title bar is hidden for URLs containing "shopdemo".
                        // handleBack also hands back presses on those pages to the page itself.
                        if (pageUrl.contains("shopdemo")) {
                            SecondWebShopActivity.this.webBinding.titleBar.setVisibility(View.GONE);
                        }
                        // Type-1 HTML is loaded with a null base URL, and such a page reports
                        // about:blank. When a back press lands on such an entry, the back
                        // continues, so the user is not left on it.
                        if (SecondWebShopActivity.this.backPressed && "about:blank".equals(SecondWebShopActivity.this.currentUrl)) {
                            SecondWebShopActivity.this.handleBack();
                        }
                        // The flag is cleared on every finished load, so only the load caused by a
                        // back press can trigger that continuation.
                        SecondWebShopActivity.this.backPressed = false;
                        super.onPageFinished(webView, pageUrl);
                    }
                })
                .setMainFrameErrorView(R.layout.custom_error_view, -1).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl().createAgentWeb().ready().go(null)).clearWebCache();
        WebSettings settings = this.agentWeb.getAgentWebSettings().getWebSettings();
        // The marker is appended to the existing user agent, so page scripts can detect the app
        // and its scheme through navigator.userAgent.
        settings.setUserAgentString(settings.getUserAgentString() +
                "ddBrowser_android&schema=shopdemoapp://");
        // HTML content goes through wrapHtml; any other type loads the URL, which startWithOptions
        // has already tagged.
        if (this.pageType == 1) {
            this.agentWeb.getUrlLoader().loadDataWithBaseURL(null, wrapHtml(this.url), "text/html", "utf-8", null);
        } else {
            this.agentWeb.getUrlLoader().loadUrl(this.url);
        }
        // Exposed to page scripts as window.ddNative. WebView calls openPage on a background
        // thread, not the UI thread, which is why JsBridge wraps UI work in runOnUiThread.
        this.agentWeb.getJsInterfaceHolder().addJavaObject("ddNative", new JsBridge());
        this.agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public final void handleDeepLink(Intent intent) {
        this.resumed = true;
        Uri data = intent.getData();
        if (data != null) {
            String goodsId = data.getQueryParameter("goods_id");
            TLog.i("多多商城收到跳转请求，goods_id=" + goodsId);
            String dataString = data.toString();
            if (dataString.contains("&download=")) {
                String[] parts = dataString.split("&download=");
                if (parts.length > 0) {
                    String link = parts[0];
                    if (link.contains("appLoadWebpage?url=")) {
                        String[] urlParts = link.split("appLoadWebpage\\?url=");
                        if (urlParts.length > 0) {
                            // When nothing follows the marker, split drops the empty trailing part
                            // and returns one element, so urlParts[1] throws. The catch logs the
                            // error and nothing opens.
                            try {
                                NavigateUtils.navigate(this, urlParts[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (dataString.contains("appLoadWebpage?url=")) {
                String[] urlParts = dataString.split("appLoadWebpage\\?url=");
                if (urlParts.length > 0) {
                    try {
                        NavigateUtils.navigate(this, urlParts[1]);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    private void onBackClick(View view) {
        handleBack();
    }

    public final void startImagePick(boolean crop) {
        if (crop) {
            H5TakePhotoAndSaveDialog.showDialog(SecondWebShopActivity.this, new H5TakePhotoAndSaveDialog.ResultCallback() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // Each picked item's compressed file path is turned into a Uri, and all of
                    // them are delivered together. The callback is then nulled, so it cannot be
                    // answered twice. An empty result list delivers nothing.
                    if (result.size() > 0) {
                        if (SecondWebShopActivity.this.uploadMessageArray == null) {
                            return;
                        }
                        Uri[] uriArr = new Uri[result.size()];
                        for (int i = 0; i < result.size(); i++) {
                            uriArr[i] = CommonUtils.filePathToUri(SecondWebShopActivity.this, result.get(i).getCompressPath());
                        }
                        SecondWebShopActivity.this.uploadMessageArray.onReceiveValue(uriArr);
                        SecondWebShopActivity.this.uploadMessageArray = null;
                    }
                }

                @Override
                public void onCancel() {
                    // Cancel answers null, so the WebView can open another chooser. The try
                    // absorbs the exception thrown when the callback was already nulled.
                    try {
                        SecondWebShopActivity.this.uploadMessageArray.onReceiveValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // The crop result is inserted as is into the script text, as the argument of
                    // the page's appPictureCropper.
                    SecondWebShopActivity.this.agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.appPictureCropper(%s)", result));
                }
            }, 0, 0, "", "0", false, getSupportFragmentManager());
        } else {
            Boolean permissionExist = XXPermissions.isGranted(this, CommonUtils.getTargetSdkVersion(this) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE});
            if (permissionExist) {
                launchGalleryIntent();
            } else {
                // Preference flags keyed by permission name choose the dialog: true means an
                // earlier refusal, so the user is sent to settings. On SDK 33 and higher the
                // READ_MEDIA_IMAGES flag is read; below that the READ_EXTERNAL_STORAGE flag. The
                // grant path below resets these flags to false.
                boolean cameraPermission = (Boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false);
                boolean photoPermission = CommonUtils.getTargetSdkVersion(this) >= 33 ? (Boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false) : cameraPermission;
                if (photoPermission) {
                    new AlertDialogBuilder(this).create()
                            .setTitle(String.format("允许“%s”访问相册权限？", ("" + PreferencesManger.getValue("shop_name", "应用"))))
                            .setMessage("为您实现相册中图片、视频的取用与上传功能。").setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Every dismissal answers the chooser with null, so the page's
                                    // file input is released.
                                    SecondWebShopActivity.this.uploadMessageArray.onReceiveValue(null);
                                }
                            }).setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SecondWebShopActivity.this.uploadMessageArray.onReceiveValue(null);
                            PermissionUtil.gotoPermissionSettings(SecondWebShopActivity.this);
                        }
                    }).show();
                } else {
                    new AlertDialogBuilder(this).create()
                            .setTitle(String.format("允许“%s”访问相册权限？", ("" + PreferencesManger.getValue("shop_name", "应用"))))
                            .setMessage("为您实现相册中图片、视频的取用与上传功能。").setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view2) {
                                    SecondWebShopActivity.this.uploadMessageArray.onReceiveValue(null);
                                }
                            }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The camera permission is requested together with the gallery read
                            // permission for the SDK level.
                            XXPermissions.with(SecondWebShopActivity.this)
                                    .permission(CommonUtils.getTargetSdkVersion(SecondWebShopActivity.this) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES, Permission.CAMERA} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA})
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                            // Only a full grant opens the gallery; a partial grant
                                            // just records the permissions still denied.
                                            if (allGranted) {
                                                SecondWebShopActivity.this.launchGalleryIntent();
                                                if (CommonUtils.getTargetSdkVersion(SecondWebShopActivity.this) >= 33) {
                                                    // Success resets the refusal flags: only
                                                    // READ_MEDIA_IMAGES on SDK 33 and higher, or CAMERA
                                                    // and READ_EXTERNAL_STORAGE below that.
                                                    PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
                                                } else {
                                                    PreferencesManger.saveValue(Permission.CAMERA, false);
                                                    PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                                                }
                                                return;
                                            }
                                            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(SecondWebShopActivity.this, permissions));
                                        }

                                        @Override
                                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                            // A denial answers null before recording, so the
                                            // page's chooser is released even when the user
                                            // refuses.
                                            SecondWebShopActivity.this.uploadMessageArray.onReceiveValue(null);
                                            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(SecondWebShopActivity.this, permissions));
                                        }
                                    });
                        }
                    }).show();
                }
            }
        }
    }

    /**
     * Opens a system chooser for openable images. The result comes back to onActivityResult under
     * request code 10000, which handleFileChooserResult also checks.
     */
    public final void launchGalleryIntent() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
    }

    /**
     * Sends a default QQ share built from articleInfo's share data. articleInfo and its share data
     * must be set, and tencent must have been created in initViews.
     */
    public final void shareToQq() {
        if (!this.tencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享商品吧~");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        bundle.putString("title", this.articleInfo.getShare_data().getShare_title());
        bundle.putString("imageUrl", this.articleInfo.getShare_data().getLogo());
        bundle.putString("summary", this.articleInfo.getShare_data().getShare_desc());
        bundle.putString("targetUrl", this.articleInfo.getShare_data().getShare_url());
        this.tencent.shareToQQ(this, bundle, this.qqListener);
    }

    public final void shareMiniProgramToWx(int scene) {
        // 小程序分享，固定分享至微信好友
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // When WeChat is not installed, it shows a toast and sends nothing.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享商品吧~");
            return;
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = this.articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url();
        miniProgram.miniprogramType = this.articleInfo.getShare_data().getShare_wechat_mini().getMini_program_type();
        miniProgram.userName = this.articleInfo.getShare_data().getShare_wechat_mini().getUser_name();
        miniProgram.path = this.articleInfo.getShare_data().getShare_wechat_mini().getPath();
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = this.articleInfo.getShare_data().getShare_title();
        message.description = this.articleInfo.getShare_data().getShare_desc();
        final String hdImage = this.articleInfo.getShare_data().getShare_wechat_mini().getHd_image_data();
        // When no HD image URL is given, the bundled share logo is decoded here on the calling
        // thread. Otherwise logo stays null and the worker thread loads hdImage.
        final Bitmap logo = TextUtils.isEmpty(hdImage) ? BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo) : null;
        // Thumbnail conversion and sending run on a new thread, because urlToBitmap may load the
        // image from its URL; message is shared with that thread.
        new Thread(() -> {
        message.thumbData = CommonUtils.bmpToByteArray(logo != null ? logo : CommonUtils.urlToBitmap(hdImage), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamped transaction string keeps each request's identifier distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
        }).start();
    }

    public final void shareWebpageToWx(int scene) {
        // 这是普通网页分享，可以分享至朋友圈，也可以分享至微信好友
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享商品吧~");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = this.articleInfo.getShare_data().getShare_url();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = this.articleInfo.getShare_data().getShare_title();
        message.description = this.articleInfo.getShare_data().getShare_desc();
        try {
            // Thumbnail order: first the remote logo drawn on a white background, otherwise the
            // bundled share logo. Any exception while fetching or decoding also falls back to the
            // bundled logo.
            if (!TextUtils.isEmpty(this.articleInfo.getShare_data().getLogo())) {
                byte[] htmlByteArray = CommonUtils.getHtmlByteArray(this.articleInfo.getShare_data().getLogo());
                message.thumbData = CommonUtils.bmpToByteArray(CommonUtils.addWhiteBackground(BitmapFactory.decodeByteArray(htmlByteArray, 0, htmlByteArray.length)), true);
            } else {
                message.thumbData = CommonUtils.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            message.thumbData = CommonUtils.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo), true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // The caller's scene is used as given: WXSceneTimeline from the moments button,
        // WXSceneSession from the chat button.
        req.scene = scene;
        wxApi.sendReq(req);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is forwarded first, so QQ share results reach qqListener whatever the request code.
        Tencent.onActivityResultData(requestCode, resultCode, data, this.qqListener);
        if (requestCode == 10000) {
            // When no callback is waiting, it returns without reading the result.
            if (this.uploadMessage == null && this.uploadMessageArray == null) {
                return;
            }
            // A cancelled or data-less result gives a null Uri.
            Uri uri = data != null && resultCode == RESULT_OK ? data.getData() : null;
            // The multi-Uri callback takes precedence; uploadMessage receives the single Uri only
            // when no array callback is pending.
            if (this.uploadMessageArray != null) {
                handleFileChooserResult(requestCode, resultCode, data);
                return;
            }
            ValueCallback valueCallback = this.uploadMessage;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uri);
                this.uploadMessage = null;
            }
        }
    }

    @TargetApi(21)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000 && this.uploadMessageArray != null) {
            Uri[] uriArr = null;
            // ClipData items from a multi-select are collected first, but a non-null data string
            // then replaces them with a one-element array. A single picked image therefore gives
            // one Uri, and a cancelled picker leaves uriArr null.
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        uriArr[index] = clipData.getItemAt(index).getUri();
                    }
                }
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            }
            // Null is delivered on cancel, so the WebView can start another chooser; the field is
            // cleared afterwards.
            this.uploadMessageArray.onReceiveValue(uriArr);
            this.uploadMessageArray = null;
        }
    }

    public final void showShareSheet() {
        // A fresh sheet is built whenever none exists or the last one is hidden, so its QR code
        // and listeners follow the current articleInfo. When a sheet is already on screen, the
        // call changes nothing.
        if (this.shareDialog == null || !this.shareDialog.isShowing()) {
            this.shareDialog = new BottomSheetDialog(this, R.style.dialog_bottom_full);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share_common_layout, null);
            // text_cancel gets a second listener below. That later onShareCancelClick assignment
            // is the one that takes effect, so cancelling also notifies the page.
            contentView.findViewById(R.id.text_cancel).setOnClickListener(this::onShareDismissClick);
            contentView.findViewById(R.id.text_wx).setOnClickListener(this::onShareWechatClick);
            contentView.findViewById(R.id.text_pyq).setOnClickListener(this::onShareMomentsClick);
            contentView.findViewById(R.id.text_qq).setOnClickListener(this::onShareQqClick);
            contentView.findViewById(R.id.text_copy).setOnClickListener(this::onCopyLinkClick);
            contentView.findViewById(R.id.text_cancel).setOnClickListener(this::onShareCancelClick);
            contentView.findViewById(R.id.text_more).setOnClickListener(this::onShareMoreClick);
            // A QR code for the share URL is drawn only when articleInfo carries a non-empty
            // share_url.
            if (this.articleInfo != null && this.articleInfo.getShare_data() != null && !TextUtils.isEmpty(this.articleInfo.getShare_data().getShare_url())) {
                ImageFilterView imageView = (ImageFilterView) contentView.findViewById(R.id.iv_share_image_xcode1);
                Bitmap qrCode = QrCodeUtil.createQrCode(this.articleInfo.getShare_data().getShare_url());
                imageView.setImageBitmap(qrCode);
            }
            this.shareDialog.setContentView(contentView);
            this.shareDialog.show();
        } else if (!shareDialog.isShowing()) {
            this.shareDialog.show();
        }
    }

    /**
     * Fetches the share data for one inquiry and shows ShareDialogRFQ when it lists at least one
     * good. onFinish closes the loading dialog that JsBridge opened, whatever the outcome.
     */
    public final void loadRfqShareInfo(String inquiryId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", inquiryId);
        OkUtil.getHeaderRequest("https://api.shopdemo.example/api/app/v3/inquiry/shareInfo", this, params, new DialogCallback<ResponseBean<RFQGoodsShareBean>>() {
            @Override
            public void onError(Response<ResponseBean<RFQGoodsShareBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                CommonUtils.cancelLoadingDialog();
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RFQGoodsShareBean>> response) {
                // Null data or an empty goods list shows nothing.
                RFQGoodsShareBean shareBean = response.body().getData();
                if (shareBean != null && shareBean.getGoods() != null && shareBean.getGoods().size() > 0) {
                    ShareDialogRFQ.newInstance(shareBean).show(SecondWebShopActivity.this.getSupportFragmentManager());
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Reuses this instance for a new page: the cache is cleared and title, url and type are
        // read again. redirectUrl and showBackButton keep their values from the first intent.
        this.agentWeb.clearWebCache();
        this.title = intent.getStringExtra("title");
        this.url = intent.getStringExtra("data");
        this.pageType = intent.getIntExtra("type", 1);
        // Unlike initViews, any non-blank title makes the title bar visible here, and nothing
        // hides it again for a blank title.
        if (CommonUtils.isBlank(this.title)) {
            this.title = "";
        } else {
            this.webBinding.titleBar.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.isBlank(this.url)) {
            this.url = "";
        }
        this.webBinding.tvTitle.setText(this.title);
        if (this.url.contains("live800.com")) {
            this.webBinding.titleBar.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(this.title) || this.showBackButton) {
            this.webBinding.titleBar.setVisibility(View.VISIBLE);
        }
        // The load runs 100 ms later on a Handler on the main thread, and it reads pageType and
        // url only when it runs. A newer intent arriving within that window therefore decides what
        // loads.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (SecondWebShopActivity.this.pageType == 1) {
                    SecondWebShopActivity.this.agentWeb.getUrlLoader().loadDataWithBaseURL(null, SecondWebShopActivity.this.wrapHtml(SecondWebShopActivity.this.url), "text/html", "utf-8", null);
                } else {
                    SecondWebShopActivity.this.agentWeb.getUrlLoader().loadUrl(SecondWebShopActivity.this.url);
                }
            }
        }, 100);
        super.onNewIntent(intent);
    }

    /**
     * Returns true only when promote info exists, promote_status is not "2", check_status is
     * neither "0" nor "2", and the account has not expired. Each false case shows a dialog: the
     * apply, view and expired dialogs load the enter page, while the disabled-account dialog
     * reloads the current url.
     */
    public final boolean showPromoteStatus(PromoteUcenterBean promoteUcenterBean) {
        if (promoteUcenterBean.getPromoteInfo() == null) {
            new AlertDialogBuilder(this).create()
                    .setNegativeButton("暂不需要", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setPositiveButton("立即申请", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SecondWebShopActivity.this.agentWeb.getUrlLoader().loadUrl(promoteUcenterBean.getEnter());
                }
            }).setTitle("您还未申请成为" + promoteUcenterBean.getPromote_alias() + "。").setCancelable(true)
                    .show();
            return false;
        }
        String promote_status = promoteUcenterBean.getPromoteInfo().getPromote_status();
        if (promote_status.equals("2")) {
            new AlertDialogBuilder(this).create()
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SecondWebShopActivity.this.agentWeb.getUrlLoader().loadUrl(SecondWebShopActivity.this.url);
                        }
                    }).setTitle("您的分销账户状态已停用。").setCancelable(true)
                    .show();
            return false;
        }
        String check_status = promoteUcenterBean.getPromoteInfo().getCheck_status();
        if (check_status.equals("0") || check_status.equals("2")) {
            new AlertDialogBuilder(this).create().
                    setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setPositiveButton("查看", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SecondWebShopActivity.this.agentWeb.getUrlLoader().loadUrl(promoteUcenterBean.getEnter());
                }
            }).setTitle("您的分销申请还未通过审核").setCancelable(true)
                    .show();
            return false;
        } else if (promoteUcenterBean.getPromoteInfo().isExpired()) {
            new AlertDialogBuilder(this).create().
                    setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setPositiveButton("查看", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SecondWebShopActivity.this.agentWeb.getUrlLoader().loadUrl(promoteUcenterBean.getEnter());
                }
            }).setTitle("您的分销账户状态已过期").setCancelable(true)
                    .show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Asks for the user's promoter record. If showPromoteStatus allows it, the flow continues to
     * the type-"1" goods share request; otherwise the loading dialog JsBridge opened is closed. An
     * error closes it too, and on the success path requestGoodsShareInfo's onFinish closes it.
     */
    public final void checkPromoteThenShare(String goodsId) {
        OkUtil.postHeaderRequest("https://api.shopdemo.example/api/app/v3/promote/ucenter", this, new HashMap(), new JsonCallback<ResponseBean<PromoteUcenterBean>>() {
            @Override
            public void onError(Response<ResponseBean<PromoteUcenterBean>> response) {
                super.onError(response);
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            @SuppressLint({"SetTextI18n"})
            public void onSuccess(Response<ResponseBean<PromoteUcenterBean>> response) {
                PromoteUcenterBean promoteUcenterBean = response.body().getData();
                if (SecondWebShopActivity.this.showPromoteStatus(promoteUcenterBean)) {
                    SecondWebShopActivity.this.requestGoodsShareInfo(goodsId, "1");
                } else {
                    CommonUtils.cancelLoadingDialog();
                }
            }
        });
    }

    /**
     * Hands the share URL to the system share chooser, then calls the page's appShareSuccess and
     * appShareAddIntegral. The sheet is dismissed even when there is no share URL.
     */
    private void onShareMoreClick(View view) {
        ArticleInfoBean articleInfoBean = this.articleInfo;
        if (articleInfoBean != null && articleInfoBean.getShare_data() != null && !TextUtils.isEmpty(this.articleInfo.getShare_data().getShare_url())) {
            CommonUtils.shareText(this, this.articleInfo.getShare_data().getShare_url());
            this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
            this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        }
        this.shareDialog.dismiss();
    }

    private void onShareCancelClick(View view) {
        this.agentWeb.getUrlLoader().loadUrl("javascript:window.appCancelShare()");
        this.shareDialog.dismiss();
    }

    /**
     * Unlike the other buttons, copying leaves the sheet open.
     */
    private void onCopyLinkClick(View view) {
        CommonUtils.copyClipboard(this, this.articleInfo.getShare_data().getShare_url());
        this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
    }

    /**
     * The page callbacks run right after the hand-off to QQ, without waiting for the QQ share's
     * result.
     */
    private void onShareQqClick(View view) {
        shareToQq();
        this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        this.shareDialog.dismiss();
    }

    private void onShareMomentsClick(View view) {
        shareWebpageToWx(SendMessageToWX.Req.WXSceneTimeline);
        this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        this.shareDialog.dismiss();
    }

    /**
     * When the share data has mini-program details, a mini-program card is sent; otherwise a
     * webpage link goes to a chat session.
     */
    private void onShareWechatClick(View view) {
        if (this.articleInfo != null && this.articleInfo.getShare_data() != null && this.articleInfo.getShare_data().getShare_wechat_mini() != null) {
            shareMiniProgramToWx(SendMessageToWX.Req.WXSceneTimeline);
        } else {
            shareWebpageToWx(SendMessageToWX.Req.WXSceneSession);
        }
        this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        this.agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        this.shareDialog.dismiss();
    }

    private void onShareDismissClick(View view) {
        this.shareDialog.dismiss();
    }

    private void onSchemaToLogin(String str) {
        this.loginRequested = true;
    }

    /**
     * Reports a WeChat payment result by calling the page's window.wxPayResult with a JSON
     * literal, here {"code":200,"message":"支付成功"} (payment succeeded).
     */
    private void notifyWxPaySuccess(String result) {
        JSONObject payResult = new JSONObject();
        payResult.put("code", 200);
        payResult.put("message", "支付成功");
        TLog.i("传给H5的信息：", payResult.toString());
        this.agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.wxPayResult(%s)", payResult.toString()));
    }

    private void notifyWxPayFailed(String result) {
        String message;
        // The event value "weixin_buy_record" is reported as "支付取消" (payment cancelled); any other
        // value becomes the message as is, always with code 400.
        if ("weixin_buy_record".equals(result.toString())) {
            message = "支付取消";
        } else {
            message = result;
        }
        JSONObject payResult = new JSONObject();
        payResult.put("code", 400);
        payResult.put("message", message);
        TLog.i("传给H5的信息：", payResult.toString());
        this.agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.wxPayResult(%s)", payResult.toString()));
    }

    /**
     * Ends the page. With no redirectUrl it simply finishes. A scan-login link reports the SCANED
     * state and finishes at once. Any other redirect is opened after 500 ms, and the activity then
     * finishes.
     */
    public final void finishOrRedirect() {
        if (TextUtils.isEmpty(this.redirectUrl)) {
            finish();
            return;
        }
        // 扫码登录链接带登录令牌，不写入日志
        Log.d("skip+++++++", "地址" + (this.redirectUrl.contains("/login?lgToken=") ? "/login?lgToken=***" : this.redirectUrl));
        if (this.redirectUrl.contains("/login?lgToken=")) {
            // The report's result is not waited on; both callbacks are empty and the activity
            // finishes straight away.
            GlobalRequest.scanToLogin(this, this.redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                public void onSuccess(int i, String str) {
                }

                public void onFailed(int i, String str) {
                }
            });
            finish();
            return;
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                NavigateUtils.navigate(SecondWebShopActivity.this, SecondWebShopActivity.this.redirectUrl);
                SecondWebShopActivity.this.finish();
            }
        }, 500);
    }

    public final void requestGoodsShareInfo(String goodsId, String type) {
        String apiUrl;
        // Type "1" selects the promoter share endpoint, and type "5" selects the egg goods share
        // endpoint.
        if (!type.equals("1")) {
            apiUrl = !type.equals("5") ? "" : "https://api.shopdemo.example/api/app/v3/egg/goods_share";
        } else {
            apiUrl = "https://api.shopdemo.example/api/app/v3/goods/promoteShareInfo";
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        OkUtil.postHeaderRequest(apiUrl, this, params, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
            @Override
            public void onError(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean goodsPromoteShareInfoBean = response.body().getData();
                // Maps type to a case index: "1".hashCode() is 49 and "5".hashCode() is 53, and
                // equals confirms the match. For any other type c stays 65535, and the second
                // switch does nothing.
                char c;
                c = 65535;
                switch (type.hashCode()) {
                    case 49: {
                        if (type.equals("1")) {
                            c = 0;
                        }
                        break;
                    }
                    case 53: {
                        if (type.equals("5")) {
                            c = 1;
                        }
                        break;
                    }
                }
                switch (c) {
                    case 0:
                        // Type 1 opens the full goods share dialog built by showGoodsShareSheet.
                        SecondWebShopActivity.this.showGoodsShareSheet(goodsPromoteShareInfoBean);
                        break;
                    case 1:
                        // Type 5 copies the response, including its mini-program details, into
                        // articleInfo's share data and opens the common share sheet. articleInfo
                        // must be non-null here; JsBridge creates one for every /share command.
                        ArticleInfoBean.ShareDataBean shareDataBean = new ArticleInfoBean.ShareDataBean();
                        shareDataBean.setShare_url(goodsPromoteShareInfoBean.getUrl());
                        shareDataBean.setShare_title(goodsPromoteShareInfoBean.getShare_title());
                        shareDataBean.setShare_desc(goodsPromoteShareInfoBean.getShare_desc());
                        shareDataBean.setLogo(goodsPromoteShareInfoBean.getGoods_thumb());
                        // 开始设置小程序分享
                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO shareWechatMiniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                        shareWechatMiniDTO.setUser_name(goodsPromoteShareInfoBean.getShare_wechat_mini().getUser_name());
                        shareWechatMiniDTO.setWeb_path_url(goodsPromoteShareInfoBean.getShare_wechat_mini().getWeb_path_url());
                        shareWechatMiniDTO.setPath(goodsPromoteShareInfoBean.getShare_wechat_mini().getPath());
                        shareWechatMiniDTO.setHd_image_data(goodsPromoteShareInfoBean.getShare_wechat_mini().getHd_image_data());
                        shareWechatMiniDTO.setWith_share_ticket(goodsPromoteShareInfoBean.getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMiniDTO.setMini_program_type(goodsPromoteShareInfoBean.getShare_wechat_mini().getMini_program_type());
                        shareDataBean.setShare_wechat_mini(shareWechatMiniDTO);
                        SecondWebShopActivity.this.articleInfo.setShare_data(shareDataBean);
                        SecondWebShopActivity.this.showShareSheet();
                        break;
                }
            }
        });
    }

    /**
     * Copies the promoter share response field by field into a GoodsShareBean, adds the currently
     * loaded page URL as goods_url, and shows ShareDialog.
     */
    public final void showGoodsShareSheet(GoodsPromoteShareInfoBean infoBean) {
        GoodsShareBean goodsShareBean = new GoodsShareBean();
        goodsShareBean.setGoods_name(infoBean.getGoods_name());
        goodsShareBean.setGoods_thumb(infoBean.getGoods_thumb());
        goodsShareBean.setName(infoBean.getName());
        goodsShareBean.setPortrait(infoBean.getPortrait());
        goodsShareBean.setShop_price(infoBean.getShop_price());
        goodsShareBean.setUnit(infoBean.getUnit());
        goodsShareBean.setTime(infoBean.getTime());
        goodsShareBean.setQrCode(infoBean.getQrCode());
        goodsShareBean.setUrl(infoBean.getUrl());
        goodsShareBean.setTitle(infoBean.getShare_title());
        goodsShareBean.setDesc(infoBean.getShare_desc());
        goodsShareBean.setPrice(infoBean.getPrice());
        goodsShareBean.setIs_promote_good(infoBean.isIs_promote());
        goodsShareBean.setGift_activity_id(infoBean.getGift_activity_id());
        goodsShareBean.setFavourable_activity_id(infoBean.getFavourable_activity_id());
        goodsShareBean.setFavourable_activity_type(infoBean.getFavourable_activity_type());
        goodsShareBean.setGoods_url(this.currentUrl);
        goodsShareBean.setActivity_name(infoBean.getActivity_name());
        goodsShareBean.setApp_logo(infoBean.getApp_logo());
        ShareDialog.newInstance(goodsShareBean).show(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is true on the first resume and after handleDeepLink, so only a return from
        // onPause runs the login check below.
        if (this.resumed) {
            return;
        }
        this.resumed = true;
        // 登录后改用已登录参数重新加载
        if (PreferencesManger.isLogin()) {
            // Only a URL still carrying the logged-out marker is rewritten: each &-prefixed
            // is_app_enter and appNoLogin pair is removed, then the logged-in pair is appended.
            // For example, "/p?id=3&is_app_enter=1&appNoLogin=1" becomes "/p?id=3", then
            // "/p?id=3&is_app_enter=1&appNoLogin=0".
            if (!TextUtils.isEmpty(this.url) && this.url.contains("is_app_enter=1&appNoLogin=1")) {
                this.url = this.url.replace("&is_app_enter=1", "");
                this.url = this.url.replace("&is_app_enter=0", "");
                this.url = this.url.replace("&appNoLogin=1", "");
                this.url = this.url.replace("&appNoLogin=0", "");
                this.url += "&is_app_enter=1&appNoLogin=0";
                if (this.pageType == 1) {
                    this.agentWeb.getUrlLoader().loadDataWithBaseURL(null, wrapHtml(this.url), "text/html", "utf-8", null);
                } else {
                    this.agentWeb.getUrlLoader().loadUrl(this.url);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While back is disabled every key is consumed, not just back. Otherwise back goes through
        // handleBack and is always consumed, and other keys go to the default handling.
        if (!this.backEnabled) { return true; }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        handleBack();
        return true;
    }

    /**
     * Three cases. A currentUrl containing "shopdemo" calls the page's appBackDDh5. about:blank
     * ends the activity through finishOrRedirect. Anything else steps back in WebView history and
     * ends only when there is no history left. backPressed lets onPageFinished continue when such
     * a back lands on about:blank.
     */
    public final void handleBack() {
        this.backPressed = true;
        if (this.currentUrl.contains("shopdemo")) {
            // 自家页面交给网页处理返回
            this.agentWeb.getUrlLoader().loadUrl("javascript:window.appBackDDh5()");
            this.lastBackTime = System.currentTimeMillis();
        } else if ("about:blank".equals(this.currentUrl)) {
            finishOrRedirect();
        } else {
            this.lastBackTime = System.currentTimeMillis();
            if (!this.agentWeb.back()) {
                finishOrRedirect();
            }
        }
    }

    /**
     * Puts an HTML fragment inside a page with a scalable mobile viewport and a style that fits
     * images to the screen width. For example, "<p>Hi</p>" becomes that head followed by
     * "<p>Hi</p></body></html>".
     */
    public final String wrapHtml(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style>" + html + "</body></html>";
    }

    @Override
    public void onDestroy() {
        // The WebView lifecycle is destroyed before super.onDestroy, and the enter_chat_activity
        // preference is reset to the string "false".
        this.agentWeb.getWebLifeCycle().onDestroy();
        PreferencesManger.saveValue("enter_chat_activity", "false");
        super.onDestroy();
    }

    /**
     * Page-facing bridge. openPage(link) takes a path-like command with an optional query.
     * "finish" closes the activity. Links containing /share, /setStatusBarColor, /makeACall,
     * /startWXMiniProgram or /open_picture_dialog are handled natively. Anything else goes to
     * NavigateUtils.navigate, and so do some commands that lack their key parameter and any
     * exception.
     */
    public class JsBridge {
        @JavascriptInterface
        public void openPage(String link) {
            TLog.i("网页传给APP的数据" + link);
            String value = "";
            // Null or empty links, and links of two characters or fewer, are ignored entirely.
            if (!TextUtils.isEmpty(link) && link.length() > 2) {
                try {
                    // action is the text before the first "?"; for example, "finish?x=1" gives
                    // "finish".
                    String[] pathAndQuery = link.split("\\?");
                    String action = pathAndQuery[0];
                    String query = pathAndQuery.length > 1 ? pathAndQuery[1] : "";
                    if (!TextUtils.isEmpty(action) && action.equals("finish")) {
                        SecondWebShopActivity.this.finish();
                        return;
                    }
                    String shareUrl;
                    String rawTitle;
                    String rawDesc;
                    String color;
                    String phoneNumber;
                    if (link.contains("/share")) {
                        // articleInfo is replaced before the type dispatch, so every share branch
                        // below has an object to fill.
                        SecondWebShopActivity.this.articleInfo = new ArticleInfoBean();
                        Uri uri = Uri.parse(link);
                        // 商品Id
                        String goodsId = uri.getQueryParameter("goodsId");
                        // 分享类型
                        String shareType = uri.getQueryParameter("type");
                        // 商品图片
                        String logo = uri.getQueryParameter("logo");
                        // A missing logo falls back to the logo_url stored in preferences, or to
                        // an empty string.
                        if (TextUtils.isEmpty(logo)) {
                            logo = "" + PreferencesManger.getValue("logo_url", "");
                        }
                        // When "url=" appears, the share URL is the raw text after its last
                        // occurrence, not parsed or decoded, so an embedded URL keeps its own
                        // query. For example, "/share?type=2&url=h/p?a=1&b=2" yields
                        // "h/p?a=1&b=2".
                        if (link.contains("url=")) {
                            // 分享的链接
                            String[] parts = link.split("url=");
                            shareUrl = parts[parts.length - 1];
                        } else {
                            // 分享的链接
                            shareUrl = uri.getQueryParameter("url");
                        }
                        // 分享的标题
                        rawTitle = uri.getQueryParameter("share_title");
                        rawDesc = uri.getQueryParameter("desc");
                        if (!TextUtils.isEmpty(shareType)) {
                            // Maps shareType to a case: 49, 52 and 53 are the hash codes of "1",
                            // "4" and "5". c = 0 is the goods promoter flow (needs goodsId), 1 is
                            // the inquiry share (needs inquiry_id), and 2 is the mini-program
                            // share (needs share_wechat_mini_json). Other types, and cases without
                            // their parameter, fall through to the plain share below.
                            char c = 65535;
                            int hashCode = shareType.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 52) {
                                    if (hashCode == 53 && shareType.equals("5")) {
                                        c = 2;
                                    }
                                } else if (shareType.equals("4")) {
                                    c = 1;
                                }
                            } else if (shareType.equals("1")) {
                                c = 0;
                            }
                            if (c == 0) {
                                if (!TextUtils.isEmpty(goodsId)) {
                                    // The loading dialog is shown on the UI thread because this
                                    // method runs on the bridge thread; the request callbacks
                                    // close it later.
                                    SecondWebShopActivity.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            CommonUtils.showLoadingDialog(SecondWebShopActivity.this);
                                        }
                                    });
                                    SecondWebShopActivity.this.checkPromoteThenShare(goodsId);
                                    return;
                                }
                            } else if (c != 1) {
                                if (c == 2 && link.contains("share_wechat_mini_json=")) {
                                    // The base share fields are stored before the JSON is parsed.
                                    // A malformed JSON or a missing key therefore drops only the
                                    // mini-program part, and a webpage share remains.
                                    ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();
                                    shareData.setShare_url(shareUrl);
                                    shareData.setShare_title(rawTitle);
                                    shareData.setShare_desc(rawDesc);
                                    shareData.setLogo(logo);
                                    SecondWebShopActivity.this.articleInfo.setShare_data(shareData);
                                    try {
                                        String miniJson = uri.getQueryParameter("share_wechat_mini_json");
                                        org.json.JSONObject mini = new org.json.JSONObject(miniJson);
                                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO shareWechatMiniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                                        shareWechatMiniDTO.setUser_name(mini.getString("user_name"));
                                        shareWechatMiniDTO.setWeb_path_url(mini.getString("web_path_url"));
                                        shareWechatMiniDTO.setPath(mini.getString("path"));
                                        shareWechatMiniDTO.setHd_image_data(mini.getString("hd_image_data"));
                                        shareWechatMiniDTO.setWith_share_ticket(mini.getBoolean("with_share_ticket"));
                                        shareWechatMiniDTO.setMini_program_type(mini.getInt("mini_program_type"));
                                        shareData.setShare_wechat_mini(shareWechatMiniDTO);
                                        SecondWebShopActivity.this.articleInfo.setShare_data(shareData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The sheet is built on the UI thread, because views cannot be
                                    // touched from the bridge thread.
                                    SecondWebShopActivity.this.runOnUiThread(SecondWebShopActivity.this::showShareSheet);
                                    return;
                                }
                            } else {
                                String inquiryId = uri.getQueryParameter("inquiry_id");
                                if (!TextUtils.isEmpty(inquiryId)) {
                                    SecondWebShopActivity.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            CommonUtils.showLoadingDialog(SecondWebShopActivity.this);
                                        }
                                    });
                                    SecondWebShopActivity.this.loadRfqShareInfo(inquiryId);
                                    return;
                                }
                            }
                        }
                        // Plain share: a null title or description becomes an empty string.
                        // Without a share URL, the link falls through to navigation.
                        if (!TextUtils.isEmpty(shareUrl)) {
                            // 分享的链接
                            String shareTitle = TextUtils.isEmpty(rawTitle) ? "" : rawTitle;
                            String shareDesc = TextUtils.isEmpty(rawDesc) ? "" : rawDesc;
                            ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();
                            shareData.setShare_url(shareUrl);
                            shareData.setShare_title(shareTitle);
                            shareData.setShare_desc(shareDesc);
                            shareData.setLogo(logo);
                            SecondWebShopActivity.this.articleInfo.setShare_data(shareData);
                            SecondWebShopActivity.this.runOnUiThread(SecondWebShopActivity.this::showShareSheet);
                            return;
                        }
                    } else if (link.contains("/setStatusBarColor")) {
                        if (link.contains("color=")) {
                            String[] parts = link.split("color=");
                            // The colour is the text after "color=" only when that marker occurs
                            // once. It must be 7 characters starting with "#", as in
                            // "color=#FF8800", and any other value is ignored, but the command
                            // still returns.
                            if (parts.length == 2) {
                                value = parts[1];
                            }
                            if (!CommonUtils.isBlank(value) && value.length() == 7) {
                                if (value.startsWith("#")) {
                                    color = value;
                                    SecondWebShopActivity.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            StatusBarUtil.setStatusBarColor(SecondWebShopActivity.this, Color.parseColor(color), true);
                                        }
                                    });
                                }
                            }
                            return;
                        }
                    } else if (link.contains("/makeACall")) {
                        // The number is the raw text after a single "phone_number=", for example
                        // "/makeACall?phone_number=123456" gives "123456". A blank value places no
                        // call but still returns.
                        if (link.contains("phone_number=")) {
                            String[] parts = link.split("phone_number=");
                            if (parts.length == 2) {
                                value = parts[1];
                            }
                            if (!CommonUtils.isBlank(value)) {
                                // 电话号码
                                phoneNumber = value;
                                SecondWebShopActivity.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        CommonUtils.callPhone(SecondWebShopActivity.this, phoneNumber);
                                    }
                                });
                            }
                            return;
                        }
                    } else if (link.contains("/startWXMiniProgram")) {
                        String originalId;
                        // targetPath is the raw text after "targetPath=", including any parameters
                        // that follow it, while originalId is parsed from the query. For example,
                        // "?originalId=g1&targetPath=pages/a?id=2" gives "g1" and "pages/a?id=2".
                        // Both must be non-blank, or nothing starts.
                        if (link.contains("originalId=") && link.contains("targetPath=")) {
                            // 微信小程序 targetPath
                            String[] parts = link.split("targetPath=");
                            if (parts.length == 2) {
                                value = parts[1];
                            }
                            Uri uri = Uri.parse(link);
                            // 微信小程序 originalId
                            String rawOriginalId = uri.getQueryParameter("originalId");
                            if (CommonUtils.isBlank(rawOriginalId)) {
                                originalId = "";
                            } else {
                                originalId = rawOriginalId;
                            }
                            if (CommonUtils.isBlank(originalId) || CommonUtils.isBlank(value)) {
                                return;
                            }
                            CommonUtils.startWXMiniProgram(SecondWebShopActivity.this, originalId, value);
                            return;
                        }
                    } else if (link.contains("/open_picture_dialog")) {
                        Uri uri = Uri.parse(link);
                        // 设置裁剪尺寸[宽]
                        String cropWidthParam = uri.getQueryParameter("crop_width");
                        // A crop width or height that is missing or not a number stays 0, because
                        // parseInt throws and the catch only logs.
                        int cropWidth = 0;
                        try {
                            cropWidth = Integer.parseInt(cropWidthParam);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 设置裁剪尺寸[高]
                        int cropHeight = 0;
                        try {
                            cropHeight = Integer.parseInt(uri.getQueryParameter("crop_height"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 指定的图片
                        String imageUrl = uri.getQueryParameter("image_url");
                        String imageType = uri.getQueryParameter("image_type");
                        // Only the crop result reaches the page here; the selection and cancel
                        // callbacks are empty, unlike those in startImagePick.
                        H5TakePhotoAndSaveDialog.showDialog(SecondWebShopActivity.this, new H5TakePhotoAndSaveDialog.ResultCallback() {
                            @Override
                            public void onResult(List<LocalMedia> result) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onSuccess(String result) {
                                SecondWebShopActivity.this.agentWeb.getUrlLoader().loadUrl(String.format("javascript:window.appPictureCropper(%s)", result));
                            }
                        }, cropWidth, cropHeight, imageUrl, imageType, true, getSupportFragmentManager());
                        return;
                    }
                    // Other links, and handled commands that did not return, are opened by
                    // NavigateUtils.
                    NavigateUtils.navigate(SecondWebShopActivity.this, link);
                } catch (Exception e2) {
                    // Any exception while parsing also ends in navigating to the raw link.
                    NavigateUtils.navigate(SecondWebShopActivity.this, link);
                }
            }
        }
    }
}
