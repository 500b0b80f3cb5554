/*
 * Lets the user whose id arrives as the "user_id" intent extra choose a new password. On start it
 * fetches the server's password rule, validates the two typed entries against it, then posts both
 * RSA-encrypted to the reset endpoint. loadPasswordRule stores the rule in passwordConfigRule, and
 * validateAndSubmit reads it later. Until that response arrives, or if it carries no config, the
 * field stays null and only the non-empty and match checks apply. On success it posts
 * "set_password_success" on LiveEventBus, opens AccountLoginActivity and finishes itself after a
 * short delay.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

public class SetNewPwdActivity extends BaseActivity {


    @BindView(R.id.et_first_password)
    EditText et_first_password;
    @BindView(R.id.et_again_second_password)
    EditText et_again_second_password;

    @BindView(R.id.tv_pwd_config_msg)
    TextView tv_pwd_config_msg;
    @BindView(R.id.ll_pwd_config)
    View ll_pwd_config;

    /**
     * Set only by loadPasswordRule when the response carries a config; while it is null,
     * validateAndSubmit skips the length check entirely.
     */
    public PasswordConfigRuleBean passwordConfigRule;

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_new_pwd;
    }

    @Override
    public String getPageTitle() {
        return "设置新密码";
    }

    @Override
    public void initView() {
        // The shared title bar is hidden, and the rule hint stays hidden until a rule with a
        // non-empty message arrives.
        getTitleLayout().setVisibility(View.GONE);
        ll_pwd_config.setVisibility(View.GONE);
        loadPasswordRule();
        // The submit button uses the btn_register id from the layout, and taps on it go straight
        // to validateAndSubmit.
        findViewById(R.id.btn_register).setOnClickListener(this::validateAndSubmit);
    }

    public final void loadPasswordRule() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user/passwordRule", this, new HashMap<>(), new JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {
                // A missing body or data returns without changes, leaving the hint hidden and the
                // length check off.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                if (response.body().getData().getConfig() != null) {
                    passwordConfigRule = response.body().getData().getConfig();
                }
                // Both the hint and the later length check require a non-empty err_msg, so a rule
                // that has limits but no message is stored yet not applied.
                if (passwordConfigRule != null && !TextUtils.isEmpty(passwordConfigRule.getErr_msg())) {
                    tv_pwd_config_msg.setText(passwordConfigRule.getErr_msg());
                    ll_pwd_config.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void validateAndSubmit(View view) {
        // The keyboard is closed first, so it closes whether or not the checks below pass.
        CommonUtils.hideSoftInput(this, et_first_password);
        if (TextUtils.isEmpty(et_first_password.getText().toString().trim())) {
            ToastUtils.show("请设置账户密码");
            return;
        }
        // An exception while reading the rule is only printed, and execution falls through to the
        // confirmation checks as if the length check had passed.
        try {
            if (passwordConfigRule != null && !TextUtils.isEmpty(passwordConfigRule.getErr_msg())) {
                // Length is measured on trimmed text and both bounds are inclusive: with min_len 6
                // and max_len 20, " abc123 " trims to 6 characters and passes, while a
                // 21-character entry fails and shows err_msg.
                if (et_first_password.getText().toString().trim().length() < passwordConfigRule.getMin_len() || et_first_password.getText().toString().trim().length() > passwordConfigRule.getMax_len()) {
                    ToastUtils.show(passwordConfigRule.getErr_msg());
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(et_again_second_password.getText().toString().trim())) {
            ToastUtils.show("请再次输入账户密码");
            return;
        }
        // Both entries are compared after trimming, so spaces around either one do not cause a
        // mismatch.
        if (!et_again_second_password.getText().toString().trim().equals(et_first_password.getText().toString().trim())) {
            ToastUtils.show("输入的密码与第一次输入不一致");
            return;
        }
        resetPassword();
    }

    public final void resetPassword() {
        Map<String, String> params = new HashMap<>();
        // The id is taken as-is from the launching intent, with no check that it was supplied.
        params.put("user_id", getIntent().getStringExtra("user_id"));
        // Each trimmed field is encrypted separately with RSAUtil, so the server receives its own
        // encrypted copy of the password and of the confirmation.
        params.put("password", RSAUtil.encrypt(et_first_password.getText().toString().trim()));
        params.put("confirm_password", RSAUtil.encrypt(et_again_second_password.getText().toString().trim()));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/security/resetPassword", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only code 200 counts as success; any other code shows the server's message
                // instead.
                if (200 == response.body().getCode()) {
                    ToastUtils.show("密码设置成功");
                    // The navigation is posted on the password field's view and runs 500 ms after
                    // the success toast. The event is posted before the login screen starts and
                    // this activity finishes.
                    et_first_password.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LiveEventBus.get("set_password_success").post("");
                            startActivity(new Intent(SetNewPwdActivity.this, AccountLoginActivity.class));
                            finish();
                        }
                    }, 500);

                } else {
                    ToastUtils.show(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
