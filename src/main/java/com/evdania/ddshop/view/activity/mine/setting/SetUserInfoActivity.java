/*
 * Shows the signed-in user's profile rows and lets each one be edited against the server.
 * loadUserInfo fetches the profile into userInfo and fills every row. Each edit path opens a
 * centered input dialog or a bottom picker, checks the input, posts one field, and on success
 * calls loadUserInfo again so the screen re-reads server state. userInfo stays null until the
 * first load succeeds, so most entry points return early until then. The portrait row passes
 * through a runtime permission check handled by PermissionClickListener and
 * PermissionResultCallback, which call back into showPhotoPicker.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.login.RegisterInitBean;
import com.evdania.ddshop.bean.mine.IndustrialChainBean;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.dialog.SelectMyInfoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;
import app.ui.dialog.DialogUtils;

import app.tagflow.StrokedTagAdapter;

import listener.OnItemSelectedListener;

/**
 * 设置/确认设置用户信息
 */

public class SetUserInfoActivity extends BaseActivity {

    /**
     * ButterKnife injects these views from activity_set_user_info. loadUserInfo writes all of
     * them, and server flags show, hide or disable the layout_ rows.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_companyname)
    TextView tv_companyname;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_department_label)
    TextView tv_department_label;
    @BindView(R.id.tv_industrial_belong_to)
    TextView tv_industrial_belong_to;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_products_of_interest)
    TextView tv_products_of_interest;
    @BindView(R.id.layout_products_of_interest)
    LinearLayout layout_products_of_interest;
    @BindView(R.id.ll_products_of_interest)
    LinearLayout ll_products_of_interest;
    @BindView(R.id.layout_companyname)
    LinearLayout layout_companyname;
    @BindView(R.id.layout_contacts)
    LinearLayout layout_contacts;
    @BindView(R.id.layout_department)
    LinearLayout layout_department;
    @BindView(R.id.layout_department_label)
    LinearLayout layout_department_label;
    @BindView(R.id.layout_industrial_belong_to)
    LinearLayout layout_industrial_belong_to;

    /**
     * Holds the last profile fetched by loadUserInfo, replaced whole on every success. It is null
     * before the first response, which is why most click handlers return early on null.
     */
    public UserInfoBean userInfo;
    /**
     * Backing list for tagAdapter. The adapter is built over this same instance, so loadUserInfo
     * clears and refills it in place and calls notifyDataChanged instead of swapping lists. The
     * same list is handed to ProductsOfInterestActivity.start.
     */
    public ArrayList<TagBean> tags = new ArrayList<>();
    public StrokedTagAdapter tagAdapter;
    /**
     * Position choices for showPositionPicker, appended by loadDefaultPositions. The list is empty
     * until that request returns, and the picker does nothing while it is empty.
     */
    public ArrayList<RegisterInitBean.defaultPositionData>defaultPositions=new ArrayList<>();
    /**
     * Company types, rebuilt by loadCompanyTypes each time the picker is opened. This same
     * instance is passed to the dialog, and the selected index is read back from it.
     */
    public ArrayList<IndustryChainBean.IndustryChainChildBean> companyTypes;
    /**
     * Industry tree, rebuilt by loadIndustryChains before each showIndustryChainPicker. The
     * confirm callback indexes into it with the (i, j) pair it receives.
     */
    public List<IndustryChainBean> industryChains;

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_user_info;
    }

    @Override
    public String getPageTitle() {
        return "个人信息";
    }

    @Override
    public void initData() {
        // Any post to refresh_user_info reloads the profile. The observer is bound to this
        // activity's lifecycle, so it stops with the activity.
        LiveEventBus.get("refresh_user_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {//收到刷新用户信息的事件
                loadUserInfo();
            }
        });

        findViewById(R.id.layout_head).setOnClickListener(this::onHeadClicked);

        findViewById(R.id.layout_user_name).setOnClickListener(this::onUserNameClicked);

        findViewById(R.id.layout_nickname).setOnClickListener(this::onNicknameClicked);

        // Uses the bound field because loadUserInfo toggles this row's clickability from
        // isCom_name_change.
        layout_companyname.setOnClickListener(this::onCompanyNameClicked);

        //所属行业
        findViewById(R.id.layout_industrial_belong_to).setOnClickListener(this::onIndustrialClicked);

        findViewById(R.id.layout_company_type).setOnClickListener(this::onCompanyTypeClicked);

        findViewById(R.id.layout_products_of_interest).setOnClickListener(this::onProductsClicked);
    }

    /**
     * Portrait row: checks the photo permissions for the app's target SDK. It then opens the
     * picker directly, explains and requests the permissions, or sends the user to system
     * settings.
     */
    private void onHeadClicked(View view) {
        String[] getPermissions;

        //android 13适配读取图片权限
        if (CommonUtils.getTargetSdkVersion(SetUserInfoActivity.this) >= 33) {
            // Targets of SDK 33 and above ask only for READ_MEDIA_IMAGES, while lower targets need
            // both storage read and camera. The same array is later requested, checked by
            // isGranted and re-queried for denials.
            getPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            getPermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA"};
        }

        // isGranted is true only when every permission in the array is held. On a pre-33 target,
        // holding the camera but not storage still takes this branch.
        if (!XXPermissions.isGranted(SetUserInfoActivity.this, getPermissions)) {
            // Decides which dialog appears: true shows the go-to-settings dialog, while false
            // shows the explanation whose confirm button requests the permissions.
            boolean getCameraPermission = false;
            // Flags are stored per permission name in PreferencesManger with false as the default.
            // Both grant paths of this screen write false to them.
            Boolean camera = (Boolean) PreferencesManger.getValue("android.permission.CAMERA", false);
            Boolean storage = (Boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", false);
            if (camera || storage) {
                getCameraPermission = true;
            }
            // On targets of 33 and above only the READ_MEDIA_IMAGES flag counts, replacing the
            // camera-or-storage result. For example, CAMERA true with READ_MEDIA_IMAGES false
            // yields the explanation dialog, not the settings one.
            if (CommonUtils.getTargetSdkVersion(SetUserInfoActivity.this) >= 33) {//targetSdk大于等于33，则修改获取拍照权限方式
                camera = (Boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false);
                getCameraPermission = camera;
            }

            if (getCameraPermission) {
                // The title inserts the stored shop_name, or the default given to getValue when
                // none is stored. The empty-string prefix turns the stored object into text.
                new AlertDialogBuilder(this)
                        .create()
                        .setTitle(String.format("允许“%s”使用摄像头和存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启摄像头权限，用于拍照、扫描二维码等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing is re-checked on return from settings; the next tap on
                                // the row repeats the whole isGranted test.
                                PermissionUtil.gotoPermissionSettings(SetUserInfoActivity.this);
                            }
                        })
                        .show();
            } else {
                // Explanation dialog: its confirm button carries this activity and the same
                // permission array into PermissionClickListener. That listener's result callback
                // opens the picker on a full grant.
                new AlertDialogBuilder(this)
                        .create()
                        .setTitle(String.format("允许“%s”使用摄像头和存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于拍照、扫描二维码等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new PermissionClickListener(SetUserInfoActivity.this, getPermissions))
                        .show();
            }
        } else {
            //记录拍照权限被打开
            if (CommonUtils.getTargetSdkVersion(SetUserInfoActivity.this) >= 33) {
                // The permissions are already granted here. Resetting the flags means that if they
                // are later revoked, the next tap shows the explanation dialog rather than the
                // settings one.
                PreferencesManger.saveValue("android.permission.CAMERA", false);
                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
            } else {
                PreferencesManger.saveValue("android.permission.CAMERA", false);
                PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
            }
            showPhotoPicker();
        }
    }

    private void onUserNameClicked(View view) {
        if (userInfo == null) {
            return;
        }
        // A missing is_modify counts as "0"; only "1" blocks the edit, because the user name may
        // be changed once.
        String isModify = TextUtils.isEmpty(userInfo.getIs_modify()) ? "0" : userInfo.getIs_modify();
        if (isModify.equals("1")) {//已经修改过一次了
            ToastUtils.show("用户名仅支持修改一次哦！");
            return;
        }

        // The config is fetched on every tap because showUsernameDialog sizes the input from it.
        // The dialog opens only from onSuccess.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(SetUserInfoActivity.this) {

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                // getData may be null here; in that case showUsernameDialog returns without
                // showing anything.
                ConfigBean bean = response.body().getData();
                showUsernameDialog(bean);
            }
        });

    }


    private void onNicknameClicked(View view) {
        if (userInfo == null) {
            return;
        }
        showNicknameDialog();
    }

    private void onCompanyNameClicked(View view) {
        if (userInfo == null) {
            return;
        }
        showCompanyNameDialog();
    }

    private void onIndustrialClicked(View view) {
        // When CommonUtils.isClickEnable reports false, the tap is dropped. Otherwise the picker
        // appears only after loadIndustryChains returns.
        if (!CommonUtils.isClickEnable()){
            return;
        }

        loadIndustryChains();
    }

    private void onCompanyTypeClicked(View view) {
        if (userInfo == null) {
            return;
        }
        // Both guards must pass before company types are fetched, and the picker opens from that
        // request's onSuccess.
        if (!CommonUtils.isClickEnable()){
            return;
        }
        loadCompanyTypes();
    }

    private void onProductsClicked(View view) {
        if (userInfo == null) {
            return;
        }

        if (CommonUtils.isClickEnable()){
            // Hands the shared tags list to the next screen; this screen's list is refilled by the
            // next loadUserInfo.
            ProductsOfInterestActivity.start(this,tags);
        }
    }

    /**
     * These contacts, department and position handlers are wired in initView, unlike the rows
     * wired in initData.
     */
    private void onContactsClicked(View view) {//修改联系人姓名
        if (userInfo == null) {
            return;
        }
        showContactsDialog();
    }

    private void onDepartmentClicked(View view) {//修改部门
        if (userInfo == null) {
            return;
        }
        showDepartmentDialog();
    }

    private void onDepartmentLabelClicked(View view) {//选择部门标签
        // No userInfo guard here. showPositionPicker only skips the preselection when userInfo is
        // null, and still opens once positions have loaded.
        showPositionPicker();
    }

    /**
     * Checks run in order: empty, special characters, then length 6 to 60 inclusive. The first
     * failure shows a toast and returns with the dialog still open. For example, a 5-character
     * name fails only the length check, and the dialog's LengthFilter(60) stops typing past 60.
     */
    private void confirmCompanyName(EditText editText, Dialog dialog, View view) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.show("请输入您的公司名称");
            return;
        }

        if (CommonUtils.isSpecialChar(editText.getText().toString())){
            ToastUtils.show("输入的公司名称不能包含特殊字符。");
            return;
        }

        if (editText.getText().toString().length() < 6 || editText.getText().toString().length() > 60) {
            ToastUtils.show("6-60个字符");
            return;
        }

        // Sends the untrimmed text; updateCompanyName closes the dialog after the server accepts
        // it.
        updateCompanyName(editText.getText().toString(), dialog);
    }

    /**
     * Cancel path: closes the dialog and sends nothing; the other dismiss helpers below do the
     * same for their dialogs.
     */
    public static void dismissCompanyNameDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Only emptiness is checked here; the dialog's input filter caps the length at 10.
     */
    private void confirmContacts(EditText editText, Dialog dialog, View view) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.show("请输入联系人姓名");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("contact", editText.getText().toString().trim());
        // The dialog closes only inside onSuccess, after the reload has started, so the typed text
        // stays on screen until the server accepts it.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/userOther/contacts", this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("修改成功");

                //刷新修改过后的联系人信息
                loadUserInfo();
                dialog.dismiss();
            }
        });
    }

    public static void dismissContactsDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Same flow as confirmContacts, posting department_name; the shared layout also caps input at
     * 10.
     */
    private void confirmDepartment(EditText editText, Dialog dialog, View view) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.show("请输入部门名称");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("department_name", editText.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/userOther/department", this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("修改成功");

                //刷新修改过后的部门信息
                loadUserInfo();
                dialog.dismiss();
            }
        });
    }

    public static void dismissDepartmentDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Checks run in order: empty, special characters, then more than 8 characters. The dialog's
     * LengthFilter(8) already keeps typed input within 8.
     */
    private void confirmNickname(EditText editText, Dialog dialog, View view) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.show("请设置您的昵称");
            return;
        }

        if (CommonUtils.isSpecialChar(editText.getText().toString())){
            ToastUtils.show("输入的昵称不能包含特殊字符。");
            return;
        }

        if (editText.getText().toString().length() < 0 || editText.getText().toString().length() > 8) {
            ToastUtils.show("输入的昵称不能超过8个字符。");
            return;
        }

        // Sends the untrimmed text; updateNickname also broadcasts it on edit_nickname.
        updateNickname(editText.getText().toString(), dialog);
    }

    public static void dismissNicknameDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast, leaving the dialog
     * open. The order is: listed punctuation, the CJK ideograph range, trimmed length 3 to 22,
     * digit-only names, then a leading underscore. For example, "ab" passes the first two checks
     * and fails on length.
     */
    private void confirmUsername(EditText editText, Dialog dialog, View v) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.show("请输入您的用户名");
            return;
        }

        if (CommonUtils.isSpecialPattern(editText.getText().toString().trim(),".*[!@#￥%^&+=-]+.*")){//输入的用户名不能包含特殊字符。
            ToastUtils.show("输入的用户名不能包含特殊字符。");
            return;
        }

        if (CommonUtils.isSpecialPattern(editText.getText().toString().trim(),"[一-龥]")){
            ToastUtils.show("用户名3-22个字符，建议使用“_”、数字或字母（区分大小写）组合");
            return;
        }

        if (editText.getText().toString().trim().length()<3||editText.getText().toString().trim().length()>22){
            ToastUtils.show("用户名3-22个字符，建议使用“_”、数字或字母（区分大小写）组合");
            return;
        }

        // Two patterns feed the digit-only rule; the second is tested on the untrimmed text, while
        // the surrounding checks use the trimmed form.
        if (!CommonUtils.isSpecialPattern(editText.getText().toString().trim(),"^(?![0-9]+$)")
                || CommonUtils.isSpecialPattern(editText.getText().toString(),"^[0-9_]{1,}$")){
            ToastUtils.show("用户名不能设置为纯数字");
            return;
        }

        if (!CommonUtils.isSpecialPattern(editText.getText().toString().trim(),"^(?!_)")){
            ToastUtils.show("用户名不能以“_”开头”");
            return;
        }

        // Sends the untrimmed text even though most checks above used the trimmed form.
        updateUsername(editText.getText().toString(), dialog);
    }

    public static void dismissUsernameDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Public because PermissionResultCallback calls it after a full grant. It passes the dialog
     * the current portrait, or an empty string before the profile loads. On success, the returned
     * url goes to uploadPortrait.
     */
    public final void showPhotoPicker(){
        H5TakePhotoAndSaveDialog h5TakePhotoAndSaveDialog = H5TakePhotoAndSaveDialog.newInstance(SetUserInfoActivity.this, new H5TakePhotoAndSaveDialog.ResultCallback() {
            @Override
            public void onSuccess(String url) {

                uploadPortrait(url);
                // This toast appears as soon as the dialog reports success, before the request in
                // uploadPortrait has answered.
                ToastUtils.show("上传图片成功！");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(List<LocalMedia> result) {

            }
        }, 1, 1, userInfo != null ? userInfo.getPortrait() : "", "3",true);

        h5TakePhotoAndSaveDialog.showDialog(getSupportFragmentManager());
    }

    public final void loadCompanyTypes(){
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/companyType/index", SetUserInfoActivity.this, new DialogCallback<ResponseBean<List<IndustryChainBean.IndustryChainChildBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustryChainBean.IndustryChainChildBean>>> response) {
                // Copies each server entry into a new child bean so the selected flag reflects the
                // user's current company type id. For example, with server ids 3, 7 and 9 and a
                // stored type id of 7, only the second copy is selected.
                List<IndustryChainBean.IndustryChainChildBean> customCompanyTypes = response.body().getData();

                // After the first load the list is cleared rather than replaced, so the same
                // instance persists across opens.
                if (companyTypes == null) {
                    companyTypes = new ArrayList<>();
                } else {
                    companyTypes.clear();
                }

                for (int i = 0; i < customCompanyTypes.size(); i++) {
                    if (userInfo.getCompany_type() != null && !TextUtils.isEmpty(userInfo.getCompany_type().getId()) && userInfo.getCompany_type().getId().equals(customCompanyTypes.get(i).getId())) {
                        companyTypes.add(new IndustryChainBean.IndustryChainChildBean(customCompanyTypes.get(i).getName(), customCompanyTypes.get(i).getId(), true));
                    } else {
                        companyTypes.add(new IndustryChainBean.IndustryChainChildBean(customCompanyTypes.get(i).getName(), customCompanyTypes.get(i).getId(), false));
                    }
                }

                // showCompanyTypePicker may override this id-based selection by matching names
                // against the row's current text.
                showCompanyTypePicker();
            }
        });
    }

    /**
     * Turns the server's two-level chain list into IndustryChainBean parents with child beans. It
     * marks the user's current industry chain so the picker can preselect it, then opens the
     * picker.
     */
    public final void loadIndustryChains(){
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/index", SetUserInfoActivity.this, new DialogCallback<ResponseBean<List<IndustrialChainBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustrialChainBean>>> response) {
                List<IndustrialChainBean> industrialChainBeanList = response.body().getData();

                if (industryChains == null) {
                    industryChains = new ArrayList<>();
                } else {
                    industryChains.clear();
                }

                IndustryChainBean bean;
                List<IndustryChainBean.IndustryChainChildBean> industryChainChildBeans;
                IndustryChainBean.IndustryChainChildBean childBean;
                for (int i = 0; i < industrialChainBeanList.size(); i++) {
                    IndustrialChainBean industrialChainBean = industrialChainBeanList.get(i);
                    bean = new IndustryChainBean();
                    bean.setName(industrialChainBean.getName());
                    bean.setId(industrialChainBean.getId());

                    industryChainChildBeans = new ArrayList<>();
                    for (int j = 0; j < industrialChainBeanList.get(i).getSelves().size(); j++) {
                        // The parent is marked when the user's chain id equals either the parent
                        // id or one of its child ids. For example, stored id 12 under parent 3
                        // marks both parent 3 and child 12. This test runs inside the child loop,
                        // so a parent without children is never marked.
                        if (userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getId()) && userInfo.getIndustry_chain().getId().equals(bean.getId())) {
                            bean.setSelected(true);
                        } else if (userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getId()) && userInfo.getIndustry_chain().getId().equals(industrialChainBean.getSelves().get(j).getId())) {
                            bean.setSelected(true);
                        }
                        // A child is marked only when its own id matches exactly.
                        if (userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getId()) && userInfo.getIndustry_chain().getId().equals(industrialChainBean.getSelves().get(j).getId())) {
                            childBean = new IndustryChainBean.IndustryChainChildBean(industrialChainBeanList.get(i).getSelves().get(j).getName(), industrialChainBeanList.get(i).getSelves().get(j).getId(), true);
                        } else {
                            childBean = new IndustryChainBean.IndustryChainChildBean(industrialChainBeanList.get(i).getSelves().get(j).getName(), industrialChainBeanList.get(i).getSelves().get(j).getId(), false);
                        }
                        industryChainChildBeans.add(childBean);
                    }
                    bean.setChildren(industryChainChildBeans);

                    industryChains.add(bean);
                }

                showIndustryChainPicker();
            }
        });

    }

    /**
     * Appends to defaultPositions without clearing and is called only from initView. A null data
     * list leaves the positions empty, and then showPositionPicker returns immediately.
     */
    public final void loadDefaultPositions(){
        OkUtil.getRequest("https://api.shop.example/api/app/v3/set/userPosition/init", this, new JsonCallback<ResponseListBean<RegisterInitBean.defaultPositionData>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<RegisterInitBean.defaultPositionData>> response) {
                if (response.body().getData()!=null){
                    defaultPositions.addAll(response.body().getData());
                }
            }
        });
    }

    /**
     * Every successful edit except the portrait ends by calling this, and so does the
     * refresh_user_info event. It replaces userInfo and rewrites every row from it.
     */
    public final void loadUserInfo() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo", this, new JsonCallback<ResponseBean<UserInfoBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                userInfo = response.body().getData();

                GlideEngine.loadImageWithPlaceHolder(SetUserInfoActivity.this, userInfo.getPortrait(), iv_head, R.mipmap.icon_head_default);
                // Empty values show placeholder text for nickname and company name, and a blank
                // for user name.
                tv_nickname.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "未设置昵称" : "" + userInfo.getNickname());
                tv_companyname.setText(TextUtils.isEmpty(userInfo.getCom_name()) ? "请输入公司名称" : "" + userInfo.getCom_name());
                tv_user_name.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "" : "" + userInfo.getUser_name());

                // When the server disallows company name changes, the arrow is removed and the row
                // made unclickable, so taps no longer reach onCompanyNameClicked.
                if (userInfo.isCom_name_change()) {
                    Drawable drawable_right_arrow = getResources().getDrawable(R.mipmap.ic_right_gray);
                    drawable_right_arrow.setBounds(0, 0, drawable_right_arrow.getMinimumWidth(), drawable_right_arrow.getMinimumHeight());
                    tv_companyname.setCompoundDrawables(null, null, drawable_right_arrow, null);
                    layout_companyname.setClickable(true);
                } else {
                    tv_companyname.setCompoundDrawables(null, null, null, null);
                    layout_companyname.setClickable(false);
                }

                // The industry and interest-product rows are visible only when the profile's
                // matching show flags are set.
                if (userInfo != null && userInfo.isIs_show_industry_chain()) {
                    layout_industrial_belong_to.setVisibility(View.VISIBLE);
                    tv_industrial_belong_to.setText(userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getName()) ? userInfo.getIndustry_chain().getName() : "");
                } else {
                    layout_industrial_belong_to.setVisibility(View.GONE);
                }

                if (userInfo != null && userInfo.isIs_show_interest_product()) {
                    layout_products_of_interest.setVisibility(View.VISIBLE);
                    // tags is cleared on every load and then refilled from interest_product. With
                    // no products, placeholder text replaces the flow layout, so the emptied list
                    // is not displayed.
                    tags.clear();
                    if (userInfo.getInterest_product() != null && userInfo.getInterest_product().size() > 0) {
                        tv_products_of_interest.setVisibility(View.GONE);
                        ll_products_of_interest.setVisibility(View.VISIBLE);
                        for (int i=0;i<userInfo.getInterest_product().size();i++){
                            tags.add(new TagBean(userInfo.getInterest_product().get(i).getName(),userInfo.getInterest_product().get(i).getId()));
                        }

                        // tagAdapter wraps the tags list itself, so this redraws the flow layout
                        // from the refilled list.
                        tagAdapter.notifyDataChanged();
                    } else {
                        tv_products_of_interest.setVisibility(View.VISIBLE);
                        ll_products_of_interest.setVisibility(View.GONE);
                        tv_products_of_interest.setText("");
                    }
                } else {
                    layout_products_of_interest.setVisibility(View.GONE);
                }

                tv_company_type.setText(userInfo.getCompany_type() != null && !TextUtils.isEmpty(userInfo.getCompany_type().getName()) ? userInfo.getCompany_type().getName() : "");
                tv_contacts.setText(userInfo.getContacts());
                tv_department.setText(userInfo.getDepartment_name());
                // The position label is blank when no position is set.
                tv_department_label.setText(userInfo.getPosition() != null ? userInfo.getPosition().getLabel() : "");
            }
        });
    }

    @Override
    public void initView() {
        getRightText().setVisibility(View.INVISIBLE);

        // Positions are fetched once per screen, while the profile is fetched here and again after
        // every successful edit.
        loadDefaultPositions();
        loadUserInfo();

        // The adapter is built over the tags field, so loadUserInfo can refill that list in place.
        tagAdapter = new StrokedTagAdapter(this, tags);
        flowlayout.setAdapter(tagAdapter);
        // When the tags wrap past one line, the flow layout is limited to one line and iv_more is
        // shown. Otherwise the limit is set to -1 and iv_more is hidden but still takes space.
        // measure(0, 0) passes UNSPECIFIED specs to re-measure under the new limit.
        flowlayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                //宽高改变的时候进行
                if (flowlayout.getTotalLine() > 1) {
                    iv_more.setVisibility(View.VISIBLE);
                    flowlayout.setMaxLine(1);//显示一行内容
                    flowlayout.measure(0, 0);
                } else {
                    iv_more.setVisibility(View.INVISIBLE);
                    flowlayout.setMaxLine(-1);
                    flowlayout.measure(0, 0);
                }
            }
        });

        // Once the profile has loaded, tapping any tag opens the product-of-interest screen with
        // the current tags. Returning true marks the tap as handled.
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (userInfo == null) {

                    return true;
                }

                if (CommonUtils.isClickEnable()){
                    ProductsOfInterestActivity.start(SetUserInfoActivity.this,tags);
                }

                return true;
            }
        });

        // Applies the same rule to touches anywhere on the flow layout and consumes every touch by
        // returning true.
        flowlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (userInfo == null) {

                    return true;
                }

                if (CommonUtils.isClickEnable()){
                    ProductsOfInterestActivity.start(SetUserInfoActivity.this,tags);
                }

                return true;
            }
        });

        layout_contacts.setOnClickListener(this::onContactsClicked);
        layout_department.setOnClickListener(this::onDepartmentClicked);
        layout_department_label.setOnClickListener(this::onDepartmentLabelClicked);
    }

    /**
     * The dialog closes only after the server accepts the name; the reload then refreshes the row
     * and its clickability.
     */
    public final void updateCompanyName(String company_name, Dialog dialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_company_name", company_name);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/user_company_name", this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("修改成功");

                loadUserInfo();
                dialog.dismiss();
            }
        });
    }

    /**
     * Unlike the other updates, this does not reload the profile. It patches userInfo's portrait
     * locally, broadcasts the url on edit_head and draws it into iv_head.
     */
    public final void uploadPortrait(String portrait) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("portrait", portrait);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/portrait", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // userInfo may still be null if the profile has not loaded; the broadcast and
                // image load run either way.
                if (userInfo != null) {
                    userInfo.setPortrait(portrait);
                }
                LiveEventBus.get("edit_head").post(portrait);//发消息出去
                GlideEngine.loadUrlImage(SetUserInfoActivity.this, portrait, iv_head);
            }
        });

    }

    public final void updateNickname(String nickname, Dialog dialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("nickname", nickname);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/nickname", this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Broadcast before the reload, so observers of edit_nickname get the new value
                // without waiting for the profile request.
                LiveEventBus.get("edit_nickname").post(nickname);
                ToastUtils.show("修改成功");

                loadUserInfo();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests that were issued with this activity as their tag argument.
        OkUtil.cancelTag(this);
    }


    /**
     * Same pattern as updateNickname, but tolerates a null dialog and broadcasts the new name on
     * edit_username.
     */
    public final void updateUsername(String userName, Dialog dialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("user_name", userName);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/user", this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("edit_username").post(userName);
                ToastUtils.show("修改成功");

                loadUserInfo();

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Preselects the entry whose name equals the row's current text, clearing every other flag
     * first, so a name match wins over the id-based flags from loadCompanyTypes. An empty row
     * keeps those flags. While the picker is open, the row shows a prompt with a down arrow.
     */
    public final void showCompanyTypePicker(){
        if (userInfo == null) {
            return;
        }

        NewBottomSelectedDialog newBottomSelectedDialog = new NewBottomSelectedDialog();
        // For example, row text "Retail" with entries "Retail" and "Wholesale" leaves only the
        // first selected.
        if (!TextUtils.isEmpty(tv_company_type.getText().toString())) {
            for (int i = 0; i < companyTypes.size(); i++) {
                companyTypes.get(i).setSelected(false);
            }

            for (int i = 0; i < companyTypes.size(); i++) {
                if (tv_company_type.getText().toString().trim().equals(companyTypes.get(i).getName())) {
                    companyTypes.get(i).setSelected(true);
                }
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", companyTypes);
        newBottomSelectedDialog.setArguments(bundle);
        newBottomSelectedDialog.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int i) {
                // On selection the row is first restored to the stored company type name, in gray
                // with the right arrow. The new choice appears only after updateCompanyType
                // succeeds and the profile reloads.
                tv_company_type.setTextColor(Color.parseColor("#999999"));
                tv_company_type.setText(userInfo.getCompany_type() != null && !TextUtils.isEmpty(userInfo.getCompany_type().getName()) ? userInfo.getCompany_type().getName() : "");
                Drawable drawable_right_arrow = getResources().getDrawable(R.mipmap.ic_right_gray);
                drawable_right_arrow.setBounds(0, 0, drawable_right_arrow.getMinimumWidth(), drawable_right_arrow.getMinimumHeight());
                tv_company_type.setCompoundDrawables(null, null, drawable_right_arrow, null);
                // i indexes companyTypes, the same list handed to the dialog in the bundle.
                String companyId = companyTypes.get(i).getId();
                String companyName = companyTypes.get(i).getName();
                updateCompanyType(companyId, companyName);
            }

        });

        tv_company_type.setTextColor(Color.parseColor("#333333"));
        tv_company_type.setText("请选择");
        Drawable drawable_right_arrow = getResources().getDrawable(R.mipmap.arrows_down_icon);
        drawable_right_arrow.setBounds(0, 0, drawable_right_arrow.getMinimumWidth(), drawable_right_arrow.getMinimumHeight());
        tv_company_type.setCompoundDrawables(null, null, drawable_right_arrow, null);
        newBottomSelectedDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Reuses the user name layout with its tips hidden. The caller has already checked userInfo,
     * which supplies the prefilled text.
     */
    public final void showCompanyNameDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_username, null);
        Dialog dialog = DialogUtils.showCenterDialog(this, dialogView);
        int themeColor = CommonUtils.getDialogMainColor(this);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        tv_confirm.setTextColor(themeColor);
        EditText editText = dialogView.findViewById(R.id.et_username);
        editText.setHint("请输入公司名称");
        editText.setText(TextUtils.isEmpty(userInfo.getCom_name()) ? "" : "" + userInfo.getCom_name());
        editText.setSelection(editText.getText().length());
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText("修改公司名称");
        TextView tv_tips = dialogView.findViewById(R.id.tv_tips);
        tv_tips.setVisibility(View.GONE);
        // Caps typing at 60, matching the upper bound in confirmCompanyName.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            confirmCompanyName(editText, dialog, v);
        });

        dialogView.findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> {
            dismissCompanyNameDialog(dialog, v);
        });
    }

    /**
     * The contacts and department dialogs share one layout and a 10-character cap; only the title,
     * hint, prefill and confirm handler differ.
     */
    public final void showContactsDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_contacts_name, null);
        Dialog dialog = DialogUtils.showCenterDialog(this, dialogView);
        int themeColor = CommonUtils.getDialogMainColor(this);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        tv_confirm.setTextColor(themeColor);
        EditText editText = dialogView.findViewById(R.id.et_contacts_name);
        TextView tv_dialog_title = dialogView.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("修改联系人姓名");
        editText.setHint("请输入联系人姓名");
        editText.setText(TextUtils.isEmpty(userInfo.getContacts()) ? "" : userInfo.getContacts());
        editText.setSelection(editText.getText().length());
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            confirmContacts(editText, dialog, v);
        });

        dialogView.findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> {
            dismissContactsDialog(dialog, v);
        });
    }

    public final void showDepartmentDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_contacts_name, null);
        Dialog dialog = DialogUtils.showCenterDialog(this, dialogView);
        int themeColor = CommonUtils.getDialogMainColor(this);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        tv_confirm.setTextColor(themeColor);
        EditText editText = dialogView.findViewById(R.id.et_contacts_name);
        TextView tv_dialog_title = dialogView.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("修改部门名称");
        editText.setHint("请输入部门名称");
        editText.setText(TextUtils.isEmpty(userInfo.getDepartment_name()) ? "" : userInfo.getDepartment_name());
        editText.setSelection(editText.getText().length());
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            confirmDepartment(editText, dialog, v);
        });

        dialogView.findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> {
            dismissDepartmentDialog(dialog, v);
        });
    }

    /**
     * When the user has a position, preselects by label equality after clearing the other flags.
     * Picking an entry posts that entry's value and reloads the profile on success.
     */
    public final void showPositionPicker() {
        if (defaultPositions==null||defaultPositions.size()<=0){
            return;
        }
        NewBottomSelectedDialog newBottomSelectedDialog = new NewBottomSelectedDialog();

        // Without a stored position, the flags stay as the previous open left them.
        if (userInfo!=null&&userInfo.getPosition()!=null){
            for (int i = 0; i < defaultPositions.size(); i++) {
                defaultPositions.get(i).setIsSelected(false);
            }

            for (int i = 0; i < defaultPositions.size(); i++) {
                if (userInfo.getPosition().getLabel().equals(defaultPositions.get(i).getLabel())) {
                    defaultPositions.get(i).setIsSelected(true);
                }
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", defaultPositions);
        newBottomSelectedDialog.setArguments(bundle);
        newBottomSelectedDialog.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int i) {
                HashMap<String, String> params = new HashMap<>();
                params.put("token", PreferencesManger.getToken());
                // The server receives getValue, while the preselection above compares getLabel.
                params.put("position", defaultPositions.get(i).getValue());
                OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/userPosition/update", SetUserInfoActivity.this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {

                        ToastUtils.show("修改成功");
                        loadUserInfo();
                    }
                });
            }

        });

        newBottomSelectedDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Puts the row into its prompt state, then opens SelectMyInfoDialog with the industry tree
     * built by loadIndustryChains.
     */
    public final void showIndustryChainPicker() {//选择行业
        // Read before the null check: the row's bottom edge, in pixels within its parent, is
        // handed to setType.
        int isb_location = findViewById(R.id.layout_industrial_belong_to).getBottom();
        if (userInfo == null) {
            return;
        }
        tv_industrial_belong_to.setTextColor(Color.parseColor("#333333"));
        tv_industrial_belong_to.setText("请选择");
        Drawable drawable_right_arrow = getResources().getDrawable(R.mipmap.arrows_down_icon);
        drawable_right_arrow.setBounds(0, 0, drawable_right_arrow.getMinimumWidth(), drawable_right_arrow.getMinimumHeight());
        tv_industrial_belong_to.setCompoundDrawables(null, null, drawable_right_arrow, null);

        new SelectMyInfoDialog.Builder()
                .setCancelable(true)
                .setIndustryChains(industryChains)
                .setType(isb_location)
                .setDismissCallback(new SelectMyInfoDialog.SelectListener() {
                    @Override
                    public void onSelected(int i, int j) {
                        // The dismiss callback restores the row to the stored industry name, in
                        // gray with the right arrow.
                        tv_industrial_belong_to.setTextColor(Color.parseColor("#999999"));
                        tv_industrial_belong_to.setText(userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getName()) ? userInfo.getIndustry_chain().getName() : "");
                        Drawable drawable_right_arrow = getResources().getDrawable(R.mipmap.ic_right_gray);
                        drawable_right_arrow.setBounds(0, 0, drawable_right_arrow.getMinimumWidth(), drawable_right_arrow.getMinimumHeight());
                        tv_industrial_belong_to.setCompoundDrawables(null, null, drawable_right_arrow, null);
                    }
                })
                .setConfirmCallback(new SelectMyInfoDialog.SelectListener() {
                    @Override
                    public void onSelected(int i, int j) {
                            String industryChainId = "";
                            // j == -1 means a parent row was chosen. For example, (2, -1) sends
                            // the id of industryChains[2], while (2, 0) sends the id of its first
                            // child.
                            if (j == -1) {//选择的是父类标题
                                industryChainId = industryChains.get(i).getId();
                            } else {
                                industryChainId = industryChains.get(i).getChildren().get(j).getId();
                            }

                        // The new name reaches the row only through the reload in
                        // updateIndustryChain.
                        updateIndustryChain(industryChainId);
                    }
                })
                .build()
                .showDialog(getSupportFragmentManager());
    }

    /**
     * The 8-character filter matches the upper limit checked in confirmNickname.
     */
    public final void showNicknameDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_nickname, null);
        Dialog dialog = DialogUtils.showCenterDialog(this, dialogView);
        int themeColor = CommonUtils.getDialogMainColor(this);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        tv_confirm.setTextColor(themeColor);
        EditText editText = dialogView.findViewById(R.id.et_nickname);
        editText.setHint("请输入昵称");
        editText.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "" : userInfo.getNickname());
        editText.setSelection(editText.getText().length());
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            confirmNickname(editText, dialog, v);
        });

        dialogView.findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> {
            dismissNicknameDialog(dialog, v);
        });
    }

    /**
     * Opened only from the common-config callback; a null config shows nothing.
     */
    public final void showUsernameDialog(ConfigBean bean) {
        if (bean == null) {
            return;
        }

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_username, null);
        Dialog dialog = DialogUtils.showCenterDialog(this, dialogView);

        EditText editText = dialogView.findViewById(R.id.et_username);
        editText.setHint("请输入用户名");
        editText.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "" : userInfo.getUser_name());
        editText.setSelection(editText.getText().length());
        // The input cap depends on the config: exactly "0" gives 22 characters, matching
        // confirmUsername's upper bound. Any other value, including null, gives 15, below that
        // bound.
        if ("0".equals(bean.getRegistered_mobile_is_required())) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
        } else {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }

        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            confirmUsername(editText, dialog, v);
        });

        dialogView.findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> {
            dismissUsernameDialog(dialog, v);
        });
    }

    /**
     * Posts only the id; the server's message is shown as the toast, and the reload refreshes the
     * row.
     */
    public final void updateCompanyType(String companyTypeId, String companyTypeName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_type_id", companyTypeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/companyType/update", SetUserInfoActivity.this, params, new DialogCallback<ResponseBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                String msg = response.body().getMessage();
                ToastUtils.show(msg);

                loadUserInfo();
            }
        });
    }

    /**
     * Posts the chosen parent or child id; the server's message becomes the toast, and the reload
     * redraws the row.
     */
    public final void updateIndustryChain(String industrialChainId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("industrial_chain_id", industrialChainId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/update", SetUserInfoActivity.this, params, new DialogCallback<ResponseBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                String msg = response.body().getMessage();
                ToastUtils.show(msg);

                loadUserInfo();
            }
        });
    }
}
