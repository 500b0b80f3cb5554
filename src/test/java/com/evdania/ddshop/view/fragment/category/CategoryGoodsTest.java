/*
 * Picks subcategories from the category tab's right list and reads the goods listed on the search
 * screen each pick opens. The public names helper reads that list, so other tests can reuse it.
 * The price header is clicked twice to reverse the order and then restore it. A second subcategory
 * with no goods of its own checks the empty state.
 */
package com.evdania.ddshop.view.fragment.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A category chosen on the category tab lists its goods, sorted as asked, on one page or as many as they fill. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class CategoryGoodsTest {

    @Test
    public void aChosenCategoryListsItsGoodsSorted() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("category")).performClick();
        AppStart.settle();
        CategoryFragment fragment = (CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("category");

        // Tapping a right-hand row by its label starts a new screen from the main activity, and
        // open hands that screen back to be cast to the search screen.
        HomeLinksTest.tap(fragment.binding.recyclerViewRight, "复合肥");
        SearchActivity search = (SearchActivity) HomeLinksTest.open(main);
        assertEquals("[硫酸钾型复合肥 15-15-15 50kg, 高氮复合肥 26-10-12 40kg]", names(search));
        // Both goods fit on one page, so the list already shows its end-of-data text.
        assertTrue(HomeLinksTest.texts(search).contains("No More Data"));

        // The first click on the price header swaps the two goods, and the second puts them back.
        // Each click therefore flips the sort, and the same category is listed again each time.
        search.findViewById(R.id.price_ll).performClick();
        AppStart.settle();
        assertEquals("[高氮复合肥 26-10-12 40kg, 硫酸钾型复合肥 15-15-15 50kg]", names(search));
        search.findViewById(R.id.price_ll).performClick();
        AppStart.settle();
        assertEquals("[硫酸钾型复合肥 15-15-15 50kg, 高氮复合肥 26-10-12 40kg]", names(search));

        // A category without goods of its own shows the empty state.
        HomeLinksTest.tap(fragment.binding.recyclerViewRight, "有机无机");
        search = (SearchActivity) HomeLinksTest.open(main);
        assertEquals("[]", names(search));
        assertTrue(HomeLinksTest.texts(search).contains("没有符合条件的内容"));
    }

    /** The names of the goods the search screen lists, in order. */
    public static String names(SearchActivity search) {
        // Reads the adapter's items rather than its child views, so goods not laid out still
        // count. The list's toString gives the bracketed form the assertions compare, which is
        // "[]" when nothing is listed.
        GridView results = search.findViewById(R.id.search_result_gv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < results.getAdapter().getCount(); i++) {
            names.add(((SearchResultEntity.ListBean) results.getAdapter().getItem(i)).getGoods_name());
        }
        return names.toString();
    }
}
