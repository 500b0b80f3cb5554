/*
 * Signs in against a fresh shop API server, reaches the live square from the mine tab, and checks
 * its three tabs (on air, coming, played back) by the titles in each tab's adapter data. The first
 * test opens a coming room's notice and books it. It then checks that a second booking only raises
 * a toast, and reloads the coming tab to read the booking back from the server. The second test
 * drives the square's search screen by keyword, then by state filter and platform filter. The
 * square and list helpers are package-visible so the room tests reuse them, and each test stops
 * its server at the end.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.viewer.LiveSquareItemBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.viewer.adapter.LiveSquareItemAdapter;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ShopApiServer;

/**
 * The mine tab's 直播广场 lists the server's rooms on air (a coming one among them once its time has
 * come), coming and played back; a coming room's
 * notice shows its goods and replays and books it once; the square's search filters the rooms by
 * keyword, state and platform.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class LiveSquareActivityTest {

    @Test
    public void theSquareListsTheRoomsAndANoticeIsBookedOnce() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        LiveSquareActivity square = square(CheckoutTest.signIn(server));
        assertEquals("直播广场", square.binding.titleText.getText().toString());
        // On air: the rooms live, and a coming one whose time has come.
        assertEquals(Arrays.asList("春耕备肥直播专场", "植保飞防技术直播", "冬季果园管护直播"), titles(list(square, 0)));
        // The pager's page index matches the index list uses into the activity's fragments, so
        // page 1 is the coming tab and page 2 the played-back one.
        square.binding.viewPager.setCurrentItem(1);
        AppStart.settle();
        assertEquals(Arrays.asList("玉米种子选购指南", "春季水溶肥直播预告"), titles(list(square, 1)));
        square.binding.viewPager.setCurrentItem(2);
        AppStart.settle();
        assertEquals(Arrays.asList("冬储肥料直播回放", "除草剂使用技巧", "玉米播种技术回放"), titles(list(square, 2)));

        // setClickEnable is called before a row click that must open a screen, the same way the
        // room helper does before it taps a row.
        CommonUtils.setClickEnable();
        list(square, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        LiveNoticeActivity notice = (LiveNoticeActivity) MineFragmentTest.next(square);
        List<String> texts = MineFragmentTest.texts(notice);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("玉米种子选购指南", "金穗老李", "金穗种业", "12人已预约", "开播提醒",
                "郑单958 玉米种子 5kg", "先玉335 玉米种子 5kg", "冬储肥料直播回放", "玉米播种技术回放")));
        // The booking raises the count from 12 to 13 and changes the button's text, all read after
        // a settle.
        notice.binding.stvBook.performClick();
        AppStart.settle();
        assertEquals("预约成功，开播前将提醒您", MineFragmentTest.toast());
        assertEquals("13人已预约", notice.binding.tvBookingPeople.getText().toString());
        assertEquals("已预约", notice.binding.stvBook.getText().toString());
        // Booked, the button only says so; the square's row now shows the server's booking.
        notice.binding.stvBook.performClick();
        assertEquals("您已预约成功！", MineFragmentTest.toast());
        ((LiveSquareFragment) square.fragments.get(1)).reload();
        AppStart.settle();
        LiveSquareItemBean.DataBean booked = ((LiveSquareItemAdapter) list(square, 1).getAdapter()).getData().get(0);
        assertTrue(booked.isIs_booking());
        assertEquals("13", booked.getBooking_people());
        server.stop();
    }

    @Test
    public void theSearchFiltersTheRoomsByKeywordStateAndPlatform() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        LiveSquareActivity square = square(CheckoutTest.signIn(server));
        square.binding.searchLayout.performClick();
        LiveSquareSearchActivity search = (LiveSquareSearchActivity) MineFragmentTest.next(square);
        RecyclerView results = search.fragment.getView().findViewById(R.id.recyclerView);

        search.binding.etSearchKeyword.setText("玉米");
        search.binding.btnSearch.performClick();
        AppStart.settle();
        // The first search finds no room, and the empty-state text shows. The state filters chosen
        // after it narrow the same keyword down to one room each.
        assertEquals(new ArrayList<String>(), titles(results));
        assertTrue(MineFragmentTest.texts(search).contains("没有符合条件的内容"));
        filter(search, search.binding.filterStatusLayout, "直播预告");
        assertEquals(Arrays.asList("玉米种子选购指南"), titles(results));
        filter(search, search.binding.filterStatusLayout, "精彩回放");
        assertEquals(Arrays.asList("玉米播种技术回放"), titles(results));

        // An empty keyword with the played-back state still chosen lists the whole played-back
        // tab. The platform filter then narrows that list to one room.
        search.binding.etSearchKeyword.setText("");
        search.binding.btnSearch.performClick();
        AppStart.settle();
        assertEquals(Arrays.asList("冬储肥料直播回放", "除草剂使用技巧", "玉米播种技术回放"), titles(results));
        filter(search, search.binding.filterPlatformLayout, "合作平台");
        assertEquals(Arrays.asList("除草剂使用技巧"), titles(results));
        server.stop();
    }

    /** Signed in, the mine tab's 直播广场: the square. */
    static LiveSquareActivity square(MainActivity main) throws Exception {
        MineFragmentTest.mineTab(main);
        return (LiveSquareActivity) MineFragmentTest.entry(main, "直播广场");
    }

    /** The list of the square's tab. */
    static RecyclerView list(LiveSquareActivity square, int tab) {
        // Each tab's fragment view holds a list with the id recyclerView. The tab's fragment must
        // already have its view, or getView gives nothing to search.
        return square.fragments.get(tab).getView().findViewById(R.id.recyclerView);
    }

    // Titles come from the adapter's data, not from the views, so the check does not depend on
    // which rows are laid out. Empty data gives an empty list.
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (LiveSquareItemBean.DataBean room : ((LiveSquareItemAdapter) list.getAdapter()).getData()) {
            titles.add(room.getTitle());
        }
        return titles;
    }

    /** Opens a filter's choices by its bar and picks the one of the label. */
    private static void filter(LiveSquareSearchActivity search, android.view.View bar, String label) throws Exception {
        // The bar's click opens its choices, and the settle lets them show before the label is
        // tapped. A second settle lets the filtered results arrive.
        bar.performClick();
        AppStart.settle();
        MineFragmentTest.tap(search, label);
        AppStart.settle();
    }
}
