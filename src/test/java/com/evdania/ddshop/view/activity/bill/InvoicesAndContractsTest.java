/*
 * Robolectric tests of the mine tab's invoice and contract screens. They run against a
 * ShopApiServer started by each test, signed in through CheckoutTest.signIn, and opened by label
 * through MineFragmentTest.entry. Rows are reached through nested lists: bills() takes the inner
 * list of one day's row, and row() calls StoreActivityTest.rows before reading a view holder.
 * status() reads a contract row's status text through row(). Each test stops its server as its
 * last step.
 */
package com.evdania.ddshop.view.activity.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.InvoiceLogisticsNormalActivity;
import com.evdania.ddshop.view.activity.mine.MarketInvoiceInfoActivity;
import com.evdania.ddshop.view.activity.mine.SuperInvoiceInfoActivity;
import com.evdania.ddshop.view.activity.mine.contract.ContractActivity;
import com.evdania.ddshop.view.activity.mine.oem.OemAndMachineryTest;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.ShopApiServer;

/**
 * The mine tab's 我的发票 lists the user's invoice applications by day: one waiting for review is
 * cancelled on the server, a sent one shows its order lines, company and delivery, whose
 * logistics open; the market invoices show theirs. 我的合同 lists the contracts bought and sold:
 * one waiting for the user is signed, and signing it again from the list not yet reloaded is
 * refused, the list then showing it done, and its order opens; a sold one waiting for the buyer is
 * revoked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class InvoicesAndContractsTest {

    @Test
    public void theUsersInvoicesAreListedCancelledAndShownInDetail() throws Exception {
        // A server of the test's own is started, and the sign-in code is read back from it by
        // CheckoutTest.signIn.
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        InvoiceActivity invoices = (InvoiceActivity) MineFragmentTest.entry(main, "我的发票");
        // Two day groups are listed. The first, dated 2026-12-10, holds one issued invoice and one
        // under review, in that order.
        assertEquals(2, invoices.superMarketFragment.adapter.getData().size());
        assertEquals("2026-12-10", invoices.superMarketFragment.adapter.getData().get(0).getDate());
        assertEquals(List.of("已开票", "审核中"), states(invoices.superMarketFragment.adapter.getData().get(0).getList()));

        // Only the one waiting for review offers 取消申请; confirmed, it is gone from the server's list.
        RecyclerView day = bills(invoices.superMarketFragment, 0);
        // The issued row hides its action layout; only row 1, under review, shows the text_right
        // cancel.
        assertEquals(View.GONE, row(day, 0).findViewById(R.id.layout_op).getVisibility());
        row(day, 1).findViewById(R.id.text_right).performClick();
        OemAndMachineryTest.press("确认");
        AppStart.settle();
        // Right after the confirm, the day's list already holds one entry, before any reload.
        assertEquals(1, invoices.superMarketFragment.adapter.getData().get(0).getList().size());
        // Reloading from the server checks that the cancel was kept there, not just removed from
        // the adapter.
        invoices.superMarketFragment.loadInvoices();
        AppStart.settle();
        assertEquals(List.of("已开票"), states(invoices.superMarketFragment.adapter.getData().get(0).getList()));

        // Day group 1, row 0 is a sent invoice, whose detail holds one order line of 560.00.
        row(bills(invoices.superMarketFragment, 1), 0).performClick();
        SuperInvoiceInfoActivity sent = (SuperInvoiceInfoActivity) MineFragmentTest.next(invoices);
        assertEquals(1, sent.adapter.getData().size());
        assertEquals("560.00", sent.adapter.getData().get(0).getBill_apply_money());
        List<String> texts = MineFragmentTest.texts(sent);
        assertTrue(texts.toString(), texts.containsAll(List.of("丰收农业科技有限公司", "已签收，签收人：王丰收", "示例省示例市稻香区丰收路8号")));
        sent.findViewById(R.id.cl_logistics_info).performClick();
        InvoiceLogisticsNormalActivity logistics = (InvoiceLogisticsNormalActivity) MineFragmentTest.next(sent);
        // The logistics screen lists three tracking steps.
        assertEquals(3, logistics.adapter.getData().size());
        assertTrue(MineFragmentTest.texts(logistics).contains("货运单号:     SF1402233107788"));

        // The market tab is switched to, so marketFragment has rows to read.
        invoices.findViewById(R.id.tv_market_invoice).performClick();
        AppStart.settle();
        row(bills(invoices.marketFragment, 0), 0).performClick();
        MarketInvoiceInfoActivity market = (MarketInvoiceInfoActivity) MineFragmentTest.next(invoices);
        assertEquals("DD2026120110082201", market.adapter.getData().get(0).getOrder_sn());
        assertEquals("1470.00", market.adapter.getData().get(0).getMoney_total());
        assertEquals("中通快递", market.invoiceInfo.getShip_company());
        server.stop();
    }

    @Test
    public void aBoughtContractIsSignedOnceAndASoldOneRevoked() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        ContractActivity contracts = (ContractActivity) MineFragmentTest.entry(main, "我的合同");
        RecyclerView bought = contracts(contracts, 0);
        // On the bought page, row 0 waits for the user and row 1 is done.
        assertEquals(List.of("待自己签署", "已完成"), List.of(status(bought, 0), status(bought, 1)));
        // text_left on a row waiting for the user signs the contract.
        row(bought, 0).findViewById(R.id.text_left).performClick();
        AppStart.settle();
        // The list reloads when the screen comes back; still showing 签署合同, a second signing is refused.
        row(bought, 0).findViewById(R.id.text_left).performClick();
        AppStart.settle();
        assertTrue(OemAndMachineryTest.dialog().contains("合同状态已变更，请刷新后重试"));
        OemAndMachineryTest.press("确定");
        AppStart.settle();
        // After the refusal is dismissed, the reloaded list shows row 0 as done.
        assertEquals("已完成", status(bought, 0));
        // On a done row, text_right opens its order, checked by the order number among its texts.
        row(bought, 0).findViewById(R.id.text_right).performClick();
        assertTrue(MineFragmentTest.texts(MineFragmentTest.next(contracts)).contains("DD2026121108150301"));

        contracts.binding.saleTabText.performClick();
        AppStart.settle();
        RecyclerView sold = contracts(contracts, 1);
        // On the sold page, row 1 waits for the buyer.
        assertEquals(List.of("待自己签署", "待对方签署"), List.of(status(sold, 0), status(sold, 1)));
        // Its text_left revokes the contract once 确定 is pressed.
        row(sold, 1).findViewById(R.id.text_left).performClick();
        OemAndMachineryTest.press("确定");
        AppStart.settle();
        assertEquals("撤销成功", MineFragmentTest.toast());
        assertEquals("已撤销", status(sold, 1));
        server.stop();
    }

    private static List<String> states(List<com.evdania.ddshop.bean.InvoiceBean.ListBean> bills) {
        // The bill statuses, in list order.
        return bills.stream().map(com.evdania.ddshop.bean.InvoiceBean.ListBean::getBill_status).collect(java.util.stream.Collectors.toList());
    }

    /** The invoices of the day at position on an invoice page. */
    private static RecyclerView bills(Fragment page, int position) {
        // Each row of the outer list is one day, holding its own recyclerView of invoices.
        return StoreActivityTest.item(page.getView().findViewById(R.id.recyclerView), position).findViewById(R.id.recyclerView);
    }

    private static RecyclerView contracts(ContractActivity contracts, int page) {
        // The page index is the position in the fragment manager's list; the tests use 0 for
        // bought and 1 for sold.
        return contracts.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.rv_data);
    }

    private static View row(RecyclerView list, int position) {
        StoreActivityTest.rows(list);
        // findViewHolderForAdapterPosition gives a holder only for a row that has been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String status(RecyclerView contracts, int position) {
        // The status is read from the row's text_status view.
        return ((android.widget.TextView) row(contracts, position).findViewById(R.id.text_status)).getText().toString();
    }
}
