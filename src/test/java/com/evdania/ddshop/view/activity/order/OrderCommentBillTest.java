package com.evdania.ddshop.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.MyOrderTest;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ShopApiServer;

/**
 * A received order's goods commented on from the order list: the form refuses missing text, short
 * text and missing ratings, then sends text, ratings and an uploaded picture; the comments screen
 * then lists the comments, and the order left to comment on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class OrderCommentBillTest {

    @Test
    public void aReceivedOrdersGoodsAreCommentedOnWithAPicture() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        OrderCommentBillActivity bill = bill(server);
        RecyclerView goods = bill.recyclerView;
        assertTrue(MyOrderTest.texts(goods).containsAll(List.of("高效氯氰菊酯 4.5% 500ml", "硝磺草酮 玉米田除草剂 1L")));
        submit(bill);
        assertEquals("请填写您对该商品的评价内容~", MyOrderTest.toast());
        content(goods, 0, "药效好");
        content(goods, 1, "除草干净，玉米苗没有药害，下次还买。");
        submit(bill);
        assertEquals("最少输入10个字符哦~", MyOrderTest.toast());
        content(goods, 0, "打蚜虫见效快，持效期也长，价格实惠。");
        submit(bill);
        assertEquals("您还没给商品评分哦~", MyOrderTest.toast());
        bill.srbRank.setRating(5);
        bill.srbProductRank.setRating(5);
        bill.srbPriceRank.setRating(4);
        bill.srbBusRank.setRating(5);
        bill.srbDeliveryRank.setRating(4);
        bill.srbSalesRank.setRating(5);

        // A picture from the gallery, uploaded and shown in the goods' grid.
        ((ViewGroup) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridview)).getChildAt(0).performClick();
        AppStart.settle();
        MyOrderTest.pick(MyOrderTest.fragment(bill, TakePhotoDialog.class));
        assertEquals(2, ((ViewGroup) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridview)).getChildCount());

        submit(bill);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        CommentActivity comments = (CommentActivity) MyOrderTest.next(bill);
        List<String> commented = MyOrderTest.texts(comments.hasCommentFragment.getView());
        assertTrue(commented.toString(), commented.containsAll(List.of("打蚜虫见效快，持效期也长，价格实惠。",
                "除草干净，玉米苗没有药害，下次还买。", "水溶性很好，滴灌不堵头，苗子长势明显。")));
        // The comment on the first goods (the newer one is the second goods') shows the uploaded picture.
        RecyclerView list = comments.hasCommentFragment.getView().findViewById(R.id.recyclerView);
        RecyclerView pictures = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        assertEquals(1, pictures.getAdapter().getItemCount());
        comments.tvNoComment.performClick();
        AppStart.settle();
        List<String> waiting = MyOrderTest.texts(comments.noCommentFragment.getView());
        assertTrue(waiting.toString(), waiting.containsAll(List.of("番茄种子 粉果 1000粒", "黄瓜种子 津优 500粒")));
        assertEquals("待评价·1", comments.tvNoComment.getText().toString());
        server.stop();
    }

    /** A picture added on each of two goods rows is sent with its own goods' comment only. */
    @Test
    public void eachGoodsCommentKeepsItsOwnPicture() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        OrderCommentBillActivity bill = bill(server);
        RecyclerView goods = bill.recyclerView;
        content(goods, 0, "打蚜虫见效快，持效期也长，价格实惠。");
        content(goods, 1, "除草干净，玉米苗没有药害，下次还买。");
        for (SimpleRatingBar bar : List.of(bill.srbRank, bill.srbProductRank, bill.srbPriceRank,
                bill.srbBusRank, bill.srbDeliveryRank, bill.srbSalesRank)) {
            bar.setRating(5);
        }
        for (int row = 0; row < 2; row++) {
            // The gallery takes no second opening within 800 ms of the last, as from a double tap.
            Thread.sleep(800);
            ((ViewGroup) goods.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.gridview)).getChildAt(0).performClick();
            AppStart.settle();
            MyOrderTest.pick(MyOrderTest.fragment(bill, TakePhotoDialog.class));
        }
        submit(bill);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        CommentActivity comments = (CommentActivity) MyOrderTest.next(bill);
        RecyclerView list = comments.hasCommentFragment.getView().findViewById(R.id.recyclerView);
        for (int row = 0; row < 2; row++) {
            RecyclerView pictures = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recyclerView);
            assertEquals(1, pictures.getAdapter().getItemCount());
        }
        server.stop();
    }

    /** The comment form of the received order in the signed-in user's order list. */
    private static OrderCommentBillActivity bill(ShopApiServer server) throws Exception {
        Activity orders = CheckoutTest.myOrders(CheckoutTest.signIn(server));
        MyOrderTest.button(MyOrderTest.page(orders, MyOrderTest.ALL), 2, "评价").performClick();
        return (OrderCommentBillActivity) MyOrderTest.next(orders);
    }

    private static void content(RecyclerView goods, int row, String text) {
        ((EditText) goods.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.et_content)).setText(text);
    }

    private static void submit(OrderCommentBillActivity bill) throws Exception {
        bill.tvSubmit.performClick();
        AppStart.settle();
    }
}
