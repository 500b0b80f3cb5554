/*
 * Reaches the information screen through the 资讯订阅 quick link and switches its three bottom labels
 * by clicking their rows in the bottom recycler. Signed in, the third subscription number is
 * followed from its details page, the unfollow prompt is cancelled, and the follow is checked in
 * the 我的 followed list and in the 订阅号 adapter fetched before it. Signed out, tapping 我的 leaves the
 * pager on page 0, and the row's follow button leaves the number unfollowed.
 */
package com.evdania.ddshop.view.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.information.AttentionSubscribeResultData;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.bean.information.InformationSubscribeBean;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.news.DNewsActivityTest;
import com.evdania.ddshop.view.fragment.information.AttentionSubscribeChildFragment;
import com.evdania.ddshop.view.fragment.information.NewAttentionInformationFragment;
import com.evdania.ddshop.view.fragment.information.NewProduceInformationFragment;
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
 * The information tab's 资讯订阅 opens the information screen with its labels from the server.
 * Signed in, a subscription number from the 订阅号 list is followed on its page, stays followed
 * (taking it back asks first) and is listed with the followed ones under 我的. Signed out, 我的
 * does not open and following is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class NewInformationMainActivityTest {

    @Test
    public void aFollowedSubscriptionNumberIsListedAmongTheFollowed() throws Exception {
        NewInformationMainActivity zixun = (NewInformationMainActivity) DNewsActivityTest.quickLink(CheckoutTest.signIn(ShopApiServer.start()), "资讯订阅");
        List<String> labels = new ArrayList<>();
        // The label titles are read from the bottom adapter in order, so the list shows both the
        // labels and their positions 0 to 2.
        for (InformationBottomBean.InformationBottomItemBean label : zixun.bottomItemAdapter.getData()) {
            labels.add(label.getTitle());
        }
        assertEquals(List.of("资讯", "订阅号", "我的"), labels);

        label(zixun, 1);
        NewProduceInformationFragment numbers = (NewProduceInformationFragment) zixun.fragments.get(1);
        // The first two numbers are already followed by the signed-in user and the third is not;
        // this is the one followed below.
        assertEquals(List.of("植保站 true", "种植课堂 true", "农资行情 false"), names(numbers.adapter.getData()));
        // A click on the whole row, not its follow button, opens the number's details page.
        numbers.binding.dataRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        SubscriptionNumberDetailsActivity number = (SubscriptionNumberDetailsActivity) AppStart.next(zixun);
        TextView follow = number.findViewById(R.id.follow_button);
        assertEquals("农资行情", ((TextView) number.findViewById(R.id.name_text)).getText().toString());
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        AppStart.settle();
        assertEquals("已关注", follow.getText().toString());
        // A second tap on the followed button does not unfollow; it shows a confirmation dialog,
        // fetched as the latest dialog.
        follow.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        AppStart.collect(ask.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("确定不再关注我了吗？"));
        // 再想想 closes the prompt without unfollowing, so the button still reads 已关注 after settling.
        DNewsActivityTest.tap(ask.getWindow().getDecorView(), "再想想");
        AppStart.settle();
        assertEquals("已关注", follow.getText().toString());

        label(zixun, 2);
        // 我的 holds its own fragment list, whose child 0 is the list of followed numbers.
        AttentionSubscribeChildFragment followed = (AttentionSubscribeChildFragment) ((NewAttentionInformationFragment) zixun.fragments.get(2)).fragments.get(0);
        List<String> rows = new ArrayList<>();
        for (AttentionSubscribeResultData.AttentionSubscribeBean row : followed.collectAdapter.getData()) {
            // Rows of this list report their state through is_follow, while 订阅号 rows use
            // is_collect.
            rows.add(row.getName() + " " + row.isIs_follow());
        }
        assertEquals(List.of("植保站 true", "种植课堂 true", "农资行情 true"), rows);
        // The 订阅号 adapter was read before the follow and now shows 农资行情 followed too, so the
        // follow reaches both lists.
        assertEquals(List.of("植保站 true", "种植课堂 true", "农资行情 true"), names(numbers.adapter.getData()));
    }

    @Test
    public void signedOutTheMineLabelStaysClosedAndFollowingIsRefused() throws Exception {
        NewInformationMainActivity zixun = (NewInformationMainActivity) DNewsActivityTest.quickLink(AppStart.toMainScreen(), "资讯订阅");
        label(zixun, 2);
        // Signed out, tapping 我的 does not move the pager, and label 0 stays the selected one.
        assertEquals(0, zixun.informationMainBinding.viewPager.getCurrentItem());
        assertTrue(zixun.bottomItemAdapter.getData().get(0).isSelected());

        label(zixun, 1);
        NewProduceInformationFragment numbers = (NewProduceInformationFragment) zixun.fragments.get(1);
        assertEquals(List.of("植保站 false", "种植课堂 false", "农资行情 false"), names(numbers.adapter.getData()));
        // The tap goes to the row's stv_attention button rather than the row, so it tries to
        // follow instead of opening the details page.
        numbers.binding.dataRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_attention).performClick();
        AppStart.settle();
        // After settling, the first number is still not collected, so the signed-out follow was
        // refused.
        assertFalse(numbers.adapter.getData().get(0).isIs_collect());
    }

    /** Taps the information screen's bottom label at index. */
    private static void label(NewInformationMainActivity zixun, int index) throws InterruptedException {
        // index is the adapter position in the bottom label recycler: 0 资讯, 1 订阅号, 2 我的.
        zixun.informationMainBinding.recyclerView.findViewHolderForAdapterPosition(index).itemView.performClick();
        AppStart.settle();
    }

    // Joins each number's name and is_collect, for example 植保站 true, so a whole list can be
    // compared, order included, in one assertion.
    private static List<String> names(List<InformationSubscribeBean> rows) {
        List<String> names = new ArrayList<>();
        for (InformationSubscribeBean row : rows) {
            names.add(row.getName() + " " + row.isIs_collect());
        }
        return names;
    }
}
