/*
 * Shows a bottom dialog that fills a share card from a serialized share bean: the sharer's
 * portrait, name and time, the first goods entry, and two QR codes of the share URL. Below the
 * card sits a horizontal row of six share actions. Clicking an action either copies the URL,
 * renders the poster layout to a PNG and optionally passes it to a system share, or sends a
 * webpage message through the WeChat or QQ SDK. Copy, WeChat and QQ first post a share record when
 * the static goodsId is non-empty. Saving goes through a storage-permission flow that keeps a
 * per-permission "denied before" flag in preferences, which decides between a settings prompt and
 * a runtime request.
 */
package com.evdania.ddshop.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.ShareAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.databinding.DialogShareRfqLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import app.log.QrCodeUtil;

public class ShareDialogRFQ extends BaseBottomDialogFragment {

    /**
     * Read back from the arguments in initView. When it is null the card stays blank and every
     * item click is ignored.
     */
    public RFQGoodsShareBean shareBean;
    /**
     * The insertion order here is the click position that onShareItemClick switches on, so
     * reordering items changes which action runs.
     */
    public List<ShareBean> shareItems = new ArrayList<>();
    public ShareAdapter adapter;

    /**
     * Created in initView. shareToQQ dereferences it without a check, so that method relies on
     * initView having run.
     */
    public Tencent tencent;
    /**
     * Every callback is empty, so the outcome of a QQ share is not acted on.
     */
    public IUiListener qqListener;

    /**
     * Static, so one value is shared by every instance of this dialog and outlives dismissal. When
     * it is non-empty, the copy, WeChat, WeChat-timeline and QQ actions post it as a share record.
     */
    public static String goodsId;

    /**
     * Stores the bean under the "data" key that initView reads. An instance built without these
     * arguments makes getArguments() return null, and initView then throws.
     */
    public static ShareDialogRFQ newInstance(RFQGoodsShareBean data) {
        ShareDialogRFQ fragment = new ShareDialogRFQ();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_rfq_layout;
    }

    /**
     * Holds the base class's binding cast to this layout's generated type. It is set in initView
     * and used later by saveImage to reach posterLayout.
     */
    public DialogShareRfqLayoutBinding layoutBinding;

    @Override
    public void initView(Bundle savedInstanceState) {
        layoutBinding = ((DialogShareRfqLayoutBinding) binding);
        layoutBinding.dismissArea.setOnClickListener(this::dismissOnClick);
        shareBean = (RFQGoodsShareBean) getArguments().getSerializable("data");

        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);

        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // QQ分享完成
            }

            @Override
            public void onError(UiError e) {
                // QQ分享错误
            }

            @Override
            public void onCancel() {
                // 用户取消分享
            }

            @Override
            public void onWarning(int i) {
                // QQ分享警告
            }
        };

        // Positions 0 to 5 map to the cases in onShareItemClick: copy link, save image, WeChat
        // chat, WeChat timeline, QQ, more.
        shareItems.add(new ShareBean(R.mipmap.icon_share_copy, "复制链接"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_download, "保存图片"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_wechat, "微信"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_circle, "朋友圈"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_qq, "QQ"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_more, "更多"));

        adapter = new ShareAdapter();
        // Clearing first ensures the adapter holds exactly these six items, even if it was already
        // populated.
        adapter.getData().clear();
        adapter.getData().addAll(shareItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutBinding.rvShare.setLayoutManager(layoutManager);
        layoutBinding.rvShare.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onShareItemClick(view, position));

        layoutBinding.closeView.setOnClickListener(this::onCloseClick);

        if (shareBean != null){
            GlideEngine.loadUrlImage(context, shareBean.getPortrait(), layoutBinding.ivPortrait);
            layoutBinding.tvShareName.setText(String.format("%s的分享", shareBean.getName()));
            layoutBinding.tvShareTime.setText(String.format("本次分享创建时间%s", shareBean.getTime()));
            // The card shows only the first goods entry, so this block needs a non-empty goods
            // list; an empty list throws IndexOutOfBoundsException.
            layoutBinding.tvGoodsName.setText(shareBean.getGoods().get(0).getGoods_name());
            layoutBinding.tvBrandName.setText(shareBean.getGoods().get(0).getBrand_name());
            layoutBinding.tvGoodsSn.setText(shareBean.getGoods().get(0).getGoods_sn());
            // Number and unit are joined with no separator, so number 5 and unit "kg" display as
            // "5kg".
            layoutBinding.tvNumber.setText(shareBean.getGoods().get(0).getNumber() + shareBean.getGoods().get(0).getUnit());
            layoutBinding.tvDesc.setText(shareBean.getGoods().get(0).getDesc());

            // Two bitmaps of the same URL are built: one for the visible card and one for the
            // poster view that saveImage captures.
            layoutBinding.ivQrCode.setImageBitmap(QrCodeUtil.createQrCode(shareBean.getUrl()));
            layoutBinding.ivPosterQrCode.setImageBitmap(QrCodeUtil.createQrCode(shareBean.getUrl()));

            layoutBinding.tvShareWord.setText(shareBean.getInquiry_share_word());
        }
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * The position is the index into shareItems. Positions outside 0 to 5 match no case and do
     * nothing.
     */
    private void onShareItemClick(View view, int position) {
        if (shareBean == null) return;
        switch (position) {
            case 0: // 复制链接
                // Copy is the only action that checks for a non-empty URL, and it posts the share
                // record only in that case. The WeChat and QQ cases post without looking at the
                // URL.
                if (shareBean != null && !TextUtils.isEmpty(shareBean.getUrl())) {
                    if (! TextUtils.isEmpty(goodsId)){
                        GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                    }
                    CommonUtils.copyClipboard(context,shareBean.getUrl());
                }
                break;
            case 1: // 保存图片
                // Position 1 only saves the poster; position 5 calls the same flow with isShare
                // true, so the saved file is then shared.
                saveImage(false);
                break;
            case 2:  // 微信
                if (!TextUtils.isEmpty(goodsId)){
                    GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                }
                shareToWeChat(context, SendMessageToWX.Req.WXSceneSession, shareBean);
                break;
            case 3:  // 朋友圈
                if (! TextUtils.isEmpty(goodsId)){
                    GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                }
                shareToWeChat(context, SendMessageToWX.Req.WXSceneTimeline, shareBean);
                break;
            case 4:  // QQ
                if (!TextUtils.isEmpty(goodsId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                }
                shareToQQ(shareBean);
                break;
            case 5:  // 更多
                saveImage(true);
                break;
        }
    }

    /**
     * Builds the target path as external storage root + "/Pictures/" + current milliseconds +
     * ".png". The view is re-measured with EXACTLY specs at its current width and height and laid
     * out at its current x and y, so the measured size equals the on-screen size. The drawing
     * cache is then cropped to that size, and the cache is disabled and destroyed before the
     * bitmap is written.
     */
    public final void captureView(View view, boolean isShare) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());

        Bitmap b = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        saveBitmap(b, path, isShare);
    }

    /**
     * 保存当前布局
     */
    public final void saveImage(boolean isShare) {
        // The permission set depends on the app's target SDK: READ_MEDIA_IMAGES alone at API 33 or
        // above, otherwise both READ_ and WRITE_EXTERNAL_STORAGE. The same choice is repeated at
        // each later check.
        if (!XXPermissions.isGranted(context, CommonUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})) {
            // A stored true means the permission was denied on an earlier attempt; unset keys
            // default to false. Below API 33, a flag on either storage permission is enough.
            boolean checkAuth = (boolean) PreferencesManger.getValue(Permission.WRITE_EXTERNAL_STORAGE, false) || (boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false);
            // At API 33 or above, only the READ_MEDIA_IMAGES flag counts, and it replaces the
            // value computed above.
            if (CommonUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU) {
                checkAuth = (boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false);
            }
            // After an earlier denial, the dialog sends the user to system settings instead of
            // asking again. Cancel only closes it, and nothing is captured in either branch.
            if (checkAuth) {
                new AlertDialogBuilder(context).create()
                        .setTitle(String.format("允许“%s”使用手机存储？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("请在设置中开启存储权限，用于保存图片等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(context);
                            }
                        })
                        .show();
            } else {
                // On a first request, a rationale dialog runs the runtime request only when the
                // user confirms.
                new AlertDialogBuilder(context).create()
                        .setTitle(String.format("允许“%s”使用手机存储？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("用于保存图片等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                XXPermissions.with(context)
                                        .permission(CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})
                                        .request(new OnPermissionCallback() {

                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                // On a full grant, the denial flags are reset to
                                                // false and the poster is captured. This is the only
                                                // path inside the request callback that saves an
                                                // image.
                                                if (allGranted) {
                                                    if (CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                                        PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
                                                    } else {
                                                        PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
                                                        PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                                                    }
                                                    captureView(layoutBinding.posterLayout, isShare);
                                                } else {
                                                    // On a partial grant, each permission still denied
                                                    // is flagged true, so the next saveImage takes the
                                                    // settings branch. Nothing is captured.
                                                    List<String> permissionList = XXPermissions.getDenied(getActivity(), CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE});
                                                    for (String permission : permissionList) {
                                                        switch (permission) {
                                                            case Permission.READ_MEDIA_IMAGES:
                                                                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                                break;
                                                            case Permission.WRITE_EXTERNAL_STORAGE:
                                                                PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                                break;
                                                            case Permission.READ_EXTERNAL_STORAGE:
                                                                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                                break;
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                // Each denied permission is flagged true whether or
                                                // not doNotAskAgain is set.
                                                for (String permission : permissions) {
                                                    switch (permission) {
                                                        case Permission.READ_MEDIA_IMAGES:
                                                            PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                            break;
                                                        case Permission.WRITE_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                            break;
                                                        case Permission.READ_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                            break;
                                                    }
                                                }
                                            }
                                        });

                            }
                        })
                        .show();
            }
        } else {
            // Permission is already held, so stale denial flags are cleared and the poster is
            // captured at once, with no dialog.
            if (CommonUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU) {
                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
            } else {
                PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
            }
            captureView(layoutBinding.posterLayout, isShare);
        }
    }


    /**
     * Any old file at the path is replaced. An IO failure is printed and shown in a toast, with
     * no share.
     */
    public void saveBitmap(Bitmap bitmap, String path, boolean isShare) {
        try {
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
            // Creates the Pictures directory if it is absent. Because the path always contains a
            // directory, getParentFile() is non-null here.
            f.getParentFile().mkdirs();
            f.createNewFile();

            FileOutputStream out = new FileOutputStream(f);
            try {
                // PNG is lossless, so the quality argument 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            } finally {
                // The stream is closed even when compress or flush throws; the exception still
                // reaches the catch blocks below.
                out.close();
            }
            ToastUtils.show("保存成功,路径：" + path);
            Uri uri = Uri.fromFile(f);
            // The media-scanner broadcast makes the new file appear in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getContext().sendBroadcast(intent);
            // The share runs only after the file has been written and scanned, so the path it
            // receives always points at a complete PNG.
            if (isShare) {
                CommonUtils.sharePic(getContext(), path);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show("保存失败");
        }
    }

    /**
     * Stops with a toast when QQ is not installed. Title and summary come from the tdk of the
     * shareBean field and the target URL from the field's URL; the parameter is not read. The
     * field's getTdk() must therefore be non-null.
     */
    public final void shareToQQ(RFQGoodsShareBean shareBean) {
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, this.shareBean.getTdk().getTitle()); // 分享标题
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, this.shareBean.getTdk().getDesc()); // 分享描述
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, this.shareBean.getUrl()); // 网页链接
        // With no attached activity, the share is skipped without any message.
        if (getActivity() != null) {
            tencent.shareToQQ(getActivity(), bundle, qqListener);
        }
    }

    /**
     * Creates and registers a new WeChat API object on each call, then stops with a toast if
     * WeChat is not installed. The webpage URL comes from the parameter, while title and
     * description come from the shareBean field's tdk. flag selects the scene, chat or timeline,
     * as passed by onShareItemClick.
     */
    public final void shareToWeChat(Context context, int flag, RFQGoodsShareBean shareBean) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("请安装微信");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.getUrl(); // 网页链接

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = this.shareBean.getTdk().getTitle(); // 分享标题
        msg.description = this.shareBean.getTdk().getDesc(); // 分享描述

        // The thumbnail is always the bundled share_logo resource, not the poster or the goods
        // image.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        msg.thumbData = CommonUtils.bmpToByteArray(thumb, true); // 缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The SDK echoes the transaction back in its response; the timestamp suffix makes it
        // differ between requests, for example "webpage" followed by the current milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis(); // 唯一标识
        req.message = msg;
        req.scene = flag; // SendMessageToWX.Req.WXSceneSession: 微信好友，SendMessageToWX.Req.WXSceneTimeline: 微信朋友圈

        wxapi.sendReq(req);
    }
}
