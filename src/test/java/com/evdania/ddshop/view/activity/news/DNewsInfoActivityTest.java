/*
 * Two tests of the article detail screen. The first starts the server, binds services and builds
 * the main screen by hand, then finds an article title inside the flipper rows on the information
 * page and opens its detail. The second reaches an article through a home component and checks
 * that a pull-down refresh returns to idle. The tall qualifier lets the recycler lay out more of
 * its rows at once, which matters because the search below only sees attached children.
 */
package com.evdania.ddshop.view.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.evdania.ddshop.view.fragment.MainInformationFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.ShopApiServer;

/** On the information tab, an article's title clicked opens its detail with the server's title and text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class DNewsInfoActivityTest {

    @Test
    public void anArticleClickedOnTheInformationTabOpensItsDetail() throws Exception {
        ShopApiServer.start();
        AppStart.bindServices(ApplicationProvider.getApplicationContext());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("zixun_home_page")).performClick();
        AppStart.settle();

        RecyclerView page = ((MainInformationFragment) main.getSupportFragmentManager().findFragmentByTag("zixun_home_page")).binding.recyclerView;
        View article = null;
        // Only rows the recycler has laid out can be searched, and the outer loop stops at the
        // first row whose flipper holds the title.
        for (int i = 0; i < page.getChildCount() && article == null; i++) {
            ViewFlipper flipper = page.getChildAt(i).findViewById(R.id.viewfilpper);
            // Rows without a flipper have flipper null and are skipped. The flipper's children are
            // all checked, not just the one on display.
            for (int j = 0; flipper != null && j < flipper.getChildCount(); j++) {
                if ("蚜虫高发期的防治".equals(((TextView) flipper.getChildAt(j).findViewById(R.id.right_tv)).getText().toString())) {
                    article = flipper.getChildAt(j);
                }
            }
        }
        article.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The intent must name the detail class itself, which is why it can be built straight from
        // the intent below.
        assertEquals(DNewsInfoActivity.class.getName(), started.getComponent().getClassName());

        DNewsInfoActivity detail = Robolectric.buildActivity(DNewsInfoActivity.class, started).setup().get();
        AppStart.settle();
        // The page's text loaded, the skeleton gives way to the article.
        shadowOf(detail.binding.webView).getWebChromeClient().onProgressChanged(detail.binding.webView, 100);
        assertTrue(detail.binding.titleText.isShown());
        assertEquals("蚜虫高发期的防治", detail.binding.titleText.getText().toString());
        assertEquals("植保站 赵强", detail.binding.authorText.getText().toString());
        // The shadow keeps the last HTML passed to loadDataWithBaseURL, so the article's body is
        // checked without rendering it.
        assertTrue(shadowOf(detail.binding.webView).getLastLoadDataWithBaseURL().data.contains("百株蚜量超过500头时开始防治"));
    }

    @Test
    public void aPullDownReloadsTheArticleAndStopsRefreshing() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        // Component index 2 on the home screen is the one that lists this article.
        HomeLinksTest.tap(HomeLinksTest.component(main, 2), "春季玉米施肥要点");
        DNewsInfoActivity article = (DNewsInfoActivity) HomeLinksTest.open(main);
        article.binding.refreshLayout.autoRefresh();
        // idleFor moves the main looper's clock forward by three seconds, so delayed refresh steps
        // run without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppStart.settle();
        // The reload's answer may come only now; its finishRefresh then animates the header back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // None is reached only after the header's closing animation has run, hence the second
        // idle.
        assertEquals(RefreshState.None, article.binding.refreshLayout.getState());
    }
}
