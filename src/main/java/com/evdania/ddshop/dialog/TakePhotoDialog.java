/*
 * Shows a bottom sheet offering album or camera, checks the needed runtime permission, then opens
 * a picture picker set up from fragment arguments and, by default, uploads the first compressed
 * result. The static factories put crop size, selection mode, auto-upload and max count into a
 * Bundle and keep the caller's context in the static hostContext, which every permission check and
 * explanatory alert uses. initViews reads the Bundle back into fields, so openPicker sees the
 * chosen options only after the views are initialized. Results leave through TakePhotoCallback:
 * onResult gets the picked list, and onSuccess gets the server file name once an upload succeeds.
 * Denials are remembered in PreferencesManger under the permission's name, and a remembered denial
 * makes the next prompt open system settings instead of asking again.
 */
package com.evdania.ddshop.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogTakePicLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.ui.dialog.AlertDialogBuilder;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

public class TakePhotoDialog extends BaseBottomDialogFragment {

    public DialogTakePicLayoutBinding binding;
    /**
     * These field defaults of 1 are always overwritten in initViews, where a missing argument
     * gives 0; cropping is enabled only when both sides are non-zero.
     */
    public int cropWidth = 1;
    public int cropHeight = 1;
    public boolean selectSingle = true; //默认默认是单选
    /**
     * Applied only in multi-select mode and only when positive; otherwise the picker keeps its own
     * limit.
     */
    public int maxSelectNum = 0;//最大可选择图片数量
    public boolean autoUploadImage = true;//是否自动上传照片数据。
    /**
     * Static, so every instance shares it and each factory call replaces it; an older dialog still
     * showing would use the newest caller's context for its permission checks and alerts.
     */
    public static Context hostContext = null;

    /**
     * 使用这个方法，相机将返回默认分辨率照片
     *
     */
    public static TakePhotoDialog newInstance(Context context, TakePhotoCallback callback) {
        // Passes 0 for both crop sides, so cropping stays off; single selection and auto-upload
        // are on.
        return newInstanceWithOptions(context, callback, 0, 0, true, 0);
    }

    public static TakePhotoDialog newInstanceWithOptions(Context context, TakePhotoCallback callback,
                                                         int cropHeight, int cropWidth, boolean selectSingle,
                                                         int maxSelectNum) {
        // Always turns auto-upload on; callers that want only the picked list use
        // newInstanceWithArgs with autoUploadImage false.
        return newInstanceWithArgs(context, callback, true, cropHeight, cropWidth, selectSingle, maxSelectNum);
    }

    /**
     * The options travel in the arguments Bundle and are read back in initViews, while the
     * callback is set directly on the instance and is not part of the Bundle. Height comes before
     * width in the parameter order.
     */
    public static TakePhotoDialog newInstanceWithArgs(Context context, TakePhotoCallback callback,
                                                      boolean autoUploadImage, int cropHeight, int cropWidth,
                                                      boolean selectSingle, int maxSelectNum) {
        hostContext = context;
        TakePhotoDialog fragment = new TakePhotoDialog();
        Bundle args = new Bundle();
        args.putInt("cropHeight", cropHeight);
        args.putInt("cropWidth", cropWidth);
        args.putBoolean("selectSingle", selectSingle);
        args.putBoolean("isAutoUploadImage", autoUploadImage);
        args.putInt("maxSelectNum", maxSelectNum);
        fragment.setArguments(args);
        fragment.setCallback(callback);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_take_pic_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Defaults here are 0, unlike the field initializers, so an absent crop argument disables
        // cropping.
        cropWidth = arguments.getInt("cropWidth", 0);
        cropHeight = arguments.getInt("cropHeight", 0);
        selectSingle = arguments.getBoolean("selectSingle", true);
        autoUploadImage = arguments.getBoolean("isAutoUploadImage", true);
        maxSelectNum = arguments.getInt("maxSelectNum", 0);
        // contentBinding is provided by the base class; the cast relies on it having been inflated
        // from dialog_take_pic_layout.
        binding = (DialogTakePicLayoutBinding) contentBinding;
        //点击空白
        binding.rootLayout.setOnClickListener((view) -> onCancelClick(view));
        //相册
        binding.callText.setOnClickListener((view) -> onAlbumClick(view));
        //拍照
        binding.phoneText.setOnClickListener((view) -> onCameraClick(view));
        //取消
        binding.shareCancelText.setOnClickListener((view) -> onCloseClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onAlbumClick(View view) {
        // The permission flow uses hostContext and not this dialog's views. The dialog stays until
        // the picker is opened, so the picker starts from an attached fragment.
        requestAlbumPermission();
        // Re-checks the same SDK-dependent permission set that requestAlbumPermission used. It is
        // true only when the gallery was opened at once, so the dialog closes; while an alert is
        // still pending, the dialog stays for the grant callback to launch the picker from.
        if (XXPermissions.isGranted(hostContext, CommonUtils.getTargetSdkVersion(MyApplication.getTopActivity()) >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            dismiss();
        }
    }

    private void onCameraClick(View view) {

        requestCameraPermission();
        // Same pattern as the album path: dismiss only when the camera permission was already held
        // and requestCameraPermission has just opened the camera.
        if (PermissionUtil.hasPermissions(hostContext, Manifest.permission.CAMERA)) {
            dismiss();
        }
    }

    /**
     * 相机权限检查
     */
    public final void requestCameraPermission() {
        // Already granted: open the camera picker directly with no alert.
        if (PermissionUtil.hasPermissions(hostContext, Manifest.permission.CAMERA)) {
            openPicker(true);
        } else {
            // True after an earlier camera request was denied (saved in onDenied below); in that
            // case the alert only offers to open system settings instead of asking again.
            Boolean aBoolean = (Boolean) PreferencesManger.getValue(Manifest.permission.CAMERA, false);
            if (aBoolean) {
                new AlertDialogBuilder(hostContext).create()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the app's permission settings; nothing re-checks the
                                // permission or opens the picker when the user comes back.
                                PermissionUtil.gotoPermissionSettings(getHostContext());
                            }
                        }).show();
            } else {
                new AlertDialogBuilder(hostContext).create()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The request runs on hostContext rather than on the dialog's own
                                // context.
                                XXPermissions.with(getHostContext())
                                        .permission(Manifest.permission.CAMERA)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                // Clears the remembered denial so the next tap asks
                                                // normally.
                                                PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
                                                // The picker is launched before dismissing so it
                                                // starts from an attached fragment;
                                                // dismissAllowingStateLoss avoids the exception
                                                // dismiss throws once the fragment's state has been
                                                // saved.
                                                launchPicker(TakePhotoDialog.this, true);
                                                TakePhotoDialog.this.dismissAllowingStateLoss();
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                // Remembers the denial so the next tap shows the
                                                // settings prompt.
                                                PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
                                            }
                                        });
                            }
                        }).show();
            }
        }
    }

    /**
     * 相册权限检查
     */
    public void requestAlbumPermission() {
        String[] permissionsAlbum = null;
        // When CommonUtils reports a target SDK of 33 or higher, only READ_MEDIA_IMAGES is needed;
        // lower targets need both storage permissions.
        if (CommonUtils.getTargetSdkVersion(MyApplication.getTopActivity()) >= 33) {
            permissionsAlbum = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissionsAlbum = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        Boolean aBoolean = (Boolean) PreferencesManger.getValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        Boolean aBoolean2 = (Boolean) PreferencesManger.getValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        Boolean aBoolean3 = (Boolean) PreferencesManger.getValue(Manifest.permission.READ_MEDIA_IMAGES, false);
        // Any one of the three stored denial flags selects the settings prompt. For example, a
        // stored WRITE_EXTERNAL_STORAGE=true triggers it even when the target is 33 or higher and
        // READ_MEDIA_IMAGES was never denied.
        boolean rationale = aBoolean || aBoolean2 || aBoolean3;

        // The grant check runs first, so a stale denial flag never blocks a permission the user
        // has since granted.
        if (XXPermissions.isGranted(hostContext, permissionsAlbum)) {
            openPicker(false);
        } else if (rationale) {
            new AlertDialogBuilder(hostContext).create()
                    .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                    .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                    .setCancelable(false)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtil.gotoPermissionSettings(getHostContext());
                        }
                    }).show();
        } else {
            // Effectively-final copy so the anonymous listener can capture the array.
            String[] finalPermissionsAlbum = permissionsAlbum;
            new AlertDialogBuilder(hostContext).create()
                    .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                    .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                    .setCancelable(false)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XXPermissions.with(getHostContext())
                                    .permission(finalPermissionsAlbum)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                            // A partial grant also reaches onGranted; only a full
                                            // grant clears the flags and opens the gallery.
                                            if (allGranted) {
                                                // Clears only the flags for the permission set of
                                                // the current SDK branch.
                                                if (CommonUtils.getTargetSdkVersion(getDialogContext(TakePhotoDialog.this)) >= 33) {
                                                    //  重置权限拒绝状态
                                                    PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, false);
                                                } else {
                                                    //  重置权限拒绝状态
                                                    PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
                                                    PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
                                                }
                                                launchPicker(TakePhotoDialog.this, false);
                                                TakePhotoDialog.this.dismissAllowingStateLoss();
                                            } else {
                                                // On a partial grant, asks XXPermissions which
                                                // permissions of the current set are still denied
                                                // and flags each one, so the next album tap goes to
                                                // the settings prompt.
                                                List<String> deniedPermission = XXPermissions.getDenied(getHostContext(),
                                                        CommonUtils.getTargetSdkVersion(getDialogContextForSdk(TakePhotoDialog.this)) >= 33 ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                                for (String permission : deniedPermission) {
                                                    switch (permission) {
                                                        case Manifest.permission.READ_MEDIA_IMAGES:
                                                            PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, true); //处理一条权限拒绝(不再询问状态).
                                                            break;
                                                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true); //处理一条权限拒绝(不再询问状态).
                                                            break;
                                                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, true); //处理一条权限拒绝(不再询问状态).
                                                            break;
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                            // Each denied entry sets a stored flag that
                                            // requestAlbumPermission and requestCameraPermission
                                            // read on the next tap.
                                            for (String denied : permissions) {
                                                switch (denied) {
                                                    case Manifest.permission.READ_MEDIA_IMAGES:
                                                        PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, true); //处理一条权限拒绝(不再询问状态).
                                                        break;
                                                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                                                        PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true); //处理一条权限拒绝(不再询问状态).
                                                        break;
                                                    case Manifest.permission.CAMERA:
                                                        PreferencesManger.saveValue(Manifest.permission.CAMERA, true); //相机拒绝
                                                        break;
                                                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                                                        PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true); //处理一条权限拒绝(不再询问状态).
                                                        break;
                                                }
                                            }
                                        }
                                    });
                        }
                    }).show();
        }
    }


    /**
     * Static accessor used from the anonymous listeners; it returns the context from the latest
     * factory call, or null if no factory has run.
     */
    public static Context getHostContext() {
        return hostContext;
    }


    /**
     * Returns the context field inherited from the base class; used here only for the target SDK
     * check after a grant.
     */
    public static Context getDialogContext(TakePhotoDialog dialog) {
        return dialog.context;
    }

    /**
     * Static trampoline that lets anonymous callbacks call openPicker on a given dialog.
     */
    public static void launchPicker(TakePhotoDialog dialog, boolean showInCamera) {
        dialog.openPicker(showInCamera);
    }

    /**
     * Same value as getDialogContext; used for the target SDK check on a partial grant.
     */
    public static Context getDialogContextForSdk(TakePhotoDialog dialog) {
        return dialog.context;
    }

    public static boolean isAutoUploadEnabled(TakePhotoDialog dialog) {
        return dialog.autoUploadImage;
    }

    /**
     * Static trampoline to uploadImage, called from the picker's result listener.
     */
    public static void uploadPhotoFor(TakePhotoDialog dialog, String path) {
        dialog.uploadImage(path);
    }

    public static TakePhotoCallback getCallback(TakePhotoDialog dialog) {
        return dialog.callback;
    }

    public static String getLogTag(TakePhotoDialog dialog) {
        return dialog.logTag;
    }

    /**
     * Not kept in the arguments Bundle; both places that use it check it for null first.
     */
    public TakePhotoCallback callback;

    public void setCallback(TakePhotoCallback callback) {
        this.callback = callback;
    }

    /**
     * Sends the file at filePath through OkUtil.uploadHeaderRequest with an "auth" header of "0",
     * tagged with this fragment. On success it logs the returned file name from the response data
     * and passes it to callback.onSuccess; failures get only DialogCallback's own handling.
     */
    public final void uploadImage(String filePath) {

        HashMap<String, String> headers = new HashMap(); //header
        headers.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, headers, new File(filePath),
                new DialogCallback<ResponseBean<UploadBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                        String file = response.body().getData().getFile();
                        TLog.d(logTag, "upload: " + file);
                        if (callback != null) {
                            callback.onSuccess(file);
                        }
                    }
                });
    }

    /**
     * onResult fires for every picker result, whether or not auto-upload is on. onSuccess fires
     * later, and only after an upload succeeds.
     */
    public interface TakePhotoCallback {
        void onSuccess(String fileName);

        void onResult(List<LocalMedia> list);
    }

    /**
     * 拾图 参考配置，如需要修改，将 cropHeight cropWidth 参数 传入。
     */
    public final void openPicker(boolean isPhoto) {
        // Created from this fragment, so the picker is started from it and its result goes to the
        // listener below.
        PictureSelector selector = PictureSelector.create(this);
        PictureSelectionModel builder;
        if (isPhoto) {
            // Camera mode; compressQuality 50 applies to the captured photo.
            builder = selector.openCamera(PictureMimeType.ofImage());
            builder.compressQuality(50);//相机拍照时处理
        } else {
            builder = selector.openGallery(PictureMimeType.ofImage());
        }
        //crop
        if (cropWidth != 0 && cropHeight != 0) {
            builder.cropImageWideHigh(cropWidth, cropHeight);
            builder.enableCrop(true) //启动裁剪功能
                    .freeStyleCropEnabled(true) // 裁剪框是否可以拖拽
                    .showCropGrid(true);
        } else {
            builder.enableCrop(false)
                    .freeStyleCropEnabled(false) // 裁剪框是否可以拖拽
                    .showCropGrid(false);
        }
        //多选
        if (!selectSingle && maxSelectNum > 0) {
            // Example: selectSingle false with maxSelectNum 9 allows nine picks; with maxSelectNum
            // 0, only the selection mode changes.
            builder.maxSelectNum(maxSelectNum);
        }
        builder.isCompress(true)
                .isCamera(isPhoto)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(selectSingle ? 1 : 2)//单选或者多选
                .setTitleBarBackgroundColor(Color.BLACK)
                .withAspectRatio(cropWidth, cropHeight)//记得 x:y 数值不要颠倒了
                .scaleEnabled(true) // 裁剪是否可放大缩小图片
                .setCropDimmedColor(Color.parseColor("#99000000")) //顶部
                .setCircleDimmedColor(Color.parseColor("#0f000000")) //底部
                .openClickSound(true) //keys play sound
                .cutOutQuality(100) // compress image quality 0 ~ 100 ,100 max quality.
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .isPreviewImage(false) // 是否可预览图片
                .circleDimmedLayer(false)
                .isEnablePreviewAudio(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        //暂时忽略多选的结果
                        if (autoUploadImage && result.size() > 0) {
                            // Only the first item is uploaded, even in multi-select mode; it uses
                            // the compressed path, which isCompress(true) above produces.
                            uploadPhotoFor(TakePhotoDialog.this, result.get(0).getCompressPath());
                        }
                        // Runs right after the upload is started, without waiting for it, so
                        // onResult always comes before onSuccess.
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
