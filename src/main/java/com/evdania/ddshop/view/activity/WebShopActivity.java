/*
 * Hosts a WebView through AgentWeb that shows either a raw HTML fragment or a URL passed in the
 * launching Intent, and bridges that page to native features. start and startActivityWithBack
 * build the Intent and tag web URLs with login flags. initViews reads the Intent, configures
 * AgentWeb with WebChromeHandler and its own WebViewClient, and registers JsBridge under the name
 * ddNative. Page calls to ddNative.openPage are routed to sharing, status-bar color, phone calls,
 * mini-program launch, picture cropping, or NavigateUtils. Results go back to the page by loading
 * javascript: URLs. The shared fields filePathCallback, article, currentUrl and backPressed tie
 * the file chooser, share dialog and back handling together.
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
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.dialog.ShareDialogRFQ;
import com.evdania.ddshop.util.CommonUtils;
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

/**
 *
 * 包含h5的页面
 */

public class WebShopActivity extends BaseBindingActivity {
    /**
     * Assigned in initViews from viewBinding; WebChromeHandler writes page titles into its
     * tvTitle.
     */
    public ActivityWebBinding binding;
    /**
     * Created in initViews. Every native-to-page message goes through its URL loader, so callers
     * such as the pay observers rely on initViews having run first.
     */
    public AgentWeb agentWeb;
    /**
     * Single-Uri upload callback. onActivityResult gives it a result only when filePathCallback is
     * null.
     */
    public ValueCallback<Uri> uploadCallback;
    /**
     * Set by WebChromeHandler.onShowFileChooser and answered by showImageChooser's dialogs or by
     * onActivityResult. Cleared after a delivered result so each chooser request is answered once.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * 1 means pageUrl holds HTML source that buildHtml wraps; any other value means pageUrl is a
     * web address.
     */
    int type = 1;
    /**
     * Created only once the privacy-policy flag is false; onActivityResult also forwards to it.
     */
    private IUiListener qqListener;
    private Tencent tencent;
    /**
     * Built lazily by displayShareDialog and reused for later shares.
     */
    private BottomSheetDialog shareDialog;
    /**
     * Current share payload. JsBridge rebuilds it on every share call, and requestGoodsShare fills
     * it for type 5. All share buttons read it.
     */
    private ArticleInfoBean article;
    /**
     * Built at field initialization with this activity; the handler touches the activity's views
     * only from later WebView callbacks.
     */
    WebChromeClient webChromeClient = new WebChromeHandler(this);

    /**
     * onActivityResult compares against the literal 10000, so the two values must stay equal.
     */
    private static final int IMAGE_PICKER_REQUEST_CODE = 10000;
    private boolean showBackButton = false;

    /**
     *
     * @param context
     * @param title
     * @param data
     * @param type 1-html源码  其他为网址
     */
    public static void start(Context context, String title, String data,int type){
        // Same as startActivityWithBack with the native back button off.
        startActivityWithBack(context, title, data, type, false);
    }

    /**
     *
     * @param context
     * @param title
     * @param data
     * @param type 1-html源码  其他为网址
     */
    public static void startActivityWithBack(Context context, String title, String data,int type,boolean showBackButton){
        // Pages on the customer-service chat host always get the fixed online-service title,
        // whatever title was passed.
        if(data.contains("live800.com")){
            title = "在线客服";
        }
        Intent intent = new Intent(context, WebShopActivity.class);
        intent.putExtra("title",title);
        // Web URLs get login flags, with "?" or "&" chosen by whether a query exists. For example,
        // "page" becomes "page?is_app_enter=1&appNoLogin=0" when logged in, and "page?id=3"
        // becomes "page?id=3&is_app_enter=1&appNoLogin=1" when not. HTML data (type 1) is left as
        // is. onResume later swaps appNoLogin=1 for 0 once the user logs in.
        if(type != 1 && PreferencesManger.isLogin()){
            data = data + (data.contains("?") ? "&" : "?") + "is_app_enter=1&appNoLogin=0";
        }else if(type != 1){
            data = data + (data.contains("?") ? "&" : "?") + "is_app_enter=1&appNoLogin=1";
        }
        intent.putExtra("data",data);
        TLog.i("要打开的网址", data);
        intent.putExtra("type",type);
        intent.putExtra("showBackBtn",showBackButton);
        // NEW_TASK lets callers start the page from a non-Activity Context such as the
        // application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Cleared in initViews for danger-category form pages. It then disables swipe-back and makes
     * onKeyDown swallow every key.
     */
    private boolean backEnabled = true;

    @Override
    public void initListeners() {
        // All three observers are bound to this activity's lifecycle, so LiveEventBus stops
        // delivering once it is destroyed.
        LiveEventBus
                .get("schema_to_login",String.class)
                .observe(this, this::onSchemeLogin);

        LiveEventBus
                .get(ComNum.WX_PAY_SUCCESS_BUY_RECORD,String.class)
                .observe(this, this::notifyPaySuccess);

        LiveEventBus
                .get(ComNum.WX_PAY_FAILURE_BUY_RECORD,String.class)
                .observe(this, this::notifyPayFailed);
    }

    private void onSchemeLogin(String url) {
        // Only records the event; the URL argument is not read.
        loginRequired = true;
    }

    private void notifyPayFailed(String value){
        // A plain payment-failure event carries this marker value, which is replaced by the
        // "payment cancelled" text. Any other value is passed to the page unchanged as the
        // message.
        if("weixin_buy_record".equals(value.toString())){
            value = "支付取消";
        }
        JSONObject result = new JSONObject();
        result.put("code",400);
        result.put("message",value);
        TLog.i("传给H5的信息：",result.toString());
        // Sends, for example, javascript:window.wxPayResult({"code":400,"message":"..."}). The
        // JSON object is inlined as a literal, so the page needs a global wxPayResult.
        agentWeb.getUrlLoader().loadUrl(
                String.format(
                        "javascript:window.wxPayResult(%s)",
                        result.toString()
                )
        );
    }

    private void notifyPaySuccess(String data) {
        // Success always sends code 200 with a fixed message; the event's data string is ignored.
        JSONObject result = new JSONObject();
        result.put("code",200);
        result.put("message","支付成功");
        TLog.i("传给H5的信息：",result.toString());
        agentWeb.getUrlLoader().loadUrl(
                String.format(
                        "javascript:window.wxPayResult(%s)",
                        result.toString()
                )
        );
    }

    /**
     * native传递的跳转连接
     */
    public class JsBridge{
        /**
         * Called from page JavaScript as ddNative.openPage. WebView runs such methods off the UI
         * thread, which is why view work below goes through runOnUiThread.
         */
        @JavascriptInterface
        public void openPage(String url) {
            TLog.i("网页传给APP的数据"+url);
            // Null, empty, or two-character inputs are dropped without reply.
            if (TextUtils.isEmpty(url) || url.length() <= 2) {
                return;
            }
            try {
                // Only the part before the first "?" is tested. For example, "finish?from=cart"
                // gives head "finish" and closes the page.
                String[] split = url.split("\\?");
                String head = split[0];
                String params = split.length > 1 ? split[1] : "";
                if(!TextUtils.isEmpty(head) && head.equals("finish")){
                    finish();
                    return;
                }
                // A fresh ArticleInfoBean is made on each share call, so any earlier share data is
                // replaced.
                if (url.contains("/share")) {
                    article = new ArticleInfoBean();
                    Uri uri = Uri.parse(url);
                    String goodsId = uri.getQueryParameter("goodsId");
                    String type = uri.getQueryParameter("type");
                    String logo = uri.getQueryParameter("logo");
                    // Falls back to the stored logo; the + "" turns the stored object into a
                    // String, giving "null" if none was saved.
                    if(TextUtils.isEmpty(logo)){
                        logo = PreferencesManger.getValue("logo_url","") + "";
                    }
                    String shareUrl;
                    // Everything after the last "url=" is taken raw, so a nested query survives.
                    // For example, "share?type=2&url=h/p?a=1&b=2" gives "h/p?a=1&b=2", while
                    // getQueryParameter would stop at the first "&". It also means any parameter
                    // placed after url= becomes part of shareUrl.
                    if(url.contains("url=")){
                        String[] s1 = url.split("url=");
                        shareUrl = s1[s1.length - 1];
                    }else {
                        shareUrl = uri.getQueryParameter("url");
                    }
                    String title = uri.getQueryParameter("share_title");
                    String desc = uri.getQueryParameter("desc");
                    if(!TextUtils.isEmpty(type)){
                        // Type "1" is a promoted goods share and "4" an inquiry share; both are
                        // loaded from the server. Type "5" is a mini-program share built from the
                        // URL. A missing id or JSON parameter breaks out to the plain webpage
                        // share below.
                        switch (type){
                            case "1"://推广商品
                                if(!TextUtils.isEmpty(goodsId)){
                                    // The loading dialog is shown on the UI thread and closed by
                                    // the network callbacks through cancelLoadingDialog.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtils.showLoadingDialog(WebShopActivity.this);
                                        }
                                    });
                                    // The rest of the work is asynchronous; loadPromoteShare
                                    // either chains to requestGoodsShare or closes the dialog
                                    // itself.
                                    loadPromoteShare(goodsId);
                                    return;
                                }
                                break;
                            case "4"://询价
                                String inquiry_id = uri.getQueryParameter("inquiry_id");
                                if(!TextUtils.isEmpty(inquiry_id)){
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtils.showLoadingDialog(WebShopActivity.this);
                                        }
                                    });
                                    // requestInquiryShare closes the loading dialog in onFinish
                                    // and shows ShareDialogRFQ only when goods come back.
                                    requestInquiryShare(inquiry_id);
                                    return;
                                }
                                break;
                            case "5"://小程序分享
                                //需要根据另外一个参数构建一个完整的商品分享对象
                                if(url.contains("share_wechat_mini_json=")){
                                    ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();
                                    shareData.setShare_url(shareUrl);
                                    shareData.setShare_title(title);
                                    shareData.setShare_desc(desc);
                                    shareData.setLogo(logo);
                                    article.setShare_data(shareData);
                                    try {
                                        String jsonStr = uri.getQueryParameter("share_wechat_mini_json");
                                        // org.json getString, getBoolean and getInt throw when a
                                        // key is missing or mistyped. Any such failure is only
                                        // logged here, and the dialog still opens with the plain
                                        // fields set above.
                                        org.json.JSONObject json = new org.json.JSONObject(jsonStr);
                                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO miniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                                        miniDTO.setUser_name(json.getString("user_name"));
                                        miniDTO.setWeb_path_url(json.getString("web_path_url"));
                                        miniDTO.setPath(json.getString("path"));
                                        miniDTO.setHd_image_data(json.getString("hd_image_data"));
                                        miniDTO.setWith_share_ticket(json.getBoolean("with_share_ticket"));
                                        miniDTO.setMini_program_type(json.getInt("mini_program_type"));
                                        shareData.setShare_wechat_mini(miniDTO);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The share dialog is a view and must be shown on the UI
                                    // thread, not the bridge thread.
                                    runOnUiThread(WebShopActivity.this::displayShareDialog);
                                    return;
                                }
                                break;
                        }
                    }
                    // The plain webpage share needs only a non-empty shareUrl; a missing title or
                    // description becomes an empty string. With no shareUrl, control falls through
                    // to NavigateUtils at the end.
                    if (!TextUtils.isEmpty(shareUrl)) {
                        String shareTitle = TextUtils.isEmpty(title) ? "" : title;
                        String shareDesc = TextUtils.isEmpty(desc) ? "" : desc;
                        String shareLogo = logo;
                        ArticleInfoBean.ShareDataBean shareDataBean = new ArticleInfoBean.ShareDataBean();
                        shareDataBean.setShare_url(shareUrl);
                        shareDataBean.setShare_title(shareTitle);
                        shareDataBean.setShare_desc(shareDesc);
                        shareDataBean.setLogo(shareLogo);
                        article.setShare_data(shareDataBean);
                        runOnUiThread(WebShopActivity.this::displayShareDialog);
                        return;
                    }
                } else if (url.contains("/setStatusBarColor")) {
                    // The value is everything after "color=" and must be exactly "#" plus six hex
                    // digits, such as "#FF8800". "color=#FF8800&x=1" fails the length test and is
                    // ignored, but the method still returns.
                    if (url.contains("color=")) {
                        String[] colorS = url.split("color=");
                        String color = colorS.length == 2 ? colorS[1] : "";
                        if (!CommonUtils.isBlank(color) && color.length() == 7 && color.startsWith("#")) {
                            String finalColor = color;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    StatusBarUtil.setStatusBarColor(WebShopActivity.this, Color.parseColor(finalColor),true);
                                }
                            });
                        }
                        return;
                    }
                } else if(url.contains("/makeACall")){
                    if (url.contains("phone_number=")) {
                        String[] split1 = url.split("phone_number=");
                        // The number is the raw text after "phone_number="; the split must give
                        // exactly two parts or the call is skipped.
                        String phoneNumber = split1.length == 2 ? split1[1] : "";
                        if(!CommonUtils.isBlank(phoneNumber)){
                            String finalPhoneNumber1 = phoneNumber;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.callPhone(WebShopActivity.this,finalPhoneNumber1);
                                }
                            });
                        }
                        return;
                    }
                } else if(url.contains("/startWXMiniProgram")){
                    // targetPath takes everything after "targetPath=" so the mini-program path can
                    // carry its own query. originalId is read as a normal query parameter, so it
                    // must come before targetPath in the URL.
                    String targetPath = "";
                    String originalId = "";
                    if (url.contains("originalId=") && url.contains("targetPath=")) {
                        String[] split1 = url.split("targetPath=");
                        targetPath = split1.length == 2 ? split1[1] : "";
                        Uri uri1 = Uri.parse(url);
                        originalId = uri1.getQueryParameter("originalId");

                        String finalOriginalId = originalId;
                        String finalTargetPath = targetPath;
                        if(!CommonUtils.isBlank(finalOriginalId) && !CommonUtils.isBlank(finalTargetPath)){
                            CommonUtils.startWXMiniProgram(WebShopActivity.this,finalOriginalId,finalTargetPath);
                        }
                        return;
                    }
                } else if(url.contains("/open_picture_dialog")){
                    // Crop sizes default to 0 when a parameter is missing or not an integer, since
                    // Integer.parseInt throws on null and on bad text.
                    Uri uri = Uri.parse(url);
                    int crop_width;
                    int crop_height;
                    try {
                        crop_width = Integer.parseInt(uri.getQueryParameter("crop_width"));
                    } catch (Exception e) {
                        crop_width = 0;
                        e.printStackTrace();
                    }
                    try {
                        crop_height = Integer.parseInt(uri.getQueryParameter("crop_height"));
                    } catch (Exception e) {
                        crop_height = 0;
                        e.printStackTrace();
                    }
                    String image_url = uri.getQueryParameter("image_url");
                    String image_type = uri.getQueryParameter("image_type");
                    H5TakePhotoAndSaveDialog.showDialog(WebShopActivity.this, new H5TakePhotoAndSaveDialog.ResultCallback() {
                        @Override
                        public void onResult(List<LocalMedia> result) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSuccess(String photo) {
                            // The photo string is put into the script as is, so it must already be
                            // a valid JavaScript expression such as a quoted string.
                            agentWeb.getUrlLoader().loadUrl(
                                    String.format(
                                            "javascript:window.appPictureCropper(%s)",
                                            photo
                                    )
                            );
                        }
                    },crop_width,crop_height,image_url,image_type,true,getSupportFragmentManager());
                    return;
                }

                // Any URL no branch claims, and any exception raised above, ends in NavigateUtils
                // with the full original url.
                NavigateUtils.navigate(WebShopActivity.this, url);
            } catch (Exception e) {
                NavigateUtils.navigate(WebShopActivity.this, url);
            }
        }
    }

    private void requestInquiryShare(String rfqId){
        // Authenticated GET with the inquiry id. DialogCallback's onFinish also clears the loading
        // dialog that openPage showed.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", rfqId);

        OkUtil.getHeaderRequest("https://api.shopmall.example/api/app/v3/inquiry/shareInfo", this, map, new DialogCallback<ResponseBean<RFQGoodsShareBean>>() {

            @Override
            public void onFinish() {
                CommonUtils.cancelLoadingDialog();
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RFQGoodsShareBean>> response) {
                RFQGoodsShareBean datas = response.body().getData();
                // A missing body or an empty goods list ends silently; only real goods open the
                // RFQ share sheet.
                if(datas == null || datas.getGoods() == null || datas.getGoods().size() <= 0){
                    return;
                }
                ShareDialogRFQ.newInstance(datas).showDialog(getSupportFragmentManager());
            }

            @Override
            public void onError(Response<ResponseBean<RFQGoodsShareBean>> response) {
                super.onError(response);
            }
        });
    }

    //请求商品分享接口
    private void requestGoodsShare(String goodsId,String type){
        // Only types "1" and "5" map to an endpoint. Any other type leaves url empty, yet the
        // request is still posted.
        String url = "";
        switch (type){
            case "1":
                //推广商品
                url = "https://api.shopmall.example/api/app/v3/goods/promoteShareInfo";
                break;
            case "5":
                url = "https://api.shopmall.example/api/app/v3/egg/goods_share";
                break;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);

        OkUtil.postHeaderRequest(url, this, map, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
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
                GoodsPromoteShareInfoBean datas = response.body().getData();
                // Type "1" opens the poster-style ShareDialog through buildGoodsShare. Type "5"
                // copies the mini-program fields into article, which an earlier share call must
                // have created, and opens the common share sheet.
                switch (type){
                    case "1":
                        buildGoodsShare(datas);
                        break;
                    case "5":
                        ArticleInfoBean.ShareDataBean shareData = new ArticleInfoBean.ShareDataBean();
                        shareData.setShare_url(datas.getUrl());
                        shareData.setShare_title(datas.getShare_title());
                        shareData.setShare_desc(datas.getShare_desc());
                        shareData.setLogo(datas.getGoods_thumb());
                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO miniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                        miniDTO.setUser_name(datas.getShare_wechat_mini().getUser_name());
                        miniDTO.setWeb_path_url(datas.getShare_wechat_mini().getWeb_path_url());
                        miniDTO.setPath(datas.getShare_wechat_mini().getPath());
                        miniDTO.setHd_image_data(datas.getShare_wechat_mini().getHd_image_data());
                        miniDTO.setWith_share_ticket(datas.getShare_wechat_mini().isWith_share_ticket());
                        miniDTO.setMini_program_type(datas.getShare_wechat_mini().getMini_program_type());
                        shareData.setShare_wechat_mini(miniDTO);
                        article.setShare_data(shareData);
                        displayShareDialog();
                        break;
                }

            }
        });
    }

    /**
     * 请求推广商品分享
     */
    private void loadPromoteShare(String goodsId){
        // Posts with no parameters to fetch the user's promotion account. The loading dialog stays
        // open through the chained goods request, so onFinish here does not close it.
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postHeaderRequest("https://api.shopmall.example/api/app/v3/promote/ucenter", this, map, new JsonCallback<ResponseBean<PromoteUcenterBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<ResponseBean<PromoteUcenterBean>> response) {
                super.onError(response);
                CommonUtils.cancelLoadingDialog();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<PromoteUcenterBean>> response) {
                PromoteUcenterBean bean = response.body().getData();
                // validatePromote shows its own dialog when the account cannot share. Only a valid
                // account chains to requestGoodsShare, whose onFinish closes the loading dialog.
                if(validatePromote(bean)){
                    //获取商品分享参数
                    requestGoodsShare(goodsId,"1");
                }else {
                    CommonUtils.cancelLoadingDialog();
                }
            }
        });
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Runs only for the chooser request code and while a Lollipop-style callback is waiting.
        if (requestCode != IMAGE_PICKER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // A multi-select returns its items in ClipData; for example, three picked files give a
            // three-entry array.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            // When the Intent also carries a data string, that single Uri replaces any ClipData
            // list.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A null array tells WebView the chooser was cancelled. Clearing the field afterwards
        // keeps a later result from being sent to a finished request.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    /**
     * Title and content from the current Intent; initViews and onNewIntent turn null or blank
     * values into "".
     */
    private String pageTitle,pageUrl;
    /**
     * Time of the last back action that went to the page or to WebView history.
     */
    private long backTime;

    @Override
    public void initViews() {
        // An offline start shows a blocking dialog whose only button finishes the activity. Setup
        // below still runs.
        if (!CommonUtils.isNetWorkConnected()) {
            //弹窗提示
            new AlertDialogBuilder(this).create().setCancelable(false)
                    .setTitle("您的网络未连接，请刷新后尝试")
                    .setCancelable(false)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    })
                    .show();
        }

        // A deep link is handled first and may navigate elsewhere while this page keeps loading.
        handleDeepLink(getIntent());

        // The QQ SDK instance and listener are created only after the privacy-policy dialog no
        // longer has to be shown.
        Boolean needShowPrivacyDialog = (Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", true);
        if(!needShowPrivacyDialog){
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            qqListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {}
                @Override
                public void onError(UiError uiError) {}
                @Override
                public void onCancel() {}
                @Override
                public void onWarning(int i) {}
            };
        }
        binding = (ActivityWebBinding) viewBinding;
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("data");

        showBackButton = getIntent().getBooleanExtra("showBackBtn",false);

        // Form pages carrying danger_category_id, in plain or URL-encoded form, lock both
        // swipe-back and key-based back.
        if(!TextUtils.isEmpty(pageUrl) && (pageUrl.contains("&danger_category_id=") || pageUrl.contains("%3Dform%26danger_category_id%3D"))){
            backEnabled = false;
        }
        swipeBackHelper.setSwipeBackEnable(backEnabled);
        type = getIntent().getIntExtra("type",1);
        if(CommonUtils.isBlank(pageTitle)){
            pageTitle = "";
        }
        if(CommonUtils.isBlank(pageUrl)){
            pageUrl = "";
        }
        binding.tvTitle.setText(pageTitle);
        //客服的
        if(pageUrl.contains("live800.com")){
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(pageTitle) || showBackButton){
            binding.titleBar.setVisibility(View.VISIBLE);
        }

        binding.ivBack.setOnClickListener(this::onBackClick);

        // Strict security checks, blocked opening of other pages, and interception of unknown URL
        // schemes are set here. go(null) loads nothing yet, so the user agent can be changed
        // before the real load below.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llContent, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Every finished load updates currentUrl, which drives handleBack and
                        // becomes goods_url in buildGoodsShare.
                        currentUrl = url;
                        TLog.i("当前打开的网址是：" + url);
                        // One fixed external page URL closes the activity as soon as it finishes
                        // loading.
                        if(url.equals("https://e.dlife.cn/wap/mine/showIndex.do#/")){
                            finish();
                            return;
                        }

                        //隐藏标题栏
                        if(url.contains("shopmall")){
                            binding.titleBar.setVisibility(View.GONE);
                        }
                        // A back press that lands on the blank page calls handleBack again, which
                        // then finishes because currentUrl is now about:blank. The flag is reset
                        // on every finished page so a later normal load does not trigger this.
                        if (backPressed && "about:blank".equals(currentUrl)){
                            handleBack();
                        }
                        backPressed = false;
                        super.onPageFinished(view, url);
                    }
                })
                .setMainFrameErrorView(R.layout.custom_error_view, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null);
        // The cache is cleared before the first real load so the page is fetched fresh.
        agentWeb.clearWebCache();

        WebSettings settings = agentWeb.getAgentWebSettings().getWebSettings();
        String userAgent = settings.getUserAgentString();
        // The suffix is appended with no separating space; pages read it to detect the app and its
        // scheme.
        userAgent = userAgent + "ddBrowser_android&schema=shopmallapp://";
        settings.setUserAgentString(userAgent);

        if (type == 1) {
            // A null base URL means relative links in the HTML fragment do not resolve against any
            // site.
            agentWeb.getUrlLoader().loadDataWithBaseURL(null, buildHtml(pageUrl), "text/html", "utf-8", null);
        } else {
            agentWeb.getUrlLoader().loadUrl(pageUrl);
        }

        JsBridge jsBridge = new JsBridge();
        // Exposed to page scripts as window.ddNative; openPage is its only @JavascriptInterface
        // method.
        agentWeb.getJsInterfaceHolder().addJavaObject("ddNative",jsBridge);

        agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * 打开图片选择器
     */
    void showImageChooser(boolean onlyCamera){
        if(onlyCamera){
            //如果选择相机，就直接打开相机
            H5TakePhotoAndSaveDialog.showDialog(this, new H5TakePhotoAndSaveDialog.ResultCallback() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // Only a non-empty result with a waiting callback is answered. Each compressed
                    // path becomes a content Uri in the same order.
                    if (result.size() > 0) {
                        if(filePathCallback == null){
                            return;
                        }
                        Uri[] uris = new Uri[result.size()];
                        for (int i = 0; i < result.size(); i++) {
                            uris[i] = CommonUtils.filePathToUri(WebShopActivity.this,result.get(i).getCompressPath());
                        }
                        filePathCallback.onReceiveValue(uris);
                        filePathCallback = null;
                    }
                }

                @Override
                public void onCancel() {
                    try {
                        // The page is told the pick was cancelled. Any failure, such as a callback
                        // already cleared, is only logged.
                        filePathCallback.onReceiveValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(String photo) {
                    agentWeb.getUrlLoader().loadUrl(
                            String.format(
                                    "javascript:window.appPictureCropper(%s)",
                                    photo
                            )
                    );
                }
            },0,0,"","0",false,getSupportFragmentManager());
            return;
        }

        // Apps targeting SDK 33 or higher need READ_MEDIA_IMAGES; lower targets need
        // READ_EXTERNAL_STORAGE.
        if(!XXPermissions.isGranted(WebShopActivity.this,CommonUtils.getTargetSdkVersion(WebShopActivity.this) >= 33 ? new String[]{
                Permission.READ_MEDIA_IMAGES,//读取文件权限
        }:new String[]{
                Permission.READ_EXTERNAL_STORAGE,//读取文件权限
        })){
            //相册权限
            boolean readSelectedMediacontentEnabled = (boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE,false);
            if(CommonUtils.getTargetSdkVersion(WebShopActivity.this) >= 33){
                readSelectedMediacontentEnabled = (boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES,false);
            }

            // After an earlier refusal, the dialog only offers system settings; otherwise it
            // offers a fresh runtime request.
            if(readSelectedMediacontentEnabled){
                //弹窗提示
                new AlertDialogBuilder(WebShopActivity.this).create()
                        .setTitle(String.format("允许“%s”访问相册权限？","" + PreferencesManger.getValue("shop_name","应用")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消",new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Answering null frees the WebView chooser so the page can open it
                                // again later.
                                filePathCallback.onReceiveValue(null);
                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                filePathCallback.onReceiveValue(null);
                                //跳转系统设置
                                PermissionUtil.gotoPermissionSettings(WebShopActivity.this);
                            }
                        })
                        .show();
            }else {
                //弹窗提示
                new AlertDialogBuilder(WebShopActivity.this).create()
                        .setTitle(String.format("允许“%s”访问相册权限？","" + PreferencesManger.getValue("shop_name","应用")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消",new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                filePathCallback.onReceiveValue(null);
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // CAMERA is asked for together with the storage permission.
                                XXPermissions.with(WebShopActivity.this)
                                        .permission(CommonUtils.getTargetSdkVersion(WebShopActivity.this) >= 33 ? new String[]{
                                                Permission.READ_MEDIA_IMAGES,//读取文件权限
                                                Permission.CAMERA,//拍照
                                        }:new String[]{
                                                Permission.READ_EXTERNAL_STORAGE,//读取文件权限
                                                Permission.CAMERA,//拍照
                                        })
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                // A full grant opens the gallery and clears the
                                                // stored refusal flags. A partial grant only records
                                                // the denied subset through saveRejectPermissionMsg.
                                                if(all){
                                                    openGallery();
                                                    if(CommonUtils.getTargetSdkVersion(WebShopActivity.this) >= 33){
                                                        PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES,false);
                                                    }else {
                                                        PreferencesManger.saveValue(Permission.CAMERA,false);
                                                        PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE,false);
                                                    }
                                                }else {
                                                    CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(WebShopActivity.this,permissions));
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                // Denial answers the page with null and records
                                                // which permissions were refused.
                                                filePathCallback.onReceiveValue(null);
                                                CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(WebShopActivity.this,permissions));
                                            }
                                        });
                            }
                        })
                        .show();
            }
            return;
        }
        openGallery();
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), IMAGE_PICKER_REQUEST_CODE);
    }

    /**
     * 想qq分享图片链接信息
     */
    private void shareToQq() {
        // Uses the Tencent instance from initViews. Title, logo, summary and target URL all come
        // from article's share data.
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享商品吧~");
            return;
        }
        Bundle qqParams = new Bundle();
        qqParams.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        qqParams.putString("title", article.getShare_data().getShare_title());
        qqParams.putString("imageUrl", article.getShare_data().getLogo());
        qqParams.putString("summary", article.getShare_data().getShare_desc());
        qqParams.putString("targetUrl", article.getShare_data().getShare_url());
        tencent.shareToQQ(this, qqParams, qqListener);
    }

    /**
     * 想微信好友分享小程序
     */
    private void shareWechatMini(int type) {
        String WX_APP_ID = "YOUR_WECHAT_APP_ID";
        // 微信IWXAPI是第三方app和微信通信的openApi接口
        final IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);

        // The app id is registered on every call before the installed check.
        api.registerApp(WX_APP_ID);

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享商品吧~");
            return;
        }

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // webpageUrl is the fallback link for clients that cannot open mini-programs.
        miniProgram.webpageUrl = article.getShare_data().getShare_wechat_mini().getWeb_path_url(); // 兼容低版本的网页链接

        miniProgram.miniprogramType = article.getShare_data().getShare_wechat_mini().getMini_program_type();// 正式版:0，测试版:1，体验版:2

        miniProgram.userName = article.getShare_data().getShare_wechat_mini().getUser_name();     // 小程序原始id

        miniProgram.path = article.getShare_data().getShare_wechat_mini().getPath();            //小程序页面路径

        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgram);

        mediaMessage.title = article.getShare_data().getShare_title();					//小程序消息title

        mediaMessage.description = article.getShare_data().getShare_desc();				//小程序消息desc

        Bitmap bitmap;
        // The bundled share logo is used only when no HD image URL is given; otherwise the image
        // is fetched inside the worker thread.
        if(TextUtils.isEmpty(article.getShare_data().getShare_wechat_mini().getHd_image_data())){
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        }else {
            //分享封面可以是网络图片
            bitmap = null;
        }
        // The thumbnail download and sendReq run on a new thread because Android forbids network
        // access on the main thread.
        new Thread(() -> {
        mediaMessage.thumbData = CommonUtils.bmpToByteArray(bitmap != null ? bitmap : CommonUtils.urlToBitmap(article.getShare_data().getShare_wechat_mini().getHd_image_data()), true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp makes the transaction id unique per request.
        req.transaction = "webpage" + System.currentTimeMillis();//transaction字段用于唯一标识一个请求（必须设置，否则回调不到onResp）
        req.message = mediaMessage;
        //用于指定分享场景，scene有如下可取值：
        //WXSceneSession：分享到微信好友中
        //WXSceneTimeline : 分享到微信朋友圈，
        //WXSceneFavorite：分享到微信收藏中
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        }).start();

    }

    /**
     * 想微信好友分享用图片链接信息
     */
    private void shareWechatWebpage(int type) {
        String WX_APP_ID = "YOUR_WECHAT_APP_ID";
        // 微信IWXAPI是第三方app和微信通信的openApi接口
        final IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);

        api.registerApp(WX_APP_ID);

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享商品吧~");
            return;
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = article.getShare_data().getShare_url();

        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);

        mediaMessage.title = article.getShare_data().getShare_title();					//消息title

        mediaMessage.description = article.getShare_data().getShare_desc();				//消息desc

        try {
            // A remote logo is downloaded, decoded and given a white background. An empty logo, or
            // any failure while fetching or decoding it, falls back to the bundled share logo.
            if(!TextUtils.isEmpty(article.getShare_data().getLogo())){
                //创建缩略图
                byte[] thumbArray = CommonUtils.getHtmlByteArray(article.getShare_data().getLogo());
                Bitmap mbmp = CommonUtils.addWhiteBackground(BitmapFactory.decodeByteArray(thumbArray, 0, thumbArray.length));
                //将缩略图设置到mediaMessage.thumbData中
                mediaMessage.thumbData = CommonUtils.bmpToByteArray(mbmp, true);
            }else {
                //创建缩略图
                Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
                //将缩略图设置到mediaMessage.thumbData中
                mediaMessage.thumbData = CommonUtils.bmpToByteArray(thumbBmp, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            //创建缩略图
            Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
            //将缩略图设置到mediaMessage.thumbData中
            mediaMessage.thumbData = CommonUtils.bmpToByteArray(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();//transaction字段用于唯一标识一个请求（必须设置，否则回调不到onResp）
        req.message = mediaMessage;
        //用于指定分享场景，scene有如下可取值：
        //WXSceneSession：分享到微信好友中
        //WXSceneTimeline : 分享到微信朋友圈，
        //WXSceneFavorite：分享到微信收藏中
        req.scene = type;
        api.sendReq(req);

    }

    /**
     * 展示商品分享弹窗
     */
    private void displayShareDialog() {
        // The sheet is inflated once and kept. Calls while it is showing do nothing, and later
        // calls only refresh the QR code and show it again.
        if (shareDialog == null) {
            shareDialog = new BottomSheetDialog(this, R.style.dialog_bottom_full);
            View contentview = LayoutInflater.from(this).inflate(R.layout.dialog_share_common_layout, null);
            // text_cancel is assigned again below; setOnClickListener keeps only the last
            // listener, so onShareCancelClick is the one that runs.
            contentview.findViewById(R.id.text_cancel).setOnClickListener(this::onShareDismiss);
            contentview.findViewById(R.id.text_wx).setOnClickListener(this::onShareWechatClick);
            contentview.findViewById(R.id.text_pyq).setOnClickListener(this::onShareMomentsClick);
            contentview.findViewById(R.id.text_qq).setOnClickListener(this::onShareQqClick);
            contentview.findViewById(R.id.text_copy).setOnClickListener(this::onShareCopyClick);
            contentview.findViewById(R.id.text_cancel).setOnClickListener(this::onShareCancelClick);
            contentview.findViewById(R.id.text_more).setOnClickListener(this::onShareMoreClick);
            if(article != null && article.getShare_data() != null && !TextUtils.isEmpty(article.getShare_data().getShare_url())){
                ImageFilterView iv_share_image_xcode1 = contentview.findViewById(R.id.iv_share_image_xcode1);
                // The QR code encodes share_url; with no share URL the view keeps its layout
                // image.
                iv_share_image_xcode1.setImageBitmap(QrCodeUtil.createQrCode(article.getShare_data().getShare_url()));
            }
            shareDialog.setContentView(contentview);
            shareDialog.show();
        } else if (shareDialog.isShowing()) {
            return;
        } else {
            if(article != null && article.getShare_data() != null && !TextUtils.isEmpty(article.getShare_data().getShare_url())){
                ImageFilterView iv_share_image_xcode1 = shareDialog.findViewById(R.id.iv_share_image_xcode1);
                if(iv_share_image_xcode1 != null){
                    iv_share_image_xcode1.setImageBitmap(QrCodeUtil.createQrCode(article.getShare_data().getShare_url()));
                }
            }
            shareDialog.show();
        }
    }

    private void onShareMoreClick(View view) {
        // The system share sheet and both page callbacks run only when a share URL exists; the
        // sheet is dismissed either way.
        if(article != null && article.getShare_data() != null && !TextUtils.isEmpty(article.getShare_data().getShare_url())){
            CommonUtils.shareText(this,article.getShare_data().getShare_url());
            // Both page callbacks fire as soon as sharing starts, not after the target app
            // confirms anything.
            agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
            agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");//分享成功回调，目前用于会议预约分享成功获取积分功能
        }
        shareDialog.dismiss();
    }

    private void onShareCancelClick(View view) {
        agentWeb.getUrlLoader().loadUrl("javascript:window.appCancelShare()");
        shareDialog.dismiss();
    }

    private void onShareCopyClick(View view) {
        // Copies the share URL and reports success, but leaves the share sheet open.
        CommonUtils.copyClipboard(this, article.getShare_data().getShare_url());
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");//分享成功回调，目前用于会议预约分享成功获取积分功能
    }

    private void onShareQqClick(View view) {
        shareToQq();
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");//分享成功回调，目前用于会议预约分享成功获取积分功能
        shareDialog.dismiss();
    }

    private void onShareMomentsClick(View view) {
        shareWechatWebpage(SendMessageToWX.Req.WXSceneTimeline);
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");//分享成功回调，目前用于会议预约分享成功获取积分功能
        shareDialog.dismiss();
    }

    private void onShareWechatClick(View view) {
        // A mini-program payload leads to a mini-program share, otherwise to a webpage share to a
        // chat session.
        if(article != null && article.getShare_data() != null && article.getShare_data().getShare_wechat_mini() != null){
            shareWechatMini(SendMessageToWX.Req.WXSceneTimeline);
        }else {
            shareWechatWebpage(SendMessageToWX.Req.WXSceneSession);
        }
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");//分享成功回调，目前用于会议预约分享成功获取积分功能
        shareDialog.dismiss();
    }

    private void onShareDismiss(View view) {
        shareDialog.dismiss();
    }

    /**
     * 构建商品分享
     * @param shareInfo
     */
    private void buildGoodsShare(GoodsPromoteShareInfoBean shareInfo) {
        // Copies the promotion response field by field into the poster bean.
        GoodsShareBean goodsShare = new GoodsShareBean();
        goodsShare.setGoods_name(shareInfo.getGoods_name());
        goodsShare.setGoods_thumb(shareInfo.getGoods_thumb());
        goodsShare.setName(shareInfo.getName());
        goodsShare.setPortrait(shareInfo.getPortrait());
        goodsShare.setShop_price(shareInfo.getShop_price());
        goodsShare.setUnit(shareInfo.getUnit());
        goodsShare.setTime(shareInfo.getTime());
        goodsShare.setQrCode(shareInfo.getQrCode());
        goodsShare.setUrl(shareInfo.getUrl());
        goodsShare.setTitle(shareInfo.getShare_title());
        goodsShare.setDesc(shareInfo.getShare_desc());
        goodsShare.setPrice(shareInfo.getPrice());
        goodsShare.setIs_promote_good(shareInfo.isIs_promote());
        goodsShare.setGift_activity_id(shareInfo.getGift_activity_id());
        goodsShare.setFavourable_activity_id(shareInfo.getFavourable_activity_id());
        goodsShare.setFavourable_activity_type(shareInfo.getFavourable_activity_type());
        // goods_url is the last page that finished loading, not a value from the response.
        goodsShare.setGoods_url(currentUrl);
        goodsShare.setActivity_name(shareInfo.getActivity_name());
        goodsShare.setApp_logo(shareInfo.getApp_logo());
        goodsShare.setShop_name(shareInfo.getShop_name());
        ShareDialog.newInstance(goodsShare).showDialog(getSupportFragmentManager());
    }

    private void onBackClick(View view) {
        handleBack();
    }

    private String buildHtml(String data) {
        // Images are capped at screen width with proportional height, and the viewport allows zoom
        // from 0.5 to 2.0. For example, "<p>x</p>" becomes "<html><head>" plus the meta tag, the
        // style, "<p>x</p>" and "</body></html>".
        String css = "<style>img{max-width:100% !important;height:auto !important;}</style>";
        String viewport = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />";
        return "<html><head>" + viewport + css + data + "</body></html>";
    }

    /**
     * Set by the schema_to_login event.
     */
    private boolean loginRequired;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the Tencent SDK so QQ share results reach qqListener.
        Tencent.onActivityResultData(requestCode,resultCode,data,qqListener);
        if (requestCode == 10000) {
            // With neither chooser callback waiting, nothing is delivered.
            if (uploadCallback == null && filePathCallback == null) return;
            Uri result = null;
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            // The multi-Uri callback takes priority; the single-Uri callback gets only getData().
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // AgentWeb is torn down before the base class. The chat flag is stored as the string
        // "false", not a boolean.
        agentWeb.getWebLifeCycle().onDestroy();
        PreferencesManger.saveValue("enter_chat_activity","false");
        super.onDestroy();
    }

    boolean backPressed;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While back is locked, every key press is consumed, not only BACK.
        if(!backEnabled){
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts empty, so a back before any page finishes goes to WebView history.
     */
    String currentUrl = "";

    /**
     * Pages on the matching host get appBackDDh5 and decide for themselves. The blank page
     * finishes the activity. Any other page goes back in WebView history, or finishes the activity
     * when there is none. backPressed lets onPageFinished repeat this if the back lands on the
     * blank page.
     */
    private void handleBack() {
        backPressed = true;
        if(currentUrl.contains("shopmall")){
            agentWeb.getUrlLoader().loadUrl("javascript:window.appBackDDh5()");
            backTime = System.currentTimeMillis();
        }else if ("about:blank".equals(currentUrl)){
            finish();
        }else {
            backTime = System.currentTimeMillis();
            if(!agentWeb.back()){
                finish();
            }
        }
    }

    /**
     * 重新加载url
     * @param intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        // A reused activity reloads with the new Intent's title, data and type. showBackButton
        // keeps its value from initViews.
        agentWeb.clearWebCache();
        pageTitle = intent.getStringExtra("title");
        pageUrl = intent.getStringExtra("data");
        type = intent.getIntExtra("type",1);
        if(CommonUtils.isBlank(pageTitle)){
            pageTitle = "";
        }else{
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        if(CommonUtils.isBlank(pageUrl)){
            pageUrl = "";
        }
        binding.tvTitle.setText(pageTitle);
        //客服的
        if(pageUrl.contains("live800.com")){
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(pageTitle) || showBackButton){
            binding.titleBar.setVisibility(View.VISIBLE);
        }

        // The load is posted 100 ms later instead of running inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    agentWeb.getUrlLoader().loadDataWithBaseURL(null, buildHtml(pageUrl), "text/html", "utf-8", null);
                } else {
                    agentWeb.getUrlLoader().loadUrl(pageUrl);
                }
            }
        },100);
        super.onNewIntent(intent);
    }

    /**
     * Cleared by onPause, so onResume can tell a real return from the first resume after creation.
     */
    private boolean pageActive = true;
    @Override
    public void onPause() {
        super.onPause();
        pageActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(pageActive){
            return;
        }
        pageActive = true;
        // After an in-app login, a page opened as logged-out is reloaded with appNoLogin=0. For
        // example, "p?x=1&is_app_enter=1&appNoLogin=1" loses both flags to become "p?x=1", then
        // becomes "p?x=1&is_app_enter=1&appNoLogin=0".
        if(PreferencesManger.isLogin() && !TextUtils.isEmpty(pageUrl) && pageUrl.contains("is_app_enter=1&appNoLogin=1")){
            pageUrl = pageUrl.replace("&is_app_enter=1","");
            pageUrl = pageUrl.replace("&is_app_enter=0","");
            pageUrl = pageUrl.replace("&appNoLogin=1","");
            pageUrl = pageUrl.replace("&appNoLogin=0","");
            pageUrl = pageUrl + "&is_app_enter=1&appNoLogin=0";
            //刷新页面
            agentWeb.getUrlLoader().loadUrl(pageUrl);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * 校验推广分销账户状态
     * @param bean
     * @return
     */
    private boolean validatePromote(PromoteUcenterBean bean) {
        // Checks run in order, and the first that fails shows its dialog and returns false: no
        // promotion record leads to an apply prompt; promote_status "2" means disabled;
        // check_status "0" or "2" means review pending; expired means expired. Only an account
        // passing all four returns true.
        if(bean.getPromoteInfo() == null){
            new AlertDialogBuilder(WebShopActivity.this).create()
                    .setNegativeButton("暂不需要", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("立即申请",new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            agentWeb.getUrlLoader().loadUrl(bean.getEnter());
                        }
                    })
                    .setTitle("您还未申请成为"+bean.getPromote_alias()+"。")
                    .setCancelable(true)
                    .show();
            return false;
        }
        switch (bean.getPromoteInfo().getPromote_status()){
            case "2":
                new AlertDialogBuilder(WebShopActivity.this).create()
                        .setPositiveButton("确定",new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                agentWeb.getUrlLoader().loadUrl(pageUrl);
                            }
                        })
                        .setTitle("您的分销账户状态已停用。")
                        .setCancelable(true)
                        .show();
                return false;
        }
        switch (bean.getPromoteInfo().getCheck_status()) {
            case "0":
            case "2":
                new AlertDialogBuilder(WebShopActivity.this).create()
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("查看",new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                agentWeb.getUrlLoader().loadUrl(bean.getEnter());
                            }
                        })
                        .setTitle("您的分销申请还未通过审核")
                        .setCancelable(true)
                        .show();
                return false;
        }

        if(bean.getPromoteInfo().isExpired()){
            new AlertDialogBuilder(WebShopActivity.this).create()
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("查看",new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            agentWeb.getUrlLoader().loadUrl(bean.getEnter());
                        }
                    })
                    .setTitle("您的分销账户状态已过期")
                    .setCancelable(true)
                    .show();
            return false;
        }
        return true;
    }

    void handleDeepLink(Intent intent){
        // Marks the page active so the first onResume after a deep-link start does not reload.
        pageActive = true;
        Uri appLinkData = intent.getData();
        if(appLinkData != null){

            String goods_id = appLinkData.getQueryParameter("goods_id");

            TLog.i("应用收到跳转请求，goods_id=" + goods_id);

            String uri = appLinkData.toString();
            // The target is the text after "appLoadWebpage?url=". With a "&download=" marker,
            // everything from the marker on is removed first. For example,
            // "…/appLoadWebpage?url=a/b?c=1&download=1" navigates to "a/b?c=1".
            if(uri.contains("&download=")){
                String[] uris = uri.split("&download=");
                if(uris.length > 0){
                    String url = uris[0];
                    if(url.contains("appLoadWebpage?url=")){
                        String[] urls = url.split("appLoadWebpage\\?url=");
                        if(urls.length > 0){
                            try {
                                // Nothing after the marker leaves a one-element split array; the
                                // index error is caught and only logged.
                                NavigateUtils.navigate(this, urls[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }else if(uri.contains("appLoadWebpage?url=")){
                String[] uris = uri.split("appLoadWebpage\\?url=");
                if(uris.length > 0){
                    try {
                        NavigateUtils.navigate(this, uris[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
