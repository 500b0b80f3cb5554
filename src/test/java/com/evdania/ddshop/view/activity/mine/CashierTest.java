package com.evdania.ddshop.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.mine.assets.BalanceActivity;
import com.evdania.ddshop.view.fragment.CartTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import server.ShopApiServer;

/**
 * The cashier of the cart's order (the pesticide alone, 55.50) lists the server's pay ways; a bank
 * way the user has not opened is refused; the balance way asks for the code sent to the pay phone,
 * refuses a wrong one, and with the right one pays from the user's balance (330.00): the result
 * page shows the payment and offers coupons to claim, and the balance is taken from the company of
 * the pesticide's store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class CashierTest {

    private static final String PHONE = "13800138000";

    @Test
    public void theBalanceWayPaysFromTheUsersBalance() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        CashierDeskActivity cashier = cashier(main);
        List<String> ways = texts(cashier.getWindow().getDecorView());
        assertTrue(ways.toString(), ways.containsAll(List.of("微信支付", "平安银行见证宝", "您暂未开通平安银行见证宝账户", "余额支付", "可用余额：330.00")));

        RecyclerView online = cashier.findViewById(R.id.online_recycler);
        online.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(texts(dialog()).contains("暂不支持此方式支付，请更换！"));
        ShadowDialog.getLatestDialog().dismiss();

        String code = balanceCode(server, cashier, "55.50");
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.rl_phone_verify).getVisibility());
        assertEquals("验证码错误", pay(cashier, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000)));
        pay(cashier, code);

        CashierPaySuccessActivity success = (CashierPaySuccessActivity) AppStart.next(cashier);
        List<String> page = texts(success.getWindow().getDecorView());
        assertTrue(page.toString(), page.containsAll(List.of("订单支付成功!", "已使用余额支付¥55.50", "送您 2 张优惠券，快去领取哦~", "返回首页", "我的订单")));
        success.findViewById(R.id.ll_pay_gift_coupon).performClick();
        AppStart.settle();
        RecyclerView coupons = dialog().findViewById(R.id.recycler_view);
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        assertTrue(success.couponInfo.getList().get(0).isStatus());

        MineFragmentTest.mineTab(main).assetsLayout.performClick();
        Activity assets = MineFragmentTest.next(main);
        CommonUtils.setClickEnable();
        ((RecyclerView) assets.findViewById(R.id.rv_data)).findViewHolderForAdapterPosition(0).itemView.performClick();
        BalanceActivity balance = (BalanceActivity) MineFragmentTest.next(assets);
        assertEquals(List.of("丰收农资（自营） 230.00", "绿野植保 44.50"), balance.balanceAdapter.getData().stream()
                .map(c -> c.getCompany() + " " + c.getPay_types().get(0).getUse_balance_app()).collect(Collectors.toList()));
        server.stop();
    }

    @Test
    public void closingTheCodeStepFreesTheCodeButton() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        CashierDeskActivity cashier = cashier(main);
        balanceCode(server, cashier, "55.50");
        cashier.findViewById(R.id.iv_verify_dismiss).performClick();
        AppStart.settle();
        // The code step opened again and a new code asked for.
        cashier.findViewById(R.id.btn_pay).performClick();
        TextView getCode = cashier.findViewById(R.id.phone_get_code);
        getCode.performClick();
        AppStart.settle();
        assertFalse(getCode.isEnabled());

        // The code step is closed while the countdown runs; its next second comes before the
        // screen has handled the close.
        cashier.findViewById(R.id.iv_verify_dismiss).performClick();
        Thread.sleep(1100);
        AppStart.settle();
        assertEquals("点击获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        server.stop();
    }

    /** The cashier of the order placed from the cart's first row (the pesticide alone). */
    private static CashierDeskActivity cashier(MainActivity main) throws Exception {
        CartTest.row(CartTest.cart(main), 0, 0).findViewById(R.id.image_check).performClick();
        AppStart.settle();
        ShoppingCarGoodsBuyNowActivity form = CheckoutTest.orderForm(main);
        form.buyNowBinding.changeTextSizeViewTwentieth.performClick();
        AppStart.settle();
        return (CashierDeskActivity) AppStart.next(form);
    }

    /** Picks the balance way and has the code sent to the pay phone with the amount typed; the code sent. */
    public static String balanceCode(ShopApiServer server, CashierDeskActivity cashier, String amount) throws Exception {
        RecyclerView balance = cashier.findViewById(R.id.balance_recycler);
        balance.findViewHolderForAdapterPosition(0).itemView.performClick();
        cashier.findViewById(R.id.btn_pay).performClick();
        ((EditText) cashier.findViewById(R.id.phone_pay_money)).setText(amount);
        cashier.findViewById(R.id.phone_get_code).performClick();
        AppStart.settle();
        return server.sentCode(PHONE);
    }

    /** Confirms the payment with code; the title of the message it shows, else null. */
    public static String pay(CashierDeskActivity cashier, String code) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) cashier.findViewById(R.id.phone_code)).setText(code);
        cashier.findViewById(R.id.btn_pay_phone).performClick();
        AppStart.settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown == before || !shown.isShowing()) {
            return null;
        }
        shown.dismiss();
        return ((TextView) shown.findViewById(R.id.tv_title)).getText().toString();
    }

    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(view, texts);
        return texts;
    }
}
