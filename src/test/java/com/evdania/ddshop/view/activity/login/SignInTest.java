/*
 * Drives the app under Robolectric against a local shop API server, walking from a tab through the
 * sign-in screens and then checking the signed-in state. Each test starts its own server and stops
 * it at its end. Between user actions AppStart.settle is called, so queued work finishes before
 * the next step reads the screen. Each screen an activity starts is built by hand from the intent
 * it last started, through AppStart.next or Robolectric.buildActivity. The SMS code is read from
 * the server rather than from the app, then typed into the code screen.
 */
package com.evdania.ddshop.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The cart tab's 去登录: the phone sign-in screen; the seeded user's number is registered, so on to
 * the account screen's SMS-code sign-in with the code the server keeps; then the cart tab shows the
 * user's cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class SignInTest {

    // Used on both the register screen and the account screen, and as the key for reading the code
    // the server sent.
    private static final String PHONE = "13800138000";

    @Test
    public void signingInWithTheSmsCodeShowsTheUsersCart() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        AppStart.bindServices(ApplicationProvider.getApplicationContext());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        // The tab is found by mapping its alias to an index, so the test follows the app's own tab
        // order rather than a fixed position.
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("cart")).performClick();
        AppStart.settle();
        // The cart fragment is kept after this lookup and read again at the end, once sign-in has
        // finished, to check that it now lists the user's goods.
        Fragment cart = main.getSupportFragmentManager().findFragmentByTag("cart");
        cart.getView().findViewById(R.id.tv_shopping_empty_go).performClick();
        AppStart.settle();

        RegisterActivity register = (RegisterActivity) AppStart.next(main);
        register.et_mobile.setText(PHONE);
        register.iv_choose.performClick();
        register.btn_register.performClick();
        AppStart.settle();
        // The dialog shown for an already registered number; its positive button leads on to the
        // account screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();

        AccountLoginActivity account = (AccountLoginActivity) AppStart.next(register);
        // Switches the account screen to the sign-in mode that the following steps use.
        account.text_account_pwd.performClick();
        account.et_mobile.setText(PHONE);
        account.iv_choose.performClick();
        account.btn_login.performClick();
        AppStart.settle();

        // The code screen is built from the intent the account screen started, and its result is
        // handed back by hand further down.
        Intent codeIntent = shadowOf(account).getNextStartedActivity();
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, codeIntent).setup().get();
        String sent = server.sentCode(PHONE);
        // Types one character into each EditText child of verificationView; for a code "123456",
        // child 0 gets "1" and child 5 gets "6".
        for (int i = 0; i < sent.length(); i++) {
            ((EditText) code.verificationView.getChildAt(i)).setText(sent.substring(i, i + 1));
        }
        // Moves the main looper's clock on by one second, so delayed posts run before the settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.settle();
        assertTrue(PreferencesManger.isLogin());
        assertTrue(code.isFinishing());
        // Robolectric does not deliver a finished activity's result to its caller, so the code
        // screen's result code is passed to the account screen here; only then does the account
        // screen finish.
        shadowOf(account).receiveResult(codeIntent, shadowOf(code).getResultCode(), null);
        assertTrue(account.isFinishing());
        AppStart.settle();

        List<String> texts = new ArrayList<>();
        AppStart.collect(cart.getView(), texts);
        for (String goods : new String[]{"硫酸钾型复合肥 15-15-15 50kg", "高效氯氰菊酯 4.5% 500ml", "番茄种子 粉果 1000粒"}) {
            assertTrue(texts.toString(), texts.contains(goods));
        }
        // An index of -1 means the 去登录 prompt is no longer anywhere in the cart's texts.
        assertEquals(-1, texts.indexOf("去登录"));
        server.stop();
    }

    /**
     * On the account screen's SMS-code sign-in, a number not yet registered is offered an account;
     * a mistyped code is refused, and the right code typed after it signs the new account in.
     */
    @Test
    public void aNewNumberSignsInWithTheRightCodeAfterAMistypedOne() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = AccountLoginTest.mainScreen();
        AccountLoginTest.mineTab(main).loginView.performClick();
        AppStart.settle();
        AccountLoginActivity account = AccountLoginTest.accountScreen(AppStart.next(main), PHONE);
        account.text_account_pwd.performClick();
        // A number other than the seeded one, so the server has no account for it.
        account.et_mobile.setText("13900139002");
        account.iv_choose.performClick();
        account.btn_login.performClick();
        AppStart.settle();
        // The dialog that offers an account for the unknown number; its positive button accepts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();

        Intent codeIntent = shadowOf(account).getNextStartedActivity();
        // The extra tells the code screen to create the account as well as sign in.
        assertTrue(codeIntent.getBooleanExtra("registerAndLogin", false));
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, codeIntent).setup().get();
        String sent = server.sentCode("13900139002");
        // The wrong code is chosen to differ from the one sent: "111111" if the server sent
        // "000000", and "000000" otherwise.
        RegisterTest.enter(code, sent.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", AccountLoginTest.toast());
        assertFalse(PreferencesManger.isLogin());
        // The same code screen is reused, so the right code overwrites the mistyped one.
        RegisterTest.enter(code, sent);
        assertTrue(PreferencesManger.isLogin());
        assertTrue(code.isFinishing());
        server.stop();
    }
}
