/*
 * Lists the system permissions the app holds and links each row to its explanation page. Each row
 * handler launches PermissionDetailsActivity with a key that must match a case in that activity's
 * switch. The button at the bottom opens the system settings page for this app. The hint text
 * comes from the stored shop name and the button colour from the app's main colour. initListeners
 * uses binding, so initViews must run first.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityPermissionManagerBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

/**
 * 系统权限管理activity
 */
public class PermissionManagerActivity extends BaseBindingActivity {

    public ActivityPermissionManagerBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_manager;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        binding = (ActivityPermissionManagerBinding) dataBinding;
        // If no shop name is stored, the default empty string fills the %s, so the sentence names
        // no shop.
        binding.tvHint.setText(String.format("为提供更好的用户体验，%s已向您取得以下系统权限的授权",
                PreferencesManger.getValue("shop_name", "")));
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llLocationInfo.setOnClickListener(this::onLocationInfoClick);
        binding.llMicphone.setOnClickListener(this::onMicrophoneClick);
        binding.llGallery.setOnClickListener(this::onGalleryClick);
        binding.llCamera.setOnClickListener(this::onCameraClick);
        binding.llAddressBook.setOnClickListener(this::onAddressBookClick);
        binding.tvGoSettings.setMSolid(CommonUtils.getMainColor());
        binding.tvGoSettings.setOnClickListener(this::openAppSettings);
    }

    // 各按钮点击事件
    private void onBackClick(View v) {
        finish();
    }

    private void onLocationInfoClick(View v) {
        PermissionDetailsActivity.start(this, "ll_location_info");
    }

    private void onMicrophoneClick(View v) {
        PermissionDetailsActivity.start(this, "ll_micphone");
    }

    private void onGalleryClick(View v) {
        PermissionDetailsActivity.start(this, "ll_gallery");
    }

    private void onCameraClick(View v) {
        PermissionDetailsActivity.start(this, "ll_camera");
    }

    private void onAddressBookClick(View v) {
        PermissionDetailsActivity.start(this, "ll_address_book");
    }

    // 打开系统权限设置
    private void openAppSettings(View v) {
        // The package: URI tells the settings screen which app's details page to open, where the
        // user can turn each permission on or off.
        Uri uri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        startActivity(intent);
    }
}
