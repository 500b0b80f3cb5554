package com.evdania.ddshop.view.activity.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.assistant.AiAssisstantBottomDialogFragment;
import com.evdania.ddshop.AppStart;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import server.ShopApiServer;

import static com.evdania.ddshop.view.activity.store.StoreActivityTest.item;

/**
 * The AI assistant, reached by the mine tab's AI助手 entry: the user's chats listed, one opened with
 * its messages and one deleted; a new chat's typed question answered by the server from the shop's
 * goods and articles (goods cards, then a markdown reply), a goods card's 加入购物车, an answer with
 * nothing found and a blank question refused, the chat kept for the list; a goods card's sheet,
 * whose price follows the pay way chosen; voice input, which the speech stand-in recognises nothing
 * of.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class AiAssistantTest {

    @Test
    public void theChatListListsTheUsersChatsOpensOneAndDeletesOne() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        AiAssistantListActivity list = assistant(main);
        assertEquals(List.of("蚜虫用什么药", "复合肥怎么选"), titles(list));
        assertTrue(MineFragmentTest.texts(list).containsAll(List.of("农资小助手", "您好！我是农资小助手，可以帮您找商品、查资讯。")));
        assertEquals("基肥选硫酸钾型复合肥，追肥选高氮复合肥。", list.listAdapter.getData().get(1).getMsg());

        item(list.binding.rvChatList, 1).findViewById(R.id.ll_chat_item).performClick();
        AiAssistantChatActivity chat = (AiAssistantChatActivity) MineFragmentTest.next(list);
        assertEquals("复合肥怎么选", chat.binding.tvTitle.getText().toString());
        List<ChatMessage> messages = chat.chatAdapter.getData();
        assertEquals(3, messages.size());
        assertEquals("复合肥怎么选", messages.get(0).getQuestion());
        assertEquals(List.of("1001", "1002"), goodsIds(messages.get(1)));
        assertTrue(messages.get(2).getReasoning_content().startsWith("基肥选硫酸钾型复合肥"));

        item(list.binding.rvChatList, 0).findViewById(R.id.tv_right_glide_delete).performClick();
        AppStart.settle();
        assertEquals(List.of("复合肥怎么选"), titles(list));
        assertEquals(List.of("复合肥怎么选"), titles(assistant(main)));
        server.stop();
    }

    @Test
    public void aTypedQuestionIsAnsweredFromTheShopsGoodsAndArticles() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        AiAssistantListActivity list = assistant(main);
        list.binding.tvNewChat.performClick();
        AiAssistantChatActivity chat = (AiAssistantChatActivity) MineFragmentTest.next(list);
        assertEquals("新对话", chat.binding.tvTitle.getText().toString());

        // A blank question is refused, and nothing is sent.
        send(chat, "   ");
        assertEquals("发送消息不能为空", MineFragmentTest.toast());
        assertEquals(0, chat.chatAdapter.getData().size());

        send(chat, "玉米除草剂哪个好");
        List<ChatMessage> messages = chat.chatAdapter.getData();
        assertEquals(3, messages.size());
        assertEquals("玉米除草剂哪个好", messages.get(0).getQuestion());
        assertEquals(List.of("1008", "1007", "1009", "1010"), goodsIds(messages.get(1)));
        String reply = messages.get(2).getReasoning_content();
        assertTrue(reply.startsWith("为您在商城找到与「除草剂、玉米」相关的商品："));
        assertTrue(reply.contains("| 硝磺草酮 玉米田除草剂 1L | 绿野植保专营店 | ¥46.00 |"));
        assertTrue(reply.contains("- [玉米田苗后除草注意事项](https://m.shop.example/article/104)"));
        // The reply is shown as markdown: the bold title and the link without their marks.
        String shown = ((TextView) item(chat.binding.rvChatList, 2).findViewById(R.id.tv_ai_question_answer)).getText().toString();
        assertTrue(shown.contains("\n相关文章\n") && shown.contains("\n玉米田苗后除草注意事项\n"));
        assertFalse(shown.contains("**") || shown.contains("]("));

        // The first goods card's buy button: the goods' sheet, whose 加入购物车 adds it to the user's cart.
        CommonUtils.setClickEnable();
        item(item(chat.binding.rvChatList, 1).findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.iv_buy_goods).performClick();
        AppStart.settle();
        AiAssisstantBottomDialogFragment sheet = MineFragmentTest.shown(chat.getSupportFragmentManager(), AiAssisstantBottomDialogFragment.class);
        assertEquals("1008", sheet.goodsDetail.getGoods().getGoods_id());
        CommonUtils.setClickEnable();
        sheet.getView().findViewById(R.id.tv_add_car).performClick();
        AppStart.settle();
        assertEquals("加入购物车成功", MineFragmentTest.toast());

        // Nothing of the shop matches: no goods card, a reply that says so.
        send(chat, "今天天气怎么样");
        assertEquals(5, messages.size());
        assertEquals(3, messages.get(4).getType());
        assertTrue(messages.get(4).getReasoning_content().startsWith("抱歉，商城里没有找到与「今天天气怎么样」相关的商品和文章。"));

        // The chat is kept, named by its first question, newest first in the list and opened with its messages.
        AiAssistantListActivity again = assistant(main);
        assertEquals(List.of("玉米除草剂哪个好", "蚜虫用什么药", "复合肥怎么选"), titles(again));
        item(again.binding.rvChatList, 0).findViewById(R.id.ll_chat_item).performClick();
        AiAssistantChatActivity kept = (AiAssistantChatActivity) MineFragmentTest.next(again);
        List<Integer> types = new ArrayList<>();
        for (ChatMessage message : kept.chatAdapter.getData()) types.add(message.getType());
        // The first answer's goods card and reply, and the second question and its quick reply, are each kept by
        // two requests that the app has under way at once: either of a pair may come first.
        assertEquals(1, (int) types.get(0));
        assertEquals(Set.of(3, 4), Set.of(types.get(1), types.get(2)));
        assertEquals(Set.of(1, 3), Set.of(types.get(3), types.get(4)));
        assertEquals(reply, kept.chatAdapter.getData().get(types.indexOf(3)).getReasoning_content());
        server.stop();
    }

    @Test
    public void theSheetsPriceFollowsThePayWayChosen() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        AiAssistantListActivity list = assistant(CheckoutTest.signIn(server));
        item(list.binding.rvChatList, titles(list).indexOf("复合肥怎么选")).findViewById(R.id.ll_chat_item).performClick();
        AiAssistantChatActivity chat = (AiAssistantChatActivity) MineFragmentTest.next(list);
        CommonUtils.setClickEnable();
        item(item(chat.binding.rvChatList, 1).findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.iv_buy_goods).performClick();
        AppStart.settle();
        View sheet = MineFragmentTest.shown(chat.getSupportFragmentManager(), AiAssisstantBottomDialogFragment.class).getView();
        TextView price = sheet.findViewById(R.id.tv_shop_price);
        ViewGroup payWays = sheet.findViewById(R.id.flow_pay);
        assertEquals("¥168.00", price.getText().toString());
        // 账期 adds 6.00 to the price; 现款 adds nothing.
        payWays.getChildAt(1).performClick();
        assertEquals("¥174.00", price.getText().toString());
        payWays.getChildAt(0).performClick();
        assertEquals("¥168.00", price.getText().toString());
        server.stop();
    }

    @Test
    public void voiceInputRecognisesNothing() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AiAssistantListActivity list = assistant(main);
        // On the list, the empty recognition is sent as a message, which is refused: no chat opens.
        list.binding.ivInputAction.performClick();
        assertEquals(View.VISIBLE, list.binding.llVoice.getVisibility());
        hold(list.binding.llVoice);
        assertEquals("发送消息不能为空", MineFragmentTest.toast());
        assertNull(shadowOf(list).getNextStartedActivity());

        list.binding.tvNewChat.performClick();
        AiAssistantChatActivity chat = (AiAssistantChatActivity) MineFragmentTest.next(list);
        chat.binding.ivInputAction.performClick();
        assertEquals(View.VISIBLE, chat.binding.tvVoice.getVisibility());
        hold(chat.binding.tvVoice);
        assertEquals("未识别到内容", MineFragmentTest.toast());
        assertEquals(0, chat.chatAdapter.getData().size());
        server.stop();
    }

    /** The mine tab's AI助手: the chat list. */
    private static AiAssistantListActivity assistant(MainActivity main) throws Exception {
        MineFragmentTest.mineTab(main);
        return (AiAssistantListActivity) MineFragmentTest.entry(main, "AI助手");
    }

    private static List<String> titles(AiAssistantListActivity list) {
        List<String> titles = new ArrayList<>();
        for (AiAssistantChatBean chat : list.listAdapter.getData()) titles.add(chat.getTitle());
        return titles;
    }

    private static List<String> goodsIds(ChatMessage card) {
        assertEquals(4, card.getType());
        List<String> ids = new ArrayList<>();
        for (DSPluginGoodsResultContentBean.DSPluginResultGoodBean goods : card.getGoods()) ids.add(goods.getGoods_id());
        return ids;
    }

    /** Types text and taps the send button; returns once the chat host's answer has been read and kept. */
    private static void send(AiAssistantChatActivity chat, String text) throws Exception {
        chat.binding.etInput.setText(text);
        chat.binding.ivInputAction.performClick();
        for (int i = 0; i < 300 && !chat.canSend; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        AppStart.settle();
    }

    /** Holds the record button down for over a second (the app times it by the wall clock), then lets go. */
    private static void hold(View button) throws Exception {
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(1200);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
