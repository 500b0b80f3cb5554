package com.evdania.ddshop.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The mine tab's 登录: one-click sign-in gets no token from its stand-in, so the phone screen opens;
 * the seeded user's number is registered, so on to the account screen. WeChat sign-in finds no WeChat
 * app; an empty account or password and an unknown account are refused; the seeded account, whose
 * password was set, signs in and the mine tab shows the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class AccountLoginTest {

    @Test
    public void theAccountSignsInWithItsPasswordAndTheMineTabShowsTheUser() throws Exception {
        ShopApiServer.start();
        MainActivity main = mainScreen();
        FragmentMineBinding mine = mineTab(main);
        mine.loginView.performClick();
        AppStart.settle();
        assertFalse(PreferencesManger.isLogin());
        AccountLoginActivity account = accountScreen(AppStart.next(main), "13800138000");
        assertEquals(View.VISIBLE, account.ll_wechat.getVisibility());

        account.tv_wechat.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertEquals("请安装微信后再分享吧~", toast());
        account.btn_login.performClick();
        assertEquals("请输入用户名", toast());
        account.et_account.setText("nobody");
        account.btn_login.performClick();
        assertEquals("请输入密码", toast());
        account.et_pwd.setText("abc123");
        account.btn_login.performClick();
        AppStart.settle();
        assertEquals("账号或密码错误", toast());
        assertFalse(PreferencesManger.isLogin());

        account.et_account.setText("nongzi2001");
        account.btn_login.performClick();
        AppStart.settle();
        assertTrue(PreferencesManger.isLogin());
        assertTrue(account.isFinishing());
        List<String> texts = new ArrayList<>();
        AppStart.collect(mine.getRoot(), texts);
        assertTrue(texts.toString(), texts.contains("王丰收"));
    }

    @Test
    public void theAgreementSentenceAgreesUpToItsLastCharacter() throws Exception {
        ShopApiServer.start();
        MainActivity main = mainScreen();
        mineTab(main).loginView.performClick();
        AppStart.settle();
        AccountLoginActivity account = accountScreen(AppStart.next(main), "13800138000");
        assertFalse(account.agreeChecked);
        Spanned agreement = (Spanned) account.tv_agreement.getText();
        // A tap on 意, the last character before 《用户协议》.
        int last = agreement.toString().indexOf("《") - 1;
        ClickableSpan[] tapped = agreement.getSpans(last, last + 1, ClickableSpan.class);
        assertEquals(1, tapped.length);
        tapped[0].onClick(account.tv_agreement);
        assertTrue(account.agreeChecked);
    }

    /**
     * The start as far as the main screen, as AppStart.toMainScreen goes, for a server the test
     * started (whose SMS codes it reads): the launcher by its intent, the consent agreed to. As on
     * Android, the screens get the application that the manifest's application class put in the
     * framework's place (the host otherwise hands them the class it created), so that application's
     * activity callbacks run.
     */
    public static MainActivity mainScreen() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        RuntimeEnvironment.application = application;
        AppStart.bindServices(application);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        AppStart.settle();
        launcher.dialog.getWindow().findViewById(R.id.tv_agree).performClick();
        AppStart.settle();
        return (MainActivity) AppStart.next(launcher);
    }

    /** The main screen's mine tab, shown. */
    public static FragmentMineBinding mineTab(MainActivity main) throws Exception {
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("mine")).performClick();
        AppStart.settle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        return (FragmentMineBinding) DataBindingUtil.getBinding(mine.getView());
    }

    /** From the phone screen, a registered number's 立即登录: the account screen. */
    public static AccountLoginActivity accountScreen(Activity phoneScreen, String phone) throws Exception {
        RegisterActivity register = (RegisterActivity) phoneScreen;
        register.et_mobile.setText(phone);
        register.iv_choose.performClick();
        register.btn_register.performClick();
        AppStart.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        return (AccountLoginActivity) AppStart.next(register);
    }
    /** The text of the latest toast. */
    public static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        if (view == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
