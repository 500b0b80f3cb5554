package com.evdania.ddshop.view.activity.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.store.AllGoodsBean;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.SearchActivityTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** A shop found on the search screen's shop tab: its "进店" opens the store page with the store's name and goods from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class StoreActivityTest {

    @Test
    public void enteringAShopFromTheSearchShowsItsNameAndGoods() throws Exception {
        SearchActivity search = SearchActivityTest.search(AppStart.toMainScreen(), "种子");
        search.findViewById(R.id.shop_ll).performClick();
        AppStart.settle();

        RecyclerView shops = search.findViewById(R.id.shop_recycler);
        shops.measure(0, 0);
        shops.layout(0, 0, 1080, 1920);
        shops.getChildAt(0).findViewById(R.id.tv_store).performClick();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        AppStart.settle();

        assertEquals("金穗种业", store.homeFragment.binding.tvShopName.getText().toString());
        RecyclerView goods = store.homeFragment.fragments.get(1).getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) goods.getAdapter();
        assertEquals(4, adapter.getData().size());
        assertEquals("郑单958 玉米种子 5kg", ((AllGoodsBean) adapter.getData().get(0)).getGoods_name());
    }
}
