/*
 * Drives one signed-in session against a local ShopApiServer. From a goods' detail it opens the
 * question list and asks a question through the expert form, then opens the comment list and
 * filters it. The helpers come from GoodsDetailTest: every tap is spaced a second from the last,
 * and every screen change waits for the server's requests to finish. The question form's result
 * has to be handed back to the list by hand before the list reloads.
 */
package com.evdania.ddshop.view.activity.goods;

import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.next;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.tap;
import static com.evdania.ddshop.view.activity.goods.GoodsDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.MainActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ShopApiServer;

/**
 * From a goods' detail: the questions to its seller, where a question asked (not an empty one) is
 * kept and listed first, without a reply yet; and its comments, listed all or by kind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class GoodsBuyConsultActivityTest {

    @Test
    public void aQuestionIsKeptAndTheCommentsAreListedByKind() throws Exception {
        // Each test starts its own server and stops it at the end.
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        GoodDetailsActivity detail = GoodsDetailTest.openDetail(main, 0);

        tap(detail.findViewById(R.id.tv_ask_seller));
        Activity consult = next(detail);
        // The question list shows the question already on the server before anything is asked.
        assertEquals(GoodsBuyConsultActivity.class, consult.getClass());
        assertTrue(texts(consult).contains("适合水稻用吗？"));
        tap(consult.findViewById(R.id.tv_consulting_experts));
        Activity expert = next(consult);
        tap(expert.findViewById(R.id.tv_submit));
        // An empty question is refused with this prompt.
        assertEquals("说出您的问题，卖家收到后会为您解答哦~", ShadowToast.getTextOfLatestToast());
        ((EditText) expert.findViewById(R.id.et_content)).setText("能和尿素一起用吗？");
        tap(expert.findViewById(R.id.tv_submit));
        // The confirmation dialog's positive button sends the question.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        // Android hands the question form's result (200) back to the list, which loads again.
        shadowOf(consult).receiveResult(shadowOf(consult).getNextStartedActivityForResult().intent,
                shadowOf(expert).getResultCode(), null);
        // The list reloads after the result arrives; await lets that request finish before the
        // list is read.
        GoodsDetailTest.await();
        List<String> questions = texts(consult);
        assertTrue(questions.toString(), questions.indexOf("能和尿素一起用吗？") < questions.indexOf("发货用什么物流？"));
        // The new question has no answer yet, so its row shows the placeholder text.
        assertTrue(questions.contains("暂无回答，商家正飞速赶来"));

        tap(detail.findViewById(R.id.ll_this_goods_comment_total));
        Activity comments = next(detail);
        List<String> all = texts(comments);
        // The unfiltered list has comments of every kind, and the kinds bar counts one bad
        // comment.
        assertTrue(all.toString(), all.contains("颗粒均匀，溶解快，玉米长势好。") && all.contains("价格比镇上贵一点。") && all.contains("差评(1)"));
        RecyclerView kinds = comments.findViewById(R.id.rv_tab_layout);
        // The fourth tab lists the bad comments only, so the good one drops out.
        tap(kinds.findViewHolderForAdapterPosition(3).itemView);
        List<String> bad = texts(comments);
        assertTrue(bad.contains("价格比镇上贵一点。"));
        assertFalse(bad.contains("颗粒均匀，溶解快，玉米长势好。"));
        server.stop();
    }
}
