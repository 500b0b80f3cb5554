/*
 * Drives the cart tab against a local ShopApiServer through a signed-in main screen: it taps rows,
 * sheets and dialogs, then reads totals, toasts and adapter data back. Every step that reaches the
 * server is followed by AppStart.settle(), and later assertions build on earlier ones: each change
 * moves the total, and a refresh reloads what the server kept. The helpers cart, row, total and
 * toast find the tab fragment, a goods row inside a store row, the total text and the last toast's
 * text. Each server test starts its own server and stops it at the end.
 */
package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import server.ShopApiServer;

/**
 * The cart tab of a signed-in user: the server's cart by store with its lost goods apart, a store's
 * coupons (their dates alike) claimed from its row; a count,
 * a pick, a delete, a move to follows and clearing the lost goods are kept by the server (a reload
 * shows them) and the total follows; a row's cost sheet re-prices it; a count below the least or
 * past the row's warehouse's stock, checking out or deleting with nothing picked are refused.
 * Signed out, a pull to refresh ends with its spinner closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class CartTest {

    @Test
    public void eachChangeIsKeptByTheServerAndTheTotalFollows() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        // signIn returns the main screen signed in, and cart switches to the tab and waits for its
        // first load, so the adapter already holds the server's stores here.
        UpShoppingCartFragment cart = cart(CheckoutTest.signIn(server));
        assertEquals(3, cart.shopCartAdapter.getData().size());
        // 391.50 is two units of the first row at 168.00 plus the second store's row at 55.50:
        // 336.00 + 55.50. The later totals bear this out: one more unit gives 559.50, and three
        // units alone give 504.00.
        assertTrue(total(cart), total(cart).contains("391.50"));
        assertEquals("失效商品 2 个", cart.binding.lostTextNumView.getText().toString());

        // The seeds' store has no coupons; the first store's are listed and one is claimed.
        assertEquals(View.GONE, cart.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.stv_tip_text).getVisibility());
        // The tip text of a store that has coupons opens its coupon dialog, which ShadowDialog
        // then returns as the latest dialog.
        cart.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_tip_text).performClick();
        AppStart.settle();
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(2, coupons.getAdapter().getItemCount());
        assertEquals("2026-01-01 - 2027-12-31", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        // Tapping a coupon row claims it on the server, and the toast confirms it. The dialog is
        // dismissed before the cart is used again.
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        assertEquals("领取成功", toast());
        ShadowDialog.getLatestDialog().dismiss();

        ((AddDeleteCount) row(cart, 0, 0).findViewById(R.id.adc_buy_count)).getAdd().performClick();
        AppStart.settle();
        // The add button raised the first row to three units: 391.50 + 168.00 = 559.50.
        assertTrue(total(cart), total(cart).contains("559.50"));
        // Unpicking the second store's row takes its 55.50 out of the total: 559.50 − 55.50 =
        // 504.00.
        row(cart, 1, 0).findViewById(R.id.image_check).performClick();
        AppStart.settle();
        assertTrue(total(cart), total(cart).contains("504.00"));
        // The row's second swipe action takes it off the cart and its store row with it, so only
        // two store rows remain.
        row(cart, 1, 0).findViewById(R.id.tv_right_glide_2).performClick();
        AppStart.settle();
        assertEquals(2, cart.binding.recyclerView.getAdapter().getItemCount());
        // With the stores shifted, row (1, 0) is now the former third store's goods, and the first
        // swipe action takes that away too.
        row(cart, 1, 0).findViewById(R.id.tv_right_glide_1).performClick();
        AppStart.settle();
        // Clearing the lost goods asks first, and tv_positive confirms it before the request is
        // settled.
        cart.binding.loseCardEmptyView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();

        // A pull to refresh reloads the cart from the server, so the checks below see only what
        // the server kept. One store is left, its row holds 3 units, 3 × 168.00 = 504.00, and the
        // lost goods card is gone.
        cart.binding.refreshLayout.autoRefresh();
        AppStart.settle();
        assertEquals(1, cart.shopCartAdapter.getData().size());
        assertEquals("3", cart.shopCartAdapter.getData().get(0).getGoods().get(0).getGoods_number());
        assertTrue(total(cart), total(cart).contains("504.00"));
        assertEquals(View.GONE, cart.binding.loseCard.getVisibility());
        server.stop();
    }

    @Test
    public void theCostSheetRepricesARowAndTheCartRefusesWhatItCannotDo() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        UpShoppingCartFragment cart = cart(CheckoutTest.signIn(server));
        // The cost line joins delivery, warehouse and payment with slashes; the row starts on the
        // first warehouse.
        TextView costs = row(cart, 0, 0).findViewById(R.id.size_text);
        assertEquals("物流配送 / 郑州仓 / 现款", costs.getText().toString());
        // Tapping the cost area opens the cost sheet, which becomes the latest dialog.
        row(cart, 0, 0).findViewById(R.id.size_layout).performClick();
        AppStart.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TagFlowLayout warehouses = sheet.findViewById(R.id.flow_delivery_warehouse);
        // The third warehouse chip is refused, and the selection stays on chip 0.
        warehouses.getChildAt(2).performClick();
        assertEquals(Set.of(0), warehouses.getSelectedList());
        // The second warehouse re-prices the sheet at ¥165.00 per unit once its request settles.
        warehouses.getChildAt(1).performClick();
        AppStart.settle();
        assertEquals("¥165.00", ((TextView) sheet.findViewById(R.id.tv_shop_price)).getText().toString());
        // Submitting applies the choice to the row. The total becomes 2 × 165.00 + 55.50 = 385.50.
        sheet.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();

        assertEquals("物流配送 / 济南仓 / 现款", ((TextView) row(cart, 0, 0).findViewById(R.id.size_text)).getText().toString());
        assertTrue(total(cart), total(cart).contains("385.50"));
        AddDeleteCount count = row(cart, 0, 0).findViewById(R.id.adc_buy_count);
        // A count of 70 typed and confirmed with done is checked against the chosen warehouse's
        // stock, which caps it at 66.
        count.getEdt_count().setText("70");
        count.getEdt_count().onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppStart.settle();
        assertEquals("库存不足，最多可购买66袋", toast());

        ((AddDeleteCount) row(cart, 2, 0).findViewById(R.id.adc_buy_count)).getDelete().performClick();
        // The third store's row is already at its least count, so minus is refused at once. The
        // toast is read before settling.
        assertEquals("最小起订量是1包", toast());
        AppStart.settle();

        // Select all picks all three goods and the checkout label counts them; a second tap
        // unpicks every one.
        cart.binding.selectAllText.performClick();
        AppStart.settle();
        assertEquals("去结算(3)", cart.binding.cancelAttentionView.getText().toString());
        cart.binding.selectAllText.performClick();
        AppStart.settle();
        assertEquals("去结算(0)", cart.binding.cancelAttentionView.getText().toString());
        // Checking out with nothing picked only shows a toast.
        cart.binding.cancelAttentionView.performClick();
        AppStart.settle();
        assertEquals("请选择要结算的商品", toast());
        // The edit toggle is tapped before delete-selected, which also only toasts when nothing is
        // picked.
        cart.binding.editText.performClick();
        cart.binding.deleteSelectedButton.performClick();
        assertEquals("请选择商品", toast());
        server.stop();
    }

    @Test
    public void theCostSheetKeepsItsChoiceWhenTheAppComesBack() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        UpShoppingCartFragment cart = cart(main);
        row(cart, 0, 0).findViewById(R.id.size_layout).performClick();
        AppStart.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TagFlowLayout) sheet.findViewById(R.id.flow_delivery_warehouse)).getChildAt(1).performClick();
        AppStart.settle();
        // The app goes to the background and comes back with the sheet still open.
        Instrumentation app = InstrumentationRegistry.getInstrumentation();
        // This pause, stop, restart, start and resume run is the order Android uses when an app
        // leaves the foreground and comes back. The sheet's choice and its price must survive it
        // and still reach the row on submit.
        app.callActivityOnPause(main);
        app.callActivityOnStop(main);
        app.callActivityOnRestart(main);
        app.callActivityOnStart(main);
        app.callActivityOnResume(main);
        AppStart.settle();
        assertEquals("¥165.00", ((TextView) sheet.findViewById(R.id.tv_shop_price)).getText().toString());
        sheet.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        assertEquals("物流配送 / 济南仓 / 现款", ((TextView) row(cart, 0, 0).findViewById(R.id.size_text)).getText().toString());
        server.stop();
    }

    @Test
    public void aRotationClosesTheCostSheetAndKeepsTheCart() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        CheckoutTest.signIn(server);
        // The standalone cart screen is built here instead of the tab, so that recreate can
        // rebuild it as a rotation would.
        ActivityController<ShoppingCarActivity> screen = Robolectric.buildActivity(ShoppingCarActivity.class).setup();
        AppStart.settle();
        UpShoppingCartFragment cart = (UpShoppingCartFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        row(cart, 0, 0).findViewById(R.id.size_layout).performClick();
        AppStart.settle();
        // recreate destroys the activity and builds a new one. The fragment is looked up again
        // afterwards, because the old reference belongs to the destroyed activity.
        screen.recreate();
        AppStart.settle();
        cart = (UpShoppingCartFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // No cost sheet fragment may come back among the new fragment's children, while the three
        // stores are reloaded.
        assertTrue(cart.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof CostInfoBottomDialogFragment));
        assertEquals(3, cart.shopCartAdapter.getData().size());
        server.stop();
    }

    @Test
    public void signedOutAPullToRefreshEndsItsSpinner() throws Exception {
        // Without signIn, the main screen is signed out and the cart shows its empty text.
        UpShoppingCartFragment cart = cart(AppStart.toMainScreen());
        assertEquals("您还没有登录", cart.binding.emptyCartView.getText().toString());
        cart.binding.refreshLayout.autoRefresh();
        AppStart.settle();
        // The refresh has no cart to load, yet its spinner must still stop.
        assertFalse(cart.binding.refreshLayout.isRefreshing());
    }

    /** The cart tab of the main screen. */
    public static UpShoppingCartFragment cart(MainActivity main) throws Exception {
        // aliasToIndex gives the tab position for the alias, and the fragment is then found under
        // the same tag once the switch settles.
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("cart")).performClick();
        AppStart.settle();
        return (UpShoppingCartFragment) main.getSupportFragmentManager().findFragmentByTag("cart");
    }

    /** The row of the goods at goods in the store at shop. */
    public static View row(UpShoppingCartFragment cart, int shop, int goods) {
        // Each store row holds its own goods list under the same recyclerView id: shop picks the
        // store row, and goods picks the row within it. Both lookups return null for rows that are
        // not laid out, which the 6000dp-tall screen of @Config avoids.
        RecyclerView list = cart.binding.recyclerView.findViewHolderForAdapterPosition(shop).itemView.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(goods).itemView;
    }

    private static String total(UpShoppingCartFragment cart) {
        // The total's text, also passed as the message of failing assertTrue calls so the actual
        // value shows.
        return cart.binding.allPriceView.getText().toString();
    }

    /** The text of the toast shown last. */
    public static String toast() {
        // For a toast with a custom view, the first text AppStart.collect finds is taken. A plain
        // toast has no view texts, so getTextOfLatestToast gives its message.
        Toast toast = ShadowToast.getLatestToast();
        List<String> texts = new ArrayList<>();
        if (toast.getView() != null) {
            AppStart.collect(toast.getView(), texts);
        }
        return texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : texts.get(0);
    }
}
