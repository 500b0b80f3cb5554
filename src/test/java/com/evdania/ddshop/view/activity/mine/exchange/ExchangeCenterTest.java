/*
 * Drives the signed-in app against a local ShopApiServer through the exchange center reached from
 * the mine tab. The check helper types a card number and taps the check button; the server's
 * answer then either shows a toast or starts ExchangeGoodsActivity. A good is exchanged through
 * ExchangeGoodDialog and ExchangeGoodSuccessDialog, which lead to the center's records. A waiting
 * record's ExchangeTakeDeliveryDialog validates the quantity and starts ExchangeBuyNowActivity.
 * The tests cover the full flow, a quantity that is not a number, a rotation while the exchange
 * dialog is open, and the page the center opens on after an exchange.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.databinding.FragmentExchangeMainBinding;
import com.evdania.ddshop.dialog.ExchangeGoodDialog;
import com.evdania.ddshop.dialog.ExchangeGoodSuccessDialog;
import com.evdania.ddshop.dialog.ExchangeTakeDeliveryDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.exchange.ExchangeRecordListFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.ShopApiServer;

/**
 * The mine tab's 兑换中心: a card number is checked on the server (a short one is not sent, an
 * unknown or expired one is refused), its goods listed and one exchanged into a record that waits
 * for delivery; the record's 提货 refuses more than is left, or a quantity that is no number, and
 * opens the order form, whose order takes the goods from the record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class ExchangeCenterTest {

    // The flow runs in order: the card is checked, a good is exchanged, a record is taken for
    // delivery, and the order is placed. Each stage depends on the server state the stage before
    // it left.
    @Test
    public void aCardIsExchangedAndItsGoodsTakenForDelivery() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        ExchangeCenterActivity center = (ExchangeCenterActivity) MineFragmentTest.entry(main, "兑换中心");
        FragmentExchangeMainBinding card = center.mainFragment.binding;
        assertTrue(card.descTextView.getText().toString().startsWith("1. 每张兑换卡只能兑换一次"));
        card.cardNoEditText.setText("DH20");
        // With only four characters typed, the check button stays disabled, so a short number
        // never reaches the server.
        assertFalse(card.checkButton.isEnabled());
        check(card, "DH20269999");
        assertEquals("兑换码不存在", MineFragmentTest.toast());
        check(card, "DH20251201");
        assertEquals("该兑换码已过期", MineFragmentTest.toast());

        // A valid card starts ExchangeGoodsActivity instead of showing a toast, and it lists two
        // goods.
        check(card, "DH20261201");
        ExchangeGoodsActivity goods = (ExchangeGoodsActivity) MineFragmentTest.next(center);
        RecyclerView list = goods.viewBinding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second of the two goods. Its exchange button opens ExchangeGoodDialog.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stv_exchange_goods).performClick();
        AppStart.settle();
        // The dialog's button sends the exchange, and settle() lets the reply arrive before the
        // success dialog is looked up.
        MineFragmentTest.shown(goods.getSupportFragmentManager(), ExchangeGoodDialog.class).exchangeGoodBinding.shapeTextView.performClick();
        AppStart.settle();
        // The success dialog's button starts ExchangeCenterActivity again; that new instance is
        // the one whose records are read below.
        MineFragmentTest.shown(goods.getSupportFragmentManager(), ExchangeGoodSuccessDialog.class).exchangeSuccessBinding.stvExchangeSuccess1.performClick();
        ExchangeCenterActivity records = (ExchangeCenterActivity) MineFragmentTest.next(goods);
        // Checking the same card again is refused as used, which shows the server recorded the
        // exchange.
        check(records.mainFragment.binding, "DH20261201");
        assertEquals("该兑换码已被使用", MineFragmentTest.toast());

        ExchangeRecordListFragment waiting = (ExchangeRecordListFragment) records.recordFragment.fragments.get(0);
        RecyclerView rows = waiting.getView().findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The first record tab lists three records from the server. Row 0 is the record taken
        // below.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Row 0's submit button opens ExchangeTakeDeliveryDialog in the fragment's child fragment
        // manager. The dialog holds that row's record in orderBean.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_submit).performClick();
        AppStart.settle();
        ExchangeTakeDeliveryDialog take = MineFragmentTest.shown(waiting.getChildFragmentManager(), ExchangeTakeDeliveryDialog.class);
        ExchangeOrderBean record = take.orderBean;
        assertEquals("1003", record.getGoods().getGoods_id());
        take.takeDeliveryBinding.setNumber.setText("9");
        take.takeDeliveryBinding.stvExchangeSuccess2.performClick();
        // A quantity of 9 is more than the 5 still left on the record, so the dialog refuses it
        // with a toast and starts nothing. Worked case: 9 > 5, refused; 2 ≤ 5, accepted below.
        assertEquals("当前剩余可提货数量：5，请重新输入提交", MineFragmentTest.toast());
        take.takeDeliveryBinding.setNumber.setText("2");
        take.takeDeliveryBinding.stvExchangeSuccess2.performClick();
        // The order screen is started from the records activity, not from the fragment, so the
        // started intent is read from records.
        Intent order = shadowOf(records).getNextStartedActivity();
        assertEquals(ExchangeBuyNowActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("goods_number"));
        GoodsBean bought = (GoodsBean) order.getSerializableExtra("data");
        assertEquals("1003", bought.getGoods_id());
        // The record's id goes into the bought goods as act_id. That id ties the order to this
        // record.
        assertEquals(record.getId(), bought.getAct_id());

        // Robolectric does not launch started activities, so the order form is built from the
        // captured intent and submitted by hand.
        ExchangeBuyNowActivity form = Robolectric.buildActivity(ExchangeBuyNowActivity.class, order).setup().get();
        AppStart.settle();
        CommonUtils.setClickEnable();
        form.binding.tvSubmit.performClick();
        AppStart.settle();
        // Of the record's 5, 2 are taken and 3 left.
        rows.measure(0, 0);
        // Measuring and laying out again rebinds the rows to the refreshed list before the row's
        // text is read.
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("x 2", ((TextView) row.findViewById(R.id.tv_receive_quantity)).getText().toString());
        assertEquals("x 3", ((TextView) row.findViewById(R.id.tv_goods_number)).getText().toString());
        server.stop();
    }

    // The records are reached through recordLayout here, not through an exchange, so the waiting
    // list holds the server's seeded records.
    @Test
    public void aQuantityThatIsNoNumberIsRefusedWithAPrompt() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        ExchangeCenterActivity center = (ExchangeCenterActivity) MineFragmentTest.entry(main, "兑换中心");
        center.viewBinding.recordLayout.performClick();
        AppStart.settle();
        ExchangeRecordListFragment waiting = (ExchangeRecordListFragment) center.recordFragment.fragments.get(0);
        RecyclerView rows = waiting.getView().findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_submit).performClick();
        AppStart.settle();
        ExchangeTakeDeliveryDialog take = MineFragmentTest.shown(waiting.getChildFragmentManager(), ExchangeTakeDeliveryDialog.class);
        // A lone "." is not a number, so the quantity check refuses it.
        take.takeDeliveryBinding.setNumber.setText(".");
        take.takeDeliveryBinding.stvExchangeSuccess2.performClick();
        assertEquals("请输入正确的提货数量", MineFragmentTest.toast());
        // No activity was started, so the refused quantity never reaches the order form.
        assertNull(shadowOf(center).getNextStartedActivity());
        server.stop();
    }

    // recreate() destroys the goods screen and builds it anew while the exchange dialog is open.
    @Test
    public void aRotationClosesTheExchangeDialogAndKeepsTheGoods() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        ExchangeCenterActivity center = (ExchangeCenterActivity) MineFragmentTest.entry(main, "兑换中心");
        check(center.mainFragment.binding, "DH20261201");
        // The goods screen is built from the intent the check started, which yields an
        // ActivityController; recreate() is called on that controller below.
        ActivityController<ExchangeGoodsActivity> goods = Robolectric.buildActivity(ExchangeGoodsActivity.class, shadowOf(center).getNextStartedActivity()).setup();
        AppStart.settle();
        goods.get().viewBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stv_exchange_goods).performClick();
        AppStart.settle();
        goods.recreate();
        AppStart.settle();
        // After recreation no ExchangeGoodDialog is among the fragments, so the dialog is not
        // restored. The list loads its two goods again.
        assertTrue(goods.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ExchangeGoodDialog));
        assertEquals(2, goods.get().viewBinding.recyclerView.getAdapter().getItemCount());
        server.stop();
    }

    @Test
    public void theExchangeSuccessConfirmOpensTheCenterOnItsRecords() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        ExchangeCenterActivity center = (ExchangeCenterActivity) MineFragmentTest.entry(main, "兑换中心");
        check(center.mainFragment.binding, "DH20261201");
        ExchangeGoodsActivity goods = (ExchangeGoodsActivity) MineFragmentTest.next(center);
        goods.viewBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_exchange_goods).performClick();
        AppStart.settle();
        MineFragmentTest.shown(goods.getSupportFragmentManager(), ExchangeGoodDialog.class).exchangeGoodBinding.shapeTextView.performClick();
        AppStart.settle();
        MineFragmentTest.shown(goods.getSupportFragmentManager(), ExchangeGoodSuccessDialog.class).exchangeSuccessBinding.stvExchangeSuccess1.performClick();
        ExchangeCenterActivity records = (ExchangeCenterActivity) MineFragmentTest.next(goods);
        // Page 1 of the view pager is the records page; page 0 holds the card form used above.
        assertEquals(1, records.viewBinding.viewPager.getCurrentItem());
        server.stop();
    }

    /** Types the card number and taps the check button. */
    private static void check(FragmentExchangeMainBinding card, String number) throws InterruptedException {
        // settle() runs after the tap, so the server's answer has been handled before the caller
        // reads a toast or the next activity.
        card.cardNoEditText.setText(number);
        card.checkButton.performClick();
        AppStart.settle();
    }
}
