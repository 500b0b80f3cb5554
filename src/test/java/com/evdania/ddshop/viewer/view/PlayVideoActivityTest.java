/*
 * Each test signs in against a fresh shop API server and enters the square's first on-air room
 * through the room helper. Dialogs and sheets opened by a click are then found after a settle,
 * either from the room's fragment manager by their class or as Robolectric's latest dialog. Their
 * texts are gathered from the window's decor view with AppStart.collect. The tests cover the
 * stream and chat, the goods sheet's coupon claim and buy flow, the message form with the coupon
 * activity and a gift, the network message once the server is stopped, and a drawn super welfare.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.viewer.dialog.LiveBuyGoodsBottomDialogFragment;
import com.evdania.ddshop.viewer.dialog.OpenPacket1Dialog;
import com.evdania.ddshop.viewer.dialog.ViewerBuyCouponDialog;
import com.evdania.ddshop.viewer.dialog.ViewerConfirmBuyCouponDialog;
import com.evdania.ddshop.viewer.dialog.ViewerGoodsDialog;
import com.evdania.ddshop.viewer.dialog.ViewerSendGiftsDialog;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ShopApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * A room on air, entered from the square: its stream plays on the app's live player (no video
 * here), a chat message sent comes back into its list through the chat stand-in; from its goods
 * sheet a coupon is claimed into the user's coupons, once, and a goods is bought within its stock
 * through the buy sheet, which opens the order form. A message is left on the room, its coupon
 * activity's free coupon claimed once and its priced one paid by WeChat, and a gift sent shows in
 * its chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class PlayVideoActivityTest {

    @Test
    public void theRoomPlaysItsStreamAndShowsTheChatSent() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PlayVideoActivity room = room(CheckoutTest.signIn(server));
        assertTrue(MineFragmentTest.texts(room).containsAll(Arrays.asList("丰收小王", "236观看", "直播间下单享直播价")));
        // The stream address and the playing flag are read from the activity's fields. Only the
        // address suffix and the player's state are checked, not any frames.
        assertTrue(room.room.getVideo_flv().endsWith("/live/lv601.flv"));
        assertTrue(room.livePlayer.isPlaying());

        // A text of a single space is refused with a toast and the input dialog is still there. It
        // is dismissed so the next comment call opens and finds a fresh one.
        Dialog input = comment(room, " ");
        assertEquals("请输入内容", MineFragmentTest.toast());
        input.dismiss();
        comment(room, "复合肥今天什么价？");
        // The sent message is checked only after a settle, once it has come back into the chat
        // list with the sender's name before it.
        AppStart.settle();
        assertTrue(MineFragmentTest.texts(room).contains("王丰收：复合肥今天什么价？"));
        server.stop();
    }

    @Test
    public void aCouponIsClaimedOnceAndAGoodsGoesToTheOrderForm() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        PlayVideoActivity room = room(main);
        room.layoutBinding.goodsFl.performClick();
        AppStart.settle();
        // shown looks the sheet up in the room's fragment manager by its class, and the texts are
        // gathered from its dialog's window.
        ViewerGoodsDialog sheet = MineFragmentTest.shown(room.getSupportFragmentManager(), ViewerGoodsDialog.class);
        List<String> texts = new ArrayList<>();
        AppStart.collect(sheet.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("丰收农资旗舰店", "满150元可用", "满50元可用",
                "硫酸钾型复合肥 15-15-15 50kg", "高氮复合肥 26-10-12 40kg", "大量元素水溶肥 20-20-20 10kg")));

        // The same get button is clicked twice on row 0. The first click claims the coupon and the
        // second is refused, so a coupon is claimed once per user.
        sheet.binding.goodsList1.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_get).performClick();
        AppStart.settle();
        assertEquals("领取成功", MineFragmentTest.toast());
        sheet.binding.goodsList1.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_get).performClick();
        AppStart.settle();
        assertEquals("您已领取过该优惠券", MineFragmentTest.toast());
        // The coupon list opens from the main activity's mine tab, not from the room. Its adapter
        // then holds 4 coupons.
        MineFragmentTest.mineTab(main).couponLayout.performClick();
        assertEquals(4, ((CouponActivity) MineFragmentTest.next(main)).couponAdapter.getData().size());

        // The buy button on row 1 of the second goods list opens the buy sheet for the goods whose
        // price and stock are read below. The order form later shows this goods' id as 1002.
        sheet.binding.goodsList2.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_btn_r1).performClick();
        AppStart.settle();
        LiveBuyGoodsBottomDialogFragment buy = MineFragmentTest.shown(room.getSupportFragmentManager(), LiveBuyGoodsBottomDialogFragment.class);
        texts.clear();
        AppStart.collect(buy.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("¥139.00", "库存184袋")));
        // More than the stock: the server refuses, the count falls to the stock and the sheet stays.
        AddDeleteCount count = buy.getDialog().findViewById(R.id.add_buy_count);
        // The count is typed straight into the counter's edit field, so 500 reaches the submit
        // without passing the counter's own buttons.
        count.getEdt_count().setText("500");
        submit(buy);
        assertEquals("库存不足，最多可购买184袋", MineFragmentTest.toast());
        assertEquals("184", count.getEdt_count().getText().toString());
        // A null next-started activity shows that the refused submit opened no order form.
        assertEquals(null, shadowOf(room).getNextStartedActivity());
        count.getEdt_count().setText("2");
        submit(buy);
        submit(buy);
        // After the count of 2 is submitted twice, the next activity started from the room is the
        // order form. It carries the count as a string, a source marker and the goods bean.
        Intent form = shadowOf(room).getNextStartedActivity();
        assertEquals(GoodsBuyNowActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2", form.getStringExtra("goods_number"));
        assertEquals("live", form.getStringExtra("s"));
        assertEquals("1002", ((com.evdania.ddshop.bean.goods.GoodsBean) form.getSerializableExtra("data")).getGoods_id());
        server.stop();
    }

    @Test
    public void aMessageIsLeftTheCouponActivityClaimedOnceAndAGiftSent() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        PlayVideoActivity room = room(main);
        room.layoutBinding.ivLeaveMessage.performClick();
        AppStart.settle();
        // The message form is the last dialog shown, so Robolectric's latest dialog is this form.
        Dialog message = ShadowDialog.getLatestDialog();
        ((EditText) message.findViewById(R.id.phone_edit)).setText("13800138000");
        message.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入姓名", MineFragmentTest.toast());
        ((EditText) message.findViewById(R.id.name_edit)).setText("王丰收");
        message.findViewById(R.id.submit_button).performClick();
        AppStart.settle();
        assertEquals("感谢您的留言！我们将在直播结束后安排专业客服主动联系您，请耐心等待！", MineFragmentTest.toast());

        // The free coupon, claimed once (the room reloads what is left), joins the user's coupons.
        room.layoutBinding.ivGoToBuyCoupon.performClick();
        AppStart.settle();
        ViewerBuyCouponDialog activity = MineFragmentTest.shown(room.getSupportFragmentManager(), ViewerBuyCouponDialog.class);
        activity.binding.couponList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_coupon_get).performClick();
        AppStart.settle();
        assertEquals("领取成功！请前往“我的-优惠券”中查看哦~", MineFragmentTest.toast());
        // The surplus is read from the dialog's adapter, so 99 shows the coupon list was fetched
        // again after the claim.
        assertEquals(99, activity.adapter.getCoupons().get(0).getSurplus());
        activity.binding.couponList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_coupon_get).performClick();
        AppStart.settle();
        assertEquals("每人限1份，您已领取过了", MineFragmentTest.toast());
        // The priced one goes to WeChat, which reaches no gateway.
        activity.binding.couponList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_coupon_get).performClick();
        AppStart.settle();
        // Paying goes through the confirm dialog's buy button. The failure is then read from all
        // texts of the latest dialog's window.
        MineFragmentTest.shown(room.getSupportFragmentManager(), ViewerConfirmBuyCouponDialog.class).viewBinding.buyButton.performClick();
        AppStart.settle();
        List<String> alert = new ArrayList<>();
        AppStart.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), alert);
        assertTrue(alert.toString(), alert.contains("支付渠道暂不可用，请稍后再试"));

        // The gift button is tapped by its label. The gift pager's first child is a page list, and
        // row 1's icon sends that gift.
        MineFragmentTest.tap(room, "礼物");
        AppStart.settle();
        ViewerSendGiftsDialog gifts = MineFragmentTest.shown(room.getSupportFragmentManager(), ViewerSendGiftsDialog.class);
        ((RecyclerView) gifts.binding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.icon).performClick();
        AppStart.settle();
        assertTrue(MineFragmentTest.texts(room).contains("王丰收 送出丰收锦旗"));
        MineFragmentTest.mineTab(main).couponLayout.performClick();
        // The count matches the 4 seen after the single claim in the goods-sheet test, so the
        // unpaid priced coupon added no coupon.
        assertEquals(4, ((CouponActivity) MineFragmentTest.next(main)).couponAdapter.getData().size());
        server.stop();
    }

    @Test
    public void aClaimThatReachesNoServerTellsOfTheNetwork() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PlayVideoActivity room = room(CheckoutTest.signIn(server));
        // All three claim dialogs are opened while the server still answers, so each is ready to
        // be used after the server stops.
        room.layoutBinding.welfareTimerRl.performClick();
        AppStart.settle();
        OpenPacket1Dialog welfare = MineFragmentTest.shown(room.getSupportFragmentManager(), OpenPacket1Dialog.class);
        room.layoutBinding.ivGoToBuyCoupon.performClick();
        AppStart.settle();
        ViewerBuyCouponDialog coupons = MineFragmentTest.shown(room.getSupportFragmentManager(), ViewerBuyCouponDialog.class);
        room.layoutBinding.goodsFl.performClick();
        AppStart.settle();
        ViewerGoodsDialog sheet = MineFragmentTest.shown(room.getSupportFragmentManager(), ViewerGoodsDialog.class);
        // The connection drops: the server's port refuses it.
        server.stop();
        // Setting the property to the stopped server's base URL keeps the app sending its requests
        // to the closed port. System properties are JVM-wide, so the property is cleared at the
        // test's end.
        System.setProperty(ShopApiServer.PROPERTY, server.getBaseUrl());
        // The welfare packet's second_text claim, the coupon activity's get button and the goods
        // sheet's get button each fail the same way, and each shows the same toast after a settle.
        welfare.getDialog().findViewById(R.id.second_text).performClick();
        AppStart.settle();
        assertEquals("您的网络未连接，请刷新后尝试。", MineFragmentTest.toast());
        coupons.binding.couponList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_coupon_get).performClick();
        AppStart.settle();
        assertEquals("您的网络未连接，请刷新后尝试。", MineFragmentTest.toast());
        sheet.binding.goodsList1.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_get).performClick();
        AppStart.settle();
        assertEquals("您的网络未连接，请刷新后尝试。", MineFragmentTest.toast());
        System.clearProperty(ShopApiServer.PROPERTY);
    }

    @Test
    public void aRoomWhoseSuperWelfareWasDrawnOpensForAViewerWhoDidNotJoin() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        PlayVideoActivity room = room(CheckoutTest.signIn(server));
        // The room's super welfare as the server gives it once its draw time has passed: its winners.
        room.showSuperWelfare(JSONObject.parseObject("{\"id\":\"41\",\"title\":\"复合肥一袋\",\"status\":\"1\","
                + "\"countdown\":1000,\"service_time\":1000,\"users\":[\"2\"]}"));
        AppStart.settle();
        assertEquals("福袋", room.layoutBinding.superWelfareTimerTv.getText().toString());
        server.stop();
    }

    /** Signed in, the square's first room on air, tapped. */
    static PlayVideoActivity room(MainActivity main) throws Exception {
        // Row 0 of tab 0 is the square's first on-air room. Its click must open the next screen,
        // which is taken as the room.
        LiveSquareActivity square = LiveSquareActivityTest.square(main);
        CommonUtils.setClickEnable();
        LiveSquareActivityTest.list(square, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        return (PlayVideoActivity) MineFragmentTest.next(square);
    }

    /** The room's comment bar, a text typed and sent. */
    private static Dialog comment(PlayVideoActivity room, String text) {
        // The bottom bar's click opens the comment dialog, which is Robolectric's latest dialog.
        // Send is clicked without a settle, so callers settle themselves, and the returned dialog
        // lets them dismiss it.
        room.layoutBinding.llBottomView.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment_input)).setText(text);
        input.findViewById(R.id.tv_comment_send).performClick();
        return input;
    }

    private static void submit(LiveBuyGoodsBottomDialogFragment buy) throws Exception {
        // Each submit, repeated ones included, calls setClickEnable before its click and settles
        // after it.
        CommonUtils.setClickEnable();
        buy.getDialog().findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
    }
}
