package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.login.AccountLoginTest;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import server.ShopApiServer;

/**
 * Settings' user info row, signed in: an empty nickname is refused and a new one is kept and shown on
 * the settings screen; a picture picked from the gallery goes through the upload endpoint and becomes
 * the avatar; the company type and the position are picked from the server's lists; a product of
 * interest is added on its own screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class SetUserInfoTest {

    @Test
    public void theUsersInfoIsEditedAndKept() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        SettingActivity settings = AccountAndSafetyTest.settings(main);
        settings.settingBinding.llUserInfo.performClick();
        SetUserInfoActivity info = (SetUserInfoActivity) AppStart.next(settings);
        assertEquals("王丰收", info.tv_nickname.getText().toString());
        assertEquals("采购", info.tv_department_label.getText().toString());

        info.findViewById(R.id.layout_nickname).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请设置您的昵称", AccountLoginTest.toast());
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("丰收哥");
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppStart.settle();
        assertEquals("丰收哥", info.tv_nickname.getText().toString());
        assertEquals("丰收哥", settings.settingBinding.tvNickname.getText().toString());

        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        info.findViewById(R.id.layout_head).performClick();
        AppStart.settle();
        fragment(info, H5TakePhotoAndSaveDialog.class).getView().findViewById(R.id.gallery_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setCompressPath(picture.getPath());
        // The served picker's gallery screen opens and hands back what the person picked.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        AppStart.settle();
        assertTrue(info.userInfo.getPortrait(), info.userInfo.getPortrait().contains("/uploads/"));
        AppStart.settle();
        assertEquals(info.userInfo.getPortrait(), settings.userInfo.getPortrait());

        info.findViewById(R.id.layout_company_type).performClick();
        pick(info, 2);
        assertEquals("农业合作社", info.tv_company_type.getText().toString());
        info.findViewById(R.id.layout_department_label).performClick();
        pick(info, 0);
        assertEquals("负责人", info.tv_department_label.getText().toString());

        // The screen ignores a second tap within a second of the last one (CommonUtils.isClickEnable).
        Thread.sleep(1000);
        info.findViewById(R.id.layout_products_of_interest).performClick();
        ProductsOfInterestActivity products = (ProductsOfInterestActivity) AppStart.next(info);
        assertEquals(5, products.tags.size());
        products.flowlayout.getChildAt(1).performClick();
        products.tv_confirm.performClick();
        AppStart.settle();
        assertEquals(3, info.tags.size());
        assertEquals("水溶肥", info.tags.get(1).getName());
        server.stop();
    }

    /** Taps the row at index of the bottom list dialog that is showing, and lets it close. */
    private static void pick(SetUserInfoActivity info, int index) throws Exception {
        AppStart.settle();
        NewBottomSelectedDialog<?> dialog = fragment(info, NewBottomSelectedDialog.class);
        RecyclerView list = dialog.getView().findViewById(R.id.selected_data_list);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppStart.settle();
    }

    /** The screen's fragment of the type that was shown last. */
    private static <T extends Fragment> T fragment(SetUserInfoActivity info, Class<T> type) {
        T found = null;
        for (Fragment fragment : info.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        return found;
    }
}
