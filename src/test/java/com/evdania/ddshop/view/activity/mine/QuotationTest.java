/*
 * Drives the quotation screens end to end under Robolectric against a local ShopApiServer. It
 * signs in, opens the mine tab's 报价单 entry and reads the tab fragments' data lists directly. It
 * then searches the waiting tab by keyword, checks the expired tab's buttons and orders the first
 * waiting quotation through the buy-now form to the cashier. The QuotationFragment instances taken
 * from the list are read again after ordering, so the later checks depend on those same fragments
 * being refreshed. rows turns each data list into one comparable string.
 */
package com.evdania.ddshop.view.activity.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.databinding.ActivityQuotationBuyNowLayoutBinding;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.inquirySystem.InquiryTest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.QuotationFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The mine tab's 报价单: the stores' quotations by status and by keyword, one ordered at its quoted
 * prices, which goes on to the cashier and then shows as confirmed with its order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class QuotationTest {

    @Test
    public void aQuotationIsOrderedAndGoesOnToTheCashier() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        QuotationListActivity list = (QuotationListActivity) MineFragmentTest.entry(main, "报价单");
        // The tab fragments are indexed by tab: 0 is 待确认, 1 is 已确认 and 2 is 已过期, as the later
        // lookups after each tab tap show.
        QuotationFragment waiting = (QuotationFragment) list.fragments.get(0);
        // Two quotations are waiting, compared in the server's order as serial number, shop and
        // amount.
        assertEquals("[BJD2026120101 丰收农资旗舰店 2260.00, BJD2026120102 绿野植保专营店 340.00]", rows(waiting.dataList));
        list.quotationListBinding.keywordsInput.setText("氯氰菊酯");
        // IME_ACTION_SEARCH stands in for the keyboard's search key, and settle lets the filtered
        // reply land before the list is read.
        list.quotationListBinding.keywordsInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        // The keyword matches only the second quotation, so only its 340.00 row remains.
        assertEquals("[BJD2026120102 绿野植保专营店 340.00]", rows(waiting.dataList));
        // The keyword is cleared before switching tabs, so the expired tab is checked without it.
        list.quotationListBinding.keywordsInput.setText("");
        MineFragmentTest.tap(list, "已过期");
        AppStart.settle();
        QuotationFragment expired = (QuotationFragment) list.fragments.get(2);
        assertEquals("[BJD2025010103 金穗种业 460.00]", rows(expired.dataList));
        // An expired quotation's row hides its whole bottom button bar, so it cannot be ordered.
        assertEquals(View.GONE, InquiryTest.row(expired.getView(), 0).findViewById(R.id.ll_bottom_btn).getVisibility());

        // The tab is matched with its title exactly as given, trailing space included.
        MineFragmentTest.tap(list, "待确认 ");
        AppStart.settle();
        // The right button of the first waiting row, the 2260.00 quotation, opens the buy-now
        // form.
        InquiryTest.row(waiting.getView(), 0).findViewById(R.id.stv_right_btn).performClick();
        QuotationBuyNowActivity form = (QuotationBuyNowActivity) MineFragmentTest.next(list);
        // The binding is reached through BaseBindingActivity's field and cast to this layout's
        // generated binding type.
        ActivityQuotationBuyNowLayoutBinding binding = (ActivityQuotationBuyNowLayoutBinding) ((BaseBindingActivity) form).binding;
        assertEquals("2030-12-31 23:59:59", binding.tvExpirationDate.getText().toString());
        assertEquals("农科路88号", binding.tvAddress.getText().toString());
        binding.tvSubmit.performClick();
        AppStart.settle();
        CashierDeskActivity cashier = (CashierDeskActivity) MineFragmentTest.next(form);
        // The cashier asks for the ordered quotation's full 2260.00, prefixed with ¥.
        assertEquals("¥2260.00", ((TextView) cashier.findViewById(R.id.text_pay_price)).getText().toString());

        // No further settle happens here, so the waiting list has already dropped the ordered
        // quotation by the time the submit's settle returned.
        assertEquals("[BJD2026120102 绿野植保专营店 340.00]", rows(waiting.dataList));
        MineFragmentTest.tap(list, "已确认");
        AppStart.settle();
        QuotationFragment confirmed = (QuotationFragment) list.fragments.get(1);
        assertEquals("[BJD2026120101 丰收农资旗舰店 2260.00]", rows(confirmed.dataList));
        // Once confirmed, the row's right button reads 查看订单 instead of ordering.
        assertEquals("查看订单", ((TextView) InquiryTest.row(confirmed.getView(), 0).findViewById(R.id.stv_right_btn)).getText().toString());
        server.stop();
    }

    // Joins each quotation's serial number, shop name and amount with spaces; List.toString
    // brackets and comma-separates the rows, and an empty list gives "[]".
    private static String rows(List<QuotationBean> quotations) {
        List<String> rows = new ArrayList<>();
        for (QuotationBean quotation : quotations) {
            rows.add(quotation.getQuotation_sn() + " " + quotation.getShop_name() + " " + quotation.getAmount());
        }
        return rows.toString();
    }
}
