/*
 * Entry screen for password recovery offering two routes. The user-name row opens
 * ForgetPwdActivity with request code 2, and the question row opens ConfidentialityActivity with
 * argument "4". It listens on the set_password_success event bus key, tied to its own lifecycle,
 * so a reset completed in ForgetPwdActivity also closes this screen.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.view.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

public class ForgetPwdSettingActivity extends BaseActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public String getPageTitle() {
        return "找回密码";
    }


    @Override
    public void initData() {
        LiveEventBus.get("set_password_success", String.class).observe(this, this::onPasswordSetSuccess);
    }

    @Override
    public void initView() {
        getGuideView().setVisibility(View.INVISIBLE);
        findViewById(R.id.ll_user_name_layout).setOnClickListener(this::openForgetPwd);
        findViewById(R.id.ll_find_pwd_buy_question).setOnClickListener(this::openConfidentiality);
    }

    private void openForgetPwd(View view) {
        startActivityForResult(new Intent(this, ForgetPwdActivity.class), 2);
    }

    private void openConfidentiality(View view) {
        ConfidentialityActivity.start(this, "4");

    }

    // 密码设置成功后关闭页面
    private void onPasswordSetSuccess(String sign) {
        // The posted string payload is ignored; any event on the key closes the page.
        finish();
    }


}
