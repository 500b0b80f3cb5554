/*
 * Shows a bottom sheet that lets the user pick an image from the gallery or take one with the
 * camera, crop and compress it through PictureSelector, and then either pass the selection back or
 * upload it, depending on the imageType code. It can also save a rendering of an already uploaded
 * image (saveUrl) to external storage. newInstance stores the crop size, URL, type and selection
 * mode in the arguments bundle, and initView reads them back; the caller's ResultCallback receives
 * onResult, onSuccess or onCancel. Before the gallery, camera or save flow runs, XXPermissions
 * checks the permission, and a per-permission boolean in PreferencesManger records an earlier
 * denial. That flag decides between sending the user to system settings and requesting the
 * permission again. The readyToSave flag keeps a second save from starting while one is running.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogH5TakePicSaveLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;

import app.ui.dialog.AlertDialogBuilder;

public class H5TakePhotoAndSaveDialog extends BaseBottomDialogFragment {

    /**
     * Static, so it is shared by every instance and holds whatever context the most recent
     * newInstance call passed; permission checks, alert dialogs and getAppContext use it.
     */
    private static Context appContext;
    /**
     * Set only through setCallback and not stored in the arguments bundle, so an instance created
     * without newInstance has no callback; most success paths check it for null before use.
     */
    private ResultCallback callback;
    private DialogH5TakePicSaveLayoutBinding binding;
    /**
     * Aspect ratio for cropping. initView overwrites both from the arguments with a default of 0,
     * and openPicker turns cropping off when either is 0, so the initial 1 values matter only
     * before initView runs.
     */
    private int cropWidth = 1, cropHeight = 1;
    /**
     * saveUrl is the image shown in the save area and must be non-empty before a save can start.
     * imageType chooses what happens to a picker result: "0" returns the media list, "1" sends a
     * Base64 upload, "2" a goods image upload, "3" an upload returning the file URL, and anything
     * else, null included, a plain upload returning the raw JSON.
     */
    public String saveUrl = "", imageType = "";

    /*
     * true 单选，false 多选
     * */
    private boolean selectSingle = true;
    /**
     * Guard against overlapping saves: it is cleared when a save starts and set back to true on
     * the success, permission-denial and write-failure paths, so the next tap on the save area is
     * accepted again.
     */
    private boolean readyToSave = true;

    /**
     * The crop size, save URL, type and selection mode go into the arguments bundle under the keys
     * that initView reads; the context and callback are kept outside it, in the static field and
     * through the setter. Note that cropHeight comes before cropWidth in the parameter list.
     */
    public static H5TakePhotoAndSaveDialog newInstance(Context context, ResultCallback callback, int cropHeight, int cropWidth, String saveUrl, String imageType, boolean isSingle) {
        appContext = context;
        H5TakePhotoAndSaveDialog dialog = new H5TakePhotoAndSaveDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("cropHeight", cropHeight);
        bundle.putInt("cropWidth", cropWidth);
        bundle.putString("saveUrl", saveUrl);
        bundle.putString("image_type", imageType);
        bundle.putBoolean("selectSingle", isSingle);

        dialog.setArguments(bundle);
        dialog.setCallback(callback);
        return dialog;
    }

    /**
     * The base class inflates this layout into viewBinding, which initView casts to the generated
     * binding type.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_h5_take_pic_save_layout;
    }

    /**
     * Reads back the arguments written by newInstance and wires the click handlers; a tap on the
     * root background cancels just as the cancel text does. The save area is shown only when
     * saveUrl is non-empty, and Glide loads the image into saveImage, which captureAndSave later
     * renders.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogH5TakePicSaveLayoutBinding) viewBinding;
        // A missing key defaults to 0, which turns cropping off in openPicker.
        cropWidth = getArguments().getInt("cropWidth", 0);
        cropHeight = getArguments().getInt("cropHeight", 0);
        selectSingle = getArguments().getBoolean("selectSingle", true);
        saveUrl = getArguments().getString("saveUrl");
        imageType = getArguments().getString("image_type");
        binding.rootLayout.setOnClickListener(this::onCancelClick);
        binding.cancelText.setOnClickListener(this::onCloseClick);
        binding.galleryLayout.setOnClickListener(this::onAlbumClick);
        binding.cameraLayout.setOnClickListener(this::onCameraClick);

        // TextUtils.isEmpty is true for both null and "", so a missing saveUrl hides the save
        // area.
        if (!TextUtils.isEmpty(saveUrl)) {
            GlideEngine.loadUrlImage(getActivity(), saveUrl, binding.saveImage);
            binding.savePicLayout.setVisibility(View.VISIBLE);
        } else {
            binding.savePicLayout.setVisibility(View.GONE);
        }
        binding.savePicLayout.setOnClickListener(this::onSaveClick);
    }

    /**
     * Behaves the same as onCloseClick: it notifies the callback if one is set, then dismisses.
     */
    private void onCancelClick(View view) {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    /**
     * The sheet is dismissed before the album flow starts; any later outcome reaches the caller
     * only through the callback.
     */
    private void onAlbumClick(View view) {
        dismiss();
        openAlbum();
    }

    private void onCameraClick(View view) {
        dismiss();
        openCamera();
    }

    /**
     * A save needs a non-empty saveUrl and must pass the CommonUtils.isClickEnable debounce. With
     * storage permission granted, it starts captureAndSave if readyToSave allows; otherwise the
     * stored denial flags decide which dialog appears.
     */
    private void onSaveClick(View view) {
        if (TextUtils.isEmpty(saveUrl)) {
            ToastUtils.show("请先上传图片");
            return;
        }
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // When CommonUtils.getTargetSdkVersion reports TIRAMISU (API 33) or higher, only
        // READ_MEDIA_IMAGES is checked; below that, both READ and WRITE external storage must be
        // granted. Every storage check and request in the class repeats the same choice.
        if (XXPermissions.isGranted(appContext, CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})) {
            if (readyToSave) {
                readyToSave = false;
                captureAndSave(binding.saveImage, false);
            }
        } else {
            //判断存储权限是否失效过
            boolean expireStorage;
            // Below API 33, a stored denial of either READ or WRITE storage counts as expired.
            if (CommonUtils.getTargetSdkVersion(getContext()) >= Build.VERSION_CODES.TIRAMISU) {
                expireStorage = (boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false);
            } else {
                expireStorage = (boolean) PreferencesManger.getValue(Permission.WRITE_EXTERNAL_STORAGE, false) || (boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false);
            }
            // True means the permission was recorded as denied earlier, so the dialog offers the
            // app settings screen instead of requesting again.
            if (expireStorage) {
//                权限已经失效，引导打开权限设置界面
                new AlertDialogBuilder(appContext).create()
                        .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            // On the save path the negative button only closes the prompt; unlike
                            // the album and camera paths, it sends no onCancel.
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(getAppContext());
                            }
                        })
                        .show();
            } else {
//                权限失效之前，再次请求权限
                new AlertDialogBuilder(appContext).create()
                        .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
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
                                        .permission(CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                // all is true only when every requested permission
                                                // was granted; the denial flags are then cleared so
                                                // the next check requests rather than redirects, and
                                                // the save starts at once.
                                                if (all) {
                                                    if (CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                                        PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                                                    } else {
                                                        PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
                                                        PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                                                    }
                                                    if (readyToSave) {
                                                        readyToSave = false;
                                                        captureAndSave(binding.saveImage, false);
                                                    }
                                                } else {
                                                    // On a partial grant, only the permissions still
                                                    // denied get their flag set to true, so the next tap
                                                    // goes to the settings dialog.
                                                    List<String> denied = XXPermissions.getDenied(getActivity(), CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE});
                                                    for (String s : denied) {
                                                        switch (s) {
                                                            case Permission.WRITE_EXTERNAL_STORAGE:
                                                                PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                                break;
                                                            case Permission.READ_EXTERNAL_STORAGE:
                                                                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                                break;
                                                            case "android.permission.READ_MEDIA_IMAGES":
                                                                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", true);
                                                                break;
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                // Every permission reported as denied is flagged;
                                                // the switch ignores any name other than the three
                                                // storage permissions.
                                                for (String s : permissions) {
                                                    switch (s) {
                                                        case Permission.WRITE_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                            break;
                                                        case Permission.READ_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                            break;
                                                        case "android.permission.READ_MEDIA_IMAGES":
                                                            PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", true);
                                                            break;
                                                    }
                                                }
                                            }
                                        });
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Renders the given view into a Bitmap through its drawing cache, then requests storage
     * permission again and calls saveBitmap on a grant. The loading dialog shown here is closed
     * either by saveBitmap or by the denial branch. The target path, Pictures/<millis>.png under
     * the external storage root, is fixed before the request is made.
     */
    private void captureAndSave(View saveLayout, boolean share) {
        CommonUtils.showLoadingDialog(getActivity());
        String SAVE_REAL_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
        //配置layout内控件尺寸和位置
        saveLayout.setDrawingCacheEnabled(true);
        saveLayout.buildDrawingCache();
        // Measuring with EXACTLY specs at the current width and height and laying the view out at
        // its own position leaves its size unchanged while setting the measured size used by
        // createBitmap below.
        saveLayout.measure(View.MeasureSpec.makeMeasureSpec(saveLayout.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(saveLayout.getHeight(), View.MeasureSpec.EXACTLY));
        saveLayout.layout((int) saveLayout.getX(), (int) saveLayout.getY(), (int) saveLayout.getX() + saveLayout.getMeasuredWidth(), (int) saveLayout.getY() + saveLayout.getMeasuredHeight());

        //生成bitmap
        Bitmap bitmap = Bitmap.createBitmap(saveLayout.getDrawingCache(), 0, 0, saveLayout.getMeasuredWidth(), saveLayout.getMeasuredHeight());
        //恢复默认配置
        saveLayout.setDrawingCacheEnabled(false);
        saveLayout.destroyDrawingCache();

        // The fragment is the request host here; on a grant the file is written, and on a denial
        // the save guard and loading dialog are reset so a later tap can retry.
        XXPermissions.with(this).permission(CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE}).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                saveBitmap(bitmap, SAVE_REAL_PATH, share);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                readyToSave = true;
                CommonUtils.cancelLoadingDialog();
                ToastUtils.show("权限获取失败");
            }
        });
    }

    /**
     * The window is anchored to the bottom and stretched to fill the screen, so the root layout,
     * whose tap cancels, covers the whole display.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog == null)
            return;

        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Debounced through isClickEnable so rapid taps don't open several sheets; as in newInstance,
     * crop height comes before crop width.
     */
    public static void showDialog(Context context, ResultCallback callback, int cropHeight, int cropWidth, String saveUrl, String imageType, boolean isSingle, FragmentManager manager) {
        if (!CommonUtils.isClickEnable()) return;
        newInstance(context, callback, cropHeight, cropWidth, saveUrl, imageType, isSingle).show(manager);
    }

    /**
     * onResult receives the picker's list for imageType "0". onSuccess receives the upload
     * response, either raw JSON text or, for type "3", the file URL. onCancel reports a cancel,
     * the end of a permission prompt or a cancelled picker.
     */
    public interface ResultCallback {
        void onResult(List<LocalMedia> result);

        void onCancel();

        void onSuccess(String url);
    }

    /**
     * Builds an image-only PictureSelector request from either the camera or the gallery. Cropping
     * uses the aspect ratio cropWidth:cropHeight only when both are non-zero, so 1 and 1 gives a
     * square crop, while 0 in either turns cropping off. Compression is always on at quality 80,
     * and selectionMode is 1 for single or 2 for multiple, following selectSingle.
     */
    private void openPicker(boolean isCamera) {
        PictureSelectionModel pictureSelectMode;
        if (isCamera) {
            pictureSelectMode = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        } else {
            pictureSelectMode = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        }
        if (cropWidth == 0 || cropHeight == 0) {
            pictureSelectMode.enableCrop(false).showCropFrame(false).showCropGrid(false);
        } else {
            pictureSelectMode.withAspectRatio(cropWidth, cropHeight);
            pictureSelectMode.enableCrop(true).showCropFrame(true).showCropGrid(true);
        }
        pictureSelectMode.isCompress(true).isCamera(isCamera).imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(selectSingle ? 1 : 2)
                .setTitleBarBackgroundColor(Color.BLACK)
                .compressQuality(80)
                .isPreviewImage(true)
                .setCropDimmedColor(Color.parseColor("#99000000"))
                .setCircleDimmedColor(Color.parseColor("#0F000000"))
                .rotateEnabled(true)
                .circleDimmedLayer(false)
                .scaleEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Every upload branch uses the compressed path of the first item, even
                        // with multiple selection; only type "0" passes the full list to the
                        // callback.
                        String path = result.get(0).getCompressPath(); //取第一张图片
                        TLog.d(logTag, "onResult: 裁剪图片" + path);
                        if (result.size() > 0) {
                            // imageType is compared with equals on the literal, so a null
                            // imageType falls through to the final plain upload branch.
                            if ("0".equals(imageType)) {
                                if (callback != null) {
                                    callback.onResult(result);
                                }
                            } else if ("1".equals(imageType)) {
                                //                            认证上传
                                uploadBase64(path);
                            } else if ("2".equals(imageType)) {
                                uploadGoodsImage(path);
                            } else if ("3".equals(imageType)) {
                                uploadFileWithResult(path);
                            } else {
                                uploadFile(path);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        callback.onCancel();
                    }
                });
    }

    /**
     * With camera permission, it opens the picker in camera mode. Otherwise the stored
     * "android.permission.CAMERA" flag picks the dialog: a past denial leads to settings, and none
     * leads to a new request that stores true on denial and false on a grant. Every button outcome
     * then reports onCancel, and a grant does not open the camera by itself, so the user has to
     * tap again.
     */
    private void openCamera() {
        if (PermissionUtil.hasPermissions(appContext, "android.permission.CAMERA")) {
            openPicker(true);
        } else {
            boolean expire = (boolean) PreferencesManger.getValue("android.permission.CAMERA", false);
            if (expire) {
                //                权限已经失效，引导打开权限设置界面
                new AlertDialogBuilder(appContext).create()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.onCancel();
                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(getAppContext());
                                callback.onCancel();
                            }
                        })
                        .show();
            } else {
                //                权限失效之前，再次请求权限
                new AlertDialogBuilder(appContext).create()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.onCancel();
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request runs on the static context from newInstance rather
                                // than the fragment, whose sheet was already dismissed in
                                // onCameraClick.
                                XXPermissions.with(getAppContext()).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        PreferencesManger.saveValue("android.permission.CAMERA", true);
                                        callback.onCancel();
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        PreferencesManger.saveValue("android.permission.CAMERA", false);
                                        callback.onCancel();
                                    }
                                });
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Uses the same permission scheme as onSaveClick but ends in openPicker(false). Every prompt
     * outcome reports onCancel, including a grant, after which the gallery opens only on a later
     * tap.
     */
    public void openAlbum() {
        if (XXPermissions.isGranted(appContext, CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})) {
            openPicker(false);
        } else {
            //判断存储权限是否失效过
            boolean expireStorage;
            if (CommonUtils.getTargetSdkVersion(getContext()) >= Build.VERSION_CODES.TIRAMISU) {
                expireStorage = (boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false);
            } else {
                expireStorage = (boolean) PreferencesManger.getValue(Permission.WRITE_EXTERNAL_STORAGE, false) || (boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false);
            }
            if (expireStorage) {
//                权限已经失效，引导打开权限设置界面
                new AlertDialogBuilder(appContext).create()
                        .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.onCancel();
                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(getAppContext());
                                callback.onCancel();
                            }
                        })
                        .show();
            } else {
//                权限失效之前，再次请求权限
                new AlertDialogBuilder(appContext).create()
                        .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.onCancel();
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                XXPermissions.with(context).permission(CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE}).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        // onCancel is sent before the flags are updated, whether
                                        // or not every permission was granted.
                                        callback.onCancel();
                                        if (all) {
                                            if (CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                                            } else {
                                                PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
                                                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                                            }
                                        } else {
                                            // Asks again which permissions are still missing
                                            // rather than relying on the granted list, and flags
                                            // only those, so a partial grant still counts as a
                                            // denial for the ones left out.
                                            List<String> denied = XXPermissions.getDenied(getAppContext(), CommonUtils.getTargetSdkVersion(context) >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE});
                                            for (String s : denied) {
                                                switch (s) {
                                                    case Permission.WRITE_EXTERNAL_STORAGE:
                                                        PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                        break;
                                                    case Permission.READ_EXTERNAL_STORAGE:
                                                        PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                        break;
                                                    case "android.permission.READ_MEDIA_IMAGES":
                                                        PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", true);
                                                        break;
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        for (String s : permissions) {
                                            switch (s) {
                                                case Permission.WRITE_EXTERNAL_STORAGE:
                                                    PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                    break;
                                                case Permission.READ_EXTERNAL_STORAGE:
                                                    PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                    break;
                                                case "android.permission.READ_MEDIA_IMAGES":
                                                    PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", true);
                                                    break;
                                            }
                                        }
                                        callback.onCancel();
                                    }
                                });
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * The callback is kept only in this field, outside the arguments bundle.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Writes the bitmap as a PNG to SAVE_REAL_PATH. If that file can't be created, it falls back
     * to a timestamped file under the app's external files directory and shows that full path
     * instead of the album message. After writing, it broadcasts a media scan for the file, then
     * either dismisses (save) or passes the path to CommonUtils.sharePic (share). On failure it
     * resets readyToSave, closes the loading dialog and shows a failure toast.
     */
    public void saveBitmap(Bitmap bitmap, String SAVE_REAL_PATH, boolean share) {
        File file;
        boolean inAlbum = true;
        file = new File(SAVE_REAL_PATH);
        // An existing file of the same name is deleted so createNewFile starts with an empty file;
        // since names come from the millisecond clock, a collision needs two saves in the same
        // millisecond.
        if (file.exists()) {
            file.delete();
        }
        // The result of mkdirs is ignored; a folder that still can't be used shows up as an
        // exception from createNewFile, which leads to the fallback below.
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            // getExternalFilesDir gives an app-specific folder, and inAlbum set to false switches
            // the success toast to show the actual path.
            SAVE_REAL_PATH = getActivity().getExternalFilesDir(null).getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
            inAlbum = false;
            file = new File(SAVE_REAL_PATH);
            if (file.exists()) {
                file.delete();
            }
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e1) {
                e.printStackTrace();
                readyToSave = true;
                ToastUtils.show("保存失败");
                e.printStackTrace();
                CommonUtils.cancelLoadingDialog();
            }
        }

        try {
            FileOutputStream fos;
            fos = new FileOutputStream(file);
            try {
                // PNG is lossless, so Bitmap.compress ignores the quality argument of 90 for this
                // format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
            } finally {
                // The stream is closed in finally even when compress or flush throws; that
                // exception then reaches the catch blocks below.
                fos.close();
            }

            // For a plain save, the guard resets and the sheet closes; dismiss is wrapped so an
            // exception it throws doesn't skip the loading-dialog close and the scan broadcast.
            if (!share) {
                readyToSave = true;
                ToastUtils.show(inAlbum ? "已保存到系统相册" : "已保存到" + SAVE_REAL_PATH);
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            CommonUtils.cancelLoadingDialog();
            Uri uri = Uri.fromFile(file);
            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the file so it
            // appears in the device gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getActivity().sendBroadcast(intent);
            //分享
            if (share) {
                // On the share path, the guard resets only after the path has been passed to
                // sharePic.
                CommonUtils.sharePic(getActivity(), SAVE_REAL_PATH);
                readyToSave = true;
            }

        } catch (FileNotFoundException e) {
            // FileNotFoundException, raised when the stream can't open the file, must be caught
            // before its superclass IOException for the code to compile; both handlers perform the
            // same reset.
            e.printStackTrace();
            readyToSave = true;
            ToastUtils.show("保存失败");
            CommonUtils.cancelLoadingDialog();
        } catch (IOException e) {
            e.printStackTrace();
            readyToSave = true;
            ToastUtils.show("保存失败");
            CommonUtils.cancelLoadingDialog();
        }
    }

    /**
     * Sends the picked file as a multipart upload with auth "0" through
     * OkUtil.uploadHeaderRequest; on success the whole JSON body goes to onSuccess as text and
     * then the sheet dismisses. Without a callback, neither step happens.
     */
    private void uploadFile(String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", "0");

        OkUtil.uploadHeaderRequest("https://api.mall.example/api/app/upload", this, params, new File(path), new DialogCallback<JsonObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Uses the same endpoint and auth value as uploadFile, but parses the response as
     * ResponseBean<UploadBean> and passes only data.file to onSuccess. Here dismiss runs before
     * the callback, the reverse of the other upload methods.
     */
    private void uploadFileWithResult(String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", "0");

        OkUtil.uploadHeaderRequest("https://api.mall.example/api/app/upload", this, params, new File(path), new DialogCallback<ResponseBean<UploadBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                String url = response.body().getData().getFile();
                TLog.d(logTag, "upload: " + url);
                if (callback != null) {
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        TLog.d(logTag, "upload:error " + e.toString());
                    }
                    callback.onSuccess(url);
                }
            }
        });
    }

    /**
     * Uses a separate goods-image endpoint with is_auth "1" instead of auth; on success the raw
     * JSON body goes to onSuccess as text.
     */
    private void uploadGoodsImage(String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("is_auth", "1");

        OkUtil.uploadHeaderRequest("https://api.mall.example/api/app/seller/goods/uploadImg", this, params, new File(path), new DialogCallback<JsonObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    TLog.d(logTag, "upload:success " + response.body().toString());
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends no multipart body: CommonUtils.convertToBase64 turns the image into a string, which is
     * posted as the "file" form field with auth "1" to the same upload endpoint as uploadFile.
     * Base64 turns every 3 bytes into 4 characters, so a 300 KB image becomes about 400 KB of
     * text.
     */
    private void uploadBase64(String path) {
        HashMap<String, String> params = new HashMap<>();
        String base64 = CommonUtils.convertToBase64(path);
        params.put("file", base64);
        params.put("auth", "1");

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/upload", this, params, new DialogCallback<JsonObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns the static context from the most recent newInstance call; the button handlers in the
     * permission dialogs use it for the settings screen and for permission requests.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
