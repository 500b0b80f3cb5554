/*
 * Lets the user enter a name and identity number for personal certification, or shows an already
 * approved certification read-only. initViews picks the data source: when the "fromUserSetting"
 * extra is true it fetches the certification from the server, otherwise it reads a serialized
 * UserCertificationBean from the intent. Both paths end in showCertificationInfo, which reveals
 * the content layout. Text watchers on both fields rerun validateInput silently and swap between
 * the outlined and the filled confirm button. Tapping the outlined button reruns validation with
 * toasts; tapping the filled one posts the fields and opens the result screen.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalEditBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

import popup.TitleMenuPopup;

public class AuthenticationPersonalEditActivity extends BaseBindingActivity {
    /**
     * Typed view of the base class's binding, assigned in initViews; every other method reads it,
     * so no view code may run before that assignment.
     */
    public ActivityAuthenticationPersonalEditBinding editBinding;

    /**
     * Read from the intent in initViews; true means the certification is fetched from the server
     * instead of taken from the intent.
     */
    public boolean fromUserSetting = false;
    /**
     * Certification shown by showCertificationInfo; it can be null when the intent carries no bean
     * or the response has no data, and then the fields stay empty and editable.
     */
    public UserCertificationBean certification;

    private void onBackClick(View view) {
        finish();
    }

    private void onCustomerServiceClick(View view) {
        new TitleMenuPopup(this).show(editBinding.titleBar);
    }

    /**
     * The outlined button is visible while input is incomplete, so tapping it reruns validation
     * with toasts to tell the user which field is missing.
     */
    private void onValidateClick(View view) {
        validateInput(true);
    }

    private void onSubmitClick(View view) {
        submitPersonalInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_personal_edit;
    }

    @Override
    public void initListeners() {
        //返回按钮
        editBinding.backIcon.setOnClickListener(this::onBackClick);
        //菜单按钮
        editBinding.moreIcon.setOnClickListener(this::onCustomerServiceClick);
        //颜色
        editBinding.confirmClickableButton.setMSolid(CommonUtils.getMainColor());
        // The outlined button takes the main colour for stroke and text over a 10% alpha fill of
        // that colour, while the filled button uses the solid main colour.
        editBinding.confirmUnclickableButton.setMStroke(CommonUtils.getMainColor());
        editBinding.confirmUnclickableButton.setTextColor(CommonUtils.getMainColor());
        editBinding.confirmUnclickableButton.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        //点击按钮
        editBinding.confirmUnclickableButton.setOnClickListener(this::onValidateClick);
        editBinding.confirmClickableButton.setOnClickListener(this::onSubmitClick);
        //监听输入框
        editBinding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // validateInput checks both fields, so a change in either field shows the filled
                // button only when neither field is blank; e.g. name "Li" with an empty ID number
                // gives false and keeps the outlined button.
                if (validateInput(false)) {
                    editBinding.confirmClickableButton.setVisibility(View.VISIBLE);
                    editBinding.confirmUnclickableButton.setVisibility(View.GONE);
                } else {
                    editBinding.confirmClickableButton.setVisibility(View.GONE);
                    editBinding.confirmUnclickableButton.setVisibility(View.VISIBLE);
                }
            }
        });
        editBinding.idcardNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the name watcher so the button state follows whichever field changed
                // last.
                if (validateInput(false)) {
                    editBinding.confirmClickableButton.setVisibility(View.VISIBLE);
                    editBinding.confirmUnclickableButton.setVisibility(View.GONE);
                } else {
                    editBinding.confirmClickableButton.setVisibility(View.GONE);
                    editBinding.confirmUnclickableButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Must come before any view access here and in initListeners.
        editBinding = (ActivityAuthenticationPersonalEditBinding) this.binding;
        // Content stays hidden until showCertificationInfo runs, so on the fetch path nothing is
        // shown until a response arrives.
        editBinding.contentLayout.setVisibility(View.GONE);
        editBinding.confirmClickableButton.setVisibility(View.GONE);
        editBinding.confirmUnclickableButton.setVisibility(View.VISIBLE);
        editBinding.confirmUnclickableButton.setVisibility(View.VISIBLE);
        editBinding.confirmClickableButton.setVisibility(View.GONE);
        // Defaults to false when the extra is absent, which selects the intent path.
        fromUserSetting = getIntent().getBooleanExtra("fromUserSetting", false);
        if (this.fromUserSetting) {
            //从用户设置跳转的，获取个人认证信息
            fetchPersonalInfo();
        } else {
            //显示传入的认证信息
            certification = ((UserCertificationBean) getIntent().getSerializableExtra("UserCertificationBean"));
            showCertificationInfo();
        }
    }


    /**
     * Checks the name before the ID number and returns at the first field that is empty after
     * trimming, so at most one toast is shown; "   " counts as empty. Watchers pass false to get
     * the result without toasts.
     */
    public final boolean validateInput(boolean stateToast) {
        if (editBinding.nameEdit.getText().toString().trim().length() == 0) {
            if (stateToast) {
                ToastUtils.show("请输入姓名");
            }
            return false;
        }
        if (editBinding.idcardNumberEdit.getText().toString().trim().length() == 0) {
            if (stateToast) {
                ToastUtils.show("请输入身份证件号码");
            }
            return false;
        }
        return true;
    }

    //获取个人认证信息
    public final void fetchPersonalInfo() {
        // Only onSuccess is overridden here, so this activity stores and shows data only when a
        // response arrives.
        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v4/personal/index",
                this,
                new JsonCallback<ResponseBean<UserCertificationBean>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
                        // getData may be null; showCertificationInfo handles that by leaving the
                        // fields editable.
                        certification = response.body().getData();
                        showCertificationInfo();
                    }
                });
    }


    //显示个人认证信息
    public final void showCertificationInfo() {
        // Status "1" is treated as already certified: the fields are filled from personal_info
        // (the ID number in its hidden form), locked and greyed. Any other status, or no
        // certification, leaves the fields editable.
        if (certification != null && "1".equals(certification.getPersonal_status())) {
            editBinding.nameEdit.setText(certification.getPersonal_info().getName());
            editBinding.idcardNumberEdit.setText(certification.getPersonal_info().getHidden_identity_number());
            editBinding.nameEdit.setEnabled(false);
            editBinding.idcardNumberEdit.setEnabled(false);
            editBinding.nameEdit.setTextColor(Color.parseColor("#999999"));
            editBinding.idcardNumberEdit.setTextColor(Color.parseColor("#999999"));
            // Hidden after the texts are set, as the field watchers show a button on each change.
            editBinding.confirmClickableButton.setVisibility(View.GONE);
            editBinding.confirmUnclickableButton.setVisibility(View.GONE);
        } else {
            editBinding.nameEdit.setEnabled(true);
            editBinding.idcardNumberEdit.setEnabled(true);
        }
        // Runs in both branches, so the form appears whichever state was loaded.
        editBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    //提交个人认证信息
    public final void submitPersonalInfo() {
        // Sends the raw field texts; trimming happens only in the blank check, so surrounding
        // spaces are submitted as typed.
        Map<String, String> params = new HashMap<>();
        params.put("name", editBinding.nameEdit.getText().toString());
        params.put("identity_number", editBinding.idcardNumberEdit.getText().toString());
        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v4/personal/store",
                this,
                params,
                new JsonCallback<BaseMessageBean>() {

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // The form finishes after opening the result screen, so Back from the
                        // result does not return to it.
                        ActivityUtil.create(AuthenticationPersonalEditActivity.this)
                                .go(AuthenticationPersonalResultActivity.class)
                                .start();
                        AuthenticationPersonalEditActivity.this.finish();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen directly and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
