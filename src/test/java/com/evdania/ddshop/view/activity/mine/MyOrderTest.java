package com.evdania.ddshop.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.menu.PopMenuBean;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.order.OrderDeletedActivity;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The signed-in user's orders from the server's data, each status tab listing those of its status,
 * the shop's goods recommended below them; buying again, changing the address of an order not yet
 * shipped, confirming a receipt by the SMS code, cancelling (a small order), deleting and restoring,
 * and the search by keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class MyOrderTest {

    /** The status tabs: 全部, 待确认, 待付款, 待发货, 待收货. */
    public static final int ALL = 0, TO_CONFIRM = 1, TO_PAY = 2, TO_SHIP = 3, TO_RECEIVE = 4;

    @Test
    public void theOrdersAreListedByStatusReceivedCancelledDeletedRestoredAndSearched() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        Activity orders = CheckoutTest.myOrders(main);
        List<String> all = texts(page(orders, ALL));
        // The last two are the orders of the user's contracts.
        assertEquals(all.toString(), 9, all.stream().filter(t -> t.startsWith("订单号: ")).count());
        assertEquals(List.of("已完成", "已完成", "已完成", "待收货", "待收货", "待发货", "待确认", "待发货", "待发货"), statuses(page(orders, ALL)));
        assertEquals(List.of("待确认"), statuses(page(orders, TO_CONFIRM)));
        assertTrue(texts(page(orders, TO_PAY)).contains("您还没有相关订单"));
        assertEquals(List.of("待发货", "待发货", "待发货"), statuses(page(orders, TO_SHIP)));
        assertEquals(List.of("待收货", "待收货"), statuses(page(orders, TO_RECEIVE)));
        assertTrue(texts(host(orders).fragments.get(ALL).getView().findViewById(R.id.recyclerview_recommend)).contains("硫酸钾型复合肥 15-15-15 50kg"));

        // Buying again opens the order's goods.
        button(page(orders, TO_SHIP), 0, "再次购买").performClick();
        Intent goods = shadowOf(orders).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1002", goods.getStringExtra("goods_id"));

        // Its address changed to the user's other one, the order's detail shows it.
        button(page(orders, TO_SHIP), 0, "修改地址").performClick();
        AppStart.settle();
        ChangeAddressDialog change = MineFragmentTest.shown(host(orders).getChildFragmentManager(), ChangeAddressDialog.class);
        change.binding.recyclerViewAddress.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_address_info).performClick();
        change.binding.tvConfirm.performClick();
        AppStart.settle();
        page(orders, TO_SHIP).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = next(orders);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("示例省示例市稻香区粮站东街12号仓库"));
        // Its help buttons show; 联系商家 offers the store's phone and chat.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("联系商家", "联系平台客服")));
        detail.findViewById(R.id.tv_contract_customer).performClick();
        AppStart.settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("0531-88880101", "在线客服")));

        // The receipt of a shipped order is confirmed by the code sent to the pay phone, refused with a wrong one.
        View card = receiptCard(orders);
        String sent = server.sentCode("13800138000");
        ((EditText) card.findViewById(R.id.phone_code)).setText(sent.equals("000000") ? "111111" : "000000");
        card.findViewById(R.id.btn_pay_phone).performClick();
        AppStart.settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码错误"));
        assertEquals(2, statuses(page(orders, TO_RECEIVE)).size());

        ((EditText) card.findViewById(R.id.phone_code)).setText(sent);
        card.findViewById(R.id.btn_pay_phone).performClick();
        AppStart.settle();
        assertEquals(List.of("待收货"), statuses(page(orders, TO_RECEIVE)));
        assertEquals("已完成", statuses(page(orders, ALL)).get(3));

        // Cancelled on its tab (a small order, by its own cancel), the order shows cancelled on all
        // orders, where it is deleted.
        host(orders).binding.viewPager.setCurrentItem(TO_CONFIRM);
        AppStart.settle();
        button(page(orders, TO_CONFIRM), 0, "取消订单").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        assertEquals(0, statuses(page(orders, TO_CONFIRM)).size());
        host(orders).binding.viewPager.setCurrentItem(ALL);
        AppStart.settle();
        assertEquals("已取消", statuses(page(orders, ALL)).get(6));
        button(page(orders, ALL), 6, "删除订单").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        assertEquals(8, statuses(page(orders, ALL)).size());

        // The title menu's deleted orders list it; restored, it is back among all orders.
        host(orders).binding.menuLeft.performClick();
        // The host keeps a shown popup out of any window, so its entry (已删除订单) is tapped through
        // the list's click listener.
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_top);
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        assertEquals("已删除订单", ((PopMenuBean) entries.getItem(4)).getDesc());
        entries.getOnItemClickListener().onItemClick(entries, menu, 4);
        Activity deleted = next(orders);
        assertEquals(OrderDeletedActivity.class, deleted.getClass());
        RecyclerView list = deleted.findViewById(R.id.rv_order_list);
        assertTrue(texts(list).contains("订单号: DD2026120109300040001"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        assertTrue(texts(list).contains("您还没有相关订单"));
        assertEquals("已取消", statuses(page(orders, ALL)).get(6));

        // The search finds orders by their goods' names.
        host(orders).binding.ivSearch.performClick();
        Activity search = next(orders);
        ((EditText) search.findViewById(R.id.search_et)).setText("玉米");
        search.findViewById(R.id.search_tv).performClick();
        AppStart.settle();
        RecyclerView found = search.findViewById(R.id.recyclerview);
        assertEquals(List.of("已完成", "已完成", "已取消"), statuses(found));
        ((EditText) search.findViewById(R.id.search_et)).setText("大豆");
        search.findViewById(R.id.search_tv).performClick();
        AppStart.settle();
        assertEquals(0, statuses(found).size());
        assertTrue(texts(search.getWindow().getDecorView()).contains("没有搜索到符合条件的订单"));

        // The mine tab's 待发货 shortcut opens the orders on its tab.
        RecyclerView shortcuts = ((FragmentMineBinding) DataBindingUtil.getBinding(
                main.getSupportFragmentManager().findFragmentByTag("mine").getView())).orderRecycler;
        shortcuts.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle();
        assertEquals(TO_SHIP, host(AppStart.next(main)).binding.viewPager.getCurrentItem());
        server.stop();
    }

    /** The receipt's code typed on the card stays when the user leaves the app and comes back, and confirms the receipt. */
    @Test
    public void theReceiptCodeTypedStaysWhenTheUserComesBackToTheApp() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main).myOrderAllLayout.performClick();
        AppStart.settle();
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppStart.settle();
        Activity orders = controller.get();
        View card = receiptCard(orders);
        String sent = server.sentCode("13800138000");
        ((EditText) card.findViewById(R.id.phone_code)).setText(sent);
        controller.pause().stop();
        controller.restart().start().resume();
        AppStart.settle();
        assertEquals(sent, ((EditText) card.findViewById(R.id.phone_code)).getText().toString());
        card.findViewById(R.id.btn_pay_phone).performClick();
        AppStart.settle();
        assertEquals(List.of("待收货"), statuses(page(orders, TO_RECEIVE)));
        server.stop();
    }

    public static MyOrderFragment host(Activity orders) {
        return (MyOrderFragment) ((MyOrderActivity) orders).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The order list of a status tab. */
    public static RecyclerView page(Activity orders, int tab) {
        return host(orders).fragments.get(tab).getView().findViewById(R.id.rv_order_list);
    }

    /** The button of a list's order row that reads text. */
    public static View button(RecyclerView list, int row, String text) {
        RecyclerView buttons = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_bottom_btn);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (texts(buttons.getChildAt(i)).contains(text)) {
                return buttons.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts(buttons));
    }

    /** The statuses of a list's order rows, in their order. */
    public static List<String> statuses(RecyclerView list) {
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.tv_msg);
            if (status != null) {
                statuses.add(status.getText().toString());
            }
        }
        return statuses;
    }
    /** Builds the screen that from started last, as AppStart.next does, and lets it load. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        AppStart.settle();
        return screen;
    }

    /** The screen that from opened last by a link, as the system resolves it by the manifest's filters. */
    public static Activity openLink(Activity from) throws Exception {
        Intent link = shadowOf(from).getNextStartedActivity();
        ComponentName screen = link.resolveActivity(from.getPackageManager());
        Activity opened = Robolectric.buildActivity(Class.forName(screen.getClassName()).asSubclass(Activity.class), link).setup().get();
        AppStart.settle();
        return opened;
    }

    /** The text of the last toast shown. */
    public static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** The gallery (allowed by the user) hands a picked file to the listener the app gave it. */
    public static void pick(Fragment photo) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.requireView().findViewById(R.id.call_text).performClick();
        // The gallery screen covers the app while the user picks; the photo sheet has gone by then.
        AppStart.settle();
        File picked = File.createTempFile("field", ".jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        media.setCompressed(true);
        PictureSelectionConfig.listener.onResult(List.of(media));
        AppStart.settle();
    }

    public static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get();
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(view, texts);
        return texts;
    }

    /** The first order to receive, its receipt confirmed and the code sent: the code card. */
    private static View receiptCard(Activity orders) throws Exception {
        button(page(orders, TO_RECEIVE), 0, "确认收货").performClick();
        AppStart.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        card.findViewById(R.id.phone_get_code).performClick();
        AppStart.settle();
        return card;
    }
}
