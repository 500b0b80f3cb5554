/*
 * Starts from the main screen of AppStart.toMainScreen and follows where the home components lead.
 * tap finds a view by its text, climbs to the nearest ancestor with a click listener and clicks
 * it. open then builds whatever activity was started, resolving app links through the manifest,
 * and texts reads every text the new screen shows. Banners are tapped through their ViewPager2
 * pages; one banner switches the home tab's own pager instead of starting a screen. Other tests
 * check that an industry page looks up its address off the main thread, that a map link reaches an
 * installed map app, and that several adapters bind their rows.
 */
package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.SpecialClassificationBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallSupplyBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.DuoSupermarkActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.PublicCommonSecondActivity;
import com.evdania.ddshop.view.activity.PublicIndexSecondActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.CategorySecondActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.home.SpecialClassificationActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.customAct.CustomActImages1Adapter;
import com.evdania.ddshop.view.adapter.home.ActivityImgRvAdapter;
import com.evdania.ddshop.view.adapter.home.BottomDownRvAdapter;
import com.evdania.ddshop.view.adapter.home.BottomUpRvAdapter;
import com.evdania.ddshop.view.adapter.home.ChannelSquareRvAdapter;
import com.evdania.ddshop.view.adapter.home.HomePageStoreRvAdapter;
import com.evdania.ddshop.view.adapter.home.TopDownRvAdapter;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallEnjoyTitleAdapter;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallSupplyAdapter;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.view.fragment.category.CategoryGoodsTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


/**
 * The home tab's components, tapped, open what the server's home page links them to: the menus a
 * category's special list, the category pages, the supermarket and the information index; the
 * banners a public page and an industry page, whose 为你推荐 tabs name their categories; goods their
 * detail, a 店铺榜 row its store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class HomeLinksTest {

    @Test
    public void theHomeComponentsOpenWhatTheyLinkTo() throws Exception {
        MainActivity main = AppStart.toMainScreen();

        // Component 0's 复合肥 entry opens that category's special list. Its goods are read back from
        // the adapter's beans.
        tap(component(main, 0), "复合肥");
        SpecialClassificationActivity special = (SpecialClassificationActivity) open(main);
        assertEquals("复合肥", special.getTitleText().getText().toString());
        List<String> names = new ArrayList<>();
        for (Object goods : special.adapter.getData()) {
            names.add(((SpecialClassificationBean.DataBean) goods).getGoods_name());
        }
        assertEquals("[硫酸钾型复合肥 15-15-15 50kg, 高氮复合肥 26-10-12 40kg]", names.toString());
        ((RecyclerView) special.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        // Tapping the second goods row starts the detail screen, with that goods' id passed as a
        // string extra.
        Intent detail = shadowOf(special).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra("goods_id"));

        // The menu component is kept and tapped several times, and each entry opens a different
        // kind of screen.
        View menu = component(main, 3);
        tap(menu, "化肥");
        CategorySecondActivity second = (CategorySecondActivity) open(main);
        assertTrue(texts(second).containsAll(List.of("复合肥", "水溶肥", "硫酸钾型")));

        tap(menu, "农药");
        PublicCategoryActivity category = (PublicCategoryActivity) open(main);
        assertEquals("农药", category.binding.textView.getText().toString());
        assertTrue(texts(category).containsAll(List.of("杀虫剂", "除草剂", "菊酯类")));
        // In the category screen, a third-level name in the right list opens the search results
        // for it, which CategoryGoodsTest.names reads.
        tap(category.findViewById(R.id.recyclerView_right), "菊酯类");
        assertEquals("[高效氯氰菊酯 4.5% 500ml]", CategoryGoodsTest.names((SearchActivity) open(category)));

        tap(menu, "自营超市");
        DuoSupermarkActivity market = (DuoSupermarkActivity) open(main);
        assertEquals("自营超市", market.supermarketBinding.titleTv.getText().toString());
        assertEquals("[化肥]", market.catNames.toString());
        assertTrue(texts(market).containsAll(List.of("推荐", "硫酸钾型复合肥 15-15-15 50kg", "腐植酸水溶肥 5L")));

        ((ViewPager) menu.findViewById(R.id.viewPager_menu)).setCurrentItem(1);
        // 资讯中心 is tapped after the menu pager moves to its second page.
        tap(menu, "资讯中心");
        PublicIndexSecondActivity index = (PublicIndexSecondActivity) open(main);
        assertEquals("农业资讯", index.publicIndexBinding.titleText.getText().toString());
        assertTrue(texts(index).containsAll(List.of("尿素", "玉米", "蚜虫高发期的防治")));

        // Banner image 0 starts a public page, whose recommendation tabs name the categories.
        clickBanner(component(main, 1), 0);
        PublicCommonSecondActivity publicPage = (PublicCommonSecondActivity) open(main);
        assertEquals("农资专区", publicPage.publicCommonBinding.titleText.getText().toString());
        assertTrue(texts(publicPage).containsAll(List.of("复合肥", "查看全部", "热销榜", "为你推荐", "化肥", "农药", "种子")));

        // Banner image 1 starts no activity. It moves the home tab's pager to page 1, so the texts
        // are read from that page's fragment view.
        clickBanner(component(main, 1), 1);
        AppStart.settle();
        NewHomepageFragment home = (NewHomepageFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        assertEquals(1, NewHomepageFragment.getCurrentPosition(home));
        assertTrue(texts(home.fragments.get(1).getView()).containsAll(List.of("杀虫剂", "除草剂", "查看全部", "热卖好货", "为你推荐", "化肥", "种子")));

        // Components 14 and 15 are the goods and store lists. A goods name opens its detail, and a
        // store name opens StoreActivity with that store's id.
        tap(component(main, 14), "高效氯氰菊酯 4.5% 500ml");
        GoodDetailsActivity goods = (GoodDetailsActivity) open(main);
        assertTrue(texts(goods).contains("高效氯氰菊酯 4.5% 500ml"));

        tap(component(main, 15), "丰收农资旗舰店");
        assertEquals("101", ((StoreActivity) open(main)).storeId);
    }

    @Test
    public void anIndustryPageShowsItsBackground() throws Exception {
        MainActivity main = AppStart.toMainScreen();

        clickBanner(component(main, 1), 1);
        AppStart.settle();
        View page = ((NewHomepageFragment) main.getSupportFragmentManager().findFragmentByTag("home")).fragments.get(1).getView();
        // The industry page shows its background image and hides that advertising slot.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_bg).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.image_advertising5).getVisibility());
    }

    @Test
    @Config(shadows = AskedGeocoder.class)
    public void anIndustryPageLooksUpTheAddressOfAFindCarLinkOffTheUiThread() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        // Location permissions, an enabled GPS provider and a last known fix give the page a
        // position to read at once.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.75);
        fix.setLongitude(113.62);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        clickBanner(component(main, 1), 1);
        AppStart.settle();
        // Activities started while the page opened are dropped, so the one polled below is the
        // link's own.
        shadowOf(main).clearNextStartedActivities();

        NewHomepageFragment home = (NewHomepageFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        ((PublicIndustryChainFragment) home.fragments.get(1)).navigateWithLocation("https://m.shop.example/findCar");
        Intent page = null;
        // The lookup finishes on another thread, so the loop sleeps in real time and idles the
        // main looper to run what is posted back. It waits at most 500 × 10 ms, about five
        // seconds. If nothing starts, page stays null and the last assertion throws a
        // NullPointerException.
        for (int i = 0; page == null && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            page = shadowOf(main).getNextStartedActivity();
        }
        // The shadow geocoder records whether it ran on the main looper's thread.
        assertFalse(AskedGeocoder.onUiThread);
        // The started page carries lon and lat from the fix and the geocoder's locality,
        // URL-encoded, as address.
        assertTrue(page.getStringExtra("data").startsWith("https://m.shop.example/findCar?lon=113.62&lat=34.75&address=%E9%83%91%E5%B7%9E%E5%B8%82"));
    }

    /** A geocoder that finds 郑州市 and notes whether it was asked on the UI thread. */
    @Implements(Geocoder.class)
    public static class AskedGeocoder {
        /**
         * Static, so it is shared by every lookup and overwritten by the latest one.
         */
        static boolean onUiThread;

        /**
         * Replaces Geocoder.getFromLocation for the test configured with this shadow. maxResults
         * is ignored, and one address at the given coordinates is returned every time.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The call is on the UI thread only when the current thread's looper is the main
            // looper.
            onUiThread = Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.CHINA);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setLocality("郑州市");
            return List.of(address);
        }
    }

    @Test
    public void theIndexPageTitleShowsInItsTopTitle() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        View menu = component(main, 3);
        ((ViewPager) menu.findViewById(R.id.viewPager_menu)).setCurrentItem(1);
        tap(menu, "资讯中心");
        PublicIndexSecondActivity index = (PublicIndexSecondActivity) open(main);

        // The title is read from the fragment in the index screen's container, not from the
        // activity's own title bar.
        View page = index.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("农业资讯", ((TextView) page.findViewById(R.id.tv_top_title)).getText().toString());
    }

    @Test
    public void anOpenMapLinkHandsTheRouteToTheInstalledMapApp() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        // A map app's package is installed so the link's handler can find it. The started intent
        // must then target that package.
        shadowOf(main.getPackageManager()).installPackage(map);
        // The app link carries a route type, the coordinates and a place name as query parameters.
        NavigateUtils.navigate(main, "mallsiteapp://app/openMap?type=2&longitude=113.65&latitude=34.76&addressName=丰收农资旗舰店");
        assertEquals("com.autonavi.minimap", shadowOf(main).getNextStartedActivity().getPackage());
    }

    @Test
    public void homeAndActivityRowsHoldTheirViews() {
        // Each adapter's row must inflate a RoundImageView under its image id. Rows are only
        // inflated and bound, never laid out.
        assertTrue(row(new TopDownRvAdapter() {}, new HomePageBean.ImgtopBean.DownBean()).findViewById(R.id.imageView) instanceof RoundImageView);
        assertTrue(row(new BottomUpRvAdapter() {}, new HomePageBean.ImgbottomBean.UpBeanX()).findViewById(R.id.imageView) instanceof RoundImageView);
        assertTrue(row(new BottomDownRvAdapter() {}, new HomePageBean.ImgbottomBean.DownBeanX()).findViewById(R.id.imageView) instanceof RoundImageView);
        assertTrue(row(new ActivityImgRvAdapter() {}, new HomePageBean.ActivityImgBean.DataBean()).findViewById(R.id.imageView) instanceof RoundImageView);
        assertTrue(row(new CustomActImages1Adapter() {}, new CustomActParamsBean()).findViewById(R.id.round_image_view) instanceof RoundImageView);
        // The text rows must show the bean's name once they are bound.
        HomePageBean.StoreBean store = new HomePageBean.StoreBean();
        store.setShop_name("绿丰农资");
        assertEquals("绿丰农资", ((TextView) row(new HomePageStoreRvAdapter() {}, store).findViewById(R.id.textView)).getText().toString());
        IntegralMallBean.IntegralClassBean title = new IntegralMallBean.IntegralClassBean();
        title.setName("化肥");
        assertEquals("化肥", ((TextView) row(new IntegralMallEnjoyTitleAdapter() {}, title).findViewById(R.id.tv_name)).getText().toString());
        IntegralMallSupplyBean supply = new IntegralMallSupplyBean();
        supply.setName("农资直供");
        assertEquals("农资直供", ((TextView) row(new IntegralMallSupplyAdapter() {}, supply).findViewById(R.id.tv_supply_name)).getText().toString());
    }

    @Test
    public void aChannelSquareRowCollapsedForAnEmptyItemShowsTheNextItemWithData() {
        // An item without data and an item with price data are bound in turn into one holder, as a
        // recycled row would be.
        HomePageBean.MenuBean empty = new HomePageBean.MenuBean();
        HomePageBean.MenuBean prices = new HomePageBean.MenuBean();
        prices.setPrice_data(List.of(new ComponentItemBaseData.ChannelItemDataBean()));
        ChannelSquareRvAdapter adapter = new ChannelSquareRvAdapter(new ArrayList<>(List.of(empty, prices)));
        RecyclerView list = new RecyclerView(ApplicationProvider.getApplicationContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Creating and binding directly skips layout and recycling, so the two binds act on the
        // very same item view.
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // After the second bind the row's height must be WRAP_CONTENT again, whatever the first
        // bind set.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.itemView.getLayoutParams().height);
    }

    /** A row the adapter creates and binds for item, in a plain list. */
    public static <T> View row(BaseQuickAdapter<T, BaseViewHolder> adapter, T item) {
        // setList replaces the adapter's data with the one item, so position 0 is that item.
        adapter.setList(List.of(item));
        // The list gives the inflated row a parent and a layout manager. It is never measured.
        RecyclerView list = new RecyclerView(ApplicationProvider.getApplicationContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);

        // The view type of position 0 selects the layout that matches the item.
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        return row.itemView;
    }

    /** The home page's component at position. */
    public static View component(MainActivity main, int position) {
        // The component must already be laid out, or findViewHolderForAdapterPosition returns
        // null. The 6000dp-tall screen keeps far positions such as 15 laid out.
        RecyclerView page = main.findViewById(R.id.recyclerview_data);
        return page.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the view showing text under root, as a person would: the nearest ancestor that listens,
     * a while after the last tap (past the app's one-second guard against double taps).
     */
    public static void tap(View root, String text) throws Exception {
        CommonUtils.setClickEnable();
        View view = find(root, text);
        // Text views often have no listener of their own, so the climb stops at the first ancestor
        // that has one. The text therefore has to sit under a listening view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    // Searches depth-first in child order, so when a text appears twice the first match in the
    // tree wins. Hidden views count too, so text on a pager page that is not shown can still be
    // found. Returns null when nothing matches.
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the banner's image number index. */
    static void clickBanner(View component, int index) throws Exception {
        // Uses the first ViewPager2 inside the component.
        ViewPager2 banner = find2(component);
        // Adapter positions sit one past the image numbers, so image 0 is at position 1. Passing
        // false jumps without animation, so the page is bound after the settle.
        banner.setCurrentItem(index + 1, false);
        AppStart.settle();
        // The first child of a ViewPager2 is its inner RecyclerView, whose holder at that position
        // is the image now shown.
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        pages.findViewHolderForAdapterPosition(index + 1).itemView.performClick();
    }

    // The same depth-first search as find, returning the first ViewPager2 or null.
    private static ViewPager2 find2(View view) {
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager2 found = find2(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Builds the screen that from started last, as Android would start it: an app link goes to the screen the manifest names for it. */
    public static Activity open(Activity from) throws Exception {
        // Takes the next started intent from the activity's shadow, which also consumes it. A null
        // intent here means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // An implicit intent, such as an app link, has no component. resolveActivity finds the
        // activity the manifest declares for it, and its name is set so the class can be loaded.
        if (intent.getComponent() == null) {
            ResolveInfo info = from.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(from, info.activityInfo.name);
        }
        // setup creates, starts, resumes and shows the activity with this launch intent, and
        // settle lets its loading finish.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        AppStart.settle();
        return screen;
    }
    /** The texts shown on a screen. */
    public static List<String> texts(Activity screen) {
        // Reads the activity's decor view, so texts in dialogs, which have their own windows, are
        // not included.
        return texts(screen.getWindow().getDecorView());
    }

    // The form used for a fragment's view, such as an industry page inside the home tab.
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(root, texts);
        return texts;
    }
}
