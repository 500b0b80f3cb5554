/*
 * Drives the main screen to its category tab against a running shop API server, then checks the
 * tab's left list row by row. The server is started and the services bound before the activity is
 * built. Each click is followed by a settle, so the list is filled before it is read.
 */
package com.evdania.ddshop.view.fragment.category;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopApiServer;

/** The main screen's category tab, clicked: its left list shows the top categories the stub shop API server holds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class CategoryFragmentTest {

    @Test
    public void theCategoryTabShowsTheServersCategories() throws Exception {
        ShopApiServer.start();
        AppStart.bindServices(ApplicationProvider.getApplicationContext());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();

        // The tab's index comes from its alias, so the click lands on the category tab whatever
        // position that tab has.
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("category")).performClick();
        AppStart.settle();

        CategoryFragment fragment = (CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("category");
        RecyclerView left = fragment.binding.recyclerViewLeft;
        String[] names = {"化肥", "农药", "种子"};
        // Counting child views rather than adapter items also checks that each of the three
        // category rows was laid out.
        assertEquals(names.length, left.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) left.getChildAt(i).findViewById(R.id.tv_cat_name)).getText().toString());
        }
    }
}
