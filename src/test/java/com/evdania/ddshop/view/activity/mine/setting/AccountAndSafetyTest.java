/*
 * Walks one signed-in user through the account-and-safety screen against a local ShopApiServer,
 * reading each SMS code from the server with sentCode. The three flows run in order on one server,
 * so once the binding has moved to NEW_PHONE the password change has to read that phone's code.
 * The settings helper opens the settings screen from the mine tab and is also used by
 * SetUserInfoTest and SettingsTest. confirm taps a submit button and moves the clock past its
 * loading dialog before the toast or next screen is read.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.login.AccountLoginTest;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.evdania.ddshop.view.activity.login.ForgotPasswordTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.ShopApiServer;

/**
 * Settings' 账户安全, signed in: new security questions after an SMS check of the bound phone (a wrong
 * code and a question picked twice refused); the bound phone changed after proving the old one (the
 * same number refused); a new password by SMS code, after which the user is signed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class AccountAndSafetyTest {

    // The signed-in user's bound phone, shown masked as 138****8000.
    private static final String PHONE = "13800138000";
    // Differs from PHONE because rebinding to the same number is refused; it shows as 136****6000
    // after the change.
    private static final String NEW_PHONE = "13600136000";

    @Test
    public void securityQuestionsPhoneAndPasswordAreChanged() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        SettingActivity settings = settings(main);
        settings.settingBinding.tvAccountSafety.performClick();
        AccountAndSafetyActivity safety = (AccountAndSafetyActivity) AppStart.next(settings);
        assertEquals("138****8000", safety.tv_mobile.getText().toString());

        safety.findViewById(R.id.ll_modify_confidentiality).performClick();
        VerifyPhoneConfidentialityActivity check = (VerifyPhoneConfidentialityActivity) AppStart.next(safety);
        check.tv_get_code.performClick();
        AppStart.settle();
        // Enters a code that always differs from the one sent: 111111 when the sent code is
        // 000000, otherwise 000000.
        check.et_code.setText("000000".equals(server.sentCode(PHONE)) ? "111111" : "000000");
        confirm(check.btn_comfirm);
        assertEquals("验证码错误", AccountLoginTest.toast());
        // A fresh code is requested, and the server's record of what it sent is entered.
        check.tv_get_code.performClick();
        AppStart.settle();
        check.et_code.setText(server.sentCode(PHONE));
        confirm(check.btn_comfirm);
        ConfidentialityActivity questions = (ConfidentialityActivity) AppStart.next(check);
        // Both questions pick index 0, the same question, which brings the refusal toast; picking
        // index 1 for the second is then accepted.
        ForgotPasswordTest.answer(questions, R.id.ll_question_one, 0, R.id.et_question_one, "王秀英子");
        ForgotPasswordTest.answer(questions, R.id.ll_question_two, 0, R.id.et_question_two, "山东济南");
        assertEquals("不支持密保问题一样请重新选择", AccountLoginTest.toast());
        ForgotPasswordTest.answer(questions, R.id.ll_question_two, 1, R.id.et_question_two, "山东济南");
        questions.findViewById(R.id.btn_register).performClick();
        AppStart.settle();
        assertEquals("密保问题设置成功", AccountLoginTest.toast());

        // The safety screen needs a settle after the tap before the next screen can be taken.
        safety.findViewById(R.id.ll_bind_phone).performClick();
        AppStart.settle();
        VerifyPhoneActivity old = (VerifyPhoneActivity) AppStart.next(safety);
        old.tv_get_code.performClick();
        AppStart.settle();
        old.et_code.setText(server.sentCode(PHONE));
        confirm(old.btn_comfirm);
        SetPhoneActivity phone = (SetPhoneActivity) AppStart.next(old);
        // The current number is refused at the code request itself, so the toast is read without a
        // settle.
        phone.et_mobile.setText(PHONE);
        phone.tv_get_code.performClick();
        assertEquals("修改的手机号不能与原手机号一致，请修改成其他手机", AccountLoginTest.toast());
        phone.et_mobile.setText(NEW_PHONE);
        phone.tv_get_code.performClick();
        AppStart.settle();
        phone.et_code.setText(server.sentCode(NEW_PHONE));
        confirm(phone.btn_comfirm);
        assertEquals("操作成功", AccountLoginTest.toast());
        // The phone screen finishes on success, and the settle after it lets the safety screen
        // show the new masked number.
        assertTrue(phone.isFinishing());
        AppStart.settle();
        assertEquals("136****6000", safety.tv_mobile.getText().toString());

        safety.findViewById(R.id.ll_set_password).performClick();
        SetPasswordActivity password = (SetPasswordActivity) AppStart.next(safety);
        password.tv_get_code.performClick();
        AppStart.settle();
        // The code now comes from the newly bound phone.
        password.et_code.setText(server.sentCode(NEW_PHONE));
        password.et_pwd1.setText("abc12345");
        password.et_pwd2.setText("abc12345");
        confirm(password.btn_comfirm);
        assertEquals("修改密码成功！请重新登录账号。", AccountLoginTest.toast());
        // The sign-out is checked only after a further 200 ms of the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(PreferencesManger.isLogin());
        server.stop();
    }

    /** The mine tab's settings icon: the settings screen. */
    static SettingActivity settings(MainActivity main) throws Exception {
        // The mine tab's binding gives the settings icon, and the settle is needed before the
        // settings screen is taken as the next activity.
        AccountLoginTest.mineTab(main).settingIcon.performClick();
        AppStart.settle();
        return (SettingActivity) AppStart.next(main);
    }

    /** Taps a confirm button that submits after its one-second loading dialog. */
    static void confirm(TextView button) throws Exception {
        button.performClick();
        // A full second of clock reaches the loading dialog's delayed submit, and the settle then
        // handles what the submit started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.settle();
    }
}
