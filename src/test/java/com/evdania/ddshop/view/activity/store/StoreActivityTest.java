package com.evdania.ddshop.view.activity.store;

import static org.junit.Assert.assertEquals;


import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.bean.menu.PopMenuBean;
import com.evdania.ddshop.bean.store.AllGoodsBean;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.bean.store.StoreIndexLoopBean;
import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.SearchActivityTest;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.attention.AttentionStoreFragment;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.fragment.store.HomeStoreFragment;
import com.evdania.ddshop.view.fragment.store.HomeStoreNewGoodsFragment;
import com.evdania.ddshop.view.fragment.store.HomeStoreSelectorFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;


/**
 * A shop found on the search screen's shop tab: its "进店" opens the store page with the store's name
 * and its goods from the server, by category, all, newest first by date and in its categories tab.
 * A store opened from the home's 推荐店铺 and followed is listed under 我的关注 (from the page's menu),
 * where it can be pinned and others unfollowed; unfollowed on the page, it shows no follower again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class StoreActivityTest {

    @Test
    public void enteringAShopFromTheSearchShowsItsNameAndGoods() throws Exception {
        StoreActivity store = openStore(AppStart.toMainScreen(), "种子");

        HomeStoreFragment home = store.homeFragment;
        assertEquals("金穗种业", home.binding.tvShopName.getText().toString());
        List<StoreIndexLoopBean> modules = ((HomeStoreSelectorFragment) home.fragments.get(0)).dataList;
        assertEquals(2, modules.size());
        assertEquals("玉米种子", modules.get(0).getCat_name());
        assertEquals(2, modules.get(1).getLoop_list().size());
        RecyclerView goods = home.fragments.get(1).getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) goods.getAdapter();
        assertEquals(4, adapter.getData().size());
        assertEquals("郑单958 玉米种子 5kg", ((AllGoodsBean) adapter.getData().get(0)).getGoods_name());

        withText(home.binding.magicIndicator, "上新").performClick();
        AppStart.settle();
        List<StoreNewDateBean> byDate = ((HomeStoreNewGoodsFragment) home.fragments.get(2)).dataList;
        assertEquals("2026-12-10", byDate.get(0).getDate());
        assertEquals(2, byDate.get(0).getList().size());
        assertEquals("2026-12-01", byDate.get(1).getDate());

        store.findViewById(R.id.layout_tab2).performClick();
        AppStart.settle();
        RecyclerView cats = store.findViewById(R.id.rv_cate);
        StoreCateBean seeds = (StoreCateBean) ((BaseQuickAdapter<?, ?>) cats.getAdapter()).getData().get(0);
        assertEquals("种子", seeds.getCat_name());
        assertEquals("玉米种子", seeds.getChild().get(0).getCat_name());
        assertEquals("蔬菜种子", seeds.getChild().get(1).getCat_name());
    }

    @Test
    public void aFollowedStoreIsListedInMyAttentionUntilUnfollowed() throws Exception {
        StoreActivity store = recommendedStore(signedIn(), 2);
        HomeStoreFragment home = store.homeFragment;
        assertEquals("关注", home.binding.tvFollow.getText().toString());
        home.binding.followLayout.performClick();
        AppStart.settle();
        assertEquals("已关注", home.binding.tvFollow.getText().toString());
        assertEquals("1人关注", home.binding.tvFocusCount.getText().toString());
        // The menu's 在线客服: the site's customer service page.
        home.binding.moreView.performClick();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        item(windows.get(windows.size() - 1).findViewById(R.id.rv_bottom), 0).performClick();
        AppStart.settle();
        assertEquals("https://m.shop.example/service?is_app_enter=1&appNoLogin=0", AppStart.next(store).getIntent().getStringExtra("data"));

        // The user already followed 绿野植保专营店 and 丰收农资旗舰店; the store followed now comes after them.
        MyAttentionActivity attention = myAttention(store);
        AttentionStoreFragment followed = attention.storeFragment;
        assertEquals(List.of("绿野植保专营店", "丰收农资旗舰店", "金穗种业"), names(followed));
        item(followed.binding.recyclerView, 2).findViewById(R.id.tv_set_top).performClick();
        AppStart.settle();
        assertEquals(List.of("金穗种业", "绿野植保专营店", "丰收农资旗舰店"), names(myAttention(store).storeFragment));

        home.binding.followLayout.performClick();
        AppStart.settle();
        assertEquals("关注", home.binding.tvFollow.getText().toString());
        assertEquals("0人关注", home.binding.tvFocusCount.getText().toString());
    }

    /**
     * The start as far as the main screen (the privacy consent given), then CheckoutTest's user
     * signed in, on a server of its own that the app is pointed at.
     */
    public static MainActivity signedIn() throws Exception {
        AppStart.toMainScreen();
        return CheckoutTest.signIn(ShopApiServer.start());
    }

    /** The store page's menu: 我的关注, then its stores tab. */
    public static MyAttentionActivity myAttention(StoreActivity store) throws Exception {
        store.homeFragment.binding.moreView.performClick();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        RecyclerView menu = windows.get(windows.size() - 1).findViewById(R.id.rv_top);
        List<?> entries = ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData();
        int index = 0;
        while (!"我的关注".equals(((PopMenuBean) entries.get(index)).getDesc())) index++;
        item(menu, index).performClick();
        MyAttentionActivity attention = (MyAttentionActivity) AppStart.next(store);
        attention.attentionBinding.tvTabStore.performClick();
        AppStart.settle();
        return attention;
    }

    private static List<String> names(AttentionStoreFragment followed) {
        List<String> names = new ArrayList<>();
        for (Object store : followed.adapter.getData()) {
            names.add(((AttentionStore) store).getShop_name());
        }
        return names;
    }

    /** The search's shop tab: the first shop found for keyword, entered by its 进店. */
    public static StoreActivity openStore(MainActivity main, String keyword) throws Exception {
        SearchActivity search = SearchActivityTest.search(main, keyword);
        search.findViewById(R.id.shop_ll).performClick();
        AppStart.settle();
        RecyclerView shops = search.findViewById(R.id.shop_recycler);
        rows(shops);
        shops.getChildAt(0).findViewById(R.id.tv_store).performClick();
        return (StoreActivity) AppStart.next(search);
    }

    /** The home tab's 推荐店铺 module. */
    public static View recommendedStores(MainActivity main) {
        RecyclerView home = main.findViewById(R.id.recyclerview_data);
        for (int position = 0; ; position++) {
            View module = item(home, position);
            TextView title = module.findViewById(R.id.tv_mode_title);
            if (title != null && "推荐店铺".equals(title.getText().toString())) return module;
        }
    }

    /** The first store that the home tab's 推荐店铺 shows under its category tab at index. */
    public static StoreActivity recommendedStore(MainActivity main, int category) throws Exception {
        View stores = recommendedStores(main);
        item(stores.findViewById(R.id.recyclerview_child_category_data), category).performClick();
        item(stores.findViewById(R.id.recyclerview_child_data), 0).performClick();
        return (StoreActivity) AppStart.next(main);
    }

    /** Lays a list out on a phone-sized screen, so that its rows are there to tap. */
    public static void rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /** The row of a list at position, scrolled to and laid out. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view under root that shows text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
