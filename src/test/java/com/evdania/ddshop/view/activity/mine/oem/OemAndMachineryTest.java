/*
 * Drives the OEM and machinery screens from start to end against a local ShopApiServer, after
 * signing in with CheckoutTest.signIn and opening the mine tab. Screens are reached through
 * MineFragmentTest's entry and next helpers, and results are read straight from the fragments'
 * adapters, so every count asserted rests on the server's starting data. Every submit keeps one
 * order: tap the button, settle, press 确定 on the dialog that then shows, settle again, and only
 * then read the lists. The static dialog and press helpers search Robolectric's shown dialogs from
 * newest to oldest and fail with an AssertionError when nothing matches.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.machinery.MEquipmentActivity;
import com.evdania.ddshop.view.activity.mine.machinery.MEquipmentPublishActivity;
import com.evdania.ddshop.view.activity.mine.machinery.MyEquipmentActivity;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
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
 * The mine tab's enterprise services: OEM代工 lists all users' OEM offers and demands, where an offer
 * is refused without its manufacturer, then published and listed; 我的OEM lists the user's own,
 * one edited and one deleted on the server. 农机设备 lists all users' machinery, a resource is
 * refused without its contact and published; 我的设备's edit changes the user's own on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class OemAndMachineryTest {

    @Test
    public void anOemOfferIsPublishedAndTheUsersOwnAreEditedAndDeleted() throws Exception {
        // The server has to be running before signIn, which is handed it and signs in through it.
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        OemActivity oem = (OemActivity) MineFragmentTest.entry(main, "OEM代工");
        assertEquals("OEM代工", oem.binding.tvTitle.getText().toString());
        // Both tabs start with two entries from the server, the baseline for the count after
        // publishing.
        assertEquals(2, oem.oneFragment.adapter.getData().size());
        assertEquals(2, oem.twoFragment.adapter.getData().size());

        oem.binding.tvRight.performClick();
        OemPublishActivity publish = (OemPublishActivity) MineFragmentTest.next(oem);
        // An empty form is refused with the manufacturer prompt, read at once with no settle in
        // between.
        publish.binding.btnSure.performClick();
        assertEquals("请输入厂家", MineFragmentTest.toast());
        // Values pair with fields by index, so the first value lands in et_content_id_1 and is
        // later read back through getManufactor; both arrays hold eight entries and the loop runs
        // over fields.length.
        String[] offer = {"示例化肥厂", "示例省", "复合肥", "造粒线1条", "年产1万吨", "示例牌", "王丰收", "13800138000"};
        int[] fields = {R.id.et_content_id_1, R.id.et_content_id_2, R.id.et_content_id_3, R.id.et_content_id_4,
                R.id.et_content_id_5, R.id.et_content_id_6, R.id.et_content_id_7, R.id.et_content_id_8};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) publish.findViewById(fields[i])).setText(offer[i]);
        }
        // press fails unless a showing dialog offers 确定 once the submit has settled, so the settle
        // before it is needed.
        publish.binding.btnSure.performClick();
        AppStart.settle();
        press("确定");
        AppStart.settle();
        // The count goes from 2 to 3 and the new offer sits at index 0, so new offers head the
        // list.
        assertEquals(3, oem.oneFragment.adapter.getData().size());
        assertEquals("示例化肥厂", oem.oneFragment.adapter.getData().get(0).getManufactor());

        MyOemActivity mine = (MyOemActivity) MineFragmentTest.entry(main, "我的OEM");
        // Before the delete, the user's own list has two offers and one demand.
        assertEquals(2, mine.oneFragment.adapter.getData().size());
        assertEquals(1, mine.twoFragment.adapter.getData().size());
        // Deleting row 0 asks for confirmation; afterwards the one remaining offer is 丰收有机肥厂, so
        // the other offer was removed.
        StoreActivityTest.item(mine.oneFragment.binding.recyclerView, 0).findViewById(R.id.btn_delete).performClick();
        press("确定");
        AppStart.settle();
        assertEquals(1, mine.oneFragment.adapter.getData().size());
        assertEquals("丰收有机肥厂", mine.oneFragment.adapter.getData().get(0).getManufactor());

        StoreActivityTest.item(mine.oneFragment.binding.recyclerView, 0).findViewById(R.id.btn_edit).performClick();
        // The edit reuses the publish screen, filled in from the chosen offer, with the brand in
        // field 6.
        OemPublishActivity edit = (OemPublishActivity) MineFragmentTest.next(mine);
        EditText brand = edit.findViewById(R.id.et_content_id_6);
        assertEquals("丰收牌", brand.getText().toString());
        brand.setText("丰收金牌");
        edit.binding.btnSure.performClick();
        AppStart.settle();
        press("确定");
        AppStart.settle();
        // The changed brand shows at index 0 of the same adapter after the round trip, without
        // reopening the screen.
        assertEquals("丰收金牌", mine.oneFragment.adapter.getData().get(0).getBrand());
        server.stop();
    }

    @Test
    public void aMachineIsPublishedAndTheUsersOwnEdited() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        MineFragmentTest.mineTab(main);
        MEquipmentActivity machinery = (MEquipmentActivity) MineFragmentTest.entry(main, "农机设备");
        assertEquals("农机设备", machinery.binding.tvTitle.getText().toString());
        // All users' machinery starts with three entries on each tab.
        assertEquals(3, machinery.firstFragment.adapter.getData().size());
        assertEquals(3, machinery.secondFragment.adapter.getData().size());

        // The second tab is chosen before tvRight, and the publish screen that opens is then
        // filled through its et_content_supply fields.
        machinery.binding.tvTabSecond.performClick();
        AppStart.settle();
        machinery.binding.tvRight.performClick();
        MEquipmentPublishActivity publish = (MEquipmentPublishActivity) MineFragmentTest.next(machinery);
        ((EditText) publish.findViewById(R.id.et_content_supply_7)).setText("无人机");
        ((EditText) publish.findViewById(R.id.et_content_supply_8)).setText("植保无人机出租，日作业300亩");
        publish.binding.btnSure.performClick();
        // With type and description filled but no contact, the contact name prompt is what refuses
        // the form.
        assertEquals("请输入联系人姓名", MineFragmentTest.toast());
        ((EditText) publish.findViewById(R.id.et_content_supply_9)).setText("王丰收");
        ((EditText) publish.findViewById(R.id.et_content_supply_10)).setText("13800138000");
        publish.binding.btnSure.performClick();
        AppStart.settle();
        press("确定");
        AppStart.settle();
        // The tab goes from 3 to 4 and the new machine heads the list.
        assertEquals(4, machinery.secondFragment.adapter.getData().size());
        assertEquals("无人机", machinery.secondFragment.adapter.getData().get(0).getMechanical_type());

        MyEquipmentActivity mine = (MyEquipmentActivity) MineFragmentTest.entry(main, "我的设备");
        // The user's own second tab holds three entries here.
        assertEquals(3, mine.secondFragment.adapter.getData().size());
        mine.binding.tvTabFirst.performClick();
        // The first tab's edit opens the form through its et_content_gain fields, filled in with
        // 拖拉机.
        StoreActivityTest.item(mine.firstFragment.binding.recyclerView, 0).findViewById(R.id.btn_edit).performClick();
        MEquipmentPublishActivity edit = (MEquipmentPublishActivity) MineFragmentTest.next(mine);
        EditText type = edit.findViewById(R.id.et_content_gain_7);
        assertEquals("拖拉机", type.getText().toString());
        type.setText("大马力拖拉机");
        edit.binding.btnSure.performClick();
        AppStart.settle();
        press("确定");
        AppStart.settle();
        // The change shows in row 0 of the first tab's adapter.
        assertEquals("大马力拖拉机", mine.firstFragment.adapter.getData().get(0).getMechanical_type());
        server.stop();
    }

    /** The texts of the last dialog that is still showing. */
    public static List<String> dialog() {
        // The list can hold dialogs that were shown earlier, so only ones still showing count, and
        // walking from the end finds the newest.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                List<String> texts = new ArrayList<>();
                AppStart.collect(shown.get(i).getWindow().getDecorView(), texts);
                return texts;
            }
        }
        // Reached when no dialog in the list is showing, including when none was ever shown.
        throw new AssertionError("no dialog showing");
    }

    /** Taps the button of the text on the last dialog that is still showing. */
    public static void press(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // A showing dialog with no view of that text is passed over, so an older dialog
            // underneath can still be pressed.
            View button = shown.get(i).isShowing() ? StoreActivityTest.withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (button != null) {
                button.performClick();
                // Idling the main looper runs the work the click posted before the caller reads
                // the outcome.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The message names the text so a failed search shows which button was missing.
        throw new AssertionError("no dialog shows " + text);
    }
}
