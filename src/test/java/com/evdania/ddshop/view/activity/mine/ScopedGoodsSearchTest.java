/*
 * Opens the coupon and red-packet goods search screens directly with Robolectric, each given the
 * id extra that scopes it, and checks the texts each one shows. Instead of signing in, the
 * application is passed to AppStart.bindServices before any screen is built. open builds and sets
 * up a screen and then awaits its pending work, so texts reads what the server's reply filled in.
 * Each check pairs goods inside the scope that must be shown with goods outside it that must not.
 */
package com.evdania.ddshop.view.activity.mine;

import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.await;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.tap;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeGoodsActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackSearchGoodsActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ShopApiServer;

/**
 * The goods a coupon or a red packet type applies to, each screen opened with the extra its opener
 * in the mine tab's coupons and red packets gives it: only those goods are listed (and of them,
 * those matching a keyword). The exchange card's goods are ExchangeCenterTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp")
public class ScopedGoodsSearchTest {

    @Test
    public void eachSearchListsOnlyTheGoodsItAppliesTo() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        AppStart.bindServices(org.robolectric.RuntimeEnvironment.getApplication());

        // The coupon_id extra selects the coupon whose goods are listed; the screen is built with
        // it from the start.
        Activity coupon = open(CouponSearchGoodsActivity.class, new Intent().putExtra("coupon_id", "501"));
        List<String> shown = texts(coupon);
        // The collected texts are the failure message, so a miss prints everything that was shown.
        assertTrue(shown.toString(), shown.contains("限时优惠：以下商品可使用满300减20的优惠券"));
        assertTrue(shown.contains("硫酸钾型复合肥 15-15-15 50kg") && shown.contains("高氮复合肥 26-10-12 40kg"));
        // A fertilizer outside the coupon's scope is absent, so the list is the coupon's goods
        // rather than the whole catalogue.
        assertFalse(shown.contains("大量元素水溶肥 20-20-20 10kg"));
        ((EditText) coupon.findViewById(R.id.search_et)).setText("高氮");
        // Tapping search_tv runs the search with the typed keyword; 高氮 keeps only one of the two
        // scoped goods.
        tap(coupon.findViewById(R.id.search_tv));
        shown = texts(coupon);
        assertTrue(shown.contains("高氮复合肥 26-10-12 40kg"));
        assertFalse(shown.contains("硫酸钾型复合肥 15-15-15 50kg"));

        // The red packet type given by bonus_type_id lists seeds, and a fertilizer from the
        // coupon's scope is not among them.
        shown = texts(open(RedPackSearchGoodsActivity.class, new Intent().putExtra("bonus_type_id", "601")));
        assertTrue(shown.toString(), shown.contains("郑单958 玉米种子 5kg") && shown.contains("番茄种子 粉果 1000粒"));
        assertFalse(shown.contains("硫酸钾型复合肥 15-15-15 50kg"));

        server.stop();
    }

    /**
     * buildActivity(...).setup() runs the activity through create, start and resume with the
     * intent, and await then lets its loads finish before anything is read.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        await();
        return activity;
    }

    /**
     * Returns the first fragment of the given type in the activity's fragment manager, or throws
     * an AssertionError naming the type when there is none.
     */
    private static <T extends Fragment> T fragment(ExchangeGoodsActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
