/*
 * Each test starts the stub server, binds services through AppStart and builds LauncherActivity
 * from the package's launch intent, then reads the consent dialog and the config through the
 * launcher's own fields. The preference need_show_privacy_policy_dialog ties the three cases
 * together: agreeing saves false, refusing twice leaves it true, and a saved false skips the
 * dialog.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.app.PreferencesManger;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ShopApiServer;

/** Launcher -> privacy consent -> main screen, with the config from the stub shop API server. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void agreeingToTheConsentOpensTheMainScreen() throws Exception {
        ShopApiServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        AppStart.bindServices(application);
        // The launch intent comes from the manifest, so the assertion below checks that the
        // manifest's launcher entry is LauncherActivity.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // Settling lets the config request return before the dialog is checked.
        AppStart.settle();

        // The config arrived from the server and the fresh install shows the consent dialog with its shop name.
        assertTrue(launcher.dialog.isShowing());
        TextView content = launcher.dialog.getWindow().findViewById(R.id.tv_1);
        // The consent text contains the shop name from the server's config, which shows the config
        // arrived before the dialog was filled.
        assertTrue(content.getText().toString().contains(launcher.config.getShop_name()));

        launcher.dialog.getWindow().findViewById(R.id.tv_agree).performClick();
        AppStart.settle();

        // The default is TRUE, so FALSE can only come from a value saved when the user agreed.
        assertEquals(Boolean.FALSE, PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // The launcher finishes after starting the main screen, so back does not return to it.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void refusingTwiceExitsAndAsksAgainNextTime() throws Exception {
        LauncherActivity launcher = launch();
        launcher.dialog.getWindow().findViewById(R.id.tv_cancel).performClick();
        AppStart.settle();
        // The first refusal closes the consent dialog and raises a second prompt in its place.
        assertFalse(launcher.dialog.isShowing());

        // The second prompt: "still disagree" leads to the exit prompt, whose "exit" closes the app.
        clickLatestDialog(R.id.tv_negative);
        clickLatestDialog(R.id.tv_negative);

        assertTrue(launcher.isFinishing());
        // The default is FALSE here, so TRUE means the flag is still stored as true and the dialog
        // is asked again next time.
        assertEquals(Boolean.TRUE, PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.FALSE));
        // Null shows that no activity was started after the exit.
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void afterConsentTheMainScreenOpensWithoutTheDialog() throws Exception {
        // The flag is saved before launch because the launcher reads it when it starts.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", Boolean.FALSE);
        LauncherActivity launcher = launch();

        // The server's config has no start image, so the ad page is skipped.
        assertEquals(null, launcher.dialog);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the launcher against a freshly started server. Callers that need the dialog skipped
     * must save the preference before calling this.
     */
    private static LauncherActivity launch() throws Exception {
        ShopApiServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        AppStart.bindServices(application);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        AppStart.settle();
        return launcher;
    }

    /**
     * Clicks the view with this id in the most recently shown dialog and settles. If that dialog
     * has no such view, findViewById returns null and the click throws.
     */
    private static void clickLatestDialog(int id) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        AppStart.settle();
    }
}
