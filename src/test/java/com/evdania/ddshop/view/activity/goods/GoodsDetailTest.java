/*
 * Tests the goods detail screen against a local ShopApiServer and also provides the driving
 * helpers that the other goods tests import. openDetail reaches a detail from the home tab, tap
 * clicks and then waits, next builds the screen that was started last, and await drains both the
 * main looper and OkGo's OkHttp dispatcher. texts and dialogTexts read what is shown. Every tap
 * stores its time in the static lastTap, which is shared by every caller. The tall h6000dp
 * qualifier lets the lists lay out their far rows, so findViewHolderForAdapterPosition finds them.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.lzy.okgo.OkGo;
import com.xjnyhg.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import server.ShopApiServer;

/**
 * A recommended goods' detail shows the server's pictures, coupons, services, activities, groups,
 * parameters, comments and questions, and its sheets; a claimed coupon stays claimed, and
 * following the goods lists it under the mine tab's followed goods until it is unfollowed. An
 * anonymous comment shows its author by the first letter of their name; 全部 after another filter
 * lists the comments once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class GoodsDetailTest {

    // Time of the last tap in milliseconds; it starts at 0, so the first tap never waits.
    private static long lastTap;

    @Test
    public void theDetailShowsTheServersSectionsAndTheUsersCouponsAndFollows() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        GoodDetailsActivity detail = openDetail(main, 0);
        List<String> shown = texts(detail);
        // Each label must equal a whole collected string, so the full-width space after 品牌 is part
        // of the expected text.
        for (String text : new String[]{"满300减20", "满100减10", "正品保障", "七天无理由退货", "赠品", "样品", "去参团", "品牌　", "净含量",
                "商品评价(3)", "问卖家(2)", "适合水稻用吗？"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // getRealCount counts the banner's own pictures, here three, apart from any pages the
        // looping banner adds.
        assertEquals(3, ((Banner) detail.findViewById(R.id.banner)).getRealCount());

        View top = ((ViewGroup) detail.findViewById(R.id.ll_goods_container)).getChildAt(0);
        tap(top.findViewById(R.id.tv_get_coupon));
        List<String> coupons = dialogTexts(detail, "coupon");
        assertTrue(coupons.toString(), coupons.contains("复合肥专享券") && coupons.contains("店铺通用券") && coupons.contains("满500元减30元"));
        RecyclerView couponList = dialog(detail, "coupon").getDialog().findViewById(R.id.recyclerView);
        // Claims the first coupon of the sheet; the detail opened again later checks that this
        // claim was kept.
        tap(couponList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_btn));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        dialog(detail, "coupon").dismiss();

        // The basic info follows the top and the store's hot list.
        View info = ((ViewGroup) detail.findViewById(R.id.ll_goods_container)).getChildAt(2);
        tap(info.findViewById(R.id.service_click_area));
        assertTrue(dialogTexts(detail, "service").contains("未开封商品签收后七天内可退"));
        RecyclerView activities = info.findViewById(R.id.rv_activity);
        // The first activity row opens the gift sheet, the second the activity sheet.
        tap(activities.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(dialogTexts(detail, "gift").contains("大量元素水溶肥 20-20-20 10kg"));
        tap(activities.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(dialogTexts(detail, "activity").contains("新客户可申请1kg样品"));
        RecyclerView sheetActivities = dialog(detail, "activity").getDialog().findViewById(R.id.rv_activity);
        tap(sheetActivities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stv_btn));
        // Only the start of GoodsProbationActivity is checked, from its intent; that screen is not
        // built.
        assertEquals(GoodsProbationActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(detail.findViewById(R.id.sll_more_params));
        assertTrue(dialogTexts(detail, "params").contains("总养分"));

        tap(detail.findViewById(R.id.iv_black_like));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Each followedGoods call switches to the mine tab and opens a new followed-goods screen,
        // so the list shows the server's state after each tap.
        assertTrue(followedGoods(main).contains("硫酸钾型复合肥 15-15-15 50kg"));
        tap(detail.findViewById(R.id.iv_black_like));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        List<String> followed = followedGoods(main);
        assertFalse(followed.contains("硫酸钾型复合肥 15-15-15 50kg"));
        // Another followed goods is still listed, so unfollowing removed only this one.
        assertTrue(followed.contains("郑单958 玉米种子 5kg"));

        // Opened again, the detail has the claimed coupon as claimed.
        GoodDetailsActivity again = openDetail(main, 0);
        tap(((ViewGroup) again.findViewById(R.id.ll_goods_container)).getChildAt(0).findViewById(R.id.tv_get_coupon));
        List<String> claimed = dialogTexts(again, "coupon");
        // The first collected text is the first coupon's button, now 已领取; the text at position 5
        // still reads 立即领取, so only the claimed coupon changed.
        assertEquals(claimed.toString(), "已领取", claimed.get(0));
        assertEquals(claimed.toString(), "立即领取", claimed.get(5));
        server.stop();
    }

    @Test
    public void anAnonymousCommentHidesItsAuthor() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        // The third recommendation has one comment, written anonymously.
        GoodDetailsActivity detail = openDetail(CheckoutTest.signIn(server), 2);
        assertTrue(texts(detail).contains("商品评价(1)"));
        tap(detail.findViewById(R.id.ll_this_goods_comment_total));
        GoodsCommentsActivity screen = (GoodsCommentsActivity) next(detail);
        List<String> comments = texts(screen);
        // The author is shown as the first character followed by **, and the full name appears
        // nowhere on the screen.
        assertTrue(comments.toString(), comments.contains("王**") && !comments.contains("王丰收"));
        // 好评, then 全部 again: the one comment is listed once.
        RecyclerView filters = screen.findViewById(R.id.rv_tab_layout);
        tap(filters.findViewHolderForAdapterPosition(1).itemView);
        tap(filters.findViewHolderForAdapterPosition(0).itemView);
        // After 好评 and then 全部, the adapter holds one row, so 全部 replaced the list rather than
        // adding to it.
        assertEquals(1, screen.commentsAdapter.getData().size());
        server.stop();
    }

    @Test
    public void theStoreItsCouponsAndTheCommentRowsShow() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        GoodDetailsActivity detail = openDetail(main, 0);
        List<String> shown = texts(detail);
        for (String text : new String[]{"丰收农资旗舰店", "开店时间 2019-03-01", "复合肥、水溶肥", "价格比镇上贵一点。", "发货快，包装结实。", "效果好", "店铺评价(4)", "店铺通用券"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        tap(detail.findViewById(R.id.tv_go_to_shop));
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // The store link passes the store id 101 as the string extra storeId.
        assertEquals("101", store.getStringExtra("storeId"));

        RecyclerView coupons = detail.findViewById(R.id.coupon_list);
        tap(coupons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_btn));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Opened again, the store's coupon is held: 去使用.
        GoodDetailsActivity again = openDetail(main, 0);
        View held = ((RecyclerView) again.findViewById(R.id.coupon_list)).findViewHolderForAdapterPosition(1).itemView;
        // The button's characters are stacked one per line, so the expected string carries line
        // breaks.
        assertEquals("去\n使\n用", ((TextView) held.findViewById(R.id.tv_btn)).getText().toString());

        tap(again.findViewById(R.id.ll_other_goods_comment_total));
        // The store comment list holds comments on other goods of the store as well as this one.
        List<String> storeComments = texts(next(again));
        assertTrue(storeComments.toString(), storeComments.contains("店铺评价") && storeComments.contains("水溶性很好，滴灌不堵头，苗子长势明显。")
                && storeComments.contains("颗粒均匀，溶解快，玉米长势好。"));
        server.stop();
    }

    /** The mine tab's followed goods (MyAttentionActivity's goods page): their texts. */
    private static List<String> followedGoods(MainActivity main) throws Exception {
        // Switching to mine leaves the main screen on that tab; openDetail selects home again
        // before it looks for the recommendations.
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("mine")).performClick();
        await();
        View mine = main.getSupportFragmentManager().findFragmentByTag("mine").getView();
        // The followed-goods entry is a field of the mine fragment's data binding, so it is
        // reached through DataBindingUtil.getBinding.
        tap(((FragmentMineBinding) DataBindingUtil.getBinding(mine)).attentionGoodsLayout);
        return texts(next(main));
    }

    /** Opens the goods at position of the home tab's recommendations (the last component). */
    public static GoodDetailsActivity openDetail(MainActivity main, int position) throws Exception {
        // Home is selected first because an earlier step may have left another tab showing.
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("home")).performClick();
        await();
        RecyclerView page = main.findViewById(R.id.recyclerview_data);
        // The recommendations are the page's last row, and their own RecyclerView holds the goods.
        RecyclerView goods = page.findViewHolderForAdapterPosition(page.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.recyclerview_child_data);
        goods.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.goods_icon_iv).performClick();
        return (GoodDetailsActivity) next(main);
    }

    /** Taps a view as a person does, a second after the last tap (the app takes quicker taps as repeats). */
    public static void tap(View view) throws Exception {
        // Example: with lastTap at 10,000 ms and the clock at 10,300 ms, wait is 700 ms; after a
        // gap longer than a second, wait is negative and nothing sleeps.
        long wait = lastTap + 1000 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        view.performClick();
        // The time is taken after the click, so the next tap is spaced from the end of this one.
        lastTap = System.currentTimeMillis();
        // Each tap ends with await, so callers read the screen only after the click's requests are
        // answered.
        await();
    }

    /** Builds the screen that from started last, as Android would start it, once its requests are answered. */
    public static Activity next(Activity from) throws Exception {
        // Consumes the most recently recorded start; if none was recorded it returns null and the
        // next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        await();
        return screen;
    }

    /** Lets the main looper run until no request to the server is under way. */
    public static void await() throws InterruptedException {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Three quiet rounds in a row are needed; a call that is running or queued in any round
        // resets the count, since one answer can start the next request, and even with nothing
        // pending the loop takes about 60 ms.
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
        // A last idle runs the work that the final answer posted after the third quiet check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Collects the texts of the whole activity window, in the order AppStart.collect visits its
    // views.
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Returns null when nothing is shown under tag, so dialogTexts throws for a sheet that was
        // never opened.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The texts of the sheet shown under tag. */
    public static List<String> dialogTexts(FragmentActivity activity, String tag) {
        List<String> texts = new ArrayList<>();
        // The dialog has its own window apart from the activity's, so texts(activity) would not
        // include the sheet; its decor view is read here instead.
        AppStart.collect(dialog(activity, tag).getDialog().getWindow().getDecorView(), texts);
        return texts;
    }
}
