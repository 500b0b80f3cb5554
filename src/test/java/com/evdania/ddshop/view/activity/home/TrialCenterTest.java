/*
 * Exercises the trial centre while signed in: its list and share dialog, a sample ordered through
 * the probation form up to the order result screen, a second request for the same sample refused
 * by a toast, and the centre's search opening a goods page. A separate test builds the order
 * result activity from a locally made order bean with one gift and checks that the gift dialog is
 * still there after the activity is recreated. Steps that wait on the server are followed by
 * AppStart.settle() before views or intents are read.
 */
package com.evdania.ddshop.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.activity.presell.PreSellTest;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The home menu's 试用中心 lists the goods whose samples can be asked for, and shares itself. 申请试用 opens the sample's
 * order form with the default address; submitting it places the order and shows its result, and
 * the same sample can't be asked for again. The centre's search finds samples by name (none of
 * seeds) and opens the goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class TrialCenterTest {

    @Test
    public void aSampleIsOrderedOnce() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        TrialCenterActivity centre = (TrialCenterActivity) PreSellTest.fromHomeMenu(CheckoutTest.signIn(server), "试用中心");
        assertTrue(HomeLinksTest.texts(centre).containsAll(List.of("试用中心", "硫酸钾型复合肥 15-15-15 50kg",
                "高效氯氰菊酯 4.5% 500ml", "硝磺草酮 玉米田除草剂 1L")));
        // The share button opens a ShareCommonDialog whose title is the centre's own name; it is
        // dismissed so that later lookups do not find it.
        centre.findViewById(R.id.title_share).performClick();
        AppStart.settle();
        ShareCommonDialog share = MineFragmentTest.shown(centre.getSupportFragmentManager(), ShareCommonDialog.class);
        assertEquals("试用中心", share.shareData.getShare_title());
        share.dismiss();

        // Row 0 is the compound fertiliser; its 申请试用 opens GoodsProbationActivity prefilled with
        // the default address.
        tryRow(centre, 0);
        GoodsProbationActivity form = (GoodsProbationActivity) HomeLinksTest.open(centre);
        // Texts are compared as whole strings, so the spacing inside the contact line has to match
        // exactly what the form shows.
        assertTrue(HomeLinksTest.texts(form).containsAll(List.of("填写订单", "快递配送", "农科路88号", "王丰收      13800138000",
                "硫酸钾型复合肥 15-15-15 50kg", "x1", "样品免费，运费由商家承担")));
        CommonUtils.setClickEnable();
        form.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        // The shadow only records the start, so the result activity is built by hand below from
        // this same intent, which carries type shiyong.
        Intent placed = shadowOf(form).getNextStartedActivity();
        assertEquals("shiyong", placed.getStringExtra("type"));
        GoodsOrderDownSuccessActivity result = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class, placed).setup().get();
        assertTrue(HomeLinksTest.texts(result).toString(), HomeLinksTest.texts(result).contains("下单成功，商家将尽快为您发货"));

        // The second tap on the same row shows a toast instead of a form; a null next-started
        // intent shows that nothing was opened.
        tryRow(centre, 0);
        assertEquals("您已申请过该商品的样品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(centre).getNextStartedActivity());
        server.stop();
    }

    @Test
    public void anOrdersGiftStillShowsAfterARotation() throws Exception {
        CheckoutTest.signIn(ShopApiServer.start());
        // The order and its gift are built locally with is_show true and one named gift, so the
        // result screen does not need order data from the server.
        OrderGiftInfo.GiftListBean fertiliser = new OrderGiftInfo.GiftListBean();
        fertiliser.setName("有机肥");
        OrderGiftInfo gift = new OrderGiftInfo();
        gift.setIs_show(true);
        gift.setGift_list(List.of(fertiliser));
        GoodsOrderDoneSuccessBean order = new GoodsOrderDoneSuccessBean();
        order.setGift_info(gift);
        // putExtra compiles only because the order bean is Serializable or Parcelable, and it
        // travels as the data extra along with type shiyong.
        ActivityController<GoodsOrderDownSuccessActivity> result = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class,
                new Intent().putExtra("type", "shiyong").putExtra("data", order)).setup();
        AppStart.settle();
        // recreate() destroys the activity and builds a new instance, and the dialog is looked up
        // on that new instance's fragment manager.
        result.recreate();
        AppStart.settle();
        DrawALotteryOrRaffleDialog shown = MineFragmentTest.shown(result.get().getSupportFragmentManager(), DrawALotteryOrRaffleDialog.class);
        List<String> texts = new ArrayList<>();
        // The dialog's views sit in their own window, so its texts are collected from that
        // window's decor view and not from the activity.
        AppStart.collect(shown.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.contains("有机肥"));
    }

    @Test
    public void theSearchFindsSamplesByName() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        TrialCenterActivity centre = (TrialCenterActivity) PreSellTest.fromHomeMenu(CheckoutTest.signIn(server), "试用中心");
        centre.findViewById(R.id.search_tv).performClick();
        TrialCenterSearchActivity search = (TrialCenterSearchActivity) HomeLinksTest.open(centre);
        // 种子 matches no sample because the centre lists no seeds, so the empty-result message
        // shows.
        search.searchBinding.searchEt.setText("种子");
        search.searchBinding.searchTv.performClick();
        AppStart.settle();
        assertTrue(HomeLinksTest.texts(search).contains("没有搜索到符合条件的数据！"));
        search.searchBinding.searchEt.setText("菊酯");
        search.searchBinding.searchTv.performClick();
        AppStart.settle();
        // 菊酯 matches exactly one sample; opening it starts the goods detail activity for goods id
        // 1005.
        assertEquals(1, search.resultAdapter.getData().size());
        assertTrue(HomeLinksTest.texts(search).contains("高效氯氰菊酯 4.5% 500ml"));
        search.searchBinding.resultRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        Intent goods = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1005", goods.getStringExtra("goods_id"));
        server.stop();
    }

    /** Taps 申请试用 on the centre's sample at position. */
    private static void tryRow(TrialCenterActivity centre, int position) throws Exception {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position has to fall within what the tall test screen shows.
        View row = ((RecyclerView) centre.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.btn_try).performClick();
        AppStart.settle();
    }
}
