/*
 * Drives the signed-in app against a local ShopApiServer through the buyer's requests and the
 * intention orders. The first test opens a request's quotes from 我的求购 and answers them through
 * InquiryCheckStatusDialog; refusals and acceptances change the row buttons and the request's
 * status. The second test places an order from a supply's detail through IntentionOrderDialog,
 * then confirms and cancels it from the buyer and seller tabs of 意向订单. The helpers answer, text,
 * confirm and rows wrap the row lookups, dialog taps and list summaries the tests repeat.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.inqiruy.IntentionOrderListBean;
import com.evdania.ddshop.databinding.DialogIntentionOrderBinding;
import com.evdania.ddshop.databinding.LayoutInquiryCheckStatusBinding;
import com.evdania.ddshop.dialog.InquiryCheckStatusDialog;
import com.evdania.ddshop.dialog.IntentionOrderDialog;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.inquirySystem.InquiryActivity;
import com.evdania.ddshop.view.activity.inquirySystem.InquiryTest;
import com.evdania.ddshop.view.activity.inquirySystem.PublishTest;
import com.evdania.ddshop.view.activity.inquirySystem.SupplyShowDetailsActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.inquirySystem.IntentionOrderFragment;
import com.evdania.ddshop.view.fragment.inquirySystem.MyBuyFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The mine tab's 我的求购: a request's quotes, one refused (not without a cause) and another
 * accepted, which completes the request; its 意向订单: an intention order placed on a supply from its
 * detail (not without a company), then confirmed at a price by the supply's owner, refused a
 * confirmation without one by the buyer, and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class MyInquiryTest {

    @Test
    public void theBuyerRefusesOneQuoteAndAcceptsAnother() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        MyBuyActivity buys = (MyBuyActivity) MineFragmentTest.entry(main, "我的求购");
        MyBuyFragment all = (MyBuyFragment) buys.fragments.get(0);
        // The first tab, which shows all requests, holds two requests. Row 0 is the 采购番茄种子 request
        // with three quotes.
        assertEquals(2, all.buyList.size());
        InquiryTest.row(all.getView(), 0).findViewById(R.id.cl_view).performClick();
        MyBuyDetailsActivity details = (MyBuyDetailsActivity) MineFragmentTest.next(buys);
        assertEquals("采购番茄种子", details.buyDetailsBinding.tvTitle.getText().toString());
        assertEquals(3, details.itemList.size());

        // Quote 1's first button reads 拒绝报价, and the dialog it opens names the quoting company.
        LayoutInquiryCheckStatusBinding refusal = answer(details, 1, R.id.stv_btn_1, "拒绝报价");
        assertEquals("绿源种业有限公司", refusal.tvSellCompany.getText().toString());
        refusal.tvSubmit.performClick();
        AppStart.settle();
        // A submit with no cause chosen leaves the dialog open, so a refusal needs a cause.
        assertTrue(MineFragmentTest.shown(details.getSupportFragmentManager(), InquiryCheckStatusDialog.class).getDialog().isShowing());
        refusal.tvCause1.performClick();
        refusal.tvSubmit.performClick();
        AppStart.settle();
        // Once refused, the quote's first button turns to 查看通知. The request stays 报价中 because
        // other quotes are still open.
        assertEquals("查看通知", text(details, 1, R.id.stv_btn_1));
        assertEquals("报价中", details.buyDetailsBinding.tvStatus.getText().toString());

        // Quote 2's second button accepts. The dialog shows the quote's total taken from the
        // server data.
        LayoutInquiryCheckStatusBinding acceptance = answer(details, 2, R.id.stv_btn_2, "接受报价");
        assertEquals("1630.00元", acceptance.tvTotal.getText().toString());
        acceptance.tvSubmit.performClick();
        AppStart.settle();
        // Accepting one quote completes the whole request, and that quote's first button also
        // turns to 查看通知.
        assertEquals("已完成", details.buyDetailsBinding.tvStatus.getText().toString());
        assertEquals("查看通知", text(details, 2, R.id.stv_btn_1));
        server.stop();
    }

    @Test
    public void anIntentionOrderIsPlacedOnASupplyThenConfirmedAndCancelled() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        InquiryActivity home = InquiryTest.home(main);
        MineFragmentTest.tap(home, "供应");
        AppStart.settle();
        // The first supply row's submit button opens SupplyShowDetailsActivity, where the
        // intention order is started.
        InquiryTest.row(home.supplyFragment.getView(), 0).findViewById(R.id.stv_submit).performClick();
        SupplyShowDetailsActivity supply = (SupplyShowDetailsActivity) MineFragmentTest.next(home);
        supply.supplyDetailsBinding.intentionOrderView.performClick();
        AppStart.settle();
        // The dialog's binding field is declared with a general type, so it is cast to the
        // intention order layout's binding.
        DialogIntentionOrderBinding order = (DialogIntentionOrderBinding) MineFragmentTest.shown(supply.getSupportFragmentManager(), IntentionOrderDialog.class).binding;
        assertEquals("郑单958 玉米种子", order.goodsNameInput.getText().toString());
        // The contact name and mobile come prefilled with the signed-in user's details.
        assertEquals("王丰收", order.contactNameInput.getText().toString());
        assertEquals("13800138000", order.contactMobileInput.getText().toString());
        // The company is cleared so that the first submit is refused for the missing company.
        order.companyInput.setText("");
        order.positiveButton.performClick();
        assertEquals("请输入公司名称", MineFragmentTest.toast());
        order.companyInput.setText("丰收家庭农场");
        order.positiveButton.performClick();
        // Submitting asks for confirmation, so the order is sent only after 确定.
        MineFragmentTest.press("确定");
        AppStart.settle();
        assertEquals("意向单已提交", MineFragmentTest.toast());

        IntentionOrderActivity orders = (IntentionOrderActivity) MineFragmentTest.entry(main, "意向订单");
        IntentionOrderFragment bought = (IntentionOrderFragment) orders.fragments.get(0);
        // The buyer tab lists three orders, each summed up by rows as goods name plus 买 or 卖. The
        // order placed above is first.
        assertEquals("[郑单958 玉米种子 买, 有机肥 散装 卖, 硫酸钾型复合肥 买]", rows(bought.dataList));
        // A null price leaves the price input untouched, so the buyer's confirm is refused for the
        // missing price.
        confirm(bought, 2, null);
        assertEquals("请输入确认价格", MineFragmentTest.toast());

        MineFragmentTest.tap(orders, "卖家订单");
        AppStart.settle();
        IntentionOrderFragment sold = (IntentionOrderFragment) orders.fragments.get(1);
        // On the seller tab, row 1 is confirmed at 780, which the row then shows as 780.00.
        confirm(sold, 1, "780");
        assertEquals("已确认", MineFragmentTest.toast());
        assertEquals("780.00", ((TextView) InquiryTest.row(sold.getView(), 1).findViewById(R.id.tv_price_confirmed)).getText().toString());

        // Row 2's cancel asks for confirmation. After 确定 the server drops the order and the list
        // shrinks from three to two.
        InquiryTest.row(sold.getView(), 2).findViewById(R.id.stv_cancel).performClick();
        MineFragmentTest.press("确定");
        AppStart.settle();
        assertEquals("[郑单958 玉米种子 买, 有机肥 散装 卖]", rows(sold.dataList));
        server.stop();
    }

    /** The answer dialog opened by a quote row's button (at position in the quotes) showing text. */
    private static LayoutInquiryCheckStatusBinding answer(MyBuyDetailsActivity details, int position, int button, String text) throws Exception {
        // The button is looked up by id inside the row at that position, and its label is asserted
        // before the tap, so a wrong button fails here.
        View view = PublishTest.row(details.buyDetailsBinding.rvQuote, position).findViewById(button);
        assertEquals(text, ((TextView) view).getText().toString());
        view.performClick();
        AppStart.settle();
        // Only BaseDialogFragment exposes binding, so the dialog is cast to it before the binding
        // is cast to the layout's type.
        return (LayoutInquiryCheckStatusBinding) ((BaseDialogFragment) MineFragmentTest.shown(details.getSupportFragmentManager(), InquiryCheckStatusDialog.class)).binding;
    }

    private static String text(MyBuyDetailsActivity details, int position, int id) {
        // This reads the current label of a button in a quote row; it is used to check how a
        // button changes after an answer.
        return ((TextView) PublishTest.row(details.buyDetailsBinding.rvQuote, position).findViewById(id)).getText().toString();
    }

    /** A row's 确认, and in its dialog the price when one is typed, then 确认. */
    private static void confirm(IntentionOrderFragment tab, int position, String price) throws Exception {
        // Each fragment shows its own dialog, so it is looked up in that fragment's child fragment
        // manager.
        InquiryTest.row(tab.getView(), position).findViewById(R.id.stv_ok).performClick();
        AppStart.settle();
        IntentionOrderDialog dialog = MineFragmentTest.shown(tab.getChildFragmentManager(), IntentionOrderDialog.class);
        DialogIntentionOrderBinding binding = (DialogIntentionOrderBinding) dialog.binding;
        // A null price means the input is left as it is, which tests the confirm without a price.
        if (price != null) {
            binding.confirmPriceInput.setText(price);
        }
        binding.positiveButton.performClick();
        AppStart.settle();
    }

    private static String rows(List<IntentionOrderListBean.DataBean> orders) {
        List<String> rows = new ArrayList<>();
        for (IntentionOrderListBean.DataBean order : orders) {
            // An is_buy of "1" gives 买; any other value, null included, gives 卖.
            rows.add(order.getSupply().getGoods_name() + " " + ("1".equals(order.getIs_buy()) ? "买" : "卖"));
        }
        // List.toString() gives the "[a, b]" form that the assertions compare against.
        return rows.toString();
    }
}
