/*
 * Checks a signed-in user's message centre against the shop API server's seeded messages, reading
 * state from the fragment's adapters and binding as well as from the visible texts. The centre is
 * reached through the mine tab. Category names with their unread counts, and message titles, are
 * turned into list strings, so each check compares a whole list in order. Tapping a category
 * reloads the message list; tapping a message hides its unread dot, lowers its category's count
 * and starts an intent for its link. The tall screen in the qualifiers lets the lists lay out
 * their rows, so view holders are found by position.
 */
package com.evdania.ddshop.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.MsgFragment;
import com.evdania.ddshop.AppStart;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * Signed in, the mine tab's message icon opens the message centre: the user's messages by category
 * with their unread counts; a message tapped is read on the server and opens its link; clearing
 * marks all read, and clearing again finds nothing unread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class MsgActivityTest {

    @Test
    public void theMessagesAreListedByCategoryAndMarkedRead() throws Exception {
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main).settingMsgIcon.performClick();
        AppStart.settle();
        MsgActivity messages = (MsgActivity) MineFragmentTest.next(main);
        MsgFragment centre = MineFragmentTest.shown(messages.getSupportFragmentManager(), MsgFragment.class);
        // The first category's messages are listed when the centre opens.
        assertEquals("[系统消息 1, 订单消息 2, 活动消息 2, 资讯消息 0]", categories(centre));
        assertEquals("[账户安全提醒, 平台规则更新]", titles(centre));
        assertTrue(MineFragmentTest.texts(messages).containsAll(List.of("账户安全提醒", "您的账户于今日在新设备登录。", "平台规则更新")));

        MineFragmentTest.tap(messages, "订单消息");
        AppStart.settle();
        assertEquals("[订单已发货, 订单待评价]", titles(centre));
        // Row 0 is 订单已发货; its dot shows while it is unread.
        assertEquals(View.VISIBLE, unreadDot(centre, 0).getVisibility());
        MineFragmentTest.tap(messages, "订单已发货");
        AppStart.settle();
        assertEquals(View.GONE, unreadDot(centre, 0).getVisibility());
        // Only 订单消息 changes, dropping from 2 to 1 after one message is read.
        assertEquals("[系统消息 1, 订单消息 1, 活动消息 2, 资讯消息 0]", categories(centre));
        Intent link = shadowOf(messages).getNextStartedActivity();
        assertEquals("mallsiteapp://app/goodsDetail?goods_id=1001", link.getDataString());
        // The link is resolved through the manifest's intent filters, and it must land on the
        // goods detail screen.
        assertEquals(GoodDetailsActivity.class.getName(), link.resolveActivity(messages.getPackageManager()).getClassName());

        centre.binding.clearUnreadLayout.performClick();
        AppStart.settle();
        assertEquals("清除成功！", MineFragmentTest.toast());
        assertEquals("[系统消息 0, 订单消息 0, 活动消息 0, 资讯消息 0]", categories(centre));
        // The second clear is checked straight after the click, with no settle before the
        // assertion.
        centre.binding.clearUnreadLayout.performClick();
        assertEquals("暂无未读信息！", MineFragmentTest.toast());
    }

    // Formats each category as "name unread", for example "订单消息 2"; List.toString wraps the
    // entries in brackets, separated by ", ".
    private static String categories(MsgFragment centre) {
        List<String> categories = new ArrayList<>();
        for (MessageCategoryBean category : centre.categoryAdapter.getData()) {
            categories.add(category.getSwitch_name() + " " + category.getUnread());
        }
        return categories.toString();
    }

    // Reads messageAdapter, so the result follows whichever category is currently selected.
    private static String titles(MsgFragment centre) {
        List<String> titles = new ArrayList<>();
        for (MessageListBean message : centre.messageAdapter.getData()) {
            titles.add(message.getTitle());
        }
        return titles.toString();
    }

    // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so a
    // position off the screen fails here with a NullPointerException.
    private static View unreadDot(MsgFragment centre, int position) {
        RecyclerView list = centre.binding.messageRecyclerView;
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_unread);
    }
}
