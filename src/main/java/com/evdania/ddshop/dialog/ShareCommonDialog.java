/*
 * Shows a bottom sheet of share targets for a CommonShareData item: copy link, WeChat chat, WeChat
 * Moments, QQ, the system share sheet, and a QR code of the share URL. newInstance stores the data
 * and type in the fragment arguments and may set the shared static QQ result listener. initView
 * reads them back, ensures a listener exists, creates the Tencent instance and wires each target
 * to a click handler. The copy, WeChat, Moments, QQ and system handlers return early when
 * shareData is null, and every handler except copy link dismisses the sheet. WeChat shares build a
 * WXMediaMessage and send it through a freshly registered IWXAPI. QQ shares pass a Bundle of
 * fields to Tencent.shareToQQ along with qqListener.
 */
package com.evdania.ddshop.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.databinding.DialogShareCommonLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.toast.ToastUtils;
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

import app.log.QrCodeUtil;

public class ShareCommonDialog extends BaseBottomDialogFragment {




    public CommonShareData shareData;

    public Tencent tencentApi;

    /**
     * Static, so all instances share one listener: newInstance sets it only when given a non-null
     * one, initView puts in an empty one when none is set, and onDestroy clears it unless another
     * dialog has replaced it or the activity is being recreated.
     */
    public static IUiListener qqListener;
    private IUiListener usedListener;
    public int shareType;


    public interface ShareCallback {

    }

    /**
     * Convenience form that uses type 0 and no callback.
     */
    public static ShareCommonDialog newInstance(CommonShareData data, IUiListener listener) {
        return newInstance(data, listener, 0, null);
    }

    /**
     * The data and type travel through the arguments Bundle, so they come back in initView even
     * after the fragment is recreated; data must therefore be Serializable. The listener goes only
     * into the static field, and only when it is non-null.
     */
    public static ShareCommonDialog newInstance(CommonShareData data, IUiListener listener, int mType, ShareCallback event) {
        ShareCommonDialog fragment = new ShareCommonDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putInt("mType", mType);

        fragment.setArguments(args);

        if (listener != null) {
            qqListener = listener;
        }
        return fragment;
    }

    public DialogShareCommonLayoutBinding shareBinding;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_common_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        shareBinding = (DialogShareCommonLayoutBinding) binding;
        // When no caller supplied a listener, an empty one is installed, so shareToQq always
        // passes a non-null listener.
        if (qqListener == null) {
            qqListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {

                }
            };
        }

        // Remembering which listener this instance used lets onDestroy tell whether a later dialog
        // has since replaced the static one.
        usedListener = qqListener;

        // This relies on the fragment having been built by newInstance, which always sets the
        // arguments.
        shareData = (CommonShareData) getArguments().getSerializable("data");
        shareType = getArguments().getInt("mType", 0);

        shareBinding.rootLayout.setOnClickListener(this::onCloseClick);

        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
        shareBinding.cancelText.setOnClickListener(this::onCancelClick);
        shareBinding.copyLayout.setOnClickListener(this::onCopyLinkClick);
        shareBinding.wxLayout.setOnClickListener(this::onWechatClick);
        shareBinding.pyqLayout.setOnClickListener(this::onWechatMomentsClick);
        shareBinding.qqLayout.setOnClickListener(this::onQqClick);
        shareBinding.moreLayout.setOnClickListener(this::onSystemShareClick);
        // The QR image is generated only when the share URL is non-empty; otherwise the layout's
        // image remains.
        if (shareData != null&&!TextUtils.isEmpty(shareData.getShare_url())) {
            shareBinding.xcodeImage.setImageBitmap(QrCodeUtil.createQrCode(shareData.getShare_url()));
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCopyLinkClick(View v) {
        if (shareData == null) {
            return;
        }
        // The URL is copied as is, even when empty, and the sheet stays open.
        CommonUtils.copyClipboard(getContext(),shareData.getShare_url());
    }

    private void onWechatClick(View view) {
        if (shareData == null) {
            return;
        }
        // With no mini-program data, the link is sent to a chat as a webpage; otherwise a
        // mini-program card is sent. The sheet is dismissed in both branches, even when WeChat is
        // missing and nothing is sent.
        if (shareData.getShare_wechat_mini() == null) {
            shareWebpage(SendMessageToWX.Req.WXSceneSession);
            dismiss();
        } else {
            shareMiniProgram(1);
            dismiss();
        }
    }

    private void onWechatMomentsClick(View view) {
        if (shareData == null) {
            return;
        }
        shareWebpage(SendMessageToWX.Req.WXSceneTimeline);
        dismiss();
    }

    private void onQqClick(View view) {
        if (shareData == null) {
            return;
        }
        shareToQq();
        dismiss();
    }

    private void onSystemShareClick(View view) {
        if (shareData == null || TextUtils.isEmpty(shareData.getShare_url())) {
            return;
        }
        CommonUtils.shareText(getActivity(),shareData.getShare_url());

        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeping the listener while the activity is changing configuration lets the recreated
        // dialog's initView pick up the same static listener instead of an empty one.
        if (qqListener != null && qqListener == usedListener
                && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            qqListener = null;
        }
    }

    public final void shareToQq() {
        // Without QQ installed, a toast is shown and nothing is sent.
        if (!tencentApi.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareData.getShare_title());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareData.getShare_desc());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareData.getShare_url());

        // qqListener receives the share's completion, error or cancel results from the Tencent
        // SDK.
        tencentApi.shareToQQ(getActivity(), params, qqListener);
    }

    public final void shareMiniProgram(int scene) {
        // A new IWXAPI is created and registered on every call, and nothing is kept between
        // shares.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(),"YOUR_WECHAT_APP_ID", true);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");


        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        if (shareData == null) {
            return;
        }
        // 初始化一个 WXMiniProgramObject
        WXMiniProgramObject miniProg = new WXMiniProgramObject();
        miniProg.webpageUrl = shareData.getShare_wechat_mini().getWeb_path_url();
        // 支持小程序跳转开发版、体验版、正式版
        miniProg.miniprogramType = shareData.getShare_wechat_mini().getMini_program_type();
        // 小程序原始id
        miniProg.userName = shareData.getShare_wechat_mini().getUser_name();
        // 小程序页面路径
        miniProg.path = shareData.getShare_wechat_mini().getPath();

        // 初始化 WXMediaMessage 分享的文本内容
        WXMediaMessage msg = new WXMediaMessage(miniProg);
        msg.title = shareData.getShare_title();
        msg.description = shareData.getShare_desc();

        // When the mini-program has no HD image URL, the bundled share_logo is decoded here on the
        // calling thread. Otherwise logo stays null and the image is downloaded inside the
        // background thread, which keeps the network fetch off the calling thread.
        final String hdImage = shareData.getShare_wechat_mini().getHd_image_data();
        final Bitmap logo = TextUtils.isEmpty(hdImage)
                ? BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)
                : null;
        new Thread(() -> {
        Bitmap thumb = logo != null ? logo : CommonUtils.urlToBitmap(hdImage);
        // msg is captured by the thread after its object, title and description are filled in;
        // only thumbData is set here, before the request is built and sent.
        msg.thumbData = CommonUtils.bmpToByteArray(thumb, true);
        // 构造一个 Req
        SendMessageToWX.Req mojReq = new SendMessageToWX.Req();

        // The timestamp suffix gives each request its own transaction id: "webpage" followed by
        // the current time in milliseconds.
        mojReq.transaction = "webpage" + System.currentTimeMillis();
        mojReq.message = msg;
        mojReq.scene = 0;
        msgApi.sendReq(mojReq);
        }).start();

    }

    /**
     * 分享网页。
     */
    public final void shareWebpage(int scene) {

        // Unlike shareMiniProgram, this does not check shareData for null; it relies on the
        // callers, onWechatClick and onWechatMomentsClick, having returned early when it is null.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(),"YOUR_WECHAT_APP_ID", true);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");


        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareData.getShare_url();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareData.getShare_title();
        msg.description = shareData.getShare_desc();

        // The thumbnail is always the bundled share_logo, decoded synchronously on the calling
        // thread.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        msg.thumbData = CommonUtils.bmpToByteArray(thumb, true);
        // 构造一个 Req
        SendMessageToWX.Req mojReq = new SendMessageToWX.Req();

        mojReq.transaction = "webpage" + System.currentTimeMillis();
        mojReq.message = msg;
        // scene selects the chat (WXSceneSession) or Moments (WXSceneTimeline), as passed in by
        // the click handlers.
        mojReq.scene = scene;
        msgApi.sendReq(mojReq);
    }

}
