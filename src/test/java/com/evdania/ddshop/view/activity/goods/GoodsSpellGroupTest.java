/*
 * Drives the goods detail screen's open-group list against a ShopApiServer that each test starts,
 * signs in through and stops at the end, so row positions follow that server's data. One test taps
 * the second row's button to reach the ladder group page, then goes back to the first row's button
 * and follows it through the spec sheet, the group order form and the cashier, checking the group
 * price at each step. The other test sets the ladder page's countdown directly and reads its digit
 * views back. Navigation and text helpers come from GoodsDetailTest, CheckoutTest and
 * GoodsBuyNowTest.
 */
package com.evdania.ddshop.view.activity.goods;

import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.dialog;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.dialogTexts;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.next;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.tap;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.ShopApiServer;

/**
 * A goods' open groups: joining one goes through the spec sheet at the group price to the group
 * order form, which tells how many are still missing and opens the cashier; a ladder group opens
 * its own page with its members and what it still needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class GoodsSpellGroupTest {

    @Test
    public void anOpenGroupIsJoinedThroughTheGroupOrderForm() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        GoodDetailsActivity detail = GoodsDetailTest.openDetail(main, 0);
        RecyclerView groups = detail.findViewById(R.id.rv_group_history1);

        // Position 1 of the group list is a ladder group: its button opens
        // GoodsSpellGroupDetailActivity directly, with no spec sheet in between.
        tap(groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_click_btn));
        Activity ladder = next(detail);
        assertEquals(GoodsSpellGroupDetailActivity.class, ladder.getClass());
        List<String> shown = texts(ladder);
        assertTrue(shown.toString(), shown.contains("还差1人成团") && shown.contains("2人团") && shown.contains("我要参团"));

        // The detail activity is still used after the ladder page was started; position 0 is an
        // ordinary group, and its button opens the add_cart dialog priced at the group price.
        tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_click_btn));
        Dialog sheet = dialog(detail, "add_cart").getDialog();
        assertTrue(dialogTexts(detail, "add_cart").contains("¥158.00"));
        // A spec is picked on the sheet before tv_submit is tapped; the amount checked afterwards
        // is still the group price of 158.00.
        GoodsBuyNowTest.chooseSpec(sheet, 1);
        tap(sheet.findViewById(R.id.tv_submit));
        Activity form = next(detail);
        assertEquals(GoodsSpellGroupActivity.class, form.getClass());
        shown = texts(form);
        assertTrue(shown.toString(), shown.contains("为您加入仅差1人的团") && shown.contains("¥158.00"));
        // Submitting the group order form starts the cashier, which has to show the same 158.00.
        tap(form.findViewById(R.id.tv_submit));
        Activity cashier = next(form);
        assertEquals(CashierDeskActivity.class, cashier.getClass());
        assertTrue(texts(cashier).contains("¥158.00"));
        server.stop();
    }

    @Test
    public void aGroupWithTenHoursOrDaysLeftLosesOneSecondATick() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        GoodDetailsActivity detail = GoodsDetailTest.openDetail(main, 0);
        RecyclerView groups = detail.findViewById(R.id.rv_group_history1);
        tap(groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_click_btn));
        GoodsSpellGroupDetailActivity group = (GoodsSpellGroupDetailActivity) next(detail);

        // Ten hours is 36000 seconds; one refresh takes one second off, so 35999 seconds read as
        // 00 days 09:59:59.
        group.setCountdownFromSeconds(10 * 3600, "normal");
        group.refreshCountdown("normal");
        assertEquals("00 09:59:59", shownTime(group));
        // Ten days is 864000 seconds; after one tick 863999 seconds are 9 days 23:59:59, so the
        // two day digits read 09.
        group.setCountdownFromSeconds(10 * 24 * 3600, "normal");
        group.refreshCountdown("normal");
        assertEquals("09 23:59:59", shownTime(group));
        server.stop();
    }

    /** The group's countdown as its digits show it: days, then hours, minutes and seconds. */
    private static String shownTime(GoodsSpellGroupDetailActivity group) {
        // Each part is a tens view followed by a units view; the leading empty string turns every
        // CharSequence from getText into String concatenation.
        return "" + group.tvDayDecade.getText() + group.tvDay.getText() + " " + group.tvHourDecade.getText() + group.tvHour.getText()
                + ":" + group.tvMinuteDecade.getText() + group.tvMinute.getText() + ":" + group.tvSecondDecade.getText() + group.tvSecond.getText();
    }
}
