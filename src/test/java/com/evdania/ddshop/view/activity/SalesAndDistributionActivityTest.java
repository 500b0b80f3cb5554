/*
 * Signs in against the stub server, opens 分销中心 from the mine tab and reads the account's amounts
 * by view id. The sums come from the server's distribution records for the signed-in user.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopApiServer;

/**
 * The mine tab's 分销中心 shows the user's distribution account: the commissions of the user's
 * distribution records summed by state (settled, expected, frozen) and what is left to withdraw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class SalesAndDistributionActivityTest {

    @Test
    public void theDistributionCentreSumsTheUsersRecords() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        // entry hands back the started screen, which is cast to the distribution centre.
        SalesAndDistributionActivity centre = (SalesAndDistributionActivity) MineFragmentTest.entry(main, "分销中心");
        assertEquals("王丰收", text(centre, R.id.tv_user_name));
        // Settled 68.50 + 42.00, of which 50.00 withdrawn; 25.80 expected; 12.00 frozen.
        assertEquals("110.50", text(centre, R.id.benefit));
        // The amount left to withdraw is the settled total minus what was withdrawn: 110.50 -
        // 50.00 = 60.50.
        assertEquals("60.50", text(centre, R.id.text_amount));
        assertEquals("25.80", text(centre, R.id.eval_benefit));
        // The withdraw row is visible, and it holds the frozen amount shown below.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_withdraw).getVisibility());
        assertEquals("12.00", text(centre, R.id.text_withdraw));
        assertEquals("我的分销商", text(centre, R.id.tv_seller_url));
        // This test stops the server it started.
        server.stop();
    }

    // Reads a TextView's text by id. An id missing from the layout gives a NullPointerException,
    // and a view that is not a TextView gives a ClassCastException.
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
