/*
 * Covers the order logistics screens against the local server. In the first test, a shipped
 * order's shipments list opens a parcel's track and a vehicle's link, then a paid order's delivery
 * form is refused three ways and accepted. The form's quantities, pickup mode, date and vehicle
 * are each filled in before the final submit, and the vehicle comes back from a second screen as
 * an activity result. The result is handed back by hand, because activities built separately get
 * no result delivery. The other tests check a ship's fields from the history screen, and single
 * adapter rows built outside any screen.
 */
package com.evdania.ddshop.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.OrderMoneyBean;
import com.evdania.ddshop.bean.mine.BankInfoBean;
import com.evdania.ddshop.bean.order.DeliveryTypeBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.bean.order.TransportInfoHistory;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.MyOrderTest;
import com.evdania.ddshop.view.activity.mine.logistics.LogisticsActivity;
import com.evdania.ddshop.view.adapter.LogisticDaZOrderAdapter;
import com.evdania.ddshop.view.adapter.LogisticOrderDetailsAdapter;
import com.evdania.ddshop.view.adapter.PayOrderMoneyAdapter;
import com.evdania.ddshop.view.adapter.mine.BankListAdapter;
import com.evdania.ddshop.view.adapter.order.OrderDeliveryTypeAdapter;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import server.ShopApiServer;

/**
 * A shipped order's shipments and a parcel's track, reached from the order list, a vehicle's link
 * naming it; a paid order's delivery applied for, first refused (no quantity, too much, two goods
 * on one vehicle), then picked up by a vehicle taken from the transport history, which the order's
 * shipments then list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class OrderLogisticsTest {

    @Test
    public void aShippedOrdersTracksShowAndAPaidOrdersDeliveryIsAppliedFor() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        Activity orders = CheckoutTest.myOrders(CheckoutTest.signIn(server));
        // The list page for orders still to receive already shows the latest track line.
        RecyclerView shipped = MyOrderTest.page(orders, MyOrderTest.TO_RECEIVE);
        assertTrue(MyOrderTest.texts(shipped).contains("快件已到达 丰收县营业点，正在派送"));
        // The 查看物流 button sits on the second order of that page.
        MyOrderTest.button(shipped, 1, "查看物流").performClick();
        Activity logistics = MyOrderTest.next(orders);
        assertEquals(OrderLogisticsActivity.class, logistics.getClass());
        RecyclerView shipments = logistics.findViewById(R.id.recyclerView);
        List<String> texts = MyOrderTest.texts(shipments);
        assertTrue(texts.toString(), texts.containsAll(List.of("顺丰速运:    SF1402600000301", "快件已到达 丰收县营业点，正在派送",
                "汽车：示B67890", "李长顺", "0.01吨")));
        // The total reads 2, matching the two shipment rows clicked below.
        assertEquals("2", ((TextView) logistics.findViewById(R.id.tv_total)).getText().toString());

        shipments.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity track = MyOrderTest.openLink(logistics);
        assertEquals(OrderLogisticsNormalActivity.class, track.getClass());
        texts = MyOrderTest.texts(track.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("货运单号:     SF1402600000301"));
        // Only track lines, those starting with 快件 or 卖家, are kept, and their order is checked;
        // the newest comes first.
        assertEquals(texts.toString(), List.of("快件已到达 丰收县营业点，正在派送", "快件已到达 示例市转运中心", "卖家已发货，快件已揽收"),
                texts.stream().filter(t -> t.startsWith("快件") || t.startsWith("卖家")).collect(java.util.stream.Collectors.toList()));

        shipments.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity vehicle = MyOrderTest.openLink(logistics);
        assertEquals(LogisticsActivity.class, vehicle.getClass());
        // The vehicle's link carries the vehicle id as the id query parameter of its data URI.
        assertEquals("70002", vehicle.getIntent().getData().getQueryParameter("id"));

        // A paid order's delivery is applied for: refused without quantities, with too much, and
        // with two goods on one vehicle; then picked up by a vehicle from the transport history.
        MyOrderTest.button(MyOrderTest.page(orders, MyOrderTest.TO_SHIP), 0, "申请发货").performClick();
        OrderApplyDeliveryActivity apply = (OrderApplyDeliveryActivity) MyOrderTest.next(orders);
        List<String> form = MyOrderTest.texts(apply.getWindow().getDecorView());
        // The form shows the order number, the goods count, the default delivery mode and the
        // consignee before anything is typed.
        assertTrue(form.toString(), form.containsAll(List.of("DD2026120210150040002", "共2个商品", "送货上门", "王丰收")));
        // Submitted with every quantity empty, so the first rule refused is the missing quantity.
        submit(apply);
        assertEquals("请输入申请发货数量", MyOrderTest.toast());
        // 1002: 10 ordered, 4 applied for already.
        quantity(apply, 0, "7");
        quantity(apply, 1, "4");
        // Row 0 asks for 7 while only 6 are left (10 ordered minus 4 applied for), so the form
        // refuses the amount.
        submit(apply);
        assertEquals("申请数量超过可发货数量", MyOrderTest.toast());

        // Picked up: the mode, a date, and a vehicle (汽车, the first transport) from the history.
        apply.binding.deliveryModeLayout.performClick();
        AppStart.settle();
        RecyclerView modes = ShadowDialog.getLatestDialog().findViewById(R.id.selected_data_list);
        modes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The sheet shows the pick for a moment before it closes and hands it on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("丰收农资一号仓", apply.binding.tihuoAddressText.getText().toString());
        apply.binding.pickupDateLayout.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The date picker is confirmed by clicking every touchable text view labeled 确定.
        // contentEquals compares the label's CharSequence without converting it to a String.
        for (View button : picker.getTouchables()) {
            if (button instanceof TextView && "确定".contentEquals(((TextView) button).getText())) {
                button.performClick();
            }
        }
        // The picked date depends on the day the test runs, so only a non-empty text is checked.
        assertTrue(apply.binding.pickupDateText.getText().length() > 0);
        apply.binding.editTransportLayout.performClick();
        // peek leaves the start request queued, so MyOrderTest.next can still build the vehicle
        // screen; the intent is kept to match the result later.
        Intent edit = shadowOf(apply).peekNextStartedActivityForResult().intent;
        EditNewTransportInfoActivity vehicles = (EditNewTransportInfoActivity) MyOrderTest.next(apply);
        vehicles.binding.historyButton.performClick();
        AppStart.settle();
        // The history sheet is taken to be the first fragment the vehicle screen holds once the
        // button has settled.
        DialogFragment history = (DialogFragment) vehicles.getSupportFragmentManager().getFragments().get(0);
        history.getDialog().findViewById(R.id.select_all_layout).performClick();
        history.getDialog().findViewById(R.id.submit_button).performClick();
        vehicles.binding.submitButton.performClick();
        // The vehicle screen's result code and data are passed to the form under the request's
        // intent, as if it had just returned.
        shadowOf(apply).receiveResult(edit, shadowOf(vehicles).getResultCode(), shadowOf(vehicles).getResultIntent());
        assertEquals("已添加1个", apply.binding.transportInfoText.getText().toString());

        // Row 0 now asks for exactly the 6 left, while row 1 still holds 4, so two goods share the
        // one vehicle and the form refuses.
        quantity(apply, 0, "6");
        submit(apply);
        assertEquals("请拆分商品申请发货！原因：只能选择一个商品填写运输委托量", MyOrderTest.toast());
        RecyclerView goods = apply.binding.goodsRecyclerView;
        // Deleting the second goods row leaves one goods for the vehicle, so the next submit
        // succeeds.
        goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        AppStart.settle();
        submit(apply);
        List<String> done = MyOrderTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(done.toString(), done.contains("提交成功！"));

        // 去查看 opens the order's shipments: the vehicles of the earlier application (4) and this one (6).
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();
        Activity sent = MyOrderTest.openLink(apply);
        assertEquals(OrderLogisticsActivity.class, sent.getClass());
        texts = MyOrderTest.texts(sent.findViewById(R.id.recyclerView));
        assertTrue(texts.toString(), texts.containsAll(List.of("汽车：示A12345", "4袋", "6袋")));

        // Another application shows all of 1002 applied for.
        MyOrderTest.button(MyOrderTest.page(orders, MyOrderTest.TO_SHIP), 0, "申请发货").performClick();
        OrderApplyDeliveryActivity again = (OrderApplyDeliveryActivity) MyOrderTest.next(orders);
        // The 10 total is the 4 applied for earlier plus the 6 just sent, so nothing is left to
        // apply for.
        assertTrue(MyOrderTest.texts(again.binding.goodsRecyclerView).toString().contains("总申请数量：10袋"));
        server.stop();
    }

    @Test
    public void aShipTakenFromTheHistoryIsSentWithItsNameAndBoxNumber() throws Exception {
        EditTransportInfoActivity ships = Robolectric.buildActivity(EditTransportInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditTransportInfoActivity.class).putExtra("transportType", 2)).setup().get();
        AppStart.settle();
        // Saved as submitted: the ship name in plate_number (carNo), the box number in name.
        TransportInfoHistory record = new TransportInfoHistory();
        // The record is saved the way a ship is submitted: the ship name goes in plate_number and
        // the box number in name.
        record.setPlate_number("长江1号");
        record.setName("MSKU1234567");
        ships.historyList.add(record);
        // The selected id is the record's plate_number value, and addSelectedHistoryRows turns
        // that selection into the form's rows.
        ships.selectedHistoryIds.add("长江1号");
        ships.addSelectedHistoryRows();
        ships.transportInfoBinding.submitButton.performClick();
        // The result's driverList extra is read back as a list of item beans; the cast is
        // unchecked.
        OrderApplyDeliveryItemDetailsBean sent = ((List<OrderApplyDeliveryItemDetailsBean>) shadowOf(ships).getResultIntent().getSerializableExtra("driverList")).get(0);
        // Both fields are compared as one string, so a failure shows the pair together.
        assertEquals("[长江1号, MSKU1234567]", List.of(sent.getCarNo(), sent.getName()).toString());
    }

    @Test
    public void orderAndLogisticRowsHoldTheirViews() {
        // Each adapter is built as an empty anonymous subclass and handed to HomeLinksTest.row
        // along with one item, and the row's views are then read.
        View money = HomeLinksTest.row(new PayOrderMoneyAdapter() {}, new OrderMoneyBean("商品总额", "¥12.00"));
        assertEquals("商品总额", ((TextView) money.findViewById(R.id.tv_order_title)).getText().toString());
        assertEquals("¥12.00", ((TextView) money.findViewById(R.id.tv_order_details)).getText().toString());
        View logistic = HomeLinksTest.row(new LogisticDaZOrderAdapter() {}, "暂无物流信息");
        // For the logistics row, only the message view's visibility is checked, not its text.
        assertEquals(View.VISIBLE, logistic.findViewById(R.id.tv_l_right_message).getVisibility());
        DeliveryTypeBean type = new DeliveryTypeBean();
        type.setTitle("送货上门");
        View delivery = HomeLinksTest.row(new OrderDeliveryTypeAdapter() {}, type);
        assertEquals("送货上门", ((TextView) delivery.findViewById(R.id.tv_name)).getText().toString());
        BankInfoBean bank = new BankInfoBean();
        bank.setBankName("中国农业银行");
        View banks = HomeLinksTest.row(new BankListAdapter() {}, bank);
        assertEquals("中国农业银行", ((TextView) banks.findViewById(R.id.tv_bank)).getText().toString());
    }

    @Test
    public void aLogisticsTimeLineRowShowsItsText() {
        // The fields are set directly: items supplies the single row, and context is used to build
        // the list it is inflated into.
        LogisticOrderDetailsAdapter adapter = new LogisticOrderDetailsAdapter();
        adapter.items = List.of("快件已到达 丰收县营业点，正在派送");
        adapter.context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(adapter.context);
        list.setLayoutManager(new LinearLayoutManager(adapter.context));
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public entry points, and
        // they call the adapter's onCreateViewHolder and onBindViewHolder.
        LogisticOrderDetailsAdapter.TopicViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("快件已到达 丰收县营业点，正在派送", row.titleText.getText().toString());
    }

    /** Types a quantity into a goods row of the application. */
    private static void quantity(OrderApplyDeliveryActivity apply, int row, String quantity) {
        ((EditText) apply.binding.goodsRecyclerView.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.et_applicationQuantity)).setText(quantity);
    }

    // Taps the form's submit button and settles, so a refusal toast is ready to read and any
    // success dialog is showing.
    private static void submit(OrderApplyDeliveryActivity apply) throws Exception {
        apply.binding.submitButton.performClick();
        AppStart.settle();
    }
}
