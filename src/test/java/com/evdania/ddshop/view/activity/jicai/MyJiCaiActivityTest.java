/*
 * Drives the 我的集采 screen reached from the mine tab and checks what its status tabs' adapters hold,
 * using JiCaiMainListActivityTest's helpers for the way in and for a tab's orders. The single test
 * reads the all tab (index 0), switches the indicator to 下单成功 and reads index 4, opens the second
 * order's details, and only then cancels the first order, so every earlier assertion sees the
 * statuses from before cancelling. rows flattens a tab's orders into "status number" strings so
 * whole lists compare at once.
 */
package com.evdania.ddshop.view.activity.jicai;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderBean;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.jicai.MyJiCaiChildFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine tab's 我的集采 lists the user's jicai orders, newest first, and each status tab those of its
 * status; 查看详情 shows one. An order awaiting the seller's check can be cancelled, and is then listed
 * as cancelled; one already ordered offers no cancelling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class MyJiCaiActivityTest {

    @Test
    public void theUsersOrdersAreListedByStatusShownAndCancelled() throws Exception {
        MyJiCaiActivity mine = JiCaiMainListActivityTest.myJiCai(StoreActivityTest.signedIn());
        assertEquals(List.of("待核实 DDJC20261208160000", "下单成功 DDJC20261205101500"), rows(mine, 0));
        // Selecting 下单成功 and settling lets that tab's fragment, at index 4 of fragments, load its
        // orders before rows reads them.
        StoreActivityTest.withText(mine.binding.magicIndicator, "下单成功").performClick();
        AppStart.settle();
        assertEquals(List.of("下单成功 DDJC20261205101500"), rows(mine, 4));

        RecyclerView all = ((MyJiCaiChildFragment) mine.fragments.get(0)).binding.recyclerView;
        // Row 1 is the 下单成功 order, whose row hides the cancel button.
        assertEquals(View.GONE, StoreActivityTest.item(all, 1).findViewById(R.id.tv_cancel_order).getVisibility());
        StoreActivityTest.item(all, 1).findViewById(R.id.tv_go_details).performClick();
        JiCaiOrderDetailsActivity details = (JiCaiOrderDetailsActivity) AppStart.next(mine);
        assertEquals("DDJC20261205101500", details.binding.tvOrderSn.getText().toString());
        assertEquals("下单成功", details.binding.tvOrderStatus.getText().toString());
        assertEquals("快递配送", details.binding.tvDeliveryMethod.getText().toString());
        assertEquals("示例省示例市丰收县农科路88号", details.binding.tvAddress.getText().toString());

        // Row 0 is the 待核实 order; its cancel asks for confirmation in a dialog, whose 确认 is found
        // by text in that dialog's decor view.
        StoreActivityTest.item(all, 0).findViewById(R.id.tv_cancel_order).performClick();
        StoreActivityTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        AppStart.settle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // After the cancel both the all tab (0) and the tab at index 5 list the order as 已取消, so
        // the cancel updates more than the list that was tapped.
        assertEquals(List.of("已取消 DDJC20261208160000", "下单成功 DDJC20261205101500"), rows(mine, 0));
        assertEquals(List.of("已取消 DDJC20261208160000"), rows(mine, 5));
    }

    /** The status and number of each order of the tab at index. */
    private static List<String> rows(MyJiCaiActivity mine, int index) {
        List<String> rows = new ArrayList<>();
        for (MyJiCaiOrderBean order : JiCaiMainListActivityTest.orders(mine, index)) {
            rows.add(order.getOrder_status() + " " + order.getOrder_sn());
        }
        return rows;
    }
}
