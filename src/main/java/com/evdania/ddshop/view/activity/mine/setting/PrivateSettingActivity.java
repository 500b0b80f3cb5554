/*
 * Shows a privacy settings screen with five rows: contacts, camera, album, location and
 * microphone. Each row has a title built from the stored shop name, a status label and a
 * description whose bracketed tail links to a permission details page. onResume re-runs the five
 * refresh methods, which read the current grant state and rebind each status label's click handler
 * with that state. A tap on a granted row opens the system permission settings. A tap on an
 * ungranted row shows a dialog that either opens settings or requests the permission in-app,
 * depending on a per-permission preference flag that the request callbacks write.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.Manifest;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityPrivateSettingBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.xjnyhg.R;

import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

/*
【隐私设置】页面
 */
public class PrivateSettingActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding. It is assigned in initViews, and every refresh and
     * listener method reads it.
     */
    public ActivityPrivateSettingBinding privateSettingBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_setting;
    }

    @Override
    public void initViews() {
        // All other methods dereference privateSettingBinding, so this cast from the base binding has to run
        // first.
        privateSettingBinding = (ActivityPrivateSettingBinding) binding;

    }

    @Override
    public void initListeners() {
        // The back button only finishes this activity, so no permission state is saved on exit.
        privateSettingBinding.back.setOnClickListener(this::onBackClick);
        // The user agreement and privacy policy entries open the same activity and differ only by
        // the second argument, 0 here and 1 below.
        privateSettingBinding.userAgreement.setOnClickListener(this::openUserAgreement);
        privateSettingBinding.privacyPolicy.setOnClickListener(this::openPrivacyPolicy);
    }

    /*
    返回按钮点击事件
    */
    private void onBackClick(View view) {
        finish();
    }

    private void openUserAgreement(View view) {
        PersonalizedRecommendationActivity.start(this, 0);
    }

    private void openPrivacyPolicy(View view) {
        PersonalizedRecommendationActivity.start(this, 1);
    }

    /*
    刷新通讯录权限状态
     */
    public final void refreshContactsPermission() {
        // The title is rebuilt on every refresh from the "shop_name" preference, with "" as the
        // default, so a missing name still gives a well-formed sentence.
        privateSettingBinding.contactsTitle.setText(String.format("允许%s访问通讯录权限", PreferencesManger.getValue("shop_name", "")));

        // The grant state is read fresh each time, so returning from system settings after a
        // change shows the new state on the next onResume.
        boolean hasPermission = PermissionUtil.hasPermissions(this, Manifest.permission.READ_CONTACTS);
        privateSettingBinding.contactsStatus.setText(hasPermission ? "已开启" : "去开启");
        // Granted rows show "已开启" in dark grey, and ungranted rows show "去开启" in the app's main
        // colour to invite a tap.
        privateSettingBinding.contactsStatus.setTextColor(hasPermission ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        // The lambda captures hasPermission as it was at this refresh. The listener is replaced on
        // each refresh, so a stale value lasts only until the next onResume.
        privateSettingBinding.contactsStatus.setOnClickListener(view -> onContactsSwitchClick(hasPermission, view));

        privateSettingBinding.contactsDesc.setText("方便您购物时取用您的联系人信息。关于《通讯录权限》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("方便您购物时取用您的联系人信息。关于《通讯录权限》");
        // This first span has an empty onClick. It only restyles the leading sentence in grey with
        // no underline, so tapping that part does nothing.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        };
        // The second span covers the bracketed title and opens the details page with the
        // "ll_address_book" key.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_address_book");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);

            }
        };
        // Offsets are hard-coded against the 25-character string above. Span one covers indices
        // 0–16, which end on "关". Index 17 ("于") is left unstyled. Span two covers indices 18–24,
        // "《通讯录权限》". Any edit to the text must move these numbers too.
        spannableStringBuilder.setSpan(clickableSpan, 0, 17, 0);
        spannableStringBuilder.setSpan(clickableSpan2, 18, 25, 0);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick, so
        // the details link would not respond.
        privateSettingBinding.contactsDesc.setMovementMethod(LinkMovementMethod.getInstance());
        // This call replaces the plain text set at the top of the method with the spanned version.
        privateSettingBinding.contactsDesc.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

    }

    /*
    刷新相机权限状态
     */
    public final void refreshCameraPermission() {
        // The camera title follows the same shop-name pattern as the contacts row.
        privateSettingBinding.cameraTitle.setText(String.format("允许%s访问相机权限", PreferencesManger.getValue("shop_name", "")));

        boolean hasPermission = PermissionUtil.hasPermissions(this, Manifest.permission.CAMERA);
        privateSettingBinding.cameraStatus.setText(hasPermission ? "已开启" : "去开启");
        privateSettingBinding.cameraStatus.setTextColor(hasPermission ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        // The captured grant state decides which branch onCameraSwitchClick takes when the label
        // is tapped.
        privateSettingBinding.cameraStatus.setOnClickListener(view -> onCameraSwitchClick(hasPermission, view));

        privateSettingBinding.cameraDesc.setText("为您提供扫码、拍摄功能。关于《相机权限》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为您提供扫码、拍摄功能。关于《相机权限》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_camera");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);

            }
        };
        // The string has 20 characters. Span one covers 0–12, ending on "关", and span two covers
        // 14–19, "《相机权限》", so index 13 is unstyled.
        spannableStringBuilder.setSpan(clickableSpan, 0, 13, 0);
        spannableStringBuilder.setSpan(clickableSpan2, 14, 20, 0);
        privateSettingBinding.cameraDesc.setMovementMethod(LinkMovementMethod.getInstance());
        privateSettingBinding.cameraDesc.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /*
    刷新相册权限状态
     */
    public final void refreshAlbumPermission() {
        privateSettingBinding.albumTitle.setText(String.format("允许%s访问相册权限", PreferencesManger.getValue("shop_name", "")));

        // At a target SDK of 33 or above, only READ_MEDIA_IMAGES is checked. Below 33, both the
        // read and the write external storage permissions are checked. onAlbumSwitchClick makes
        // the same choice, so both places must change together.
        String[] permissions = CommonUtils.getTargetSdkVersion(this) >= 33 ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both storage permissions are passed in one isGranted call, and the row shows granted
        // only if that call returns true.
        boolean hasPermission = XXPermissions.isGranted(this, permissions);
        privateSettingBinding.albumStatus.setText(hasPermission ? "已开启" : "去开启");
        privateSettingBinding.albumStatus.setTextColor(hasPermission ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        privateSettingBinding.albumStatus.setOnClickListener(view -> onAlbumSwitchClick(hasPermission, view));

        privateSettingBinding.albumDesc.setText("为您实现相册中图片、视频的取用与上传功能。关于《相册权限》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为您实现相册中图片、视频的取用与上传功能。关于《相册权限》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_gallery");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);

            }
        };
        // The string has 29 characters. Span one covers 0–21, ending on "关", and span two covers
        // 23–28, "《相册权限》".
        spannableStringBuilder.setSpan(clickableSpan, 0, 22, 0);
        spannableStringBuilder.setSpan(clickableSpan2, 23, 29, 0);
        privateSettingBinding.albumDesc.setMovementMethod(LinkMovementMethod.getInstance());
        privateSettingBinding.albumDesc.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /*
        刷新定位权限状态
         */
    public final void refreshLocationPermission() {
        privateSettingBinding.locationTitle.setText(String.format("允许%s访问位置权限", PreferencesManger.getValue("shop_name", "")));

        // Coarse and fine location are checked together in one isGranted call, so the row's state
        // reflects both.
        boolean hasPermission = XXPermissions.isGranted(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        privateSettingBinding.locationStatus.setText(hasPermission ? "已开启" : "去开启");
        privateSettingBinding.locationStatus.setTextColor(hasPermission ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        privateSettingBinding.locationStatus.setOnClickListener(view -> onLocationSwitchClick(hasPermission, view));

        privateSettingBinding.locationDesc.setText("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。关于《位置权限》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。关于《位置权限》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_location_info");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);

            }
        };
        // The string has 38 characters. Span one covers 0–30, ending on "关", and span two covers
        // 32–37, "《位置权限》".
        spannableStringBuilder.setSpan(clickableSpan, 0, 31, 0);
        spannableStringBuilder.setSpan(clickableSpan2, 32, 38, 0);
        privateSettingBinding.locationDesc.setMovementMethod(LinkMovementMethod.getInstance());
        privateSettingBinding.locationDesc.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /*
        刷新麦克风权限状态
         */
    public final void refreshMicrophonePermission() {
        privateSettingBinding.microphoneTitle.setText(String.format("允许%s访问麦克风权限", PreferencesManger.getValue("shop_name", "")));

        boolean hasPermission = PermissionUtil.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
        privateSettingBinding.microphoneStatus.setText(hasPermission ? "已开启" : "去开启");
        privateSettingBinding.microphoneStatus.setTextColor(hasPermission ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        privateSettingBinding.microphoneStatus.setOnClickListener(view -> onMicrophoneSwitchClick(hasPermission, view));

        privateSettingBinding.microphoneDesc.setText("为您提供语音功能。关于《麦克风权限》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为您提供语音功能。关于《麦克风权限》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_micphone");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);

            }
        };
        // The string has 18 characters. Span one covers 0–9, ending on "关", and span two covers
        // 11–17, "《麦克风权限》".
        spannableStringBuilder.setSpan(clickableSpan, 0, 10, 0);
        spannableStringBuilder.setSpan(clickableSpan2, 11, 18, 0);
        privateSettingBinding.microphoneDesc.setMovementMethod(LinkMovementMethod.getInstance());
        privateSettingBinding.microphoneDesc.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // All five rows are refreshed on every resume, which also covers the return from the
        // system settings screen or a permission prompt.
        refreshCameraPermission();//刷新相机权限
        refreshAlbumPermission();//刷新相册权限
        refreshLocationPermission();//刷新定位权限
        refreshMicrophonePermission();//刷新麦克风权限
        refreshContactsPermission();//刷新通讯录权限
    }

    /*
    通讯录权限开关点击事件
     */
    private void onContactsSwitchClick(boolean checked, View v) {
        // A granted permission cannot be revoked in-app, so the only action offered is the system
        // settings page.
        if (checked) {//已开启
            PermissionUtil.gotoPermissionSettings(this);
        } else {//未开启
            // The preference key is the permission's name. It holds true after an in-app request
            // was denied and false after a grant, and it is false when never set.
            boolean isNotify = (boolean) PreferencesManger.getValue("android.permission.READ_CONTACTS", false);
            // After an earlier denial, the dialog's positive button opens system settings instead
            // of asking again.
            if (isNotify)
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问通讯录权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("方便您购物时取用您的联系人信息。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("去设置", view -> PermissionUtil.gotoPermissionSettings(PrivateSettingActivity.this)).show();
            else
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问通讯录权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("方便您购物时取用您的联系人信息。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("确定", view -> XXPermissions.with(PrivateSettingActivity.this).permission(Manifest.permission.READ_CONTACTS).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // A grant clears the flag, so a later tap on this row, if the permission
                        // is revoked, will try an in-app request first.
                        PreferencesManger.saveValue("android.permission.READ_CONTACTS", false);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // Any denial sets the flag, whatever doNotAskAgain is, so the next tap
                        // goes to settings.
                        PreferencesManger.saveValue("android.permission.READ_CONTACTS", true);
                    }
                })).show();

        }
    }

    /*
    相机权限开关点击事件
     */
    private void onCameraSwitchClick(boolean checked, View v) {
        // The camera click handler has the same structure as the contacts one, using the CAMERA
        // preference flag.
        if (checked) {//已开启
            PermissionUtil.gotoPermissionSettings(this);
        } else {//未开启
            boolean isNotify = (boolean) PreferencesManger.getValue("android.permission.CAMERA", false);
            if (isNotify)
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("为您提供扫码、拍摄功能。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("去设置", view -> PermissionUtil.gotoPermissionSettings(PrivateSettingActivity.this)).show();
            else
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("为您提供扫码、拍摄功能。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("确定", view -> XXPermissions.with(PrivateSettingActivity.this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // The camera flag is cleared on grant and set on denial, as in the
                        // contacts flow.
                        PreferencesManger.saveValue("android.permission.CAMERA", false);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        PreferencesManger.saveValue("android.permission.CAMERA", true);
                    }
                })).show();
        }
    }

    private void onAlbumSwitchClick(boolean checked, View v) {
        if (checked) {//已开启
            PermissionUtil.gotoPermissionSettings(this);
        } else {//未开启
            // The flag to check follows the same SDK-33 split as refreshAlbumPermission. Below 33,
            // a stored denial for either storage permission is enough to route the user to
            // settings.
            boolean isNotify = CommonUtils.getTargetSdkVersion(this) >= 33 ? (boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false) : ((boolean) PreferencesManger.getValue("android.permission.WRITE_EXTERNAL_STORAGE", false) || (boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", false));
            if (isNotify)
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("为您实现相册中图片、视频的取用与上传功能。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("去设置", view -> PermissionUtil.gotoPermissionSettings(PrivateSettingActivity.this)).show();
            else
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("为您实现相册中图片、视频的取用与上传功能。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("确定", view -> XXPermissions.with(PrivateSettingActivity.this).permission(CommonUtils.getTargetSdkVersion(PrivateSettingActivity.this) >= 33 ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // The target SDK is checked again inside the callback, so the flags
                        // written match the permissions requested just above.
                        if (CommonUtils.getTargetSdkVersion(PrivateSettingActivity.this) >= 33) {
                            PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                        } else {
                            PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                            PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // On denial, every flag for the requested set is set to true, so the OR
                        // check above sees at least one.
                        if (CommonUtils.getTargetSdkVersion(PrivateSettingActivity.this) >= 33) {
                            PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", true);
                        } else {
                            PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", true);
                            PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", true);
                        }
                    }
                })).show();
        }
    }

    /*
    定位权限开关点击事件
     */
    private void onLocationSwitchClick(boolean checked, View v) {
        // The location flow mirrors the others, but it requests coarse and fine location together.
        if (checked) {//已开启
            PermissionUtil.gotoPermissionSettings(this);
        } else {//未开启
            // Either location flag being true counts as an earlier denial.
            boolean isNotify = (boolean) PreferencesManger.getValue("android.permission.ACCESS_COARSE_LOCATION", false) || (boolean) PreferencesManger.getValue("android.permission.ACCESS_FINE_LOCATION", false);
            if (isNotify)
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问位置权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("去设置", view -> PermissionUtil.gotoPermissionSettings(PrivateSettingActivity.this)).show();
            else
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问位置权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("确定", view -> XXPermissions.with(PrivateSettingActivity.this).permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Both location flags are cleared together on grant, which keeps them in
                        // step for the OR check.
                        PreferencesManger.saveValue("android.permission.ACCESS_FINE_LOCATION", false);
                        PreferencesManger.saveValue("android.permission.ACCESS_COARSE_LOCATION", false);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // Both location flags are set on any denial of the pair.
                        PreferencesManger.saveValue("android.permission.ACCESS_FINE_LOCATION", true);
                        PreferencesManger.saveValue("android.permission.ACCESS_COARSE_LOCATION", true);
                    }
                })).show();
        }
    }

    /*
    麦克风权限开关点击事件
     */
    private void onMicrophoneSwitchClick(boolean checked, View v) {
        // The microphone flow mirrors the contacts flow, using the RECORD_AUDIO preference flag.
        if (checked) {//已开启
            PermissionUtil.gotoPermissionSettings(this);
        } else {//未开启
            boolean isNotify = (boolean) PreferencesManger.getValue("android.permission.RECORD_AUDIO", false);
            if (isNotify)
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问麦克风权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("为您提供语音功能。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("去设置", view -> PermissionUtil.gotoPermissionSettings(PrivateSettingActivity.this)).show();
            else
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许%s访问麦克风权限？", PreferencesManger.getValue("shop_name", ""))).setMessage("为您提供语音功能。").setCancelable(false).setNegativeButton("取消", view -> {
                }).setPositiveButton("确定", view -> XXPermissions.with(PrivateSettingActivity.this).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // The flag is cleared on grant. The row itself changes only on the next
                        // onResume, which runs the refresh methods again.
                        PreferencesManger.saveValue("android.permission.RECORD_AUDIO", false);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // The flag is set on denial, so the next tap on this row opens the
                        // settings dialog.
                        PreferencesManger.saveValue("android.permission.RECORD_AUDIO", true);
                    }
                })).show();
        }
    }
}
