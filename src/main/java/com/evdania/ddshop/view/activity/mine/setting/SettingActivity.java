/*
 * Settings screen that shows one of two layouts: login and register buttons when there is no
 * session, or the profile row with account-switch and logout buttons when logged in.
 * updateLoginViews makes that choice on every onResume and whenever the "705" event arrives. In
 * the logged-in case it also starts a profile request, whose response fills userInfo and mobile;
 * the edit events and the verification dialog later read these two fields. Most menu entries call
 * ensureLogin first, so without a session they start fast login instead of navigating.
 * settingBinding is assigned in initViews, and initListeners and every handler depend on it.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySettingBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoListActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

public class SettingActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding, cast in initViews; it is null until then.
     */
    public ActivitySettingBinding settingBinding;

    /**
     * Phone number from the last profile response, or empty when the server returned none; it
     * stays null until requestUserInfo first succeeds.
     */
    public String mobile;


    private void onBackClick(View view) {
        finish();
    }


    /**
     * Handles the "edit_head" event: stores the new portrait URL on userInfo and reloads the
     * avatar, using the default head image as placeholder. It expects userInfo to have been filled
     * by requestUserInfo already.
     */
    private void onHeadEdited(String url) {
        userInfo.setPortrait(url);
        GlideEngine.loadImageWithPlaceHolder(this, userInfo.getPortrait(), settingBinding.ivPortrait, R.mipmap.icon_head_default);

    }

    /**
     * Profile from the last successful getinfo call; the edit handlers change it in place so the
     * screen follows edits without fetching again.
     */
    public UserInfoBean userInfo;


    private void onSetUserInfoClick(View view) {
        ActivityUtil.create(this).go(SetUserInfoActivity.class).start();
    }

    private void onQualificationsClick(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this).go(MyQualificationsActivity.class).start();
        }

    }


    private void onTextSizeClick(View view) {
        ActivityUtil.create(this).go(SettingTextSizeActivity.class).start();

    }


    /**
     * Handles "edit_username"; this writes the bare name, while requestUserInfo shows it after a
     * label prefix.
     */
    private void onUsernameEdited(String newUsername) {
        userInfo.setUser_name(newUsername);
        settingBinding.tvUserName.setText(newUsername);

    }


    private void onNicknameEdited(String newNickname) {
        userInfo.setNickname(newNickname);
        settingBinding.tvNickname.setText(newNickname);
    }

    /**
     * Reads the agreement URL from preferences under "userAgreeUrl" and opens it in
     * WebShopActivity, but only for a logged-in user.
     */
    private void onUserAgreementClick(View view) {
        if (ensureLogin()) {
            WebShopActivity.start(this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
        }

    }


    private void onAccountSafetyClick(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this).go(AccountAndSafetyActivity.class).start();
        }

    }


    private void onPrivateSettingClick(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this).go(PrivateSettingActivity.class).start();
        }

    }

    private void onMessageSettingClick(View view) {

        if (ensureLogin()) {
            ActivityUtil.create(this).go(MessageSettingActivity.class).start();
        }

    }

    private void onPrivacyPolicyClick(View view) {
        if (ensureLogin()) {
            WebShopActivity.start(this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
        }

    }

    /**
     * Shows a code dialog for the stored phone, built with setCancelable(false) and the "27" SMS
     * type. The personal-information list opens only after the server accepts the entered code.
     */
    private void onSecurityVerificationClick(View v) {
        if (ensureLogin()) {
            SecurityVerificationDialog.SecurityVerificationBuilder builder = new SecurityVerificationDialog.SecurityVerificationBuilder();
            builder.setPhone(mobile);
            builder.setSmsType("27");
            builder.setCancelable(false);
            builder.setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                @Override
                public void onValidated(String securityVerificationCode) {
                    // The phone and the code the user entered are posted together to the
                    // verifyCode endpoint.
                    HashMap<String, String> parmas = new HashMap<>();
                    parmas.put("phone", mobile);
                    parmas.put("code", securityVerificationCode);
                    OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/verifyCode", this, parmas, new JsonCallback<BaseMessageBean>() {
                        // Only onSuccess is overridden, so the dialog stays open and no navigation
                        // happens unless the request succeeds.
                        @Override
                        public void onSuccess(Response<BaseMessageBean> response) {
                            // The dialog is closed through the event bus rather than a direct
                            // reference, and this happens before the list activity starts.
                            LiveEventBus.get("dismiss_security_verification_dialog").post("");
                            startActivity(new Intent(SettingActivity.this, PersonalInfoListActivity.class));

                        }
                    });
                }
            });
            SecurityVerificationDialog dialog = builder.build2();
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * This entry and the next two each look up a URL stored in preferences under their own key and
     * pass it to NavigateUtils.
     */
    private void onPrivacyPolicyBriefClick(View v) {
        if (ensureLogin()) {
            NavigateUtils.navigate(this, PreferencesManger.getValue("privacy_policy_briefly_url", String.class).toString());
        }

    }

    private void onAppPermissionsClick(View v) {
        if (ensureLogin()) {
            NavigateUtils.navigate(this, PreferencesManger.getValue("app_permissions_url", String.class).toString());
        }
    }

    private void onThirdPartySharingClick(View v) {
        if (ensureLogin()) {
            NavigateUtils.navigate(this, PreferencesManger.getValue("third_party_sharing_url", String.class).toString());
        }
    }

    private void onImageFeedbackClick(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this).go(ImageFeedBackActivity.class).start();
        }

    }


    /**
     * Sets the text-size row label from CommonUtils.isBigSizeMode. initListeners also calls it
     * directly, so the label is right on first display.
     */
    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (CommonUtils.isBigSizeMode()) {
            settingBinding.tvTextSize.setText("大号");
        } else {
            settingBinding.tvTextSize.setText("标准");

        }
    }


    /**
     * Builds a market: URI from this app's own package name and opens it with ACTION_VIEW in a new
     * task.
     */
    private void onRateAppClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onAboutUsClick(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this).go(AboutUsActivity.class).start();
        }
    }


    /**
     * The order is: tell the mine fragment to clear its data, drop the token, then close. The
     * screen is not redrawn because it finishes.
     */
    private void onLogoutClick(View view) {
        LiveEventBus.get("clear_mine_fragment_data").post("");
        PreferencesManger.clearToken();
        finish();
    }


    /**
     * Account switching is handed to ChangeAccountActivity, and onResume redraws this screen when
     * the user comes back.
     */
    private void onChangeAccountClick(View view) {
        ChangeAccountActivity.start(SettingActivity.this);

    }


    /**
     * Handles the "705" event by checking login state again, which also fetches the profile again
     * when a session exists.
     */
    private void onLoginEvent(String data) {
        updateLoginViews();

    }


    /**
     * Starts fast login only when the device is online and no session exists, so a tap while
     * logged in does nothing.
     */
    private void onFastLoginClick(View view) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }

        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
        }

    }

    /**
     * Needs the network and returns early when CommonUtils.isClickEnable is false. Only after both
     * checks does it open registration.
     */
    private void onRegisterClick(View view) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }
        if (!CommonUtils.isClickEnable()) return;
        GlobalRequest.startRegisterAct(this, false, 0, "");
    }


    @Override
    public void initViews() {
        // The three edit events are observed with this activity as lifecycle owner, so delivery
        // follows its lifecycle. Their handlers write to settingBinding, which is why the cast
        // comes first.
        settingBinding = (ActivitySettingBinding) binding;
        LiveEventBus.get("edit_username", String.class).observe(SettingActivity.this, this::onUsernameEdited);
        LiveEventBus.get("edit_nickname", String.class).observe(SettingActivity.this, this::onNicknameEdited);
        LiveEventBus.get("edit_head", String.class).observe(SettingActivity.this, this::onHeadEdited);

        settingBinding.ivBack.setOnClickListener(this::onBackClick);


    }

    /**
     * Switches the visibility of the user row, the login/register block and the two account
     * buttons, and swaps the settings block background. In the logged-in branch the views switch
     * at once, while the profile text fills in later, when the response arrives.
     */
    public final void updateLoginViews() {
        if (!PreferencesManger.isLogin()) {//未登陆

            settingBinding.llUserInfo.setVisibility(View.GONE);
            settingBinding.llLoginRegister.setVisibility(View.VISIBLE);

            settingBinding.stvChangeAccount.setVisibility(View.GONE);
            settingBinding.stvLogout.setVisibility(View.GONE);
            settingBinding.llSettings.setBackgroundResource(R.drawable.bg_contact_white_bl_br_10);

        } else {
            requestUserInfo();//登陆获取用户信息,更新视图
            settingBinding.llUserInfo.setVisibility(View.VISIBLE);
            settingBinding.llLoginRegister.setVisibility(View.GONE);
            settingBinding.stvChangeAccount.setVisibility(View.VISIBLE);
            settingBinding.stvLogout.setVisibility(View.VISIBLE);
            settingBinding.llSettings.setBackgroundResource(R.drawable.radius_white_10dp);

        }

    }

    //加载用户数据
    public final void requestUserInfo() {

        // On success this fills userInfo and the header. An empty nickname shows placeholder text.
        // The user-name line always starts with its label, and the name is added only when it is
        // not empty.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo", SettingActivity.this, new DialogCallback<ResponseBean<UserInfoBean>>(SettingActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> data) {
                userInfo = data.body().getData();
                GlideEngine.loadImageWithPlaceHolder(SettingActivity.this, userInfo.getPortrait(), settingBinding.ivPortrait, R.mipmap.icon_head_default);
                settingBinding.tvNickname.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "未设置昵称" : userInfo.getNickname());
                settingBinding.tvUserName.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "用户名：" : ("用户名：" + userInfo.getUser_name()));
                // The stored value is read first for comparison. The stored value is then
                // replaced when the server phone differs, and cleared when the server returns
                // none. The field then takes the server phone, or empty when there is none.
                mobile = (String) PreferencesManger.getValue("mobile", "");
                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    if (!userInfo.getPhone().equals(mobile)) {
                        PreferencesManger.saveValue("mobile", userInfo.getPhone());
                    }
                } else {
                    PreferencesManger.saveValue("mobile", "");

                }
                mobile = TextUtils.isEmpty(userInfo.getPhone()) ? "" : userInfo.getPhone();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, so login, account switch or logout elsewhere is
        // reflected. When logged in, every resume sends one profile request.
        updateLoginViews();//动态设置登陆显示隐藏状态
    }


    /**
     * Returns true only when a session exists. Otherwise it returns false after either showing the
     * no-network toast or starting fast login, so callers never navigate while logged out.
     */
    public final boolean ensureLogin() {
        if (PreferencesManger.isLogin()) {
            return true;
        } else {
            if (!CommonUtils.isNetWorkConnected()) {
                CommonUtils.showNoNetWorkToast();
                return false;
            }
            GlobalRequest.tryToFastLogin(this, this, true);
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;

    }

    @Override
    public void initListeners() {
        // The login event is observed here with this activity as owner, and it refreshes the
        // layout through onLoginEvent.
        LiveEventBus.get("705", String.class).observe(SettingActivity.this, this::onLoginEvent);
        settingBinding.tvFastLogin.setOnClickListener(this::onFastLoginClick);
        settingBinding.tvRegister.setOnClickListener(this::onRegisterClick);


        settingBinding.llUserInfo.setOnClickListener(this::onSetUserInfoClick);
        settingBinding.tvQualifications.setOnClickListener(this::onQualificationsClick);
        settingBinding.llTextSize.setOnClickListener(this::onTextSizeClick);
        // Called once while the listeners are set up, so the size label matches the stored mode
        // before any change event.
        onTextSizeChanged();
        settingBinding.tvMessageSetting.setOnClickListener(this::onMessageSettingClick);

        settingBinding.tvAccountSafety.setOnClickListener(this::onAccountSafetyClick);
        settingBinding.tvPrivateSetting.setOnClickListener(this::onPrivateSettingClick);
        settingBinding.tvUserAgreement.setOnClickListener(this::onUserAgreementClick);
        settingBinding.tvPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
        settingBinding.tvPrivacyPolicyBrief.setOnClickListener(this::onPrivacyPolicyBriefClick);
        settingBinding.tvPersonalInfoCollection.setOnClickListener(this::onSecurityVerificationClick);
        settingBinding.tvAppPermissions.setOnClickListener(this::onAppPermissionsClick);
        settingBinding.tvThirdPartySharing.setOnClickListener(this::onThirdPartySharingClick);
        settingBinding.tvImageFeedback.setOnClickListener(this::onImageFeedbackClick);
        settingBinding.tvRateApp.setOnClickListener(this::onRateAppClick);
        settingBinding.tvAboutUs.setOnClickListener(this::onAboutUsClick);


        // The logout button is drawn in outline style with the main color, and the change-account
        // button is filled with it.
        settingBinding.stvLogout.setMStroke(CommonUtils.getMainColor());
        settingBinding.stvLogout.setTextColor(CommonUtils.getMainColor());
        settingBinding.stvLogout.setOnClickListener(this::onLogoutClick);


        settingBinding.stvChangeAccount.setMSolid(CommonUtils.getMainColor());
        settingBinding.stvChangeAccount.setOnClickListener(this::onChangeAccountClick);

        settingBinding.stvChangeAccount.setMSolid(CommonUtils.getMainColor());
    }


}
