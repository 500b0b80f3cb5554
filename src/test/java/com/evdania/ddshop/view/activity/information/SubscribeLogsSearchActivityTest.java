/*
 * Signed in, walks the information screen's 我的 label: the 收藏 tab with its all and 视频 chips, a
 * subscription number's details page where a video is collected and the live tab's replay is
 * checked, and the logs search with an empty keyword and with a keyword on two tabs. Collecting on
 * the details page is checked in the 收藏 adapter fetched before it. Fragments are reached through
 * the activities' and parents' public fragment lists, and through the fragment manager where the
 * details page keeps them.
 */
package com.evdania.ddshop.view.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.news.DNewsActivityTest;
import com.evdania.ddshop.view.fragment.information.NewAttentionInformationFragment;
import com.evdania.ddshop.view.fragment.information.NewProduceInformationFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeAllLogsChildFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeAllLogsParentFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeChildDataFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeLogsSearchResultFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeTotalDataFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * Under the information screen's 我的, 收藏 lists the user's collected articles and videos under
 * their dates, and its 视频 chip only the videos. A subscription number's page lists all its
 * content and its live replays by tab; a video collected there joins 收藏. The logs' search finds
 * them by keyword, tab by tab; an empty keyword shows the prompt instead of a keyword and finds
 * everything.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class SubscribeLogsSearchActivityTest {

    @Test
    public void theCollectedAreListedByDateAndTheSearchFindsLogsByKeyword() throws Exception {
        NewInformationMainActivity zixun = (NewInformationMainActivity) DNewsActivityTest.quickLink(CheckoutTest.signIn(ShopApiServer.start()), "资讯订阅");
        // Bottom position 2 is 我的.
        zixun.informationMainBinding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppStart.settle();
        NewAttentionInformationFragment mine = (NewAttentionInformationFragment) zixun.fragments.get(2);
        DNewsActivityTest.tap(mine.binding.tabLayout, "收藏");
        AppStart.settle();
        SubscribeAllLogsParentFragment collected = (SubscribeAllLogsParentFragment) mine.fragments.get(1);
        // Date header rows share the adapter list with entries and give their date as their title,
        // so two dates and three entries make five strings.
        assertEquals(List.of("2026-06-03", "玉米田苗后除草注意事项", "2026-06-01", "玉米螟田间识别", "春季玉米施肥要点"),
                titles(((SubscribeAllLogsChildFragment) collected.fragments.get(0)).adapter.getData()));
        DNewsActivityTest.tap(collected.binding.titleRecyclerView, "视频");
        AppStart.settle();
        // The 视频 chip is child fragment 1 and lists one date with its one video.
        assertEquals(List.of("2026-06-01", "玉米螟田间识别"), titles(((SubscribeAllLogsChildFragment) collected.fragments.get(1)).adapter.getData()));

        // Bottom position 1 is 订阅号; its row 0 opens that subscription number's details page.
        zixun.informationMainBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle();
        ((NewProduceInformationFragment) zixun.fragments.get(1)).binding.dataRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        SubscriptionNumberDetailsActivity number = (SubscriptionNumberDetailsActivity) AppStart.next(zixun);
        SubscribeTotalDataFragment all = null;
        // The page is found by its type among the fragment manager's fragments; if none matches,
        // all stays null and the next loop throws.
        for (Fragment page : number.getSupportFragmentManager().getFragments()) {
            if (page instanceof SubscribeTotalDataFragment) {
                all = (SubscribeTotalDataFragment) page;
            }
        }
        List<String> content = new ArrayList<>();
        for (SubscribeContentData row : all.adapter.getData()) {
            content.add(row.getTitle());
        }
        assertEquals(List.of("玉米螟的识别与防治", "无人机飞防作业要点", "玉米螟田间识别", "玉米田苗后除草注意事项"), content);
        // ll_collection_layout on row 1 collects the second entry, which was not in 收藏 before.
        all.binding.dataRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_collection_layout).performClick();
        AppStart.settle();
        assertTrue(all.adapter.getData().get(1).isIs_collect());
        DNewsActivityTest.tap(number.findViewById(R.id.tab_indicator), "直播");
        AppStart.settle();
        for (Fragment page : number.getSupportFragmentManager().getFragments()) {
            // The live tab's fragment is picked by a status of 3; if no fragment matches, this
            // loop asserts nothing.
            if (page instanceof SubscribeChildDataFragment && "3".equals(((SubscribeChildDataFragment) page).status)) {
                assertEquals("夏季病虫害防控直播回放", ((SubscribeContentData) ((SubscribeChildDataFragment) page).adapter.getData().get(0)).getTitle());
            }
        }
        // The 收藏 list fetched before the collect now holds the new entry, so collecting on the
        // details page reaches 我的.
        assertTrue(titles(((SubscribeAllLogsChildFragment) collected.fragments.get(0)).adapter.getData()).contains("无人机飞防作业要点"));

        mine.binding.sllSearchSubscribeLogs.performClick();
        SubscribeLogsSearchActivity search = (SubscribeLogsSearchActivity) AppStart.next(zixun);
        // With the field empty, the search shows the prompt instead of a keyword, and result tab 0
        // lists all four logs.
        search.logsSearchBinding.searchTv.performClick();
        AppStart.settle();
        assertEquals(View.VISIBLE, search.logsSearchBinding.tvTipHint.getVisibility());
        assertEquals(View.GONE, search.logsSearchBinding.keywordTv.getVisibility());
        assertEquals(4, result(search, 0).adapter.getData().size());

        search.logsSearchBinding.searchLl.performClick();
        search.logsSearchBinding.searchEt.setText("小麦");
        search.logsSearchBinding.searchTv.performClick();
        AppStart.settle();
        assertEquals("小麦", search.logsSearchBinding.keywordTv.getText().toString());
        // 小麦 finds nothing on tab 0, while tab 1, 历史, holds two matches.
        assertEquals(0, result(search, 0).adapter.getData().size());
        DNewsActivityTest.tap(search.logsSearchBinding.magicIndicator, "历史");
        AppStart.settle();
        assertEquals(List.of("小麦追肥实操", "小麦返青期追肥建议"), titles(result(search, 1).adapter.getData()));
    }

    private static SubscribeLogsSearchResultFragment result(SubscribeLogsSearchActivity search, int tab) {
        // tab is an index into the search activity's fragment list: 0 is the first result tab and
        // 1 is 历史.
        return (SubscribeLogsSearchResultFragment) search.fragments.get(tab);
    }

    private static List<String> titles(List<?> rows) {
        List<String> titles = new ArrayList<>();
        for (Object row : rows) {
            // Every row is cast to SubscribeLogsBean, so a list holding other types would throw
            // ClassCastException.
            titles.add(((SubscribeLogsBean) row).getTitle());
        }
        return titles;
    }
}
