/*
 * Each test signs in on a fresh server and opens the anchor screen through anchor, which first
 * gives Android's activity thread a system context. The anchor screen hosts its list pages in
 * LocalActivityManagers, with goods and welfare pages found by the ids "A" and "B". Tests act on
 * the rows of those pages with tap and read results from PushActivity's static lists and tab
 * labels, so the screen and its pages share state through these statics. Chat messages are fed to
 * a new ImMessageListener as nested JSON strings. Add screens opened from the pages are read
 * through their own static lists.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.GoodsBean2;
import com.example.vhalllib.bean.LotteryActivity;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.SuperWelfareCountdown;
import server.ShopApiServer;

/**
 * The mine tab's 我的直播 opens the user's own room as its anchor sets it up, with its goods, gifts
 * and coupons from the server: goods explained, taken off, pushed, deleted and added from the
 * shop's goods; gifts pushed, taken back (after which they can't be pushed again) and added, a
 * gift whose limit exceeds its total, or whose total is too large for a number, refused; coupons
 * pushed, and added from the shop's coupons searched by keyword; a super welfare message without
 * data stops the super welfare's countdown; the ranking tapped lists its latest senders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class,
        PushActivityTest.NoSdkSandbox.class})
public class PushActivityTest {

    /**
     * The host's stand-in for Android's check whether an activity belongs to the SDK sandbox, which
     * Robolectric's package manager can't answer: none of the app's does. With the system context
     * Android has, it lets the anchor screen's list pages start in its LocalActivityManager.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSdkSandbox {
        /**
         * Returning false for every intent lets the pages' activities start as ordinary app
         * activities.
         */
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }

    @Test
    public void theAnchorsGoodsAreExplainedTakenOffPushedDeletedAndAdded() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PushActivity push = anchor(CheckoutTest.signIn(server));
        // The anchor screen's texts include the user's name, the room's welcome, the preview time
        // and the start button, all from the server.
        assertTrue(MineFragmentTest.texts(push).containsAll(Arrays.asList("王丰收", "欢迎来到王丰收的直播间", "预告直播时间：2027-01-10 19:00", "开始直播")));
        assertTrue(push.goodsFl.isShown());
        push.goodsFl.performClick();
        AppStart.settle();
        // The pushed and not-pushed goods are PushActivity statics, filled once the goods panel is
        // opened and settled.
        assertEquals("[硫酸钾型复合肥 15-15-15 50kg, 大量元素水溶肥 20-20-20 10kg]", names(PushActivity.pushedGoods));
        assertEquals("[腐植酸水溶肥 5L, 高氮复合肥 26-10-12 40kg]", names(PushActivity.notPushedGoods));

        // Page "A" of the goods manager lists the pushed goods and page "B" the goods not pushed.
        Activity pushed = push.goodsActivityManager.getActivity("A");
        // Explaining row 1 marks only that goods; row 0 stays unexplained.
        tap(pushed, 1, R.id.explaining_tv);
        assertTrue(PushActivity.pushedGoods.get(1).isIs_explain());
        assertTrue(!PushActivity.pushedGoods.get(0).isIs_explain());
        // Taking back row 0 moves it to the end of the not-pushed list, and the pushed tab's label
        // drops to 1.
        tap(pushed, 0, R.id.call_back_tv);
        assertEquals("已推送商品(1)", PushActivity.pushedTabTv.getText().toString());
        assertEquals("[腐植酸水溶肥 5L, 高氮复合肥 26-10-12 40kg, 硫酸钾型复合肥 15-15-15 50kg]", names(PushActivity.notPushedGoods));

        Activity notPushed = push.goodsActivityManager.getActivity("B");
        // The not-pushed list is now [腐植酸, 高氮, 硫酸钾], so row 1 is 高氮, which is appended after the
        // one goods still pushed. That leaves not-pushed as [腐植酸, 硫酸钾].
        tap(notPushed, 1, R.id.push_tv);
        assertEquals("[大量元素水溶肥 20-20-20 10kg, 高氮复合肥 26-10-12 40kg]", names(PushActivity.pushedGoods));
        // Row 1 is now 硫酸钾. Its delete needs the confirm button pressed and a settle before the
        // toast and list are read.
        tap(notPushed, 1, R.id.delete_tv);
        MineFragmentTest.press("确定");
        AppStart.settle();
        assertEquals("删除成功", MineFragmentTest.toast());
        assertEquals("[腐植酸水溶肥 5L]", names(PushActivity.notPushedGoods));

        notPushed.findViewById(R.id.add_goods_ll).performClick();
        AddGoodsActivity add = (AddGoodsActivity) MineFragmentTest.next(push);
        // The add screen lists 9 of the shop's goods. Saving with none chosen gives a toast before
        // any settle.
        assertEquals(9, AddGoodsActivity.goods.size());
        add.findViewById(R.id.save_ll).performClick();
        assertEquals("请选择商品", MineFragmentTest.toast());
        // The keyword narrows the list to 3 goods. Row 1 is chosen, and once saved it heads the
        // not-pushed list while the add screen finishes.
        search(add, "玉米");
        assertEquals("[硝磺草酮 玉米田除草剂 1L, 郑单958 玉米种子 5kg, 先玉335 玉米种子 5kg]", names(AddGoodsActivity.goods));
        tap(add, 1, R.id.goods_parent_ll);
        add.findViewById(R.id.save_ll).performClick();
        AppStart.settle();
        assertEquals("添加成功", MineFragmentTest.toast());
        assertTrue(add.isFinishing());
        assertEquals("[郑单958 玉米种子 5kg, 腐植酸水溶肥 5L]", names(PushActivity.notPushedGoods));
        server.stop();
    }

    @Test
    public void theAnchorsGiftsAndCouponsArePushedTakenBackAndAdded() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PushActivity push = anchor(CheckoutTest.signIn(server));
        MineFragmentTest.tap(push, "福利");
        AppStart.settle();
        // The welfare tab's labels carry the counts of gifts and coupons from the server, 2 each.
        assertEquals("礼品(2)", PushActivity.welfareTabTv.getText().toString());
        assertEquals("优惠券(2)", PushActivity.couponTabTv.getText().toString());

        Activity gifts = push.welfareActivityManager.getActivity("A");
        // Pushing gift 0 sets its push flag to "1" and shows the timer. Taking it back, once
        // confirmed, clears the flag, sets disable_push to "1" and hides the timer again.
        tap(gifts, 0, R.id.push_tv);
        assertEquals("1", PushActivity.welfareList.get(0).getIs_push());
        assertEquals(View.VISIBLE, PushActivity.welfareTimerRl.getVisibility());
        tap(gifts, 0, R.id.call_back_tv);
        MineFragmentTest.press("确定");
        AppStart.settle();
        LotteryActivity takenBack = PushActivity.welfareList.get(0);
        assertEquals("0", takenBack.getIs_push());
        assertEquals("1", takenBack.getDisable_push());
        assertEquals(View.GONE, PushActivity.welfareTimerRl.getVisibility());

        gifts.findViewById(R.id.add_welfare_ll).performClick();
        AddWelfareActivity addGift = (AddWelfareActivity) MineFragmentTest.next(push);
        type(addGift, R.id.title_et, "化肥小样");
        type(addGift, R.id.total_et, "5");
        // A limit of 6 over a total of 5 is refused with a toast. With a limit of 1 the gift is
        // saved as the third entry and the label becomes 3.
        type(addGift, R.id.limit_et, "6");
        type(addGift, R.id.timer_et, "30");
        MineFragmentTest.tap(addGift, "保存");
        assertEquals("输入的限领数量必须小于等于总量", MineFragmentTest.toast());
        type(addGift, R.id.limit_et, "1");
        MineFragmentTest.tap(addGift, "保存");
        AppStart.settle();
        assertEquals("添加成功", MineFragmentTest.toast());
        assertEquals("礼品(3)", PushActivity.welfareTabTv.getText().toString());
        assertEquals("化肥小样", PushActivity.welfareList.get(2).getTitle());

        // The coupons tab is tapped by its label. Its page "B" pushes coupon 1, then opens the add
        // screen, which lists 2 of the shop's coupons.
        MineFragmentTest.tap(push, "优惠券(2)");
        Activity coupons = push.welfareActivityManager.getActivity("B");
        tap(coupons, 1, R.id.push_tv);
        assertEquals("1", PushActivity.couponList.get(1).getIs_push());
        coupons.findViewById(R.id.add_coupon_ll).performClick();
        AddCouponActivity addCoupon = (AddCouponActivity) MineFragmentTest.next(push);
        assertEquals(2, AddCouponActivity.coupons.size());
        // Choosing row 1 and saving adds it as the third pushed coupon, and the tab's label
        // becomes 3.
        tap(addCoupon, 1, R.id.goods_parent_ll);
        addCoupon.findViewById(R.id.save_ll).performClick();
        AppStart.settle();
        assertEquals("优惠券(3)", PushActivity.couponTabTv.getText().toString());
        assertEquals("满300减20", PushActivity.couponList.get(2).getDesc());
        server.stop();
    }

    @Test
    public void theCouponsToAddAreSearchedByKeyword() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PushActivity push = anchor(CheckoutTest.signIn(server));
        MineFragmentTest.tap(push, "福利");
        AppStart.settle();
        MineFragmentTest.tap(push, "优惠券(2)");
        push.welfareActivityManager.getActivity("B").findViewById(R.id.add_coupon_ll).performClick();
        AddCouponActivity addCoupon = (AddCouponActivity) MineFragmentTest.next(push);
        assertEquals(2, AddCouponActivity.coupons.size());
        // The keyword narrows the shop's coupons from 2 to 1, and the remaining one is checked by
        // its description.
        search(addCoupon, "复合肥");
        assertEquals(1, AddCouponActivity.coupons.size());
        assertEquals("满300减20", AddCouponActivity.coupons.get(0).getDesc());
        server.stop();
    }

    @Test
    public void anEmptySuperWelfareMessageStopsTheSuperWelfareCountdown() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PushActivity push = anchor(CheckoutTest.signIn(server));
        // Times are in seconds since the epoch. A countdown 600 seconds after the service time
        // leaves a running timer in SuperWelfareCountdown's static field.
        long now = System.currentTimeMillis() / 1000;
        superWelfare(push, new JSONObject().fluentPut("id", "1").fluentPut("countdown", now + 600).fluentPut("service_time", now));
        assertTrue(SuperWelfareCountdown.timer != null);
        // A message whose data is an empty object hides the super welfare bar and clears the
        // static timer.
        superWelfare(push, new JSONObject());
        assertEquals(View.GONE, push.superWelfareRl.getVisibility());
        assertNull(SuperWelfareCountdown.timer);
        server.stop();
    }

    @Test
    public void theRankingTappedListsItsLatestSenders() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PushActivity push = anchor(CheckoutTest.signIn(server));
        // Two ranking messages arrive, each naming one sender, and each is settled before the
        // next.
        leaderBoard(push, "张三");
        leaderBoard(push, "李四");
        // The ranking's row tapped: the board is laid out only once the room is live, which TRTC can't start here.
        push.leaderBoardAdapter.clickListener.onItemClick(null, 0, 1);
        AppStart.settle();
        // The gifts dialog opened by the row lists the second message's sender first.
        assertEquals("李四", push.giftsDialog.gifts.get(0).getNickname());
        server.stop();
    }

    @Test
    public void aGiftTotalTooLargeForANumberIsRefused() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PushActivity push = anchor(CheckoutTest.signIn(server));
        MineFragmentTest.tap(push, "福利");
        AppStart.settle();
        push.welfareActivityManager.getActivity("A").findViewById(R.id.add_welfare_ll).performClick();
        AddWelfareActivity addGift = (AddWelfareActivity) MineFragmentTest.next(push);
        type(addGift, R.id.title_et, "化肥小样");
        // Ten billion is above Integer.MAX_VALUE (2,147,483,647). The save is refused with a
        // toast, and the gifts label stays at 2.
        type(addGift, R.id.total_et, "10000000000");
        type(addGift, R.id.limit_et, "1");
        type(addGift, R.id.timer_et, "30");
        MineFragmentTest.tap(addGift, "保存");
        assertEquals("请输入有效的数字", MineFragmentTest.toast());
        assertEquals("礼品(2)", PushActivity.welfareTabTv.getText().toString());
        server.stop();
    }

    /**
     * Signed in, the mine tab's 我的直播: the user's room's anchor screen. Android gives the
     * screen's LocalActivityManager a system context, which the host lacks until told.
     */
    static PushActivity anchor(MainActivity main) throws Exception {
        // ActivityThread is reached through reflection. Its mSystemContext is set to the
        // application's base context before the mine tab is opened, so the anchor screen's
        // LocalActivityManagers have a context when they start their pages.
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mSystemContext", ((Application) ApplicationProvider.getApplicationContext()).getBaseContext());
        MineFragmentTest.mineTab(main);
        return (PushActivity) MineFragmentTest.entry(main, "我的直播");
    }

    /** Taps the view of the id on the row at position of a page's list. */
    private static void tap(Activity page, int position, int id) throws Exception {
        // A page's list with the id recyclerView may be a SuperRecyclerView, whose inner
        // RecyclerView holds the rows. A plain RecyclerView is used as it is.
        View list = page.findViewById(R.id.recyclerView);
        RecyclerView rows = list instanceof SuperRecyclerView ? ((SuperRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        AppStart.settle();
    }

    private static void search(Activity add, String keyword) throws Exception {
        // The search field's text is set, then the editor action is fired with IME_ACTION_SEARCH
        // the way the keyboard's search key would, and the results settle.
        EditText search = add.findViewById(R.id.search_et);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
    }

    /** The room's chat brings a super welfare message with this data. */
    private static void superWelfare(PushActivity push, JSONObject data) {
        // The data is serialized into a typed inner context string, which itself becomes the
        // context string of an outer service_im envelope. onMessage takes the outer JSON string.
        // No settle follows, so callers read the result at once.
        JSONObject context = new JSONObject().fluentPut("type", "super_welfare").fluentPut("context", data.toJSONString());
        push.new ImMessageListener().onMessage(new JSONObject().fluentPut("service_type", "service_im").fluentPut("context", context.toJSONString()).toJSONString());
    }

    /** The room's chat brings a ranking with this one sender. */
    private static void leaderBoard(PushActivity push, String nickname) throws Exception {
        // Unlike the super welfare message, this context is a JSON array of senders placed
        // directly in the inner object, not a string. A settle follows the message.
        JSONObject context = new JSONObject().fluentPut("type", "leader_board").fluentPut("context", new JSONArray().fluentAdd(new JSONObject().fluentPut("nickname", nickname)));
        push.new ImMessageListener().onMessage(new JSONObject().fluentPut("service_type", "service_im").fluentPut("context", context.toJSONString()).toJSONString());
        AppStart.settle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String names(List<GoodsBean2> goods) {
        // Goods names in list order, in the bracketed form of the list's toString, which is "[]"
        // for an empty list.
        List<String> names = new ArrayList<>();
        for (GoodsBean2 one : goods) {
            names.add(one.getGoods_name());
        }
        return names.toString();
    }
}
