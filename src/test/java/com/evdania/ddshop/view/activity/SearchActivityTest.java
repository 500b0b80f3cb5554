package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;


import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.MainIconUtils;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The category tab's search bar opens the search screen: a keyword searched shows the server's matching goods and goes into the history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class SearchActivityTest {

    @Test
    public void aKeywordSearchedShowsTheMatchingGoodsAndIsKeptInTheHistory() throws Exception {
        SearchActivity search = search(AppStart.toMainScreen(), "水溶肥");

        GridView results = search.findViewById(R.id.search_result_gv);
        String[] names = {"大量元素水溶肥 20-20-20 10kg", "腐植酸水溶肥 5L"};
        assertEquals(names.length, results.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((SearchResultEntity.ListBean) results.getAdapter().getItem(i)).getGoods_name());
        }
        ViewGroup history = search.findViewById(R.id.mFlowLayout);
        assertEquals("水溶肥", ((TextView) history.getChildAt(0)).getText().toString());
    }

    /** The category tab's search bar opens the search, where keyword is searched. */
    public static SearchActivity search(MainActivity main, String keyword) throws Exception {
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("category")).performClick();
        AppStart.settle();
        main.findViewById(R.id.ll_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.settle();
        ((EditText) search.findViewById(R.id.search_et)).setText(keyword);
        search.findViewById(R.id.search_tv).performClick();
        AppStart.settle();
        return search;
    }
}
