package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.databinding.FragmentShopingCartUpBinding;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.login.LoginCodeActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierTest;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.CartTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.ShopApiServer;

/**
 * Signed in, the cart's 去结算 opens the order form with the picked goods' total (2 x 168.00 +
 * 3 x 18.50) and the delivery types, shipping by plan giving each goods its use plan; submitting it
 * opens the cashier, where paying by WeChat reaches no pay gateway, and
 * the mine tab's order list then shows the order as unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class CheckoutTest {

    private static final String PHONE = "13800138000";

    @Test
    public void theCartsOrderIsPlacedAndListedUnpaid() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = signIn(server);
        ShoppingCarGoodsBuyNowActivity form = orderForm(main);
        assertTrue(form.buyNowBinding.textViewTenth.getText().toString(), form.buyNowBinding.textViewTenth.getText().toString().contains("391.50"));
        assertEquals("整单发货", form.buyNowBinding.changeTextSizeViewThird.getText().toString());
        shipByPlan(form);
        List<String> plans = new ArrayList<>();
        AppStart.collect(form.buyNowBinding.recyclerView, plans);
        assertEquals(plans.toString(), 2, plans.stream().filter("无计划使用"::equals).count());
        form.buyNowBinding.changeTextSizeViewTwentieth.performClick();
        AppStart.settle();
        CashierDeskActivity cashier = (CashierDeskActivity) AppStart.next(form);
        RecyclerView online = cashier.findViewById(R.id.online_recycler);
        online.findViewHolderForAdapterPosition(0).itemView.performClick();
        cashier.findViewById(R.id.btn_pay).performClick();
        AppStart.settle();
        List<String> shown = new ArrayList<>();
        AppStart.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("支付渠道暂不可用，请稍后再试"));

        Activity orders = myOrders(main);
        List<String> texts = new ArrayList<>();
        AppStart.collect(orders.getWindow().getDecorView(), texts);
        // The tab title, then the order's state on the pages of all orders and of unpaid ones.
        assertEquals(texts.toString(), 3, texts.stream().filter("待付款"::equals).count());
        // Its number on both pages, beside the nine orders the server's data holds for the user (on
        // the page of all orders, six of them on their status's pages too).
        assertEquals(texts.toString(), 2 + 9 + 6, texts.stream().filter(t -> t.startsWith("订单号: DD")).count());
        server.stop();
    }

    /**
     * With the tomato seeds picked too (their integral: 50 points, 0.50; their store's freight below
     * 200.00: 10.00), the order form re-prices through the server on each change: another address,
     * picking up at the store (which drops the address and the freight), then a coupon (-20.00, its
     * dates shown alike), a red packet (-8.00) and the integral switched off; the cashier then asks for
     * the placed order's total, which the user's balance (330.00) can't pay.
     */
    @Test
    public void eachChangeRepricesTheOrderThroughTheServer() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = signIn(server);
        CartTest.row(CartTest.cart(main), 2, 0).findViewById(R.id.image_check).performClick();
        AppStart.settle();
        ShoppingCarGoodsBuyNowActivity form = orderForm(main);
        assertEquals("¥436.00", total(form));
        assertEquals("+¥10.00", form.buyNowBinding.changeTextSizeViewEighteenth.getText().toString());

        form.buyNowBinding.linearLayoutEleventh.performClick();
        AppStart.settle();
        Dialog addresses = ShadowDialog.getLatestDialog();
        RecyclerView list = addresses.findViewById(R.id.recycler_view_address);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_address_info).performClick();
        AppStart.settle();
        assertEquals("示例省示例市稻香区", form.buyNowBinding.changeTextSizeViewFirst.getText().toString());

        form.buyNowBinding.linearLayoutSixth.performClick();
        AppStart.settle();
        Dialog delivery = ShadowDialog.getLatestDialog();
        ((ViewGroup) delivery.findViewById(R.id.flow_transport)).getChildAt(1).performClick();
        delivery.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        assertEquals("到店自提", form.buyNowBinding.changeTextSizeViewSixth.getText().toString());
        assertEquals(View.GONE, form.buyNowBinding.linearLayoutFirst.getVisibility());
        assertEquals("¥426.00", total(form));

        assertTrue(choose(form, form.buyNowBinding.linearLayoutThird, 0).contains("2026.01.01 - 2027.12.31"));
        assertEquals("¥406.00", total(form));
        choose(form, form.buyNowBinding.linearLayoutEighteenth, 1);
        assertEquals("¥398.00", total(form));
        form.buyNowBinding.checkBox.performClick();
        AppStart.settle();
        assertEquals("¥398.50", total(form));

        form.buyNowBinding.changeTextSizeViewTwentieth.performClick();
        AppStart.settle();
        CashierDeskActivity cashier = (CashierDeskActivity) AppStart.next(form);
        assertEquals("¥398.50", ((TextView) cashier.findViewById(R.id.text_pay_price)).getText().toString());
        assertEquals("余额不足", CashierTest.pay(cashier, CashierTest.balanceCode(server, cashier, "398.50")));
        server.stop();
    }

    /**
     * On a device whose locale writes decimals with a comma, the order form's coupon sheet lists
     * the coupons the order can't use with their amounts (the store coupon of 金穗种业: 15).
     */
    @Test
    public void theUnusableCouponsShowTheirAmountsOnACommaLocale() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        ShoppingCarGoodsBuyNowActivity form = orderForm(signIn(server));
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            form.buyNowBinding.linearLayoutThird.performClick();
            AppStart.settle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.ll_can_not).performClick();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(sheet.findViewById(R.id.recyclerView_can_not), texts);
            assertTrue(texts.toString(), texts.contains("15"));
        } finally {
            Locale.setDefault(locale);
        }
        server.stop();
    }

    /** Shipping by plan, a goods' use plan whose quantity is a lone decimal point is refused for its quantity. */
    @Test
    public void aUsePlanOfALoneDecimalPointIsRefusedForItsQuantity() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        ShoppingCarGoodsBuyNowActivity form = orderForm(signIn(server));
        shipByPlan(form);
        StoreActivityTest.withText(form.buyNowBinding.recyclerView, "无计划使用").performClick();
        AppStart.settle();
        Dialog plan = ShadowDialog.getLatestDialog();
        ((ViewGroup) plan.findViewById(R.id.flow_use_plan)).getChildAt(0).performClick();
        AppStart.settle();
        EditText number = plan.findViewById(R.id.et_play_wight_number);
        number.getText().replace(0, number.length(), ".");
        plan.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertTrue(plan.isShowing());
        server.stop();
    }

    /** Opens the coupon or red packet sheet by its row and picks the usable one at position; the texts of its row. */
    private static List<String> choose(ShoppingCarGoodsBuyNowActivity form, View row, int position) throws Exception {
        row.performClick();
        AppStart.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView usable = sheet.findViewById(R.id.recyclerView_can);
        List<String> texts = new ArrayList<>();
        AppStart.collect(usable.findViewHolderForAdapterPosition(position).itemView, texts);
        usable.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.settle();
        sheet.dismiss();
        return texts;
    }

    /** The order form's total as the pay bar shows it. */
    private static String total(ShoppingCarGoodsBuyNowActivity form) {
        return form.buyNowBinding.textViewTenth.getText().toString();
    }

    /** Signs PHONE in by the SMS code the server sent and opens the main screen. */
    public static MainActivity signIn(ShopApiServer server) throws Exception {
        AppStart.bindServices(ApplicationProvider.getApplicationContext());
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, new Intent()
                .putExtra("type", 2).putExtra("mobile", PHONE).putExtra("area_code", "86")).setup().get();
        code.sendCode();
        AppStart.settle();
        String sent = server.sentCode(PHONE);
        for (int i = 0; i < sent.length(); i++) {
            ((EditText) ((ViewGroup) code.findViewById(R.id.verificationView)).getChildAt(i)).setText(sent.substring(i, i + 1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.settle();
        assertTrue(PreferencesManger.isLogin());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        return main;
    }

    /** The cart tab's 去结算: the order form of the cart's picked goods. */
    public static ShoppingCarGoodsBuyNowActivity orderForm(MainActivity main) throws Exception {
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("cart")).performClick();
        AppStart.settle();
        Fragment cart = main.getSupportFragmentManager().findFragmentByTag("cart");
        ((FragmentShopingCartUpBinding) DataBindingUtil.getBinding(cart.getView())).cancelAttentionView.performClick();
        AppStart.settle();
        return (ShoppingCarGoodsBuyNowActivity) AppStart.next(main);
    }

    /** The mine tab's all orders: MyOrderActivity. */
    public static Activity myOrders(MainActivity main) throws Exception {
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("mine")).performClick();
        AppStart.settle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        ((FragmentMineBinding) DataBindingUtil.getBinding(mine.getView())).myOrderAllLayout.performClick();
        AppStart.settle();
        Activity orders = AppStart.next(main);
        assertEquals(MyOrderActivity.class, orders.getClass());
        return orders;
    }

    /** The order form's delivery set to shipping by plan. */
    private static void shipByPlan(ShoppingCarGoodsBuyNowActivity form) throws Exception {
        form.buyNowBinding.linearLayoutFourth.performClick();
        AppStart.settle();
        Dialog types = ShadowDialog.getLatestDialog();
        ((ViewGroup) types.findViewById(R.id.flow_delivery)).getChildAt(1).performClick();
        types.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
    }
}
