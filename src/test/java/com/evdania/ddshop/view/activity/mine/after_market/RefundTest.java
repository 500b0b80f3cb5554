/*
 * Walks after-sale flows under Robolectric against a local ShopApiServer. A return-type refund is
 * started from the third row of the all-orders page, its form is validated, and it is given a
 * reason and a picture, submitted, inspected and revoked. The mine tab's refund list is then
 * searched, and an agreed return's shipment is filled in. Two shorter tests check the amount
 * field's decimal limit and the list's back icon. Each new screen is taken with MyOrderTest.next
 * from the one that launched it, and AppStart.settle follows actions that wait on the server
 * before their result is read.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.dialog.RefundReasonDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.MyOrderTest;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ShopApiServer;

/**
 * After-sale: a received order's goods returned for a refund (type, reason, money, a picture), its
 * details and history, then revoked; the refund list of the mine tab, and the return shipment of
 * a refund whose seller agreed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class RefundTest {

    @Test
    public void aReturnIsAppliedForAndRevokedAndAnAgreedReturnIsShipped() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        Activity orders = CheckoutTest.myOrders(main);
        // Position 2 of the all-orders page is the received order whose detail screen offers the
        // refund button.
        MyOrderTest.page(orders, MyOrderTest.ALL).findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = MyOrderTest.next(orders);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        detail.findViewById(R.id.tv_refund_btn).performClick();
        AppStart.settle();
        ChooseRefundTypeActivity choose = (ChooseRefundTypeActivity) MyOrderTest.next(detail);
        assertTrue(MyOrderTest.texts(choose.refundTypeBinding.recyclerView).containsAll(List.of("仅退款", "退货退款")));
        // Position 1 is 退货退款, the second of the two listed types, as the form's type line
        // confirms.
        choose.refundTypeBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle();
        Activity refund = MyOrderTest.next(choose);
        assertEquals("退货退款", text(refund, R.id.tv_refund_type));
        // The form opens filled with the goods' total of 37.00 and their quantity of 2.
        assertEquals("37.00", text(refund, R.id.et_refund_money));
        assertEquals("2", text(refund, R.id.et_refund_number));

        refund.findViewById(R.id.tv_submit).performClick();
        // Submitting with no reason is refused with a toast before anything is sent.
        assertEquals("请选择退款原因", MyOrderTest.toast());
        ((EditText) refund.findViewById(R.id.et_refund_money)).setText("50");
        // The 50 is refused as the text changes, not on submit: a toast is shown and the field
        // goes back to the 37.00 maximum.
        assertEquals("不可超过商品总金额", MyOrderTest.toast());
        assertEquals("37.00", text(refund, R.id.et_refund_money));
        refund.findViewById(R.id.tv_choose_reason).performClick();
        AppStart.settle();
        View reasons = MyOrderTest.fragment(refund, RefundReasonDialog.class).requireView();
        // Confirming the reason dialog with nothing selected is refused with its own toast.
        reasons.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择原因", MyOrderTest.toast());
        ((RecyclerView) reasons.findViewById(R.id.rv_reason)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // After row 1 is selected, confirming writes 质量问题 into the form's reason line.
        reasons.findViewById(R.id.btn_confirm).performClick();
        AppStart.settle();
        assertEquals("质量问题", text(refund, R.id.tv_refund_reason));
        ((EditText) refund.findViewById(R.id.et_comment)).setText("喷后叶片发黄，疑似药害");

        // A picture: read from the gallery (allowed by the user), uploaded into the first slot.
        RecyclerView pictures = refund.findViewById(R.id.rv_refund_pic);
        // Slot 0's empty layout is what opens the TakePhotoDialog.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_empty_pic_layout).performClick();
        AppStart.settle();
        MyOrderTest.pick(MyOrderTest.fragment(refund, TakePhotoDialog.class));
        // The picture list's item count, now 2, stands in for checking the uploaded picture
        // itself.
        assertEquals(2, pictures.getAdapter().getItemCount());

        // With a reason, the capped amount and a picture, the submit passes and opens the refund's
        // details.
        refund.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        RefundDetailsActivity details = (RefundDetailsActivity) MyOrderTest.next(refund);
        assertEquals("质量问题", details.binding.tvRefundReason.getText().toString());
        assertTrue(MyOrderTest.texts(details.binding.rvRefundFlow).contains("等待卖家处理"));
        details.binding.tvRefundHistory.performClick();
        Activity history = MyOrderTest.next(details);
        List<String> log = MyOrderTest.texts(history.getWindow().getDecorView());
        // The log line carries the values actually sent: reason 质量问题, ¥37.00 rather than the
        // refused 50, and a quantity of 2.
        assertTrue(log.toString(), log.contains("买家发起退货退款申请，退款原因：质量问题，退款金额：¥37.00，退款数量：2瓶"));

        // Revoking updates the same details screen in place after the server replies, so no
        // reopening is needed to see 退款关闭.
        details.binding.tvRevoke.performClick();
        AppStart.settle();
        assertEquals("退款关闭", details.binding.tvStatusTitle.getText().toString());

        // The mine tab's refund list finds a return the seller agreed to, whose shipment is filled in.
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        // The mine fragment is found by its tag "mine", and its data binding is recovered from its
        // view through DataBindingUtil.
        RecyclerView shortcuts = ((FragmentMineBinding) DataBindingUtil.getBinding(mine.getView())).orderRecycler;
        // Shortcut position 4 is the one that opens the refund list, which openLink then takes as
        // launched from main.
        shortcuts.findViewHolderForAdapterPosition(4).itemView.performClick();
        Activity refunds = MyOrderTest.openLink(main);
        assertEquals(RefundListActivity.class, refunds.getClass());
        RecyclerView list = refunds.findViewById(R.id.recycler_view);
        // The list holds three refunds, one per listed goods name.
        assertTrue(MyOrderTest.texts(list).containsAll(List.of("高效氯氰菊酯 4.5% 500ml", "黄瓜种子 津优 500粒", "番茄种子 粉果 1000粒")));
        EditText search = refunds.findViewById(R.id.search_et);
        search.setText("番茄");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        // The keyword 番茄 leaves exactly one of the three refunds.
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_details).performClick();
        RefundDetailsActivity returned = (RefundDetailsActivity) MyOrderTest.next(refunds);
        // The seller's return consignee is shown with its contact number, so the return's address
        // is known before shipping.
        assertEquals("收货人：金穗种业客服部   0371-60000103", returned.binding.tvConsignee.getText().toString());
        returned.binding.tvFillNumber.performClick();
        FillInTheNumberActivity shipment = (FillInTheNumberActivity) MyOrderTest.next(returned);
        assertEquals("13800138000", shipment.fillInNumberBinding.tvRefundPhone.getText().toString());
        shipment.fillInNumberBinding.tvSubmitRefund.performClick();
        // Submitting without a bill number is refused, and the toast is used as the failure
        // message too.
        assertTrue(MyOrderTest.toast(), MyOrderTest.toast().endsWith("物流单号"));
        shipment.fillInNumberBinding.tvRefundBillNumber.setText("ZT7802600009901");
        shipment.fillInNumberBinding.tvRefundCompany.performClick();
        // Confirming the company dialog as it opened sets the company the next line expects.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("顺丰速运", shipment.fillInNumberBinding.tvRefundCompany.getText().toString());
        shipment.fillInNumberBinding.tvSubmitRefund.performClick();
        AppStart.settle();
        // A full submit closes the shipment screen, and the details it came from show the new
        // 待商家确认收货 step.
        assertTrue(shipment.isFinishing());
        assertTrue(MyOrderTest.texts(returned.binding.rvRefundFlow).contains("待商家确认收货"));
        server.stop();
    }

    /** A digit typed right after the dot of a refund amount that has its two decimals is refused. */
    @Test
    public void aRefundAmountTakesNoThirdDecimal() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        Activity orders = CheckoutTest.myOrders(CheckoutTest.signIn(server));
        MyOrderTest.page(orders, MyOrderTest.ALL).findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = MyOrderTest.next(orders);
        detail.findViewById(R.id.tv_refund_btn).performClick();
        AppStart.settle();
        ChooseRefundTypeActivity choose = (ChooseRefundTypeActivity) MyOrderTest.next(detail);
        choose.refundTypeBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle();
        EditText amount = MyOrderTest.next(choose).findViewById(R.id.et_refund_money);
        amount.setText("30.00");
        // Index 3 of "30.00" is just after the dot, so the insert would give "30.500" with three
        // decimals; the field refuses it and keeps "30.00".
        amount.getText().insert(3, "5");
        assertEquals("30.00", amount.getText().toString());
        server.stop();
    }

    /** The mine tab's refund list is left by its back icon. */
    @Test
    public void theRefundListClosesByItsBackIcon() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        // mineTab returns the tab's binding, whose orderRecycler position 4 is the refund shortcut
        // used in the long flow too.
        MineFragmentTest.mineTab(main).orderRecycler.findViewHolderForAdapterPosition(4).itemView.performClick();
        Activity refunds = MyOrderTest.openLink(main);
        assertEquals(RefundListActivity.class, refunds.getClass());
        refunds.findViewById(R.id.iv_back).performClick();
        // The back icon finishes the list itself rather than only hiding something on it.
        assertTrue(refunds.isFinishing());
        server.stop();
    }

    // Reads a view's text by id; it throws if the id is missing or the view is not a TextView.
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
