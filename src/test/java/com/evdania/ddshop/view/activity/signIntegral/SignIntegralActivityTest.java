package com.evdania.ddshop.view.activity.signIntegral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.dialog.SignIntegralGameDialog;
import com.evdania.ddshop.dialog.SignIntegralRuleDialog;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallTest;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.ShopApiServer;

/**
 * The integral mall's sign-in button opens the sign-in page: signing in adds the first day's 5 to
 * the user's 120 integral once a day, the card game's flip adds the card won, and the rules show.
 * Its tasks browse the shop's goods or stores for their ten seconds, which adds the task's
 * integral once a day (a second browse is refused), and show a store not yet followed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class SignIntegralActivityTest {

    @Test
    public void signingInAddsTheDaysIntegralOnceAndTheCardWon() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        SignIntegralActivity sign = signPage(server);
        assertEquals("120", sign.binding.tvMyIntegral.getText().toString());
        assertEquals(7, sign.storeAdapter.getData().size());
        assertEquals("立即签到", sign.binding.signButton.getText().toString());
        sign.binding.signButton.performClick();
        AppStart.settle();
        assertEquals("125", sign.binding.tvMyIntegral.getText().toString());
        assertEquals("今日已签到", sign.binding.signButton.getText().toString());
        assertEquals("1", sign.storeAdapter.getData().get(0).getIs_sign());

        SignIntegralGameDialog game = MineFragmentTest.shown(sign.getSupportFragmentManager(), SignIntegralGameDialog.class);
        game.layoutList.get(2).performClick();
        AppStart.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppStart.settle();
        int won = Integer.parseInt(game.signGameBeanList.get(2).getIntegral());
        assertEquals(String.valueOf(125 + won), sign.binding.tvMyIntegral.getText().toString());

        sign.binding.ruleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MineFragmentTest.shown(sign.getSupportFragmentManager(), SignIntegralRuleDialog.class));
        server.stop();
    }

    @Test
    public void browsingGoodsOrStoresAddsTheTasksIntegralOnceADay() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        SignIntegralActivity sign = signPage(server);
        GlanceOverGoodsIntegralActivity goods = (GlanceOverGoodsIntegralActivity) task(sign, 0);
        assertEquals(10, goods.adapter.getData().size());
        assertEquals("10", goods.tvGlanceOverTime.getText().toString());
        browse();
        assertEquals("浏览完成，获得10积分", MineFragmentTest.toast());
        task(sign, 0);
        browse();
        assertEquals("今日已完成该任务", MineFragmentTest.toast());

        GlanceOverStoreActivity stores = (GlanceOverStoreActivity) task(sign, 1);
        assertEquals(3, stores.adapter.getData().size());
        browse();
        assertEquals("浏览完成，获得8积分", MineFragmentTest.toast());

        StoreActivity store = (StoreActivity) task(sign, 2);
        assertEquals("恭喜您获得5积分", MineFragmentTest.toast());
        assertEquals("103", store.storeId);
        // Back on the sign-in page, it loads again (onResume after a task).
        sign.loadSignData();
        AppStart.settle();
        assertEquals("143", sign.binding.tvMyIntegral.getText().toString());
        assertEquals("1", sign.taskAdapter.getData().get(0).getIs_over());
        server.stop();
    }

    /** Signed in, the integral mall's sign-in button. */
    private static SignIntegralActivity signPage(ShopApiServer server) throws Exception {
        IntegralMallActivity mall = IntegralMallTest.mall(CheckoutTest.signIn(server));
        mall.findViewById(R.id.iv_to_sign).performClick();
        return (SignIntegralActivity) MineFragmentTest.next(mall);
    }

    /** The button of the sign-in page's task at position, and the screen it opens. */
    private static Activity task(SignIntegralActivity sign, int position) throws Exception {
        StoreActivityTest.item(sign.binding.rvTask, position).findViewById(R.id.stv_task_btn_red).performClick();
        AppStart.settle();
        return MineFragmentTest.next(sign);
    }

    /** Stays on a browse task's screen for its ten seconds and a little more. */
    private static void browse() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppStart.settle();
    }
}
