/*
 * Shows the result of a personal certification submission, with a button that returns to the main
 * screen. initViews first sets an auditing layout, then switches to a fixed success state, so the
 * success layout and the home button are what end up shown. initListeners reads resultBinding,
 * which means it must run after initViews has assigned it.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalResultBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import popup.TitleMenuPopup;

public class AuthenticationPersonalResultActivity extends BaseBindingActivity {
    public ActivityAuthenticationPersonalResultBinding resultBinding;

    private void onBackClick(View view) {
        finish();
    }

    private void onCustomerServiceClick(View view) {
        new TitleMenuPopup(this).show(resultBinding.titleBar);
    }

    /**
     * Posts "home" on the "go_cart_event" bus, then starts MainActivity. CLEAR_TASK combined with
     * NEW_TASK removes every activity in the current task, leaving MainActivity as its only
     * screen.
     */
    private void onBackToHomeClick(View view) {
        LiveEventBus.get("go_cart_event")
                .post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_personal_result;
    }

    @Override
    public void initListeners() {
        resultBinding.backIcon.setOnClickListener(this::onBackClick);
        resultBinding.moreIcon.setOnClickListener(this::onCustomerServiceClick);
        // The home button uses the main colour for stroke and text over a 10% alpha fill;
        // initViews sets the same colours again.
        resultBinding.backHomeButton.setMStroke(CommonUtils.getMainColor());
        resultBinding.backHomeButton.setTextColor(CommonUtils.getMainColor());
        resultBinding.backHomeButton.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        resultBinding.backHomeButton.setOnClickListener(this::onBackToHomeClick);
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        resultBinding = (ActivityAuthenticationPersonalResultBinding) this.binding;
        // These first settings are overwritten a few lines below: the auditing layout ends up
        // hidden and the home button visible.
        resultBinding.backHomeButton.setVisibility(View.GONE);
        resultBinding.auditingLayout.setVisibility(View.VISIBLE);
        resultBinding.failReasonLayout.setVisibility(View.GONE);
        resultBinding.resultImage.setImageResource(R.mipmap.icon_success_certification_personal);
        resultBinding.resultDescText.setVisibility(View.VISIBLE);
        // Text and title are fixed, so this screen always reports success whatever the server
        // answered.
        resultBinding.resultDescText.setText("恭喜您，完成了身份认证");
        resultBinding.resultTitleText.setText("认证成功");


        resultBinding.auditingLayout.setVisibility(View.GONE);
        resultBinding.backHomeButton.setVisibility(View.VISIBLE);
        resultBinding.backHomeButton.setTextColor(CommonUtils.getMainColor());
        resultBinding.backHomeButton.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        resultBinding.backHomeButton.setMStroke(CommonUtils.getMainColor());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes only this screen, unlike the home button, which clears the task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
