/*
 * Tests the auction list reached from the home menu, signed out. It also holds the helpers that
 * the other auction tests reuse. auctionList finds the 竞拍 entry, checks that the intent it sends
 * resolves to AuctionListActivity, and builds that activity from the intent. page returns a tab's
 * fragment from the pager's adapter, and titles reads a page as "[code]name" strings. The search
 * tests check the result lists the search screen fills, then the narrowing done by a product
 * filter.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.bidding.AuctionCompanyInfo;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.bidding.AuctionListFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's 竞拍 menu entry opens the auction centre's list (a link the app hands to the system):
 * running auctions ending first, upcoming and ended ones on their tabs; its search finds auctions
 * by keyword with the products and companies to filter by. Signed out, signing up for an auction
 * asks to sign in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class AuctionListActivityTest {

    @Test
    public void theHomeAuctionEntryListsTheAuctionsAndSearchesThem() throws Exception {
        AuctionListActivity list = auctionList(AppStart.toMainScreen());
        assertEquals("竞拍专场", ((android.widget.TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // The running tab lists its three auctions in the order shown.
        assertEquals(List.of("[JP2026121]硫酸钾型复合肥 15-15-15 整批", "[JP2026123]高效氯氰菊酯 4.5% 整箱", "[JP2026122]郑单958 玉米种子 整批"),
                titles(page(list, 0)));
        assertEquals(List.of("[JP2026124]大量元素水溶肥 20-20-20 整批", "[JP2026125]先玉335 玉米种子 整批"), titles(page(list, 1)));
        assertEquals(List.of("[JP2026112]草铵膦 200g/L 水剂 整批", "[JP2026113]甲维盐·茚虫威 悬浮剂 整批", "[JP2026111]高氮复合肥 26-10-12 整批"),
                titles(page(list, 2)));

        list.findViewById(R.id.tv_search).performClick();
        AuctionSearchActivity search = (AuctionSearchActivity) AppStart.next(list);
        search.searchBinding.etSearch.setText("玉米");
        search.searchBinding.searchTv.performClick();
        AppStart.settle();
        List<String> found = new ArrayList<>();
        // goodsList holds the matched goods. companyList holds the companies with their goods
        // counts, and produceList holds the products offered as filters.
        for (AuctionListBean.GoodsDataDTO goods : search.goodsList) found.add(goods.getGoods_name());
        assertEquals(List.of("郑单958 玉米种子 整批", "先玉335 玉米种子 整批"), found);
        List<String> companies = new ArrayList<>();
        for (AuctionCompanyInfo company : search.companyList) companies.add(company.getCom_name() + " " + company.getGoods_count());
        // The one company listed has a count of 2, both of the keyword's results.
        assertEquals(List.of("金穗种业 2"), companies);
        assertEquals(2, search.produceList.size());

        // Signed out, the deposit button of an auction asks to sign in.
        StoreActivityTest.item(page(list, 0).binding.recyclerView, 2).performClick();
        BiddingDetailActivity detail = (BiddingDetailActivity) AppStart.next(list);
        assertEquals("保证金¥3000.00", detail.biddingDetailBinding.orderText.getText().toString());
        assertEquals(View.GONE, detail.biddingDetailBinding.biddingPriceLayout.getVisibility());
        detail.biddingDetailBinding.orderLayout.performClick();
        AppStart.settle();
        // Signed out, the deposit button only raises a toast and starts the login screen. The
        // check is that the started class lies in a login package.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains(".login."));
    }

    @Test
    public void aProductPickedAmongTheSearchFiltersFindsItsAuctions() throws Exception {
        AuctionListActivity list = auctionList(AppStart.toMainScreen());
        list.findViewById(R.id.tv_search).performClick();
        AuctionSearchActivity search = (AuctionSearchActivity) AppStart.next(list);
        search.searchBinding.etSearch.setText("玉米");
        search.searchBinding.searchTv.performClick();
        AppStart.settle();
        // The second filter tab opens a popup of products. It is fetched as the application's
        // latest popup window.
        search.searchBinding.llSelectedSecondTab.performClick();
        View products = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Product 1 is picked, and the confirm button applies it.
        StoreActivityTest.item(products.findViewById(R.id.recyclerview_status), 1).performClick();
        products.findViewById(R.id.stv_second_btn).performClick();
        AppStart.settle();
        // The product filter narrows the two keyword results to the one auction of that product.
        assertEquals(1, search.goodsList.size());
        assertEquals("先玉335 玉米种子 整批", search.goodsList.get(0).getGoods_name());
    }

    /** The home tab's 竞拍 menu entry: the auction list, opened by the link the app hands to the system. */
    public static AuctionListActivity auctionList(MainActivity main) throws Exception {
        // The first item of the home list holds the topic menu. Positions are scanned until one
        // carries the 竞拍 text.
        RecyclerView menu = StoreActivityTest.item(main.findViewById(R.id.recyclerview_data), 0).findViewById(R.id.topicRecyclerView);
        int position = 0;
        while (StoreActivityTest.withText(StoreActivityTest.item(menu, position), "竞拍") == null) position++;
        StoreActivityTest.item(menu, position).performClick();
        // The menu click only starts an intent, so the test checks that the package manager
        // resolves it to the auction list. It then builds that activity from the same intent,
        // since Robolectric does not launch started activities itself.
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(AuctionListActivity.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        AuctionListActivity list = Robolectric.buildActivity(AuctionListActivity.class, link).setup().get();
        // Settling lets the list's pages load before callers read them.
        AppStart.settle();
        return list;
    }

    /** The list's page at index: 0 running, 1 upcoming, 2 ended. */
    public static AuctionListFragment page(AuctionListActivity list, int index) {
        ViewPager pager = list.findViewById(R.id.view_pager);
        // Index 0 is the running tab, 1 the upcoming tab and 2 the ended tab.
        return (AuctionListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static List<String> titles(AuctionListFragment page) {
        List<String> titles = new ArrayList<>();
        // Each title is the auction code in square brackets, followed by the goods name.
        for (AuctionListBean.GoodsDataDTO goods : page.goodsList) titles.add("[" + goods.getSeckill_code() + "]" + goods.getGoods_name());
        return titles;
    }
}
