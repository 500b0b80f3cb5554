/*
 * Covers the settings rows in two tests, each starting a local ShopApiServer and signing in by SMS
 * code through signIn. signIn builds LoginCodeActivity directly and types the server's sent code
 * into its verification view one digit per child. Screens are opened by tapping a row and taking
 * AppStart.next, and outcomes are read from activity fields, adapters, preferences, toasts and
 * dialogs. Dialogs that are fragments are found by scanning the fragment manager and keeping the
 * last match. Lists whose rows come from the server get frame before their view holders are looked
 * up.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.login.AccountLoginTest;
import com.evdania.ddshop.view.activity.login.LoginCodeActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.DownLoadPersonalInfoActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoDetailsActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoListActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoSubmitSuccessActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.ShopApiServer;

/**
 * The settings screen's rows, signed in: switching between the accounts signed in on this device and
 * logging out; text size, message push switches kept by the server, privacy (recommendation switch,
 * a permission's details), about us, a feedback with a picture, and the personal information list
 * (after an SMS check) with its download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class SettingsTest {

    // A second user's phone, signed in as 李果园, so that switching to another account has somewhere
    // to go.
    private static final String PHONE = "13700137002";

    @Test
    public void accountsAreSwitchedAndTheUserLogsOut() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        // The account list is read from what this device has signed in with, so 李果园 is first.
        MainActivity main = signIn(server, PHONE);
        FragmentMineBinding mine = AccountLoginTest.mineTab(main);
        SettingActivity settings = AccountAndSafetyTest.settings(main);
        settings.settingBinding.stvChangeAccount.performClick();
        ChangeAccountActivity accounts = (ChangeAccountActivity) AppStart.next(settings);
        assertEquals("李果园", accounts.accounts.get(0).getNickname());
        // The last row is not a user but the entry for signing in with another account, marked by
        // the user_id other_account_login.
        int other = accounts.accounts.size() - 1;
        assertEquals("other_account_login", accounts.accounts.get(other).getUser_id());

        accounts.rvData.findViewHolderForAdapterPosition(other).itemView.findViewById(R.id.ll_account).performClick();
        AppStart.settle();
        // Tapping that row leads to the account login screen, where the 13800138000 user signs in
        // with account name and password.
        Activity account = AccountLoginTest.accountScreen(AppStart.next(accounts), "13800138000");
        ((TextView) account.findViewById(R.id.et_account)).setText("nongzi2001");
        ((TextView) account.findViewById(R.id.et_pwd)).setText("abc123");
        account.findViewById(R.id.iv_choose).performClick();
        account.findViewById(R.id.btn_login).performClick();
        AppStart.settle();
        // The account just signed in moves to index 0.
        assertEquals("王丰收", accounts.accounts.get(0).getNickname());
        // Keeps the last index holding 李果园; first > 0 shows that account moved down the list
        // rather than being dropped.
        int first = -1;
        for (int i = 0; i < accounts.accounts.size(); i++) {
            first = "李果园".equals(accounts.accounts.get(i).getNickname()) ? i : first;
        }
        assertTrue(first > 0);
        // The adapter's item count matching the list shows the view was refreshed to the new list.
        assertEquals(accounts.accounts.size(), accounts.rvData.getAdapter().getItemCount());

        // Switching back to 李果园 puts that account at index 0 again and updates the mine tab's
        // nickname.
        accounts.rvData.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.ll_account).performClick();
        AppStart.settle();
        assertTrue(ShadowToast.showedToast("切换成功"));
        assertEquals("李果园", accounts.accounts.get(0).getNickname());
        assertEquals("李果园", mine.nicknameText.getText().toString());

        // Logging out clears the login flag, finishes settings and shows the mine tab's signed-out
        // layout.
        settings.settingBinding.stvLogout.performClick();
        AppStart.settle();
        assertFalse(PreferencesManger.isLogin());
        assertTrue(settings.isFinishing());
        assertEquals(View.VISIBLE, mine.unLoginLayout.getVisibility());
        server.stop();
    }

    @Test
    public void theSettingsScreensShowAndKeepTheirChoices() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = signIn(server, "13800138000");
        SettingActivity settings = AccountAndSafetyTest.settings(main);

        settings.settingBinding.llTextSize.performClick();
        SettingTextSizeActivity size = (SettingTextSizeActivity) AppStart.next(settings);
        // Big size takes effect at once; the idle that follows lets the settings screen update its
        // label to 大号.
        size.textSizeBinding.stvBigSize.performClick();
        assertTrue(CommonUtils.isBigSizeMode());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("大号", settings.settingBinding.tvTextSize.getText().toString());

        settings.settingBinding.tvMessageSetting.performClick();
        MessageSettingActivity messages = (MessageSettingActivity) AppStart.next(settings);
        assertEquals(4, messages.settingItems.size());
        // Rows come from the server, so without frame the view holder at position 1 would not
        // exist yet.
        frame();
        messages.binding.rvMessageSetting.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_switch).performClick();
        // The switch asks first, and in this dialog it is tv_negative that carries the change out,
        // leaving item 1 off.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();
        AppStart.settle();
        assertTrue(messages.settingItems.get(1).isStateOff());
        // The screen is opened afresh, so the states it shows are read again rather than kept from
        // the earlier instance.
        settings.settingBinding.tvMessageSetting.performClick();
        messages = (MessageSettingActivity) AppStart.next(settings);
        assertTrue(messages.settingItems.get(1).isStateOff());
        assertFalse(messages.settingItems.get(0).isStateOff());

        settings.settingBinding.tvPrivateSetting.performClick();
        PrivateSettingActivity privacy = (PrivateSettingActivity) AppStart.next(settings);
        privacy.privateSettingBinding.userAgreement.performClick();
        PersonalizedRecommendationActivity recommendation = (PersonalizedRecommendationActivity) AppStart.next(privacy);
        assertEquals("推荐设置", recommendation.binding.tvTitle.getText().toString());
        recommendation.binding.ivSwitch.performClick();
        // The switch is written to preferences under selected_personalized_recommendation at once.
        assertEquals(true, PreferencesManger.getValue("selected_personalized_recommendation", false));
        TextView camera = privacy.privateSettingBinding.cameraDesc;
        Spanned text = (Spanned) camera.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The camera description's last clickable span opens the permission details screen.
        links[links.length - 1].onClick(camera);
        PermissionDetailsActivity details = (PermissionDetailsActivity) AppStart.next(privacy);
        assertEquals("相机的使用", details.binding.tvDetails.getText().toString());

        settings.settingBinding.tvAboutUs.performClick();
        AboutUsActivity about = (AboutUsActivity) AppStart.next(settings);
        assertEquals("ddshop V1.0", about.aboutBinding.tvAppName.getText().toString());
        assertEquals("400-000-0000", about.aboutBinding.tvServicePhone.getText().toString());
        assertEquals("ICP备案号：示ICP备00000000号 >", about.aboutBinding.tvIcpNumber.getText().toString());
        // The update check reports the app is current.
        about.aboutBinding.llCheckUpdate.performClick();
        AppStart.settle();
        assertEquals("已是最新版本！", AccountLoginTest.toast());

        settings.settingBinding.tvImageFeedback.performClick();
        ImageFeedBackActivity feedback = (ImageFeedBackActivity) AppStart.next(settings);
        // Content is checked before the phone, and 12345 fails the phone number format.
        feedback.binding.btnSubmit.performClick();
        assertEquals("请输入反馈或建议内容", AccountLoginTest.toast());
        feedback.binding.etContent.setText("复合肥的规格能否多一些");
        feedback.binding.etPhone.setText("12345");
        feedback.binding.btnSubmit.performClick();
        assertEquals("请输入正确的手机号", AccountLoginTest.toast());
        feedback.binding.etPhone.setText("13800138000");
        // The image permission is granted first so the picture tile opens the photo dialog.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The first child of the pictures list is the tile for adding a picture.
        feedback.binding.rvPictures.getChildAt(0).performClick();
        AppStart.settle();
        // The last TakePhotoDialog among the fragments is kept, the one shown most recently.
        TakePhotoDialog photos = null;
        for (Fragment fragment : feedback.getSupportFragmentManager().getFragments()) {
            photos = fragment instanceof TakePhotoDialog ? (TakePhotoDialog) fragment : photos;
        }
        photos.getView().findViewById(R.id.call_text).performClick();
        // A small file whose first bytes are the start of the PNG signature is enough for the
        // upload.
        File picture = File.createTempFile("feedback", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setCompressPath(picture.getPath());
        // The picked file reaches the screen through the picker library's result listener, as a
        // gallery pick would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        AppStart.settle();
        assertEquals(1, feedback.imagePaths.size());
        feedback.binding.btnSubmit.performClick();
        AppStart.settle();
        assertEquals("意见反馈成功！", AccountLoginTest.toast());

        // The personal information list first asks for an SMS check in a
        // SecurityVerificationDialog.
        settings.settingBinding.tvPersonalInfoCollection.performClick();
        AppStart.settle();
        SecurityVerificationDialog check = null;
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            check = fragment instanceof SecurityVerificationDialog ? (SecurityVerificationDialog) fragment : check;
        }
        check.getView().findViewById(R.id.phone_get_code).performClick();
        AppStart.settle();
        ((EditText) check.getView().findViewById(R.id.phone_code)).setText(server.sentCode("13800138000"));
        check.getView().findViewById(R.id.btn_verify_phone).performClick();
        AppStart.settle();
        // The list opens only once the code has been verified.
        PersonalInfoListActivity list = (PersonalInfoListActivity) AppStart.next(settings);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        PersonalInfoDetailsActivity shopping = (PersonalInfoDetailsActivity) AppStart.next(list);
        // The details come from the server, so a frame passes before the window's texts are
        // collected.
        frame();
        List<String> shown = new ArrayList<>();
        AppStart.collect(shopping.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("收集2条"));
        // Row 3 opens the download screen.
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        DownLoadPersonalInfoActivity download = (DownLoadPersonalInfoActivity) AppStart.next(list);
        download.binding.etEmail.setText("wang@shop");
        download.binding.tvConfirm.performClick();
        assertEquals("请输入正确格式的邮箱", AccountLoginTest.toast());
        download.binding.etEmail.setText("wang@farm.cn");
        download.binding.tvConfirm.performClick();
        // The confirm dialog's positive button sends the request, and the success screen then
        // receives the email as an extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        Intent done = shadowOf(download).getNextStartedActivity();
        assertEquals(PersonalInfoSubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("wang@farm.cn", done.getStringExtra("email"));
        server.stop();
    }

    /** Lets the host's clock reach the next frame, which lays out lists whose rows arrived from the server. */
    static void frame() {
        // 100 ms of the main looper's clock, the step the lists here need.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** From the start to the main screen, then signs the phone's user in by SMS code, as CheckoutTest.signIn does. */
    public static MainActivity signIn(ShopApiServer server, String phone) throws Exception {
        // The main screen is built first so it is in place when the code login finishes.
        MainActivity main = AccountLoginTest.mainScreen();
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, new Intent()
                .putExtra("type", 2).putExtra("mobile", phone).putExtra("area_code", "86")).setup().get();
        // The code is requested before reading it back from the server, which then holds it under
        // that phone.
        code.sendCode();
        AppStart.settle();
        String sent = server.sentCode(phone);
        // Each digit goes into the matching child of the verification view, so that view needs at
        // least as many children as the code has digits.
        for (int i = 0; i < sent.length(); i++) {
            ((EditText) ((android.view.ViewGroup) code.findViewById(R.id.verificationView)).getChildAt(i)).setText(sent.substring(i, i + 1));
        }
        // One second of clock lets the login run after the last digit, and the settle then
        // finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.settle();
        return main;
    }
}
