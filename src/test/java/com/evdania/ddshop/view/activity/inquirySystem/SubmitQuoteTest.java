/*
 * These tests check quoting on buy requests against a local ShopApiServer. quoteOn opens the quote
 * form from a row of the home's first buy list, and the form is filled through its binding,
 * reached by casting the activity's mBinding. Results are read from toasts, from the fragments of
 * 我的报价, and from the quote details screen and its notice dialog. Goods rows are laid out and the
 * validity date is set with PublishTest's row and pickYearsAhead. rows flattens quote beans into
 * one string so that a single assertion checks the whole list.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.inqiruy.MyQuoteListBean;
import com.evdania.ddshop.databinding.ActivityInquiryPublishPriceBinding;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyQuoteActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.QuoteDetailsActivity;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.inquirySystem.MyQuoteFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * A quote on another's buy request from its row in the inquiry home: refused without a price or a
 * company, then sent with the goods' total and listed in the mine tab's 我的报价 as waiting, with its
 * details; a second quote on the same request is refused; a won quote's notice names its amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class SubmitQuoteTest {

    @Test
    public void aQuoteIsCheckedSentAndListedInMyQuotes() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        InquiryActivity home = InquiryTest.home(main);
        // Row 2 of the home's buy list is a request the signed-in user may quote on.
        SubmitQuoteActivity form = quoteOn(home, 2);
        ActivityInquiryPublishPriceBinding binding = (ActivityInquiryPublishPriceBinding) form.mBinding;
        assertEquals("采购硫酸钾型复合肥一批", binding.tvTitle.getText().toString());
        View goods = PublishTest.row(binding.recyclerviewGoods, 0);
        // The quote number starts filled with the request's 200.
        assertEquals("200", ((EditText) goods.findViewById(R.id.et_quotation_numbers)).getText().toString());
        binding.stvStore.performClick();
        // Storing without a unit price is refused first.
        assertEquals("请填写商品单价", MineFragmentTest.toast());

        ((EditText) goods.findViewById(R.id.tv_unit)).setText("145");
        assertEquals("29000.00", binding.tvBottomTotalPrice.getText().toString());
        binding.tvAddress.setText("示例省示例市丰收县农机路8号");
        PublishTest.pickYearsAhead(binding.tvEnalbeTime, 1);
        // The company field is emptied so that storing is refused for it, whatever the form filled
        // in.
        binding.etComName.setText("");
        binding.stvStore.performClick();
        assertEquals("请输入公司名称", MineFragmentTest.toast());
        binding.etComName.setText("丰收家庭农场");
        binding.etLinkName.setText("王丰收");
        binding.etLinkPhone.setText("13800138000");
        binding.stvStore.performClick();
        AppStart.settle();
        assertEquals("报价提交成功", MineFragmentTest.toast());

        // Quoting the same row again, after the first quote was stored, brings the already-quoted
        // message.
        quoteOn(home, 2);
        assertEquals("您已对该求购报过价", MineFragmentTest.toast());

        MyQuoteActivity quotes = (MyQuoteActivity) MineFragmentTest.entry(main, "我的报价");
        List<MyQuoteListBean> all = ((MyQuoteFragment) quotes.fragments.get(0)).quoteList;
        // Each entry is title, status and total; the new quote comes first with status 0, ahead of
        // two others with statuses 2 and 1.
        assertEquals("[采购硫酸钾型复合肥一批 0 29000.00, 采购尿素二十吨 2 48000.00, 采购杀虫剂 1 1800.00]", rows(all));
        InquiryTest.row(quotes.fragments.get(0).getView(), 0).performClick();
        QuoteDetailsActivity details = (QuoteDetailsActivity) MineFragmentTest.next(quotes);
        assertEquals("29000.00", details.quoteDetailsBinding.tvTotal.getText().toString());
        assertEquals("示例省示例市丰收县农机路8号", details.quoteDetailsBinding.tvShipAddress.getText().toString());
        // The notice button stays hidden for a quote that has not won.
        assertEquals(View.GONE, details.quoteDetailsBinding.stvNotice.getVisibility());
        // The buyer's name and phone are shown, along with a line saying that more becomes visible
        // once the quote wins.
        assertTrue(MineFragmentTest.texts(details).containsAll(List.of("李经理", "13900001111", "需报价方中标后可见")));

        // The 已中标 tab is fragment 2, and it is loaded only after settling.
        MineFragmentTest.tap(quotes, "已中标");
        AppStart.settle();
        InquiryTest.row(quotes.fragments.get(2).getView(), 0).performClick();
        details = (QuoteDetailsActivity) MineFragmentTest.next(quotes);
        assertTrue(MineFragmentTest.texts(details).contains("丰源种植合作社"));
        // The won quote's notice names the request and its amount, 1800.00元, matching the third
        // entry listed above.
        details.quoteDetailsBinding.stvNotice.performClick();
        AppStart.settle();
        Dialog notice = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        AppStart.collect(notice.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("采购杀虫剂", "1800.00元")));
        server.stop();
    }

    /**
     * Quoting on one's own request is refused; on a request quoted in parts, a number over the
     * quotable one is refused; picked up, the freight joins the total with the deposit, which is
     * then asked for and reaches no pay gateway.
     */
    @Test
    public void quotesAreRefusedOnOnesOwnRequestAndOverTheQuotableNumber() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        InquiryActivity home = InquiryTest.home(CheckoutTest.signIn(server));
        // Row 0 is the user's own request, so only a refusal follows.
        quoteOn(home, 0);
        assertEquals("不能对自己的求购报价", MineFragmentTest.toast());

        // Row 1 has two goods rows, seeds first and herbicide second.
        SubmitQuoteActivity form = quoteOn(home, 1);
        ActivityInquiryPublishPriceBinding binding = (ActivityInquiryPublishPriceBinding) form.mBinding;
        View seeds = PublishTest.row(binding.recyclerviewGoods, 0);
        View herbicide = PublishTest.row(binding.recyclerviewGoods, 1);
        ((EditText) seeds.findViewById(R.id.tv_unit)).setText("100");
        ((EditText) seeds.findViewById(R.id.et_quotation_numbers)).setText("120");
        binding.stvStore.performClick();
        assertEquals("报价数量不能大于可报价数量", MineFragmentTest.toast());
        ((EditText) seeds.findViewById(R.id.et_quotation_numbers)).setText("100");
        ((EditText) herbicide.findViewById(R.id.tv_unit)).setText("40");
        // After this toggle, storing asks for freight before anything else.
        binding.stvCanPartQuote.performClick();
        binding.stvStore.performClick();
        assertEquals("请输入运费", MineFragmentTest.toast());
        binding.tvPrice.setText("50");
        // 12950.00 covers both goods, the freight and the deposit: seeds at 100 × 100 = 10000 plus
        // freight 50 leaves 2900 for the herbicide row and the deposit.
        assertEquals("12950.00", binding.tvBottomTotalPrice.getText().toString());
        PublishTest.pickYearsAhead(binding.tvEnalbeTime, 1);
        binding.etComName.setText("丰收家庭农场");
        binding.etLinkName.setText("王丰收");
        binding.etLinkPhone.setText("13800138000");
        binding.stvStore.performClick();
        AppStart.settle();
        // Storing then asks for the deposit, and the payment ends in the unavailable-channel
        // toast.
        assertEquals("支付渠道暂不可用，请稍后再试", MineFragmentTest.toast());
        server.stop();
    }

    /** The quote form of the buy request listed at position on the home's first tab, by the row's quote button. */
    private static SubmitQuoteActivity quoteOn(InquiryActivity home, int position) throws Exception {
        // The row's stv_submit button is its quote button; the next activity is cast to the form,
        // so a refusal that opens no form would still return whatever activity is next.
        InquiryTest.row(InquiryTest.buys(home, 0).getView(), position).findViewById(R.id.stv_submit).performClick();
        return (SubmitQuoteActivity) MineFragmentTest.next(home);
    }

    // Each quote becomes its title, status and total joined by spaces, and the list's toString
    // wraps them in brackets separated by commas.
    private static String rows(List<MyQuoteListBean> quotes) {
        List<String> rows = new ArrayList<>();
        for (MyQuoteListBean quote : quotes) {
            rows.add(quote.getInquiry_title() + " " + quote.getStatus() + " " + quote.getTotal());
        }
        return rows.toString();
    }
}
