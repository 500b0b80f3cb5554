/*
 * Robolectric tests that drive the pre-sale screens against a local ShopApiServer: sign in, reach
 * the pre-sale page from the home menu, then book goods to come, open the top goods' page, its
 * join sheet and the order form, and check the shown texts, toasts and started intents. The
 * private helpers find a tab's list by its fragment's "type" argument, a row by adapter position
 * and the join sheet by its "dialog" tag. fromHomeMenu is public and pages through the home menu
 * to find an entry. Each test starts its own server and stops it on its last line, and
 * AppStart.settle() is called after clicks before anything is checked.
 */
package com.evdania.ddshop.view.activity.presell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderTest;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The home menu's 预售 opens the pre-sale: its top goods, the goods on sale and those to come. Goods
 * to come are booked; the top goods' page shares the goods at its pre-sale price and takes part by
 * deposit, which the server checks before the one-goods order form opens with the deposit, the
 * balance and its pay times; the order placed asks for the deposit, whose online payment reaches no
 * pay gateway, and is listed with both. Buying more than the limit
 * is refused with the most allowed, and the most is bought in full at the pre-sale's price; goods to
 * come not open for booking yet can't be booked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class PreSellTest {

    @Test
    public void goodsToComeAreBookedAndTheTopGoodsIsOrderedByDeposit() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        // The cast expects 预售 to open PreSellNewActivity; any other screen fails here with a
        // ClassCastException.
        PreSellNewActivity preSell = (PreSellNewActivity) fromHomeMenu(main, "预售");
        assertTrue(HomeLinksTest.texts(preSell).containsAll(List.of("大量元素水溶肥 20-20-20 10kg", "45.00%", "先玉335 玉米种子 5kg",
                "番茄种子 粉果 1000粒", "黄瓜种子 津优 500粒")));

        // Tab 1 is the goods-to-come list, whose fragment has type 0; its row 0 is the tomato
        // seeds.
        View tomato = row(tab(preSell, 1), 0);
        HomeLinksTest.tap(tomato, "点击预约");
        AppStart.settle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // The row is looked up again after the booking, so the check reads the view the list now
        // shows.
        assertTrue(texts(row(tab(preSell, 1), 0)).containsAll(List.of("番茄种子 粉果 1000粒", "查看详情", "2人")));

        // findViewById on the activity returns the first view with this id in its hierarchy; the
        // texts asserted above place the fertilizer there, and its 立即抢购 opens the details page.
        HomeLinksTest.tap(row(preSell.findViewById(R.id.recyclerView), 0), "立即抢购");
        PreSellDetailsActivity detail = (PreSellDetailsActivity) HomeLinksTest.open(preSell);
        assertTrue(HomeLinksTest.texts(detail).containsAll(List.of("大量元素水溶肥 20-20-20 10kg", "立即参与", "45.00%", "36人")));
        CommonUtils.setClickEnable();
        detail.presellBinding.imageView4.performClick();
        AppStart.settle();
        ShareDialog goodsShare = MineFragmentTest.shown(detail.getSupportFragmentManager(), ShareDialog.class);
        // The shared price 88.00 is the goods' pre-sale price, which the deposit order below
        // splits.
        assertEquals("大量元素水溶肥 20-20-20 10kg 88.00", goodsShare.goodsShare.getGoods_name() + " " + goodsShare.goodsShare.getShop_price());
        goodsShare.dismiss();
        Fragment sheet = join(detail);
        ((ViewGroup) sheet.requireView().findViewById(R.id.flow_presell_pay_type)).getChildAt(1).performClick();
        assertTrue(texts(sheet.requireView()).containsAll(List.of("定金¥20.00", "¥30.00", "定金20元抵30元，尾款在活动结束后支付")));
        CommonUtils.setClickEnable();
        sheet.requireView().findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        // getNextStartedActivity takes the intent the submit started, so the order form can be
        // built from that intent by hand.
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsBuyNowActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("buy_type_deposit", form.getStringExtra("pre_sale_buy_type"));
        assertEquals("1", form.getStringExtra("goods_number"));
        assertEquals("701", ((GoodsBean) form.getSerializableExtra("data")).getAct_id());

        // 定金20元抵30元 of 88.00: 20.00 now, 58.00 after the sale.
        GoodsBuyNowActivity buy = Robolectric.buildActivity(GoodsBuyNowActivity.class, form).setup().get();
        // Worked numbers: 88.00 less the 30.00 the 20.00 deposit counts for leaves 58.00 to pay
        // after the sale, while 20.00 is asked now.
        AppStart.settle();
        assertTrue(HomeLinksTest.texts(buy).containsAll(List.of("¥20.00", "¥58.00")));
        // Only the form of the two pay times is checked, start then end, each as yyyy-MM-dd HH:mm
        // on its own line, since the dates come from the server.
        assertTrue(HomeLinksTest.texts(buy).stream().anyMatch(t -> t.matches("尾款支付开始时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\n尾款支付结束时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")));
        CommonUtils.setClickEnable();
        buy.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        assertEquals(GoodsOrderDownSuccessActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        Activity orders = CheckoutTest.myOrders(main);
        RecyclerView all = MyOrderTest.page(orders, MyOrderTest.ALL);
        List<String> listed = MyOrderTest.texts(all.getChildAt(0));
        assertTrue(listed.toString(), listed.containsAll(List.of("定金", "¥20.00", "尾款", "¥58.00")));
        // Paying the deposit from the order list reaches no pay gateway and is refused with a
        // toast.
        MyOrderTest.button(all, 0, "付定金").performClick();
        AppStart.settle();
        assertEquals("支付渠道暂不可用，请稍后再试", MyOrderTest.toast());
        // Tapping the row itself opens the order's details, read from the next started activity.
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        List<String> detailed = MyOrderTest.texts(MyOrderTest.next(orders).getWindow().getDecorView());
        assertTrue(detailed.toString(), detailed.containsAll(List.of("阶段1：待付定金", "¥20.00", "阶段2：待付尾款", "¥58.00")));
        server.stop();
    }

    @Test
    public void moreThanTheLimitAndBookingBeforeItsTimeAreRefused() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PreSellNewActivity preSell = (PreSellNewActivity) fromHomeMenu(CheckoutTest.signIn(server), "预售");
        View cucumber = row(tab(preSell, 1), 1);
        // A good not open for booking yet shows no status badge, and tapping its row only toasts.
        assertEquals(View.GONE, cucumber.findViewById(R.id.stv_presell_status).getVisibility());
        cucumber.findViewById(R.id.ll_presell_parent).performClick();
        assertEquals("当前商品暂未达到预约时间，敬请期待~", ShadowToast.getTextOfLatestToast());

        // Tab 0 is the on-sale list (fragment type 1); its row 0 is the corn seeds.
        HomeLinksTest.tap(row(tab(preSell, 0), 0), "立即抢购");
        PreSellDetailsActivity detail = (PreSellDetailsActivity) HomeLinksTest.open(preSell);
        assertTrue(HomeLinksTest.texts(detail).contains("先玉335 玉米种子 5kg"));
        Fragment sheet = join(detail);
        View count = sheet.requireView().findViewById(R.id.add_buy_count);
        // Three taps of add pass the limit of 3: the last toast is the refusal and the count stays
        // 3.
        for (int more = 0; more < 3; more++) {
            count.findViewById(R.id.ll_add).performClick();
            AppStart.settle();
        }
        assertEquals("每人最多可购买3袋", ShadowToast.getTextOfLatestToast());
        assertEquals("3", ((EditText) count.findViewById(R.id.count)).getText().toString());
        CommonUtils.setClickEnable();
        sheet.requireView().findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        GoodsBuyNowActivity buy = (GoodsBuyNowActivity) HomeLinksTest.open(detail);
        // Worked numbers: 3 × ¥138.00 = ¥414.00, the full pre-sale price for the most allowed.
        assertTrue(HomeLinksTest.texts(buy).containsAll(List.of("x3", "¥138.00", "¥414.00")));
        server.stop();
    }

    /** Taps 立即参与 on the pre-sale goods' page: the sheet to choose how to pay and how many. */
    private static Fragment join(PreSellDetailsActivity detail) throws Exception {
        // Called before the click, as before every other click on these pages in this test.
        CommonUtils.setClickEnable();
        detail.presellBinding.shapeTextView3.performClick();
        AppStart.settle();
        // Returns null if no fragment has this tag; the callers then call requireView on it.
        return detail.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** The list of the pre-sale's tab at position: on sale (0) or to come (1). */
    private static RecyclerView tab(PreSellNewActivity preSell, int position) {
        for (Fragment tab : preSell.getSupportFragmentManager().getFragments()) {
            // position 0 matches type 1 (on sale) and position 1 matches type 0 (to come).
            if (tab instanceof PreSellListFragment && tab.requireArguments().getInt("type") == 1 - position) {
                return tab.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + position);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, which fails here
        // with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // The texts are collected by AppStart.collect into a new list that this method owns.
        AppStart.collect(view, texts);
        return texts;
    }

    /** Taps the home menu's entry of name, on whichever page of the menu it is, and opens what it links to. */
    public static Activity fromHomeMenu(MainActivity main, String name) throws Exception {
        // The home's component at index 3 is the one that holds viewPager_menu.
        View menu = HomeLinksTest.component(main, 3);
        ViewPager pages = menu.findViewById(R.id.viewPager_menu);
        for (int page = 0; page < pages.getAdapter().getCount(); page++) {
            // Each page is selected and settled before its texts are read; the first page that
            // holds the name is used.
            pages.setCurrentItem(page);
            AppStart.settle();
            if (texts(menu).contains(name)) {
                HomeLinksTest.tap(menu, name);
                return HomeLinksTest.open(main);
            }
        }
        // Reached when no page of the menu shows the name.
        throw new AssertionError(name + " not in the home menu");
    }
}
