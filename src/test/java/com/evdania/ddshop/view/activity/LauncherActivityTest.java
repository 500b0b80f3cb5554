package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import server.ShopApiServer;

/** Launcher -> privacy consent -> main screen, with the config from the stub shop API server. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void agreeingToTheConsentOpensTheMainScreen() throws Exception {
        ShopApiServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        AppStart.bindServices(application);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        AppStart.settle();

        // The config arrived from the server and the fresh install shows the consent dialog with its shop name.
        assertTrue(launcher.dialog.isShowing());
        TextView content = launcher.dialog.getWindow().findViewById(R.id.tv_1);
        assertTrue(content.getText().toString().contains(launcher.config.getShop_name()));

        launcher.dialog.getWindow().findViewById(R.id.tv_agree).performClick();
        AppStart.settle();

        assertEquals(Boolean.FALSE, PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
