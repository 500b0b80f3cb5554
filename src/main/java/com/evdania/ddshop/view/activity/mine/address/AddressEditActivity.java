/*
 * Lets the user create a delivery address or edit a stored one in a form, then posts it to the
 * server. startCreate and startEdit launch the screen with an action extra of 1 or 2. initViews
 * reads that extra and, in edit mode, fetches the stored record, which fillAddressForm writes into
 * the views and into the shared province, city, district, addressType, isDefault and areaCode
 * fields. The form can also be filled from pasted text, a photo, a voice recording, a picked
 * contact or a map location; each of these paths writes the same fields and then calls
 * syncRegionObjects so the region picker opens on matching values. Saving validates the form,
 * calls submitNewAddress or submitUpdate, posts on the edit_address event bus channel and closes
 * the screen shortly after.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.MapsInitializer;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.IdentifyAddressBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityAddressEditBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.dialog.VoiceIdentifyDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.ui.dialog.AlertDialogBuilder;

import com.luck.picture.lib.PictureSelector;

import address.picker.CityPickerPopup;

public class AddressEditActivity extends BaseBindingActivity {
    /**
     * Cast from the base class's binding in initViews; every other method uses it, so nothing may
     * touch the views before that cast.
     */
    public ActivityAddressEditBinding addressEditBinding;
    /**
     * Read from the intent in initViews, falling back to 1. It picks the title, whether the stored
     * record is loaded, whether tag 1 is preselected, which save request is sent and whether back
     * asks for confirmation.
     */
    public int action = 1; // 1为新增， 2为编辑
    /**
     * Set only by fillAddressForm when the load request returns data. While it is null,
     * onBackPressed closes without asking and submitUpdate takes the id from the intent's address
     * instead.
     */
    public AddressBean editingAddress;
    /**
     * Sent as used "1" or "0"; fillAddressForm sets it true only when the stored used value equals
     * "1".
     */
    public boolean isDefault = false;
    /**
     * Sent as address_type only when it is not -1. Tapping the tag that is already chosen sets it
     * back to -1.
     */
    public int addressType = -1; // -1 未选择 0 家 1公司 2仓库
    /**
     * Sent as area_code. It may hold a code with or without a leading plus; every place that
     * displays it adds the plus when it is missing.
     */
    public String areaCode = "86";
    /**
     * The region names actually sent on save. Every writer also sets tvRegion to the three names
     * joined by single spaces, so the label and these fields change together.
     */
    public String province;
    public String city;
    public String district;
    /**
     * Starting choice handed to the region picker. Objects from the picker are passed through
     * whole; objects built by syncRegionObjects carry only a name.
     */
    public CityAddress selectedProvince;
    public CityAddress selectedCity;
    public CityAddress selectedDistrict;
    /**
     * Remote URL handed back by TakePhotoDialog. It drives the preview, the full-screen viewer and
     * the image recognition request.
     */
    public String imagePath;
    /**
     * Region tree filled by loadRegionGroups and handed to the picker. It stays null until that
     * response arrives, and later responses refill the same list object.
     */
    public List<CityAddress> cityList;
    public List<HotCityBean> hotCities;
    /**
     * JSON text of cityList, rebuilt after each non-empty region response.
     */
    public String cityJson = "";
    /**
     * Chooses what stvRecognizeAgain replays: true opens the camera flow, false the voice flow.
     * Image recognition sets it true and voice recognition sets it false.
     */
    public boolean imageInputMode = true; // 图片识别

    /**
     * Only the id and address_type of the passed bean are used; initViews reloads the full record
     * from the server rather than showing the passed copy.
     */
    public static void startEdit(Context context, AddressBean addressBean) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("action", 2);
        intent.putExtra("address", addressBean);
        context.startActivity(intent);
    }

    /**
     * No address extra is sent, so the form starts empty apart from the preselected tag.
     */
    public static void startCreate(Context context) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("action", 1);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initViews() {
        // The title bar gets the same backColor as the status bar so the two read as one strip.
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        addressEditBinding = (ActivityAddressEditBinding) binding;
        addressEditBinding.ivBack.setOnClickListener(this::onBackClick);
        addressEditBinding.llTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.backColor));

        // With no extra the screen behaves as a new address.
        action = getIntent().getIntExtra("action", 1);
        // imagePath is still null here, so this hides llRecognizeImage, shows tvTextRecognize and
        // hides tvImageRecognize.
        refreshImagePreview();
        addressEditBinding.tvClearText.setVisibility(View.INVISIBLE);
        addressEditBinding.stvRecognize.setMSolid(CommonUtils.getMainColor());
        addressEditBinding.stvRecognizeAgain.setMSolid(CommonUtils.getMainColor());
        // stvRecognizeAgain starts hidden; its click handler is still attached in initListeners.
        addressEditBinding.stvRecognizeAgain.setVisibility(View.GONE);

        if (action == 1) {
            addressEditBinding.tvTitle.setText("新建收货地址");
        } else {
            addressEditBinding.tvTitle.setText("编辑收货地址");
            // The loaded record is applied later, asynchronously, by fillAddressForm; the fields
            // keep their defaults until the response comes back.
            AddressBean bean = (AddressBean) getIntent().getSerializableExtra("address");
            loadAddressById(bean.getAddress_id(), bean.getAddress_type());
        }

        // Each setText inside this watcher fires the watcher again, so the two rules are applied
        // one pass at a time.
        addressEditBinding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "138 0013 8000 12" first becomes "1380013800012" (spaces
                // removed, early return). The re-entry then cuts it to the first 11 characters,
                // "13800138000", and a third pass changes nothing.
                String value = addressEditBinding.etMobile.getText().toString();
                if (value.contains(" ")) {
                    String normalized = value.replace(" ", "");
                    addressEditBinding.etMobile.setText(normalized);
                    // setText puts the cursor back at the start, so it is moved to the end to keep
                    // typing natural.
                    addressEditBinding.etMobile.setSelection(normalized.length());
                    return;
                }
                // Length is counted in characters, so a leading plus sign or area code also counts
                // toward the 11.
                if (value.length() > 11) {
                    String normalized = value.substring(0, 11);
                    addressEditBinding.etMobile.setText(normalized);
                    addressEditBinding.etMobile.setSelection(normalized.length());
                }
            }
        });

        // Starts the region fetch early so cityList is likely filled before the user opens the
        // picker.
        loadRegionGroups();
        addressEditBinding.tvLocation.setOnClickListener(this::onLocationClick);
    }

    @Override
    public void initListeners() {
        // Applies only to etConsignee. A match anywhere in the inserted chunk drops the whole
        // chunk, not just the matching character; returning null keeps the input unchanged.
        InputFilter filter = new InputFilter() {
            private Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (pattern.matcher(source).find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters already on etConsignee, including ones set in the
        // layout.
        addressEditBinding.etConsignee.setFilters(new InputFilter[]{filter});
        addressEditBinding.tvAreaCode.setOnClickListener(this::onAreaCodeClick);
        // Tapping layout_city hides the keyboard and then opens the region picker.
        findViewById(R.id.layout_city).setOnClickListener(this::onPasteTextClick);
        addressEditBinding.tvClearText.setOnClickListener(this::onClearTextClick);
        addressEditBinding.stvRecognize.setOnClickListener(this::onRecognizeClick);
        addressEditBinding.etRecognizeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button label and the clear control follow whether the box holds any
                // non-blank text; an empty box makes the button fill from the clipboard.
                if (TextUtils.isEmpty(addressEditBinding.etRecognizeText.getText().toString().trim())) {
                    addressEditBinding.stvRecognize.setText("粘贴并识别");
                    addressEditBinding.tvClearText.setVisibility(View.INVISIBLE);
                } else {
                    addressEditBinding.stvRecognize.setText("识别");
                    addressEditBinding.tvClearText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addressEditBinding.stvTagHome.setOnClickListener(this::onHomeTagClick);
        // New addresses start with tag 1 selected; in edit mode the tag is set later by
        // fillAddressForm from the loaded record.
        if (action == 1) {
            addressType = 1;
            updateAddressTypeButtons();
        }
        addressEditBinding.stvTagCompany.setOnClickListener(this::onCompanyTagClick);
        addressEditBinding.stvTagWarehouse.setOnClickListener(this::onWarehouseTagClick);
        addressEditBinding.llDefaultAddress.setOnClickListener(this::onDefaultToggle);
        // The save button's background drawable is tinted with the shop's main color.
        addressEditBinding.tvSave.getBackground().setTint(CommonUtils.getMainColor());
        addressEditBinding.tvSave.setOnClickListener(this::onSaveClick);
        addressEditBinding.tvClearAll.setOnClickListener(this::onClearClick);
        addressEditBinding.tvCameraRecognize.setOnClickListener(this::onCameraClick);
        addressEditBinding.tvTextRecognize.setOnClickListener(this::showTextPanel);
        addressEditBinding.tvImageRecognize.setOnClickListener(this::showImagePanel);
        addressEditBinding.tvVoiceRecognize.setOnClickListener(this::onVoiceClick);
        // Replays the last recognition source through the tvCameraRecognize or tvVoiceRecognize
        // click handler.
        addressEditBinding.stvRecognizeAgain.setOnClickListener(this::onInputModeToggle);
        addressEditBinding.ivRecognizeImage.setOnClickListener(this::onPreviewImage);
    }

    @Override
    public void onRequestError() {
        // Any failed request in this screen ends in the base class's network check and toast.
        checkNetworkAndToast();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Three request codes are handled: 1 for a picked contact, 1000 for the area code screen
        // and 9000 for the map screen.
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1 requires RESULT_OK; codes 1000 and 9000 act on any result that carries data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            try {
                if (data.getData() == null) {
                    return;
                }
                // The projection order fixes the column indexes below: 0 is the number, 1 is the
                // display name.
                Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
                // Each row overwrites both fields, so with several rows the last one wins.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(1).replaceAll(" ", "");
                    String phone = cursor.getString(0).replaceAll(" ", "").replaceAll("-", "");
                    // Keeps the last 11 characters. Example: "+86 138-0013-8000" becomes
                    // "+8613800138000" (14 characters) once spaces and dashes are stripped, then
                    // substring(3, 14) gives "13800138000".
                    if (phone.length() > 11) {
                        phone = phone.substring(phone.length() - 11, phone.length());
                    }
                    addressEditBinding.etMobile.setText(phone);
                    addressEditBinding.etConsignee.setText(name);
                }
                // Any exception, including one while reading rows, is caught and printed, and the
                // form keeps what was written so far.
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (requestCode == 1000) {
            if (data == null) {
                return;
            }
            AreaCodeBean bean = (AreaCodeBean) data.getSerializableExtra("areaCode");
            // The code is stored as returned; only the label adds the plus when it is missing.
            areaCode = bean.getCode();
            addressEditBinding.tvAreaCode.setText(areaCode.contains("+") ? areaCode : "+" + areaCode);
        } else if (9000 == requestCode) {
            if (data == null) {
                return;
            }
            AddressBean updataAddress = (AddressBean) data.getSerializableExtra("address");
            province = updataAddress.getProvince();
            city = updataAddress.getCity();
            // For the four listed names the trailing 市 character is dropped, for example 北京市
            // becomes 北京; any other name is kept as returned. The check needs an exact match, so a
            // longer name that ends in 市 is kept as is.
            if ("北京市".equals(province) || "天津市".equals(province) || "上海市".equals(province) || "重庆市".equals(province)) {
                province = province.replace("市", "");
            }
            if ("北京市".equals(city) || "天津市".equals(city) || "上海市".equals(city) || "重庆市".equals(city)) {
                city = city.replace("市", "");
            }
            // The district is kept as returned, without that adjustment.
            district = updataAddress.getDistrict();
            addressEditBinding.tvRegion.setText(String.format("%s %s %s", province, city, district));
            addressEditBinding.etAddress.setText(updataAddress.getAddress());
            // Rebuilds the picker's starting objects from the new names, since the map result
            // carries no CityAddress objects.
            syncRegionObjects();

        }
    }

    @Override
    public void onBackPressed() {
        if (action == 1) {
            super.onBackPressed();
            return;
        }
        // Empty stored values are compared as empty strings. The region is compared through the
        // province, city and district fields rather than tvRegion's text.
        boolean shouldConfirm = true;
        // Before the record has loaded there is nothing to compare against, so back closes at
        // once.
        if (editingAddress == null) {
            shouldConfirm = false;
        } else {
            boolean changed = !addressEditBinding.etConsignee.getText().toString().equals(TextUtils.isEmpty(editingAddress.getConsignee()) ? "" : editingAddress.getConsignee());
            if (!addressEditBinding.etMobile.getText().toString().equals(TextUtils.isEmpty(editingAddress.getMobile()) ? "" : editingAddress.getMobile())) {
                changed = true;
            }
            if (!(TextUtils.isEmpty(editingAddress.getProvince()) ? "" : editingAddress.getProvince()).equals(province)
                    || !(TextUtils.isEmpty(editingAddress.getCity()) ? "" : editingAddress.getCity()).equals(city)
                    || !(TextUtils.isEmpty(editingAddress.getDistrict()) ? "" : editingAddress.getDistrict()).equals(district)) {
                changed = true;
            }
            // a changed detail address always asks for confirmation
            if (addressEditBinding.etAddress.getText().toString().equals(TextUtils.isEmpty(editingAddress.getAddress()) ? "" : editingAddress.getAddress())) {
                shouldConfirm = changed;
            }
        }
        if (shouldConfirm) {
            // The dialog cannot be dismissed without a choice. Choosing to save runs the normal
            // save click, including every check, so a failing check leaves the screen open with a
            // toast instead of closing.
            new AlertDialogBuilder(this).builder().setMsg("是否保存本次修改的信息?")
                    .setNegativeButton("不保存", this::onDiscardClick).setPositiveButton("保存", this::onSaveConfirmClick).setCancelable(false).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast. The region is checked
     * through the text in tvRegion, not through province, city and district. The text sent as
     * mobile_phone is validated trimmed but sent as typed; the watcher on etMobile has already
     * removed its spaces.
     */
    private void onSaveClick(View view) {
        if (TextUtils.isEmpty(addressEditBinding.etConsignee.getText().toString())) {
            ToastUtils.show("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(addressEditBinding.etMobile.getText().toString())) {
            ToastUtils.show("请填写收货人手机号");
            return;
        }
        // A non-empty but invalid number stops here with its own toast, separate from the empty
        // check above.
        if (!CommonUtils.checkPhone(addressEditBinding.etMobile.getText().toString().trim())) {
            ToastUtils.show("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(addressEditBinding.tvRegion.getText().toString().trim())) {
            ToastUtils.show("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(addressEditBinding.etAddress.getText().toString().trim())) {
            ToastUtils.show("请填写详细地址");
            return;
        }
        // The same checks guard both the create and the update request.
        if (action == 1) {
            submitNewAddress();
        } else {
            submitUpdate();
        }
    }

    /**
     * Clears the contact and address fields and all three picker objects. The area code, tag,
     * default flag, recognition text and image are kept.
     */
    private void onClearClick(View view) {
        addressEditBinding.etConsignee.setText("");
        addressEditBinding.etMobile.setText("");
        addressEditBinding.tvRegion.setText("");
        province = "";
        city = "";
        district = "";
        selectedProvince = null;
        selectedDistrict = null;
        selectedCity = null;
        addressEditBinding.etAddress.setText("");
    }

    /**
     * Only calls the camera dialog once both permissions in the set are granted. A stored true
     * flag under a permission's name makes the dialog send the user to system settings instead of
     * asking again; a grant resets the flags to false.
     */
    private void onCameraClick(View view) {
        int width = ScreenUtil.getScreenWidth();
        // Integer math gives a 16:9 crop height; for example, a width of 1080 gives 1080 * 9 / 16
        // = 607.
        int height = width * 9 / 16;
        String[] permissions;
        // Apps targeting API 33 or higher use the media image permission in place of external
        // storage.
        if (CommonUtils.getTargetSdkVersion(this) >= 33) {
            permissions = new String[]{Permission.READ_MEDIA_IMAGES, Permission.CAMERA};
        } else {
            permissions = new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA};
        }
        if (!XXPermissions.isGranted(this, permissions)) {
            // On API 33 and higher this value is overwritten by the media image flag alone, so the
            // camera and storage flags stop counting there.
            boolean hasRecord = (Boolean) PreferencesManger.getValue(Manifest.permission.CAMERA, false)
                    || (Boolean) PreferencesManger.getValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
            if (CommonUtils.getTargetSdkVersion(this) >= 33) {
                hasRecord = (Boolean) PreferencesManger.getValue(Manifest.permission.READ_MEDIA_IMAGES, false);
            }
            if (hasRecord) {
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许“%s”使用摄像头和存储？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMsg("请在设置中开启摄像头权限，用于拍照、选择图片等").setCancelable(false).setNegativeButton("取消", (v) -> {
                        }).setPositiveButton("去设置", (v) -> {
                            PermissionUtil.gotoPermissionSettings(this);
                        }).show();
            } else {
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许“%s”使用摄像头和存储？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMsg("用于拍照、选择图片等").setCancelable(false).setNegativeButton("取消", (v) -> {
                        }).setPositiveButton("确定", (v) -> {
                            // The request is only made after the user accepts the explanation
                            // dialog; cancelling does nothing.
                            XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> granted, boolean allGranted) {
                                    if (allGranted) {
                                        if (CommonUtils.getTargetSdkVersion(AddressEditActivity.this) >= 33) {
                                            PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
                                            PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, false);
                                        } else {
                                            PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
                                            PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
                                        }
                                        // On a successful upload the URL is kept, the preview is
                                        // refreshed and image recognition is sent right away.
                                        TakePhotoDialog.newInstanceWithOptions(AddressEditActivity.this, new TakePhotoDialog.TakePhotoCallback() {
                                            @Override
                                            public void onSuccess(String remoteUrl) {
                                                imagePath = remoteUrl;
                                                refreshImagePreview();
                                                recognizeImage();
                                            }

                                            @Override
                                            public void onResult(List<LocalMedia> selectedList) {
                                            }
                                        }, height, width, true, 0).show(getSupportFragmentManager());
                                    } else {
                                        // A partial grant records the still-denied permissions
                                        // through the same helper as a refusal.
                                        CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(AddressEditActivity.this, permissions));
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> denied, boolean doNotAskAgain) {
                                    CommonUtils.saveRejectPermissionMsg(denied);
                                }
                            });
                        }).show();
            }
        } else {
            // Already granted: the refusal flags are cleared so a later revoke starts from the
            // explanation dialog again.
            if (CommonUtils.getTargetSdkVersion(this) >= 33) {
                PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
                PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, false);
            } else {
                PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
                PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
            }
            TakePhotoDialog.newInstanceWithOptions(this, new TakePhotoDialog.TakePhotoCallback() {
                @Override
                public void onSuccess(String remoteUrl) {
                    imagePath = remoteUrl;
                    refreshImagePreview();
                    recognizeImage();
                }

                @Override
                public void onResult(List<LocalMedia> selectedList) {
                }
            }, height, width, true, 0).show(getSupportFragmentManager());
        }
    }

    /**
     * Swaps which of the two toggles is visible; no panel content or request changes here.
     */
    private void showTextPanel(View view) {
        addressEditBinding.tvTextRecognize.setVisibility(View.GONE);
        addressEditBinding.tvImageRecognize.setVisibility(View.VISIBLE);
    }

    private void showImagePanel(View view) {
        addressEditBinding.tvTextRecognize.setVisibility(View.VISIBLE);
        addressEditBinding.tvImageRecognize.setVisibility(View.GONE);
    }

    /**
     * Follows the same permission steps as the camera flow, but with RECORD_AUDIO alone. A
     * successful recording is passed to recognizeAudio.
     */
    private void onVoiceClick(View view) {
        if (!XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
            if ((Boolean) PreferencesManger.getValue(Manifest.permission.RECORD_AUDIO, false)) {
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许“%s”使用麦克风？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMsg("请在设置中开启麦克风权限，用于语音识别").setCancelable(false).setNegativeButton("取消", (v) -> {
                        }).setPositiveButton("去设置", (v) -> {
                            PermissionUtil.gotoPermissionSettings(this);
                        }).show();
            } else {
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许“%s”使用麦克风？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMsg("用于语音识别").setCancelable(false).setNegativeButton("取消", (v) -> {
                        }).setPositiveButton("确定", (v) -> {
                            XXPermissions.with(this).permission(Permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
                                        VoiceIdentifyDialog.newInstance(new VoiceIdentifyDialog.UploadCallback() {
                                            @Override
                                            public void onSuccess(String audio) {
                                                recognizeAudio(audio);
                                            }
                                        }).show(getSupportFragmentManager());
                                    } else {
                                        // A grant that is not complete stores true, so the next
                                        // tap goes to the settings dialog.
                                        PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    CommonUtils.saveRejectPermissionMsg(permissions);
                                }
                            });
                        }).show();
            }
        } else {
            PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
            VoiceIdentifyDialog.newInstance(new VoiceIdentifyDialog.UploadCallback() {
                @Override
                public void onSuccess(String audio) {
                    recognizeAudio(audio);
                }
            }).show(getSupportFragmentManager());
        }
    }

    private void onInputModeToggle(View view) {
        if (imageInputMode) {
            // callOnClick runs the listener even if the view is hidden, so the permission checks
            // run again before the camera or microphone opens.
            addressEditBinding.tvCameraRecognize.callOnClick();
        } else {
            addressEditBinding.tvVoiceRecognize.callOnClick();
        }
    }

    /**
     * Does nothing without an image. Otherwise the single URL is wrapped as a LocalMedia and
     * opened full screen at index 0 with isNotPreviewDownload set.
     */
    private void onPreviewImage(View view) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        List<LocalMedia> images = new ArrayList<>();
        images.add(GlideEngine.getImageMedia(imagePath));
        PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, images);
    }

    private void onAreaCodeClick(View view) {
        // The chosen code comes back through onActivityResult under request code 1000.
        startActivityForResult(new Intent(this, AreaCodeActivity.class), 1000);
    }

    private void onPasteTextClick(View view) {
        CommonUtils.hideSoftInput(this, view);
        // The popup opens 200 ms later, after the hide request has had time to take effect, so it
        // anchors to the layout without the keyboard.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showRegionPicker(view);
            }
        }, 200L);
    }

    private void onClearTextClick(View view) {
        addressEditBinding.etRecognizeText.setText("");
    }

    /**
     * An empty text box is filled from the clipboard first. That setText also fires the watcher
     * that switches stvRecognize's label and tvClearText's visibility.
     */
    private void onRecognizeClick(View view) {
        if (TextUtils.isEmpty(addressEditBinding.etRecognizeText.getText().toString().trim())) {
            addressEditBinding.etRecognizeText.setText(CommonUtils.getClipboard(this));
            // The flag only adds the clipboard toast; recognizeText reads the box in both cases.
            // If the clipboard was empty too, recognizeText shows the failure toast and sends
            // nothing.
            recognizeText(true);
        } else {
            recognizeText(false);
        }
    }

    /**
     * The three tag handlers share one rule: tapping the selected tag clears it to -1, and tapping
     * another tag switches to it. Example: with type 0, tapping home gives -1 and tapping company
     * gives 1.
     */
    private void onHomeTagClick(View view) {
        if (addressType == 0) {
            addressType = -1;
        } else {
            addressType = 0;
        }
        updateAddressTypeButtons();
    }

    private void onCompanyTagClick(View view) {
        if (addressType == 1) {
            addressType = -1;
        } else {
            addressType = 1;
        }
        updateAddressTypeButtons();
    }

    private void onWarehouseTagClick(View view) {
        if (addressType == 2) {
            addressType = -1;
        } else {
            addressType = 2;
        }
        updateAddressTypeButtons();
    }

    /**
     * Flips the flag that is sent as used "1" or "0", and retints ivDefaultAddress to match.
     */
    private void onDefaultToggle(View view) {
        isDefault = !isDefault;
        if (isDefault) {
            addressEditBinding.ivDefaultAddress.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            addressEditBinding.ivDefaultAddress.getDrawable().setTint(CommonUtils.getColor("#dddddd"));
        }
    }

    /**
     * The back arrow goes through the same confirm logic as the system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Follows the same permission steps as the camera flow with both location permissions. On a
     * full grant the map privacy flags are set before AddressMapLocationActivity starts, and its
     * result returns under request code 9000.
     */
    private void onLocationClick(View view) {
        if (!XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            if ((Boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false) || (Boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用"))).setMsg("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeButton("取消", (v) -> {
                }).setPositiveButton("去设置", (v) -> {
                    PermissionUtil.gotoPermissionSettings(this);
                }).show();
            } else {
                new AlertDialogBuilder(this).builder().setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用"))).setMsg("用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeButton("取消", (v) -> {
                }).setPositiveButton("确定", (v) -> {
                    XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                initMapPrivacy();
                                PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
                                PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                                startActivityForResult(new Intent(AddressEditActivity.this, AddressMapLocationActivity.class), 9000);
                                return;
                            }
                            // A partial grant counts as a refusal: the flags are set so the next
                            // tap shows the settings dialog.
                            CommonUtils.saveRejectPermissionMsg(permissions);
                            PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, true);
                            PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, true);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            CommonUtils.saveRejectPermissionMsg(permissions);
                            // Both branches only log; the stored flags are left as they were.
                            if (XXPermissions.isDoNotAskAgainPermissions(AddressEditActivity.this, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
                                Log.d("XXPermissions", "onDenied: isDoNotAskAgainPermissions+true");
                            } else {
                                Log.d("XXPermissions", "onDenied: isDoNotAskAgainPermissions+false");
                            }
                        }
                    });
                }).show();
            }
        } else {
            PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
            initMapPrivacy();
            startActivityForResult(new Intent(this, AddressMapLocationActivity.class), 9000);
        }
    }

    private void onDiscardClick(View view) {
        // Closes without sending anything.
        finish();
    }

    private void onSaveConfirmClick(View view) {
        // Runs onSaveClick, so validation and the normal save request apply.
        addressEditBinding.tvSave.performClick();
    }

    /**
     * Objects from the picker are kept whole. A null level becomes an empty name, so with only a
     * province chosen tvRegion shows that name followed by two spaces.
     */
    private void onRegionPicked(CityAddress p, CityAddress c, CityAddress d) {
        selectedProvince = p;
        selectedCity = c;
        selectedDistrict = d;
        province = selectedProvince != null ? selectedProvince.getName() : "";
        city = selectedCity != null ? selectedCity.getName() : "";
        district = selectedDistrict != null ? selectedDistrict.getName() : "";
        addressEditBinding.tvRegion.setText(String.format("%s %s %s", province, city, district));
    }

    /**
     * Marks the map SDK privacy notice as shown and agreed. Both paths call this before opening
     * AddressMapLocationActivity.
     */
    public final void initMapPrivacy() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
    }

    /**
     * Sends the id of editingAddress, or of the address passed in when it has not loaded, with the
     * current form values.
     * address_type is left out when no tag is chosen.
     */
    public final void submitUpdate() {
        HashMap<String, String> params = new HashMap<>();
        // tel comes from the stored mobile preference and token from the stored session token.
        params.put("tel", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("address_id", editingAddress != null ? editingAddress.getAddress_id() : ((AddressBean) getIntent().getSerializableExtra("address")).getAddress_id());
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("address", addressEditBinding.etAddress.getText().toString());
        params.put("consignee", addressEditBinding.etConsignee.getText().toString());
        params.put("mobile_phone", addressEditBinding.etMobile.getText().toString());
        params.put("used", isDefault ? "1" : "0");
        params.put("area_code", areaCode);
        if (addressType != -1) {
            params.put("address_type", addressType + "");
        }
        // the token stays out of the log
        HashMap<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        // Logged under the tag map.
        TLog.i("map", logParams.toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/update", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                try {
                    ToastUtils.show("修改成功");
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                // Other screens listening on edit_address are told to refresh; the empty payload
                // carries no data.
                LiveEventBus.get("edit_address").post("");
                // Finishing 100 ms later lets the toast and the event go out before the screen
                // closes.
                addressEditBinding.ivBack.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100L);
            }
        });
    }

    /**
     * Does nothing for an empty id. The tag is passed along so fillAddressForm can map it to
     * addressType. A response without data leaves the form untouched.
     */
    public final void loadAddressById(String addressId, String addressTag) {
        if (TextUtils.isEmpty(addressId)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        params.put("tag", addressTag);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/show", this, params, new DialogCallback<ResponseBean<AddressBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<AddressBean>> response) {
                if (response.body().getData() != null) {
                    fillAddressForm(response.body().getData(), addressTag);
                }
            }
        });
    }

    /**
     * A null or empty list keeps the previous cityList. Otherwise the same list object is cleared
     * and refilled, so any reference already handed out sees the new data.
     */
    public final void loadRegionGroups() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData() == null || response.body().getData().size() <= 0) {
                    return;
                }
                if (cityList == null) {
                    cityList = new ArrayList<>();
                }
                cityList.clear();
                cityList.addAll(response.body().getData());
                cityJson = JSON.toJSON(cityList).toString();
            }
        });
    }

    /**
     * Does nothing without an image. On success the name, mobile, region and street overwrite the
     * form; writing the mobile runs the etMobile watcher, which removes spaces and cuts the number
     * to 11 characters.
     */
    public final void recognizeImage() {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("file_url", imagePath);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/image_distinguish", this, params, new DialogCallback<ResponseBean<IdentifyAddressBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<IdentifyAddressBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<IdentifyAddressBean>> response) {
                if (response.body().getData() == null) {
                    return;
                }
                addressEditBinding.etConsignee.setText(response.body().getData().getName());
                addressEditBinding.etMobile.setText(response.body().getData().getMobile());
                province = response.body().getData().getProvince();
                city = response.body().getData().getCity();
                district = response.body().getData().getRegion();
                addressEditBinding.tvRegion.setText(String.format("%s %s %s", province, city, district));
                addressEditBinding.etAddress.setText(response.body().getData().getStreet());
                // Marks the image as the last source so stvRecognizeAgain reopens the camera.
                imageInputMode = true;
                syncRegionObjects();
            }
        });
    }

    /**
     * A blank box shows the failure toast and sends nothing. On success the form is filled the
     * same way as in image recognition, but imageInputMode is left as it was.
     */
    public final void recognizeText(boolean fromClipboard) {
        String content = addressEditBinding.etRecognizeText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("地址识别失败，请手动输入");
            return;
        }
        if (fromClipboard) {
            ToastUtils.show("已读取到剪贴板内容");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("address", content);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/distinguish", this, params, new DialogCallback<ResponseBean<IdentifyAddressBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<IdentifyAddressBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // llRecognizeImage is hidden once the request finishes, on success or failure.
                if (addressEditBinding.llRecognizeImage.getVisibility() == View.VISIBLE) {
                    addressEditBinding.llRecognizeImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IdentifyAddressBean>> response) {
                if (response.body().getData() == null) {
                    return;
                }
                addressEditBinding.etConsignee.setText(response.body().getData().getName());
                addressEditBinding.etMobile.setText(response.body().getData().getMobile());
                province = response.body().getData().getProvince();
                city = response.body().getData().getCity();
                district = response.body().getData().getRegion();
                addressEditBinding.tvRegion.setText(String.format("%s %s %s", province, city, district));
                addressEditBinding.etAddress.setText(response.body().getData().getStreet());
                syncRegionObjects();
            }
        });
    }

    /**
     * Does nothing for an empty path. It fills the form like the text path, and also hides the
     * image preview when the request finishes.
     */
    public final void recognizeAudio(String audioPath) {
        if (TextUtils.isEmpty(audioPath)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("file_url", audioPath);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/audio_distinguish", this, params, new DialogCallback<ResponseBean<IdentifyAddressBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<IdentifyAddressBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (addressEditBinding.llRecognizeImage.getVisibility() == View.VISIBLE) {
                    addressEditBinding.llRecognizeImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IdentifyAddressBean>> response) {
                if (response.body().getData() == null) {
                    return;
                }
                addressEditBinding.etConsignee.setText(response.body().getData().getName());
                addressEditBinding.etMobile.setText(response.body().getData().getMobile());
                province = response.body().getData().getProvince();
                city = response.body().getData().getCity();
                district = response.body().getData().getRegion();
                addressEditBinding.tvRegion.setText(String.format("%s %s %s", province, city, district));
                addressEditBinding.etAddress.setText(response.body().getData().getStreet());
                syncRegionObjects();
                // Marks voice as the last source so stvRecognizeAgain reopens the recorder.
                imageInputMode = false;
            }
        });
    }

    /**
     * Missing values are written as empty strings, not null, because onBackPressed compares the
     * province, city and district fields with equals. Only the three listed tag names map to 0, 1
     * and 2; anything else gives -1.
     */
    public final void fillAddressForm(AddressBean bean, String addressTag) {
        editingAddress = bean;
        // The code is shown with a plus added when missing but stored in areaCode exactly as
        // loaded.
        addressEditBinding.tvAreaCode.setText(editingAddress.getArea_code().contains("+") ? editingAddress.getArea_code() : "+" + editingAddress.getArea_code());
        areaCode = editingAddress.getArea_code();
        addressEditBinding.etConsignee.setText(TextUtils.isEmpty(editingAddress.getConsignee()) ? "" : editingAddress.getConsignee());
        addressEditBinding.etMobile.setText(TextUtils.isEmpty(editingAddress.getMobile()) ? "" : editingAddress.getMobile());
        addressEditBinding.etAddress.setText(TextUtils.isEmpty(editingAddress.getAddress()) ? "" : editingAddress.getAddress());
        province = TextUtils.isEmpty(editingAddress.getProvince()) ? "" : editingAddress.getProvince();
        city = TextUtils.isEmpty(editingAddress.getCity()) ? "" : editingAddress.getCity();
        district = TextUtils.isEmpty(editingAddress.getDistrict()) ? "" : editingAddress.getDistrict();
        addressEditBinding.tvRegion.setText(String.format("%s %s %s", province, city, district));
        // A missing used value counts as "0", so the address starts as not default.
        String used = TextUtils.isEmpty(editingAddress.getUsed()) ? "0" : editingAddress.getUsed();
        isDefault = used.equals("1");
        if (isDefault) {
            addressEditBinding.ivDefaultAddress.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            addressEditBinding.ivDefaultAddress.getDrawable().setTint(CommonUtils.getColor("#dddddd"));
        }
        addressTag = TextUtils.isEmpty(addressTag) ? "" : addressTag;
        if (addressTag.equals("家")) {
            addressType = 0;
        } else if (addressTag.equals("公司")) {
            addressType = 1;
        } else if (addressTag.equals("仓库")) {
            addressType = 2;
        } else {
            addressType = -1;
        }
        updateAddressTypeButtons();
        // Gives the picker name-only objects so it opens on the loaded region.
        syncRegionObjects();
    }

    /**
     * Without an image, llRecognizeImage is hidden. With one, it is loaded into ivRecognizeImage
     * and llRecognizeImage is shown. Either way tvTextRecognize ends visible and tvImageRecognize
     * hidden.
     */
    public final void refreshImagePreview() {
        if (TextUtils.isEmpty(imagePath)) {
            addressEditBinding.llRecognizeImage.setVisibility(View.GONE);
            addressEditBinding.tvTextRecognize.setVisibility(View.VISIBLE);
            addressEditBinding.tvImageRecognize.setVisibility(View.GONE);
            return;
        }
        GlideEngine.loadUrlImage(this, imagePath, addressEditBinding.ivRecognizeImage);
        addressEditBinding.llRecognizeImage.setVisibility(View.VISIBLE);
        addressEditBinding.tvTextRecognize.setVisibility(View.VISIBLE);
        addressEditBinding.tvImageRecognize.setVisibility(View.GONE);
    }

    /**
     * The selected tag gets the main color for its stroke and text, and the others get #cccccc
     * strokes and #333333 text. For -1, or any other value, all three are grey.
     */
    public final void updateAddressTypeButtons() {
        if (addressType == 0) {
            addressEditBinding.stvTagHome.setMStroke(CommonUtils.getMainColor());
            addressEditBinding.stvTagCompany.setMStroke(CommonUtils.getColor("#cccccc"));
            addressEditBinding.stvTagWarehouse.setMStroke(CommonUtils.getColor("#cccccc"));
            addressEditBinding.stvTagHome.setTextColor(CommonUtils.getMainColor());
            addressEditBinding.stvTagCompany.setTextColor(CommonUtils.getColor("#333333"));
            addressEditBinding.stvTagWarehouse.setTextColor(CommonUtils.getColor("#333333"));
        } else if (addressType == 1) {
            addressEditBinding.stvTagHome.setMStroke(CommonUtils.getColor("#cccccc"));
            addressEditBinding.stvTagCompany.setMStroke(CommonUtils.getMainColor());
            addressEditBinding.stvTagWarehouse.setMStroke(CommonUtils.getColor("#cccccc"));
            addressEditBinding.stvTagHome.setTextColor(CommonUtils.getColor("#333333"));
            addressEditBinding.stvTagCompany.setTextColor(CommonUtils.getMainColor());
            addressEditBinding.stvTagWarehouse.setTextColor(CommonUtils.getColor("#333333"));
        } else if (addressType == 2) {
            addressEditBinding.stvTagHome.setMStroke(CommonUtils.getColor("#cccccc"));
            addressEditBinding.stvTagCompany.setMStroke(CommonUtils.getColor("#cccccc"));
            addressEditBinding.stvTagWarehouse.setMStroke(CommonUtils.getMainColor());
            addressEditBinding.stvTagHome.setTextColor(CommonUtils.getColor("#333333"));
            addressEditBinding.stvTagCompany.setTextColor(CommonUtils.getColor("#333333"));
            addressEditBinding.stvTagWarehouse.setTextColor(CommonUtils.getMainColor());
        } else {
            addressEditBinding.stvTagHome.setMStroke(CommonUtils.getColor("#cccccc"));
            addressEditBinding.stvTagCompany.setMStroke(CommonUtils.getColor("#cccccc"));
            addressEditBinding.stvTagWarehouse.setMStroke(CommonUtils.getColor("#cccccc"));
            addressEditBinding.stvTagHome.setTextColor(CommonUtils.getColor("#333333"));
            addressEditBinding.stvTagCompany.setTextColor(CommonUtils.getColor("#333333"));
            addressEditBinding.stvTagWarehouse.setTextColor(CommonUtils.getColor("#333333"));
        }
    }

    /**
     * Builds name-only objects level by level and stops at the first empty name, leaving deeper
     * levels untouched. Example: province "P" and city "" give a new selectedProvince named "P"
     * and a null selectedCity, and return before selectedDistrict is changed.
     */
    public final void syncRegionObjects() {
        if (TextUtils.isEmpty(province)) {
            selectedProvince = null;
            return;
        } else {
            if (!TextUtils.isEmpty(province)) {
                selectedProvince = new CityAddress();
                selectedProvince.setName(province);
            }
        }
        if (TextUtils.isEmpty(city)) {
            selectedCity = null;
            return;
        } else {
            if (!TextUtils.isEmpty(city)) {
                selectedCity = new CityAddress();
                selectedCity.setName(city);
            }
        }
        if (TextUtils.isEmpty(district)) {
            selectedDistrict = null;
            return;
        }
        if (!TextUtils.isEmpty(district)) {
            selectedDistrict = new CityAddress();
            selectedDistrict.setName(district);
        }
    }

    /**
     * Sends the same fields as submitUpdate but no address_id. address_type is left out when no
     * tag is chosen.
     */
    public final void submitNewAddress() {
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("address", addressEditBinding.etAddress.getText().toString());
        params.put("consignee", addressEditBinding.etConsignee.getText().toString());
        params.put("mobile_phone", addressEditBinding.etMobile.getText().toString());
        params.put("used", isDefault ? "1" : "0");
        if (addressType != -1) {
            params.put("address_type", addressType + "");
        }
        params.put("area_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/store", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                try {
                    ToastUtils.show("保存成功");
                    // A caller that started this screen for a result is told it succeeded before
                    // the screen closes.
                    setResult(RESULT_OK);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                LiveEventBus.get("edit_address").post("");
                // Closes 100 ms after the toast and the edit_address event, as in submitUpdate.
                addressEditBinding.ivBack.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100L);
            }
        });
    }

    /**
     * Opens the picker on the current selection, with the hot city list and cityList as they are
     * now; cityList may still be null if the region request has not answered. The choice comes
     * back through onRegionPicked.
     */
    public final void showRegionPicker(View anchor) {
        new CityPickerPopup.Builder(this).setProvince(selectedProvince).setCity(selectedCity).setDistrict(selectedDistrict).setHotCities(hotCities).setRegions(cityList).setListener(this::onRegionPicked).build().showAnchored(anchor);
    }
}
