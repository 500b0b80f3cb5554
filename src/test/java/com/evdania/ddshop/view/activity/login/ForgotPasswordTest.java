/*
 * Walks both routes of the forgot-password screen from one account screen reached for PHONE, all
 * against one started server. The question route picks questions on a wheel through answer, is
 * refused on a wrong second answer, then sets abc12345 for nongzi2001 and returns to the account
 * screen. The test then shows guoyuan2002 still cannot sign in with that password, resets it by
 * the SMS code sent to PHONE, and signs in with the same field values. The order matters: the
 * refused and the accepted sign-ins use identical fields, so only the SMS reset differs between
 * them.
 */
package com.evdania.ddshop.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.widget.wheelview.WheelView;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.ShopApiServer;

/**
 * From the account screen's 忘记密码: by the security questions, a wrong answer is refused and the
 * seeded user's answers lead to a new password; by SMS code, an account that never had a password
 * (and so could not sign in with one) gets one, mismatched passwords refused, and then signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class ForgotPasswordTest {

    // Used both to reach the account screen and for the SMS reset; the server's sentCode is looked
    // up by this number.
    private static final String PHONE = "13700137002";

    @Test
    public void passwordsAreFoundBySecurityQuestionsAndBySmsCode() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = AccountLoginTest.mainScreen();
        AccountLoginTest.mineTab(main).loginView.performClick();
        AppStart.settle();
        // The account screen returned here stays open and is reused for both sign-in attempts.
        AccountLoginActivity account = AccountLoginTest.accountScreen(AppStart.next(main), PHONE);

        account.mTextForget.performClick();
        ForgetPwdSettingActivity find = (ForgetPwdSettingActivity) AppStart.next(account);
        find.findViewById(R.id.ll_find_pwd_buy_question).performClick();
        ConfidentialityActivity questions = (ConfidentialityActivity) AppStart.next(find);
        ((TextView) questions.findViewById(R.id.tv_user_name)).setText("nongzi2001");
        // Wheel indexes 1 and 3 pick the questions; with 玉米小麦 as the second answer the server
        // refuses with 密保答案错误.
        answer(questions, R.id.ll_question_one, 1, R.id.et_question_one, "山东济南");
        answer(questions, R.id.ll_question_two, 3, R.id.et_question_two, "玉米小麦");
        questions.btn_register.performClick();
        AppStart.settle();
        assertEquals("密保答案错误", AccountLoginTest.toast());
        ((TextView) questions.findViewById(R.id.et_question_two)).setText("玉米大豆");
        questions.btn_register.performClick();
        AppStart.settle();
        assertTrue(questions.isFinishing());
        SetNewPwdActivity newPassword = (SetNewPwdActivity) AppStart.next(questions);
        newPassword.et_first_password.setText("abc12345");
        newPassword.et_again_second_password.setText("abc12345");
        newPassword.findViewById(R.id.btn_register).performClick();
        AppStart.settle();
        assertEquals("密码设置成功", AccountLoginTest.toast());
        // The forgot screen is finishing only after the main looper is advanced by 500 ms, so its
        // finish is posted with a delay after the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(find.isFinishing());
        assertEquals(AccountLoginActivity.class.getName(), shadowOf(newPassword).getNextStartedActivity().getComponent().getClassName());

        account.et_account.setText("guoyuan2002");
        account.et_pwd.setText("abc12345");
        account.iv_choose.performClick();
        account.btn_login.performClick();
        AppStart.settle();
        // The question route changed nongzi2001's password, not guoyuan2002's, so abc12345 is
        // refused for guoyuan2002.
        assertEquals("账号或密码错误", AccountLoginTest.toast());

        // The link ignores a second tap within a second of the first (CommonUtils.isClickEnable).
        Thread.sleep(1000);
        account.mTextForget.performClick();
        find = (ForgetPwdSettingActivity) AppStart.next(account);
        find.findViewById(R.id.ll_user_name_layout).performClick();
        ForgetPwdActivity sms = (ForgetPwdActivity) AppStart.next(find);
        sms.et_mobile.setText(PHONE);
        // Settling lets the code request reach the server before sentCode reads what it sent to
        // PHONE.
        sms.tv_get_code.performClick();
        AppStart.settle();
        sms.et_code.setText(server.sentCode(PHONE));
        sms.et_pwd1.setText("abc12345");
        sms.et_pwd2.setText("abc123456");
        // The mismatch toast is read with no settle, so the check runs on the click before any
        // request.
        sms.btn_submit.performClick();
        assertEquals("两次密码输入不一致", AccountLoginTest.toast());
        sms.et_pwd2.setText("abc12345");
        sms.btn_submit.performClick();
        AppStart.settle();
        assertEquals("修改密码成功！", AccountLoginTest.toast());
        // A successful reset finishes both the SMS screen and the forgot screen, leaving the
        // account screen on top.
        assertTrue(sms.isFinishing());
        assertTrue(find.isFinishing());

        // The reset itself does not sign in; the fields still hold guoyuan2002 and abc12345, which
        // now succeed.
        assertFalse(PreferencesManger.isLogin());
        account.btn_login.performClick();
        AppStart.settle();
        assertTrue(PreferencesManger.isLogin());
        server.stop();
    }

    /** Picks the question at index on a question row's wheel and types the answer. */
    public static void answer(Activity screen, int row, int index, int answerField, String answer) {
        // The row's click opens the question picker, the latest dialog; its wv2 wheel is set to
        // index and confirmed before the answer is typed.
        screen.findViewById(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wv2)).setCurrentItem(index);
        picker.findViewById(R.id.btn_confirm).performClick();
        ((TextView) screen.findViewById(answerField)).setText(answer);
    }
}
