/*
 * Shows a bottom-sheet card and a hidden-style poster for the GoodsShareBean passed in the
 * arguments, and offers six share actions in a horizontal list. initView fills the card and poster
 * views (price, unit, images, QR codes of the share URL, logo) and routes list taps to
 * onShareItemClick, where the tapped position picks copy link, save poster, WeChat chat, WeChat
 * moments, QQ or share poster image. Poster saving runs through captureViewToFile, which renders
 * posterLayout to a bitmap, asks for storage permission and then passes the bitmap to saveBitmap.
 * The static shareId, set by the two factory methods, is shared by every instance and, when
 * non-empty, triggers a report request before copy, WeChat and QQ shares. Preference flags keyed
 * by permission names remember earlier denials, so a later save tap opens a go-to-settings prompt
 * instead of asking again.
 */
package com.evdania.ddshop.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.ShareAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.databinding.DialogShareLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import app.log.QrCodeUtil;

/**
 * 商品分享
 */
public class ShareDialog extends BaseBottomDialogFragment {

    /**
     * Cast from the base class's viewDataBinding in initView; it is null until initView runs, and
     * both poster capture paths read binding.posterLayout from it.
     */
    public DialogShareLayoutBinding binding;

    /**
     * Item order fixes the click positions: index 0 to 5 here must match the cases in
     * onShareItemClick, so reordering the adds in initView changes which action each icon runs.
     */
    public List<ShareBean> shareItems = new ArrayList<>();

    public ShareAdapter shareAdapter;

    /**
     * Deserialized from the "data" argument in initView; when it is null, initView leaves the
     * views unfilled and onShareItemClick ignores every tap.
     */
    public GoodsShareBean goodsShare;

    /**
     * Static, so one value serves all instances; it is read only to decide whether to send the
     * share report.
     */
    public static String shareId;
    /**
     * Created in initView; shareToQq calls it without a null check, so QQ sharing needs initView
     * to have run.
     */
    public Tencent tencent;

    /**
     * Passed to shareToQQ; every callback is empty, so the share result is not acted on.
     */
    public IUiListener qqListener;

    /**
     * Clears the static shareId first, so a dialog made here sends no share report unless
     * newInstanceWithId is called again afterwards.
     */
    public static ShareDialog newInstance(GoodsShareBean share) {
        ShareDialog.shareId = null;
        ShareDialog fragment = new ShareDialog();
        Bundle bundle = new Bundle();
        // The "data" key must match the one read back in initView.
        bundle.putSerializable("data", share);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * shareId is static, so this value is seen by every instance until the next call here writes
     * it; newInstance clears it.
     */
    public static ShareDialog newInstanceWithId(GoodsShareBean share, String shareId) {
        ShareDialog.shareId = shareId;
        ShareDialog fragment = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", share);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_layout;
    }


    /**
     * rootLayout is the background area, so a tap outside the card closes the sheet.
     */
    private void onBackgroundClick(View view) {
        dismiss();
    }

    /**
     * position is the adapter index of shareItems: 0 copy link, 1 save poster, 2 WeChat chat, 3
     * WeChat moments, 4 QQ, 5 share poster image.
     */
    private void onShareItemClick(View view, int position) {
        if (this.goodsShare == null) return;
        switch (position) {
            case 0:
                // An empty URL makes the copy a silent no-op: no report, no clipboard change and
                // no toast.
                if (this.goodsShare != null && !TextUtils.isEmpty(this.goodsShare.getUrl())) {
                    if (!TextUtils.isEmpty(ShareDialog.shareId)) {
                        // Cases 0, 2, 3 and 4 send the same report with the argument "2" before
                        // acting; case 1 and case 5 send none.
                        GlobalRequest.postShareGoodsOrStore(getContext(), ShareDialog.shareId, "2");
                    }
                    // context is the field inherited from the base dialog class, used alongside
                    // getContext().
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("text", this.goodsShare.getUrl()));
                    ToastUtils.show("复制成功");
                }
                break;
            case 1:
                // The permission set depends on the target SDK: 33 or higher asks only for
                // READ_MEDIA_IMAGES, lower asks for both external storage permissions.
                String[] permission;
                //Android 13及以上
                if (CommonUtils.getTargetSdkVersion(MyApplication.getTopActivity()) >= 33) {
                    permission = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                } else {
                    permission = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }

                // True when an earlier denial was recorded for either storage permission; on
                // target 33 or higher it is then overwritten by the READ_MEDIA_IMAGES flag alone,
                // e.g. a stored WRITE flag of true with a media flag of false gives false there.
                Boolean showStorageSetting = false;
                if ((Boolean) PreferencesManger.getValue("android.permission.WRITE_EXTERNAL_STORAGE", false) ||
                        (Boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", false)) {
                    showStorageSetting = true;
                }

                if (CommonUtils.getTargetSdkVersion(getContext()) >= 33) {
                    showStorageSetting = (Boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false);
                }

                // With permission already held, no prompt is shown and the else branch saves the
                // poster directly.
                boolean isGranted = XXPermissions.isGranted(context, permission);
                if (!isGranted) {
                    // A recorded earlier denial leads to a dialog that only opens system settings;
                    // otherwise a dialog explains the use and its confirm button starts the
                    // permission request.
                    if (showStorageSetting) {
                        //去设置页面
                        new AlertDialogBuilder(context).create()
                                .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                                .setMessage("请在设置中开启存储权限，用于保存图片等")
                                .setCancelable(false)
                                .setNegativeButton("取消", view1 -> {
                                })
                                .setPositiveButton("去设置", view1 -> PermissionUtil.gotoPermissionSettings(context))
                                .show();

                    } else {
                        //说明用途后申请存储权限
                        new AlertDialogBuilder(context).create()
                                .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                                .setMessage("用于保存图片等")
                                .setCancelable(false)
                                .setNegativeButton("取消", view1 -> {
                                })
                                .setPositiveButton("确定", view1 -> XXPermissions.with(context)
                                        .permission(permission)
                                        .request(new OnPermissionCallback() {
                                            // A full grant clears the denial flags for the
                                            // permission set in use and saves the poster; a
                                            // partial grant records each still-denied permission
                                            // so the next tap takes the settings route.
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                //是否全部授予
                                                if (all) {
                                                    if (CommonUtils.getTargetSdkVersion(context) >= 33) {
                                                        PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                                                    } else {
                                                        PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                                                        PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
                                                    }

                                                    //授权后保存图片
                                                    captureViewToFile(ShareDialog.this.binding.posterLayout, false);
                                                } else {
                                                    //为再次申请做准备
                                                    List<String> denied = XXPermissions.getDenied(getActivity(), CommonUtils.getTargetSdkVersion(context) >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                                                    // Flags are written only for the permissions
                                                    // XXPermissions still reports as denied, so granted
                                                    // ones keep their stored value.
                                                    for (String permission : denied) {
                                                        switch (permission) {
                                                            case "android.permission.READ_EXTERNAL_STORAGE":
                                                                PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", true);

                                                                break;
                                                            case "android.permission.WRITE_EXTERNAL_STORAGE":
                                                                PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", true);
                                                                break;
                                                            case "android.permission.READ_MEDIA_IMAGES":
                                                                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", true);
                                                                break;
                                                        }
                                                    }
                                                }
                                            }

                                            // Each denied permission gets its flag set to true,
                                            // which makes the next save tap show the settings
                                            // dialog rather than ask again.
                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                //不满足条件
                                                for (String permission : permissions) {
                                                    switch (permission) {
                                                        case "android.permission.READ_EXTERNAL_STORAGE":
                                                            PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", true);
                                                            break;
                                                        case "android.permission.READ_MEDIA_IMAGES":
                                                            PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", true);
                                                            break;
                                                        case "android.permission.WRITE_EXTERNAL_STORAGE":
                                                            PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", true);
                                                            break;
                                                        case "android.permission.CAMERA":
                                                            PreferencesManger.saveValue("android.permission.CAMERA", true);
                                                            break;
                                                    }
                                                }
                                            }
                                        }))
                                .show();
                    }
                } else {
                    // sharePic is false here, so saveBitmap shows the saved-path toast and does
                    // not open a share.
                    captureViewToFile(this.binding.posterLayout, false);
                }
                break;

            case 2:
                if (!TextUtils.isEmpty(ShareDialog.shareId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), ShareDialog.shareId, "2");
                }
                // A present mini-program object selects the mini-program share; without one the
                // page URL is shared to chat with scene 0.
                if (this.goodsShare.getShare_wechat_mini() == null) {
                    shareWebpageToWx(context, 0, goodsShare);
                } else {
                    shareMiniProgramToWx(context, 0, goodsShare);
                }

                break;

            case 3:
                if (!TextUtils.isEmpty(ShareDialog.shareId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), ShareDialog.shareId, "2");
                }
                // Scene 1 sends the page to moments; moments always uses the webpage share, never
                // the mini program.
                shareWebpageToWx(context, 1, goodsShare);
                break;
            case 4:
                if (!TextUtils.isEmpty(ShareDialog.shareId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), ShareDialog.shareId, "2");
                }
                // shareToQq needs QQ installed and an attached activity, otherwise it only toasts
                // or does nothing.
                shareToQq(goodsShare);

                break;
            case 5:
                // sharePic true makes saveBitmap skip the success toast and open the system share
                // for the saved file; this case sends no share report.
                captureViewToFile(this.binding.posterLayout, true);
                break;
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogShareLayoutBinding) viewDataBinding;
        binding.rootLayout.setOnClickListener(v -> onBackgroundClick(v));
        // Both factory methods set arguments, so getArguments() is non-null for dialogs made
        // through them.
        goodsShare = (GoodsShareBean) getArguments().getSerializable("data");

        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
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

        // These six adds define the positions handled by onShareItemClick; each entry pairs an
        // icon resource with its label.
        shareItems.add(new ShareBean(R.mipmap.icon_share_copy, "复制链接"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_download, "保存图片"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_wechat, "微信"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_circle, "朋友圈"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_qq, "QQ"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_more, "更多"));


        this.shareAdapter = new ShareAdapter();
        // Clearing first makes the adapter hold exactly the six items even if its data list was
        // not empty.
        this.shareAdapter.getData().clear();
        this.shareAdapter.getData().addAll(shareItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the share icons out in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.shareRecyclerView.setLayoutManager(linearLayoutManager);
        this.binding.shareRecyclerView.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener((view, position) -> onShareItemClick(view, position));
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));


        // With a null bean, every card and poster view keeps its layout defaults.
        if (this.goodsShare != null) {

            // Promoted goods show the commission text and a commission hint; both branches set
            // card price, poster price and unit the same way.
            if (this.goodsShare.isIs_promote_good()) {
                binding.commissionText.setVisibility(View.VISIBLE);
                binding.hintText.setText("只要你的好友通过分享链接购买此商品并付款，你就能赚到佣金哦！");
                binding.priceText.setText(CommonUtils.formatAmount(goodsShare.getShop_price()));
                binding.commissionText.setText("赚" + goodsShare.getPrice());
                CommonUtils.formatAmount(binding.posterPriceText, goodsShare.getShop_price(), 11, 23, 11, 11);
                binding.unitText.setText("/" + goodsShare.getUnit());

            } else {
                binding.commissionText.setVisibility(View.GONE);
                binding.hintText.setText("让好友扫一扫，将好物分享给TA");
                binding.priceText.setText(CommonUtils.formatAmount(goodsShare.getShop_price()));
                CommonUtils.formatAmount(binding.posterPriceText, goodsShare.getShop_price(), 11, 23, 11, 11);
                binding.unitText.setText("/" + goodsShare.getUnit());

            }

            GlideEngine.loadImage(context, this.goodsShare.getGoods_thumb(), binding.goodsImage, 10.0F);
            GlideEngine.loadImage(context, this.goodsShare.getGoods_thumb(), binding.posterGoodsImage, 10.0F);

            binding.goodsNameText.setText(this.goodsShare.getGoods_name());
            // An empty goods_sn hides the row so no blank line is left on the card.
            if (TextUtils.isEmpty(this.goodsShare.getGoods_sn())) {
                binding.goodsSnText.setVisibility(View.GONE);
            } else {
                binding.goodsSnText.setVisibility(View.VISIBLE);
                binding.goodsSnText.setText(this.goodsShare.getGoods_sn());
            }

            //【店铺名称】商品名称
            binding.shareTitleText.setText(String.format("【%s】%s", this.goodsShare.getShop_name(), this.goodsShare.getGoods_name()));


            // Both QR codes encode the share URL; the poster one is part of the image saved by
            // captureViewToFile.
            binding.qrCodeImage.setImageBitmap(QrCodeUtil.createQrCode(this.goodsShare.getUrl()));

            binding.posterQrCodeImage.setImageBitmap(QrCodeUtil.createQrCode(this.goodsShare.getUrl()));
            // Without an app logo URL the bundled default logo is shown instead.
            if (TextUtils.isEmpty(this.goodsShare.getApp_logo())) {
                GlideEngine.loadImage(getContext(), R.mipmap.ic_logo_normal, binding.logoImage, 10.0F);
            } else {
                GlideEngine.loadUrlImage(context, this.goodsShare.getApp_logo(), binding.logoImage);
            }
        }
    }


    /**
     * Renders the view into a bitmap at tap time, then asks for storage permission. The file is
     * written only in onGranted. The loading dialog shown here is closed by saveBitmap, or on denial.
     */
    public final void captureViewToFile(View view, boolean sharePic) {
        CommonUtils.showLoadingDialog(getContext());
        // Timestamped PNG path under the external storage root's Pictures folder; saveBitmap may
        // replace it with a path under the app's own external files directory.
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";

        Bitmap bitmap;
        // The view is measured with its current width and height as exact sizes and laid out at
        // its current position, so the cached drawing and the bitmap cut from it match the poster
        // as currently shown.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());
        bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                view.getMeasuredWidth(), view.getMeasuredHeight());
        // The drawing cache is released once the bitmap has been created from it.
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        // Same target-SDK choice of permissions as in onShareItemClick.
        String[] permission;
        //Android 13及以上
        if (CommonUtils.getTargetSdkVersion(MyApplication.getTopActivity()) >= 33) {
            permission = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permission = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        // Saving waits for this result. A denial closes the loading dialog, shows a toast and writes
        // no file.
        XXPermissions.with(context).permission(permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // The bitmap and path captured at tap time are passed on; sharePic decides between
                // toast and share in saveBitmap.
                saveBitmap(bitmap, path, sharePic);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                CommonUtils.cancelLoadingDialog();
                ToastUtils.show("权限获取失败");
            }
        });

    }


    /**
     * Writes the bitmap as PNG, replacing any file at fileName and creating parent folders; if
     * creating the file throws, it retries with a timestamped path in the app's external files
     * Pictures folder. After writing it closes the loading dialog, broadcasts a media scan, and
     * either toasts the saved path or opens a share of the file. A FileNotFoundException or
     * IOException shows a failure toast and closes the loading dialog.
     */
    public void saveBitmap(Bitmap bitmap, String fileName, boolean sharePic) {
        try {
            File file = new File(fileName);
            // An existing file is removed so createNewFile starts from an empty file.
            if (file.exists()) {
                file.delete();
            }
            File filePath = file.getParentFile();
            filePath.mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                // The fallback path also becomes the path shown in the toast and passed to
                // sharePic.
                fileName = getContext().getExternalFilesDir(null).getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
                file = new File(fileName);
                if (file.exists()) {
                    file.delete();
                }
                filePath = file.getParentFile();
                filePath.mkdirs();
                try {
                    file.createNewFile();
                } catch (Exception e1) {
                    ToastUtils.show("保存失败");
                    e.printStackTrace();
                    CommonUtils.cancelLoadingDialog();
                }
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // PNG is lossless, and Android ignores the quality value for it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            String path = fileName;
            if (!sharePic) {
                ToastUtils.show("保存成功,路径：" + path);
            }
            CommonUtils.cancelLoadingDialog();
            //update file app can see
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getContext().sendBroadcast(intent);
            // The share runs after the toast step and the scan, using the final path.
            if (sharePic) {
                CommonUtils.sharePic(getContext(), path);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("保存失败");
            CommonUtils.cancelLoadingDialog();
        } catch (IOException e1) {
            e1.printStackTrace();
            ToastUtils.show("保存失败");
            CommonUtils.cancelLoadingDialog();
        }
    }

    /**
     * 分享文本给好友
     */
    public final void shareToQq(GoodsShareBean share) {
        // Returns early with a toast when QQ is not installed.
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle params = new Bundle();
        // Default type shares a link card built from title, summary and target URL, all read from
        // the goodsShare field.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, this.goodsShare.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, this.goodsShare.getDesc());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, this.goodsShare.getUrl());

        // Sending needs an attached activity; when detached, nothing is sent and no message is
        // shown.
        if (getActivity() != null) {
            tencent.shareToQQ(getActivity(), params, qqListener);
        }
    }


    /**
     * 分享小程序到微信好友
     */
    public final void shareMiniProgramToWx(Context mContext, int scene, GoodsShareBean share) {
        // A new API object is created and registered on each call, then WeChat installation is
        // checked before anything is built.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = share.getShare_wechat_mini().getWeb_path_url(); // 兼容低版本的网页链接
        miniProgram.miniprogramType = share.getShare_wechat_mini().getMini_program_type();
        miniProgram.userName = share.getShare_wechat_mini().getUser_name();
        miniProgram.path = share.getShare_wechat_mini().getPath();
        WXMediaMessage msg = new WXMediaMessage(miniProgram);

        Bitmap thumb;
        // An empty HD image URL uses the bundled share_logo as thumbnail; otherwise thumb stays
        // null and the thread downloads the image from that URL.
        if (TextUtils.isEmpty(this.goodsShare.getShare_wechat_mini().getHd_image_data())) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        } else {
            thumb = null;
        }
        msg.title = this.goodsShare.getTitle();
        msg.description = this.goodsShare.getDesc();

        Log.d(tag, "shareWeiMiniProgram: hd_image_data" + this.goodsShare.getShare_wechat_mini().getHd_image_data());

        // The HD image is fetched off the main thread, and the request is sent from there.
        new Thread(() -> {
        // A null thumb sends the downloaded HD image through bmpToByteArray instead.
        msg.thumbData = CommonUtils.bmpToByteArray(thumb != null ? thumb : CommonUtils.urlToBitmap(this.goodsShare.getShare_wechat_mini().getHd_image_data()), true);

        //构造Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Timestamp suffix keeps each transaction string distinct between calls made in different
        // milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; //默认为0，聊天界面

        //调用api接口，发送数据到微信
        api.sendReq(req);
        }).start();
    }


    /**
     * 分享网页到微信
     *
     * @param scene 0微信好友分享，1微信朋友圈分享
     */
    public final void shareWebpageToWx(Context mContext, int scene, GoodsShareBean share) {
        // Same per-call API creation and install check as the mini-program share.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = this.goodsShare.getTitle();
        msg.description = this.goodsShare.getDesc();
        // The thumbnail here is always the bundled share_logo, never the goods image.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        msg.thumbData = CommonUtils.bmpToByteArray(bmp, true);

        //构造Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // scene comes from onShareItemClick: 0 from case 2 (chat) and 1 from case 3 (moments).
        req.scene = scene;

        //调用api接口，发送数据到微信
        api.sendReq(req);
    }
}
