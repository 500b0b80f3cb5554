/*
 * Drives the activity page end to end under Robolectric against the stub ShopApiServer. Each test
 * signs in, opens the mine tab and taps 惠农活动, then clicks views and checks the texts that come
 * back. AppStart.settle follows every action that reaches the server or posts UI work, so each
 * assertion sees the finished screen. The tall w360dp-h6000dp screen lets the RecyclerView bind
 * rows far down the page, and the private helpers find those rows by their visible text. The two
 * rotation tests build the page through an ActivityController so that recreate can be called on
 * it.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.dialog.GetGameDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.act.CustomFragment;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * Signed in, the mine tab's 惠农活动 opens the server's activity page: its coupons, red packets and
 * goods laid out from the page's blocks, a category's goods loaded when it is picked. A coupon and a red packet claimed go to the user's
 * records, and the reloaded page offers them for use; the page's game gives its gift once, and a
 * second play is refused with the way to the red packets. Its live block's card opens its room on
 * air, and its poster a coming room's notice, which opens the room once its time has come. The
 * page's blocks, coupons included, serialize.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class CustomActActivityTest {

    @Test
    public void thePageIsLaidOutItsOffersAreClaimedAndItsGameGivesOnce() throws Exception {
        // signIn starts from a freshly started server, so each test sees the same users, offers
        // and game state.
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main);
        // entry hands back the screen that the tapped entry starts, and it is cast to the page
        // type here.
        CustomActActivity page = (CustomActActivity) MineFragmentTest.entry(main, "惠农活动");
        assertTrue(MineFragmentTest.texts(page).containsAll(List.of("春耕惠农节", "复合肥专享券", "植保满减券", "种子红包", "春耕满减红包",
                "硫酸钾型复合肥 15-15-15 50kg", "大量元素水溶肥 20-20-20 10kg", "高效氯氰菊酯 4.5% 500ml", "郑单958 玉米种子 5kg",
                "化肥", "种子", "高氮复合肥 26-10-12 40kg", "腐植酸水溶肥 5L")));
        // Picking 种子 loads that category's goods, and the check below shows the earlier category's
        // 腐植酸水溶肥 5L is gone, so the goods are replaced rather than appended.
        MineFragmentTest.tap(page, "种子");
        AppStart.settle();
        List<String> texts = MineFragmentTest.texts(page);
        assertTrue(texts.containsAll(List.of("先玉335 玉米种子 5kg", "番茄种子 粉果 1000粒", "黄瓜种子 津优 500粒")));
        assertFalse(texts.contains("腐植酸水溶肥 5L"));

        // Each claim first requires the row's button to read 立即领取, then checks the toast that the
        // server's answer raises.
        claim(page, "复合肥专享券", "领取成功!");
        claim(page, "种子红包", "领取成功！");
        // Advancing the main looper's clock two seconds runs work posted with a delay, so the
        // buttons below are read from the reloaded rows rather than from the ones that were
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppStart.settle();
        assertEquals("立即使用", button(page, "复合肥专享券").getText().toString());
        assertEquals("立即使用", button(page, "种子红包").getText().toString());
        // The offers not claimed still read 立即领取, which shows that a claim changes only its own
        // offer.
        assertEquals("立即领取", button(page, "植保满减券").getText().toString());
        assertEquals("立即领取", button(page, "春耕满减红包").getText().toString());

        // The game image belongs to CustomFragment's binding, so the fragment is fetched from the
        // page's fragment manager to click it.
        CustomFragment fragment = MineFragmentTest.shown(page.getSupportFragmentManager(), CustomFragment.class);
        fragment.binding.ivGame.performClick();
        AppStart.settle();
        // The first play shows a GetGameDialog fragment with the gift's title and its red packet
        // line.
        GetGameDialog gift = MineFragmentTest.shown(page.getSupportFragmentManager(), GetGameDialog.class);
        texts = texts(gift.getDialog().getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("恭喜中了春耕大礼包", "红包5元  满50元可用")));
        // The gift dialog is dismissed so that the refusal shown by the second play is the latest
        // dialog.
        gift.dismiss();
        fragment.binding.ivGame.performClick();
        AppStart.settle();
        // The refusal is a plain dialog, not a fragment, so it is read through
        // ShadowDialog.getLatestDialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("您已领取过该礼包，红包已放入您的账户", "查看红包")));
    }

    @Test
    public void theLiveBlockOpensItsRoomAndAComingRoomThatHasStarted() throws Exception {
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main);
        CustomActActivity page = (CustomActActivity) MineFragmentTest.entry(main, "惠农活动");
        assertTrue(MineFragmentTest.texts(page).containsAll(List.of("春耕备肥直播专场", "直播中")));
        // The live card's title asks the room's state: on air, it opens the room.
        View title = find(page.getWindow().getDecorView(), "春耕备肥直播专场");
        title.performClick();
        AppStart.settle();
        // The click started an activity without launching it, and its intent is read from the
        // shadow; lv601 is the alias of the live room.
        Intent room = shadowOf(page).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("lv601", room.getStringExtra("alias"));

        // The poster beside it links to a coming room's notice; its time has come, so the notice opens the room.
        View block = title;
        // This climbs from the title to the direct child of rl_data_container, which is the live
        // block's root and holds the poster as its second child. If the title did not sit under
        // that container, the climb would reach the view root and the cast to View would fail.
        while (((View) block.getParent()).getId() != R.id.rl_data_container) {
            block = (View) block.getParent();
        }
        // Clicks are enabled again through CommonUtils before the poster is clicked, right after
        // the title's click. The search test does the same before its second click.
        CommonUtils.setClickEnable();
        ((ViewGroup) block).getChildAt(1).performClick();
        // next launches the notice that the poster started, and the notice in turn starts the room
        // with the alias lv609.
        LiveNoticeActivity notice = (LiveNoticeActivity) MineFragmentTest.next(page);
        room = shadowOf(notice).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("lv609", room.getStringExtra("alias"));
        // Once the room has started, the notice is finishing, so it does not stay under the room.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void aRotatedPageShowsItsContentOnce() throws Exception {
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main);
        MineFragmentTest.tap(main, "惠农活动");
        AppStart.settle();
        // The page is built from the intent the tap started so that the test holds its controller
        // and can call recreate.
        ActivityController<CustomActActivity> page = Robolectric.buildActivity(CustomActActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppStart.settle();
        page.recreate();
        AppStart.settle();
        // Exactly one CustomFragment must remain after recreate. A page that added its fragment
        // again on every creation would count two.
        long shown = page.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CustomFragment).count();
        assertEquals(1, shown);
        assertTrue(MineFragmentTest.texts(page.get()).contains("春耕惠农节"));
    }

    @Test
    public void theGamesGiftStillShowsAfterARotation() throws Exception {
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main);
        MineFragmentTest.tap(main, "惠农活动");
        AppStart.settle();
        ActivityController<CustomActActivity> page = Robolectric.buildActivity(CustomActActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppStart.settle();
        // The game is played before the rotation, so the gift dialog must be restored by the new
        // fragment manager.
        MineFragmentTest.shown(page.get().getSupportFragmentManager(), CustomFragment.class).binding.ivGame.performClick();
        AppStart.settle();
        page.recreate();
        AppStart.settle();
        GetGameDialog gift = MineFragmentTest.shown(page.get().getSupportFragmentManager(), GetGameDialog.class);
        assertTrue(texts(gift.getDialog().getWindow().getDecorView()).contains("恭喜中了春耕大礼包"));
    }

    @Test
    public void thePageBlocksWithTheirCouponsCanBeSerialized() throws Exception {
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main);
        CustomActActivity page = (CustomActActivity) MineFragmentTest.entry(main, "惠农活动");
        // The blocks are the adapter's data as laid out from the server's page.
        List<CustomActInfoBean> blocks = MineFragmentTest.shown(page.getSupportFragmentManager(), CustomFragment.class).adapter.getData();
        // At least one block carries act_ids_data, so the serialization below also covers the
        // coupons inside a block.
        assertTrue(blocks.stream().anyMatch(b -> b.getAct_ids_data() != null && !b.getAct_ids_data().isEmpty()));
        // The blocks go into an ArrayList, which is Serializable, so the check rests on the block
        // objects alone. writeObject throws NotSerializableException if any object reachable from
        // them is not Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new ArrayList<>(blocks));
    }

    /** Taps the 立即领取 of the offer of name and checks the toast. */
    private static void claim(CustomActActivity page, String name, String toast) throws Exception {
        // The offer must not be claimed yet, since the button has to read 立即领取.
        TextView button = button(page, name);
        assertEquals("立即领取", button.getText().toString());
        button.performClick();
        AppStart.settle();
        // MineFragmentTest.toast reads the latest toast, which the server's answer raises once
        // settle has run.
        assertEquals(toast, MineFragmentTest.toast());
    }

    /** The button of the row of the offer of name. */
    private static TextView button(CustomActActivity page, String name) {
        // If no shown view carries the name, find returns null and the climb below throws a
        // NullPointerException.
        View view = find(page.getWindow().getDecorView(), name);
        // This climbs to the RecyclerView's direct child, which is the offer's row, because
        // stv_right_btn is looked up only inside that row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.stv_right_btn);
    }

    // A depth-first, pre-order search that returns the first shown TextView whose text equals text
    // exactly, taking children in order, and null if there is none. Hidden views are skipped, so a
    // match in a collapsed part of the page is not returned.
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Gathers the texts under root through AppStart.collect, which is used here for dialog windows
    // that lie outside the activity's views.
    private static List<String> texts(View root) {
        List<String> texts = new java.util.ArrayList<>();
        AppStart.collect(root, texts);
        return texts;
    }
}
