/*
 * Walks from the home screen to the store street and then through one store, checking at each step
 * what the screen shows. The 更多 tap only hands an intent to the system, so the test resolves that
 * intent through the package manager and builds StoreStreetActivity from it. Each later screen is
 * taken with AppStart.next from the screen that started it. The same StoreActivity is used for
 * both the details-and-licences branch and the goods-search branch.
 */
package com.evdania.ddshop.view.activity.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.store.StoreSearchGoodsBean;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.view.activity.MainActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;


/**
 * The home tab's 推荐店铺 更多 opens the store street (a link the app hands to the system), listing every
 * store; 进店 opens one, whose header leads to its details and from there its licences, and whose
 * search bar searches its goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class StoreStreetActivityTest {

    @Test
    public void theStoreStreetLeadsToAStoresDetailsLicencesAndGoodsSearch() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        StoreActivityTest.recommendedStores(main).findViewById(R.id.ll_show_more).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        // The intent carries no explicit class, so the check goes through the manifest's
        // resolution, which proves the link reaches the street.
        assertEquals(StoreStreetActivity.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The street is built from the captured intent, so it sees the same extras and data the
        // app sent.
        StoreStreetActivity street = Robolectric.buildActivity(StoreStreetActivity.class, link).setup().get();
        AppStart.settle();

        List<String> stores = new ArrayList<>();
        // Store names are compared in adapter order, so a change in the listing order fails the
        // test.
        for (StoreStreetBean store : street.adapter.getData()) stores.add(store.getShop_name());
        assertEquals(List.of("丰收农资旗舰店", "绿野植保专营店", "金穗种业"), stores);
        // Row 0's 进店 opens the first listed store, 丰收农资旗舰店, whose name the details screen must
        // repeat.
        StoreActivityTest.item(street.findViewById(R.id.rv_store_street), 0).findViewById(R.id.tv_store).performClick();
        StoreActivity store = (StoreActivity) AppStart.next(street);

        store.homeFragment.binding.storeInfoLayout.performClick();
        StoreDetailsActivity details = (StoreDetailsActivity) AppStart.next(store);
        assertEquals("丰收农资旗舰店", text(details, R.id.tv_store_name));
        assertEquals("0531-88880101", text(details, R.id.tv_service_phone));
        assertEquals("山东省济南市", text(details, R.id.tv_city));
        // The image area on the details screen leads to the licences, whose adapter holds the
        // three licence URLs in order.
        details.findViewById(R.id.layout_img).performClick();
        StoreCredentialsMsgActivity licences = (StoreCredentialsMsgActivity) AppStart.next(details);
        assertEquals(List.of("https://img.shop.example/license/101.png", "https://img.shop.example/license/101-1.png",
                "https://img.shop.example/license/101-2.png"), licences.adapter.getData());

        // The search branch goes back to the StoreActivity opened earlier, since its home
        // fragment's search bar is the entry point.
        store.homeFragment.binding.searchLayout.performClick();
        StoreSearchActivity search = (StoreSearchActivity) AppStart.next(store);
        search.searchEdit.setText("水溶肥");
        search.searchButton.performClick();
        AppStart.settle();
        List<String> goods = new ArrayList<>();
        for (Object found : search.goodsAdapter.getData()) goods.add(((StoreSearchGoodsBean) found).getGoods_name());
        assertEquals(List.of("大量元素水溶肥 20-20-20 10kg", "腐植酸水溶肥 5L"), goods);
    }

    // Reads a TextView on the details screen as a plain String so it can be compared with
    // assertEquals.
    private static String text(StoreDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }
}
