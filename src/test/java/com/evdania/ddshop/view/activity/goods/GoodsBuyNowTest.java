package com.evdania.ddshop.view.activity.goods;

import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.dialog;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.dialogTexts;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.next;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.tap;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.xjnyhg.R;
import com.evdania.ddshop.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ShopApiServer;

/**
 * The spec sheet of a goods' detail, which offers its warehouses and pay ways: a spec must be chosen
 * and the count is held to the chosen spec's and warehouse's stock; the chosen spec and count join
 * the cart (the cart tab's total grows by them), and bought at once they make the order form,
 * priced by the server with the store's full reduction, whose order opens the cashier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class GoodsBuyNowTest {

    @Test
    public void aChosenSpecJoinsTheCartOrIsBoughtAtOnce() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        GoodDetailsActivity detail = GoodsDetailTest.openDetail(main, 0);

        tap(detail.findViewById(R.id.tv_add_car));
        Dialog sheet = dialog(detail, "add_cart").getDialog();
        assertTrue(dialogTexts(detail, "add_cart").containsAll(List.of("郑州仓", "济南仓", "现款", "账期")));
        tap(sheet.findViewById(R.id.tv_submit));
        assertEquals("请选择包装", ShadowToast.getTextOfLatestToast());
        chooseSpec(sheet, 0);
        assertTrue(dialogTexts(detail, "add_cart").contains("已选择 编织袋"));
        TextView count = ((AddDeleteCount) sheet.findViewById(R.id.add_buy_count)).getEdt_count();
        count.setText("50");
        tap(sheet.findViewById(R.id.tv_submit));
        assertEquals("库存不足，最多可购买40袋", ShadowToast.getTextOfLatestToast());
        assertEquals("40", count.getText().toString());
        count.setText("2");
        tap(sheet.findViewById(R.id.tv_submit));
        tap(sheet.findViewById(R.id.tv_submit));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("cart")).performClick();
        GoodsDetailTest.await();
        // The cart had 2 x 168.00 and 3 x 18.50 picked; the 2 bags join them.
        assertTrue(texts(main).toString(), texts(main).contains("合计:¥727.50"));

        tap(detail.findViewById(R.id.tv_goods_buy));
        sheet = dialog(detail, "add_cart").getDialog();
        chooseSpec(sheet, 1);
        // The spec holds 146 bags, the chosen 郑州仓 120.
        ((AddDeleteCount) sheet.findViewById(R.id.add_buy_count)).getEdt_count().setText("130");
        tap(sheet.findViewById(R.id.tv_submit));
        assertEquals("库存不足，最多可购买120袋", ShadowToast.getTextOfLatestToast());
        ((AddDeleteCount) sheet.findViewById(R.id.add_buy_count)).getEdt_count().setText("3");
        tap(sheet.findViewById(R.id.tv_submit));
        tap(sheet.findViewById(R.id.tv_submit));
        Activity form = next(detail);
        assertEquals(GoodsBuyNowActivity.class, form.getClass());
        List<String> shown = texts(form);
        assertTrue(shown.toString(), shown.contains("硫酸钾型复合肥 15-15-15 50kg") && shown.contains("x3") && shown.contains("¥168.00"));
        // 3 x 168.00 reaches the store's 满500元减30元.
        assertTrue(shown.toString(), shown.contains("-¥30.00") && shown.contains("¥474.00"));
        tap(form.findViewById(R.id.ll_paymentMethod));
        assertTrue(dialogTexts((GoodsBuyNowActivity) form, "dialog").contains("在线支付"));
        dialog((GoodsBuyNowActivity) form, "dialog").dismiss();
        tap(form.findViewById(R.id.tv_submit));
        Activity cashier = next(form);
        assertEquals(CashierDeskActivity.class, cashier.getClass());
        assertTrue(texts(cashier).contains("¥474.00"));

        // 3 bags at 济南仓 (3 x 165.00, short of 满500): a coupon (-20.00) re-prices them at that warehouse.
        tap(detail.findViewById(R.id.tv_goods_buy));
        sheet = dialog(detail, "add_cart").getDialog();
        chooseSpec(sheet, 0);
        tap(((ViewGroup) sheet.findViewById(R.id.flow_delivery_warehouse)).getChildAt(1));
        ((AddDeleteCount) sheet.findViewById(R.id.add_buy_count)).getEdt_count().setText("3");
        tap(sheet.findViewById(R.id.tv_submit));
        tap(sheet.findViewById(R.id.tv_submit));
        form = next(detail);
        tap(form.findViewById(R.id.ll_coupons));
        RecyclerView coupons = dialog((GoodsBuyNowActivity) form, "dialog").getDialog().findViewById(R.id.recyclerView_can);
        tap(coupons.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("¥475.00", ((TextView) form.findViewById(R.id.tv_total)).getText().toString());
        // The placed order of 覆膜袋 names its spec in the order list.
        assertTrue(texts(CheckoutTest.myOrders(main)).contains("覆膜袋"));
        server.stop();
    }

    /** Picks the value at position of the sheet's first spec. */
    static void chooseSpec(Dialog sheet, int position) throws Exception {
        RecyclerView specs = sheet.findViewById(R.id.recyclerview_specs);
        RecyclerView values = specs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview_child_data);
        tap(values.findViewHolderForAdapterPosition(position).itemView);
    }
}
