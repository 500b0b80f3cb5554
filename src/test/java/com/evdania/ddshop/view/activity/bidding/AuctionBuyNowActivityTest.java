/*
 * Two tests on auction deposits. The first signs in through StoreActivityTest.signedIn, signs up
 * for a running auction and then reads the deposit tabs. The second starts its own ShopApiServer
 * and signs in through CheckoutTest.signIn. It pays the unpaid deposit at the cashier, using the
 * code the server reports having sent. The deposits helper reads a tab's DepositChildFragment
 * items as "code status" strings. In the asserted lists, tab 0 holds every status, tab 1 only
 * status 0 and tab 2 only status 1.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.activity.mine.CashierTest;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.bidding.DepositChildFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * Signing up for a running auction: its deposit order is refused until the agreement is ticked,
 * then paid from the deposit balance. The member centre shows the balance less the deposit, and
 * its deposit tabs list the user's deposits by status; an unpaid one is cancelled, or paid
 * at the cashier from the deposit balance with the code sent to the pay phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class AuctionBuyNowActivityTest {

    @Test
    public void signingUpPaysTheDepositAndTheDepositsAreListedByStatus() throws Exception {
        AuctionListActivity list = AuctionListActivityTest.auctionList(StoreActivityTest.signedIn());
        // Row 1 of the running page is the auction whose deposit is 2000.00.
        StoreActivityTest.item(AuctionListActivityTest.page(list, 0).binding.recyclerView, 1).performClick();
        BiddingDetailActivity detail = (BiddingDetailActivity) AppStart.next(list);
        assertEquals("保证金¥2000.00", detail.biddingDetailBinding.orderText.getText().toString());
        // The bidding price block is hidden before the user has signed up.
        assertEquals(View.GONE, detail.biddingDetailBinding.biddingPriceLayout.getVisibility());
        detail.biddingDetailBinding.orderLayout.performClick();
        AppStart.settle();
        AuctionBuyNowActivity order = (AuctionBuyNowActivity) AppStart.next(detail);
        assertEquals("高效氯氰菊酯 4.5% 整箱", text(order, R.id.tv_goods_name));
        assertEquals("保证金余额（可用¥20000.00）", text(order, R.id.tv_payment_method));

        order.findViewById(R.id.tv_submit).performClick();
        // The toast text is passed as the assertion message, so a failure shows what was actually
        // shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("竞拍需同意"));
        // Ticking the agreement is what lets the same submit go through.
        order.findViewById(R.id.iv_agree).performClick();
        order.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        AuctionDepositOrderDownSuccessActivity paid = (AuctionDepositOrderDownSuccessActivity) AppStart.next(order);
        // The deposit was paid from the deposit balance, so no seller bank details are shown.
        assertEquals(View.GONE, paid.findViewById(R.id.ll_seller_bank_info).getVisibility());

        list.findViewById(R.id.tv_auction_center).performClick();
        AuctionActivity centre = (AuctionActivity) AppStart.next(list);
        // The available 20000.00 less the 2000.00 deposit just paid leaves 18000.00.
        assertEquals("18000.00", centre.binding.depositText.getText().toString());
        centre.binding.depositTab0.performClick();
        MyDepositActivity deposits = (MyDepositActivity) AppStart.next(centre);
        // The newly paid JP2026123, status 1, heads the all-deposits tab.
        assertEquals(List.of("JP2026123 1", "JP2026113 1", "JP2026112 6", "JP2026124 0", "JP2026111 3", "JP2026121 1"), deposits(deposits, 0));
        // Tab 2 keeps only the status 1 rows, in the same order as tab 0.
        assertEquals(List.of("JP2026123 1", "JP2026113 1", "JP2026121 1"), deposits(deposits, 2));

        // The unpaid deposit (a company transfer not yet made) is cancelled from its tab.
        ViewPager tabs = deposits.findViewById(R.id.viewpager);
        // The pager is moved to tab 1 and settled before that tab's fragment and rows are read.
        tabs.setCurrentItem(1);
        AppStart.settle();
        DepositChildFragment unpaid = (DepositChildFragment) deposits.fragments.get(1);
        assertEquals(List.of("JP2026124 0"), deposits(deposits, 1));
        View row = StoreActivityTest.item(unpaid.getView().findViewById(R.id.recyclerView), 0);
        // The unpaid row offers to show the payment details for the transfer as well as to cancel.
        assertNotNull(StoreActivityTest.withText(row, "查看收款信息"));
        StoreActivityTest.withText(row, "取消支付").performClick();
        // The latest dialog is the cancel confirmation opened by the click above.
        Dialog confirm = ShadowDialog.getLatestDialog();
        StoreActivityTest.withText(confirm.getWindow().getDecorView(), "确定").performClick();
        AppStart.settle();
        // After the confirmation, the unpaid tab is empty.
        assertEquals(List.of(), deposits(deposits, 1));
    }

    @Test
    public void anUnpaidDepositIsPaidFromTheDepositBalanceAtTheCashier() throws Exception {
        AppStart.toMainScreen();
        ShopApiServer server = ShopApiServer.start();
        AuctionListActivity list = AuctionListActivityTest.auctionList(CheckoutTest.signIn(server));
        list.findViewById(R.id.tv_auction_center).performClick();
        AuctionActivity centre = (AuctionActivity) AppStart.next(list);
        centre.binding.depositTab1.performClick();
        MyDepositActivity deposits = (MyDepositActivity) AppStart.next(centre);
        // Fragment 1 is the unpaid tab; its first row is JP2026124, the only deposit with status
        // 0.
        View row = StoreActivityTest.item(deposits.fragments.get(1).getView().findViewById(R.id.recyclerView), 0);
        StoreActivityTest.withText(row, "去支付").performClick();
        CashierDeskActivity cashier = (CashierDeskActivity) AppStart.next(deposits);
        assertEquals("竞拍编号:JP2026124", text(cashier, R.id.text_order_no));
        List<String> texts = new ArrayList<>();
        AppStart.collect(cashier.getWindow().getDecorView(), texts);
        // AppStart.collect gathers the cashier's visible texts. The list itself is the failure
        // message, so a mismatch prints every text found.
        assertTrue(texts.toString(), texts.containsAll(List.of("¥4000.00", "保证金余额", "可用余额：¥20000.00")));

        // The deposit balance way: the code sent to the pay phone pays the deposit from the balance.
        RecyclerView online = cashier.findViewById(R.id.online_recycler);
        // Position 0 of the online ways is the deposit balance way.
        online.findViewHolderForAdapterPosition(0).itemView.performClick();
        cashier.findViewById(R.id.btn_pay).performClick();
        // Settling after requesting the code lets the server record it, so sentCode can return it
        // for the pay phone.
        cashier.findViewById(R.id.phone_get_code).performClick();
        AppStart.settle();
        CashierTest.pay(cashier, server.sentCode("13800138000"));
        CashierPaySuccessActivity paid = (CashierPaySuccessActivity) AppStart.next(cashier);
        assertEquals("保证金支付成功!", text(paid, R.id.pay_success_title));

        // The deposits screen is opened again from the centre; its unpaid tab no longer lists the
        // paid deposit.
        centre.binding.depositTab1.performClick();
        assertEquals(List.of(), deposits((MyDepositActivity) AppStart.next(centre), 1));
        server.stop();
    }

    /** The deposits a tab lists, as their auction's code and their status. */
    private static List<String> deposits(MyDepositActivity deposits, int tab) {
        List<String> rows = new ArrayList<>();
        for (DepositBean deposit : ((DepositChildFragment) deposits.fragments.get(tab)).items) {
            rows.add(deposit.getSeckill_code() + " " + deposit.getStatus());
        }
        return rows;
    }

    // Reads a TextView's text by id; the cast fails if the view is of another type.
    private static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
