/*
 * Drives the search screen against the stub shop API. search() reaches it from the category tab's
 * search bar, types a keyword and taps search, and other tests call it too. Other tests reach the
 * screen through the home page's 农药 category, which starts with no keyword. The checks cover the
 * result grid, the history kept by SearchHistoryHelper across screens, the suggestions and
 * discover words, sorting, the filter drawer, the shop list and paging with its reset.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.evdania.ddshop.AppStart;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.bean.SearchShopBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.evdania.ddshop.view.fragment.category.CategoryGoodsTest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import history.SearchHistoryHelper;

import java.time.Duration;
import java.util.List;


/** The category tab's search bar opens the search screen: a keyword searched shows the server's matching goods and goes into the history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class SearchActivityTest {

    @Test
    public void aKeywordSearchedShowsTheMatchingGoodsAndIsKeptInTheHistory() throws Exception {
        SearchActivity search = search(AppStart.toMainScreen(), "水溶肥");

        GridView results = search.findViewById(R.id.search_result_gv);
        String[] names = {"大量元素水溶肥 20-20-20 10kg", "腐植酸水溶肥 5L"};
        // Exactly two goods match, in the order the server returns them.
        assertEquals(names.length, results.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((SearchResultEntity.ListBean) results.getAdapter().getItem(i)).getGoods_name());
        }
        ViewGroup history = search.findViewById(R.id.mFlowLayout);
        // The searched keyword is the history's first chip.
        assertEquals("水溶肥", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void theHistoryIsKeptUntilClearedAndTheServerOffersWords() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        // The first search screen is finished, so the second one must read the history from
        // storage.
        search(main, "除草剂").finish();

        main.findViewById(R.id.ll_search).performClick();
        // HomeLinksTest.open builds the activity that the tap started.
        SearchActivity search = (SearchActivity) HomeLinksTest.open(main);
        ViewGroup history = search.findViewById(R.id.mFlowLayout);
        assertEquals("除草剂", ((TextView) history.getChildAt(0)).getText().toString());
        search.findViewById(R.id.delete_history).performClick();
        // Clearing asks for confirmation, and 确定 is tapped in that dialog.
        HomeLinksTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(View.GONE, search.findViewById(R.id.search_history_layout).getVisibility());
        // The stored history is empty, not just hidden.
        assertEquals(0, SearchHistoryHelper.getHistory(search).size());

        ((EditText) search.findViewById(R.id.search_et)).setText("玉米");
        AppStart.settle();
        RecyclerView suggestions = search.findViewById(R.id.keywordlist);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        // The suggestions keep the server's order, and the typed word itself comes first.
        assertEquals("[玉米, 玉米种子, 硝磺草酮 玉米田除草剂 1L, 郑单958 玉米种子 5kg, 先玉335 玉米种子 5kg]",
                ((BaseQuickAdapter<?, ?>) suggestions.getAdapter()).getData().toString());

        // 搜索发现: the server's words, each searched when tapped.
        GridView discover = search.findViewById(R.id.search_discover_gv);
        assertEquals(4, discover.getAdapter().getCount());
        CommonUtils.setClickEnable();
        // getView builds the fourth word's view straight from the adapter, without any layout.
        // Clicking it searches that word in a new search screen.
        discover.getAdapter().getView(3, null, discover).performClick();
        SearchActivity found = (SearchActivity) HomeLinksTest.open(search);
        assertEquals("[草铵膦 200g/L 水剂 5L, 硝磺草酮 玉米田除草剂 1L]", CategoryGoodsTest.names(found));
    }

    @Test
    public void resultsSortFilterAndSwitchToStores() throws Exception {
        SearchActivity search = search(AppStart.toMainScreen(), "肥");
        // The goods come in the server's default order before any sort is chosen.
        assertEquals("[硫酸钾型复合肥 15-15-15 50kg, 高氮复合肥 26-10-12 40kg, 大量元素水溶肥 20-20-20 10kg, 腐植酸水溶肥 5L]", CategoryGoodsTest.names(search));
        search.findViewById(R.id.price_ll).performClick();
        AppStart.settle();
        // The price header reorders the same four goods, and here the new order is the exact
        // reverse.
        assertEquals("[腐植酸水溶肥 5L, 大量元素水溶肥 20-20-20 10kg, 高氮复合肥 26-10-12 40kg, 硫酸钾型复合肥 15-15-15 50kg]", CategoryGoodsTest.names(search));

        // The filter: a brand ticked, then a lowest price instead.
        search.findViewById(R.id.filtrate_ll).performClick();
        RecyclerView brands = search.findViewById(R.id.draw_recyclerView);
        // The drawer's list is measured and laid out by hand so that it creates item views for the
        // tap to find. Without this it has no children and the brand cannot be tapped.
        brands.measure(0, 0);
        brands.layout(0, 0, 600, 400);
        HomeLinksTest.tap(brands, "史丹利");
        search.findViewById(R.id.draw_btn_ok).performClick();
        AppStart.settle();
        // The brand keeps two of the four goods, and the filter label reads 已筛选.
        assertEquals("[腐植酸水溶肥 5L, 大量元素水溶肥 20-20-20 10kg]", CategoryGoodsTest.names(search));
        assertEquals("已筛选", ((TextView) search.findViewById(R.id.filtrate_tv)).getText().toString());
        // The reset searches again; its answer comes before the person types the price.
        search.findViewById(R.id.draw_btn_reset).performClick();
        AppStart.settle();
        ((EditText) search.findViewById(R.id.draw_min_price)).setText("100");
        search.findViewById(R.id.draw_btn_ok).performClick();
        AppStart.settle();
        // A lowest price of 100 keeps the two compound fertilisers, and the brand is no longer
        // applied after the reset.
        assertEquals("[高氮复合肥 26-10-12 40kg, 硫酸钾型复合肥 15-15-15 50kg]", CategoryGoodsTest.names(search));

        search.findViewById(R.id.sales_volume_ll).performClick();
        AppStart.settle();
        // The sales header reorders the two filtered goods and keeps the price filter.
        assertEquals("[硫酸钾型复合肥 15-15-15 50kg, 高氮复合肥 26-10-12 40kg]", CategoryGoodsTest.names(search));

        search.findViewById(R.id.shop_ll).performClick();
        AppStart.settle();
        RecyclerView shops = search.findViewById(R.id.shop_recycler);
        // The stores tab lists one shop for the keyword.
        assertEquals(1, shops.getAdapter().getItemCount());
        assertEquals("丰收农资旗舰店", ((SearchShopBean.ListBeanX) ((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData().get(0)).getShop_name());
    }

    @Test
    public void anEmptyKeywordIsNotKeptAndAllGoodsComePageByPage() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        // The history is read before the search so that it can be compared afterwards.
        List<String> history = SearchHistoryHelper.getHistory(main);
        SearchActivity search = pesticideSearch(main);

        // The first page holds 10 goods, and loading more adds the last 2 for 12 in all.
        assertEquals(10, ((GridView) search.findViewById(R.id.search_result_gv)).getAdapter().getCount());
        ((RefreshLayout) search.findViewById(R.id.rl_gridview_refresh)).autoLoadMore();
        AppStart.settle();
        assertEquals(12, ((GridView) search.findViewById(R.id.search_result_gv)).getAdapter().getCount());
        // The clock is advanced so that the footer's No More Data text is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(HomeLinksTest.texts(search).contains("No More Data"));
        // The keyword label is hidden and the history is unchanged, because an empty keyword is
        // not stored.
        assertEquals(View.GONE, search.findViewById(R.id.text_keywords).getVisibility());
        assertEquals(history, SearchHistoryHelper.getHistory(search));
    }

    @Test
    public void aFilterResetAfterTheLastPageLoadsThePagesAgain() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        SearchActivity search = pesticideSearch(main);
        GridView results = search.findViewById(R.id.search_result_gv);
        RefreshLayout refresh = search.findViewById(R.id.rl_gridview_refresh);
        refresh.autoLoadMore();
        AppStart.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // All 12 goods are loaded and the list has reached its end before the reset.
        assertEquals(12, results.getAdapter().getCount());

        // The reset reloads the first page, and the last one can be loaded again after it.
        search.findViewById(R.id.filtrate_ll).performClick();
        search.findViewById(R.id.draw_btn_reset).performClick();
        AppStart.settle();
        // The reset reloads only the first page of 10.
        assertEquals(10, results.getAdapter().getCount());
        refresh.autoLoadMore();
        AppStart.settle();
        // Loading more works again after the reset. If the end state had been kept, the count
        // would stay at 10.
        assertEquals(12, results.getAdapter().getCount());
    }

    /** The search of the category page opened from the home page's 农药, which starts with no keyword. */
    private static SearchActivity pesticideSearch(MainActivity main) throws Exception {
        // The home list is scrolled to position 3 so that its holder exists. Otherwise
        // findViewHolderForAdapterPosition returns null.
        RecyclerView page = main.findViewById(R.id.recyclerview_data);
        page.scrollToPosition(3);
        AppStart.settle();
        HomeLinksTest.tap(page.findViewHolderForAdapterPosition(3).itemView, "农药");
        Activity category = HomeLinksTest.open(main);
        // The category page's image_view_second opens the search without a keyword.
        category.findViewById(R.id.image_view_second).performClick();
        return (SearchActivity) HomeLinksTest.open(category);
    }

    /** The category tab's search bar opens the search, where keyword is searched. */
    public static SearchActivity search(MainActivity main, String keyword) throws Exception {
        // The category tab is found by its alias through MainIconUtils rather than by a fixed
        // index.
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("category")).performClick();
        AppStart.settle();
        main.findViewById(R.id.ll_search).performClick();
        // The search screen is built from the intent that the search bar started.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.settle();
        ((EditText) search.findViewById(R.id.search_et)).setText(keyword);
        search.findViewById(R.id.search_tv).performClick();
        AppStart.settle();
        return search;
    }
}
