/*
 * Places an order as a signed-in user, then opens it from the order list to check its detail. It
 * cancels the order with the list's first bottom button and checks that both the list and a fresh
 * detail show it cancelled. The detail helper clicks the list's first row, takes the activity that
 * click started, and gathers every text in its window, so each assertion is a contains check over
 * that list.
 */
package com.evdania.ddshop.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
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
 * The placed order opens from the order list in detail with its goods and total; the list's
 * 取消订单, confirmed, cancels it, and list and detail then show it cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class OrderDetailTest {

    @Test
    public void theOrderShowsInDetailAndIsCancelled() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        ShoppingCarGoodsBuyNowActivity form = CheckoutTest.orderForm(main);
        // This click on the order form places the order, which the order list below then shows.
        form.buyNowBinding.changeTextSizeViewTwentieth.performClick();
        AppStart.settle();
        Activity orders = CheckoutTest.myOrders(main);
        // The first page's list: all orders.
        RecyclerView list = orders.findViewById(R.id.rv_order_list);

        List<String> texts = detail(orders, list);
        assertTrue(texts.toString(), texts.contains("待付款"));
        assertTrue(texts.toString(), texts.contains("x2袋") && texts.contains("x3瓶"));
        // The detail must show the order's total of ¥391.50 for the two goods lines x2袋 and x3瓶.
        assertTrue(texts.toString(), texts.contains("¥391.50"));

        RecyclerView buttons = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_bottom_btn);
        // The first button in the row's bottom bar is expected to be 取消订单; the confirmation
        // dialog's positive button on the next line completes the cancel.
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        texts = new ArrayList<>();
        AppStart.collect(list, texts);
        // Exactly one text in the list may read 已取消, which fails if the cancel left no mark or if
        // another order also shows as cancelled.
        assertEquals(texts.toString(), 1, texts.stream().filter("已取消"::equals).count());
        assertTrue(detail(orders, list).contains("已取消"));
        server.stop();
    }

    /** Clicks the list's first order and collects the texts of the detail it opens. */
    private static List<String> detail(Activity orders, RecyclerView list) throws Exception {
        // Assumes the order just placed is at position 0 of the list.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppStart.next(orders);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(detail.getWindow().getDecorView(), texts);
        return texts;
    }
}
