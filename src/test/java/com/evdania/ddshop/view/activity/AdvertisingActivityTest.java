package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.home.SpecialClassificationActivity;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.ShopApiServer;

/**
 * With a start image in the shop's config, a start after consent shows the ad page: it counts down
 * to the main screen, or opens the ad's link when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class AdvertisingActivityTest {

    @Test
    public void theAdCountsDownToTheMainScreenOrOpensItsLink() throws Exception {
        AdvertisingActivity ad = launch();
        TextView skip = ad.findViewById(R.id.text_skip);
        assertEquals("跳过 3s", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 2s", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());

        ad = launch();
        ad.findViewById(R.id.bottom_click_area).performClick();
        MainActivity main = (MainActivity) HomeLinksTest.open(ad);
        SpecialClassificationActivity special = (SpecialClassificationActivity) HomeLinksTest.open(main);
        assertEquals("玉米种子", special.getTitleText().getText().toString());
        // The countdown stopped with the tap: no second main screen follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void leavingTheAdDuringTheCountdownOpensNoMainScreenLater() throws Exception {
        ActivityController<AdvertisingActivity> ad = Robolectric.buildActivity(AdvertisingActivity.class, shadowOf(launcher()).getNextStartedActivity()).setup();
        AppStart.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Back closes the ad while its countdown runs; nothing opens after it.
        ad.get().onBackPressed();
        assertTrue(ad.get().isFinishing());
        ad.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, shadowOf(ad.get()).getNextStartedActivity());
    }

    /** A start after consent, with the ad set in the shop's config: the ad page it opens. */
    private static AdvertisingActivity launch() throws Exception {
        return (AdvertisingActivity) HomeLinksTest.open(launcher());
    }

    /** A start after consent, with the ad set in the shop's config: the launcher, about to open the ad. */
    private static LauncherActivity launcher() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        server.setConfig("app_start_iphone_2688_img", "https://img.shop.example/banner/start.png");
        server.setConfig("app_img_path", "mallsiteapp://app/specialClassification?cat_id=31");
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", Boolean.FALSE);
        Application application = ApplicationProvider.getApplicationContext();
        AppStart.bindServices(application);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        AppStart.settle();
        return launcher;
    }
}
