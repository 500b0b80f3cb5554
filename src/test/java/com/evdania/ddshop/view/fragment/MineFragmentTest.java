package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.databinding.RvAddressBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsDetailTest;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.xjnyhg.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import server.ShopApiServer;

/**
 * Signed in, the mine tab shows the user's name, follow and asset counts (the integral its records
 * add up to), the menus from the server and the recommended goods, page by page; its 企业认证 the
 * user's certification; its 收货地址
 * entry opens the address list through the link the app parses, where an address is made the
 * default and another deleted on the server. The helpers reach the mine tab's
 * screens for the other tests of this part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class MineFragmentTest {

    @Test
    public void theMineTabShowsTheUserAndItsAddressEntryManagesTheAddresses() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        FragmentMineBinding mine = mineTab(main);
        assertEquals("王丰收", mine.nicknameText.getText().toString());
        assertEquals(" 2", mine.attentionGoodsView.getText().toString());
        assertEquals(" 2", mine.attentionShopsView.getText().toString());
        assertEquals("3张", mine.couponText.getText().toString());
        assertEquals("2张", mine.redEnvelopesText.getText().toString());
        assertEquals("120", mine.scoreText.getText().toString());
        assertTrue(texts(main).containsAll(Arrays.asList("常用工具", "收货地址", "我的奖励", "兑换中心", "我的设备")));
        // Pulled up, the recommended goods' next page follows the first ones.
        mine.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.settle();
        assertTrue(texts(main).contains("腐植酸水溶肥 5L"));
        // The user's company certification, under review.
        EnterpriseIdShowActivity certification = (EnterpriseIdShowActivity) entry(main, "企业认证");
        assertEquals("丰收农资合作社", certification.enterpriseBinding.tvCompanyName.getText().toString());

        AddressListActivity list = (AddressListActivity) entry(main, "收货地址");
        assertEquals(2, list.adapter.getData().size());
        assertEquals("1", list.adapter.getData().get(0).getUsed());
        // The second address's 设为默认: the server makes it the default, and the reloaded list shows it first.
        row(list, 1).llSetDefault.performClick();
        AppStart.settle();
        assertEquals("3002", list.adapter.getData().get(0).getAddress_id());
        assertEquals("1", list.adapter.getData().get(0).getUsed());
        assertEquals("0", list.adapter.getData().get(1).getUsed());
        // The other one's 删除, confirmed: it is gone from the server's list.
        row(list, 1).llDelete.performClick();
        press("删除");
        AppStart.settle();
        assertEquals(1, list.adapter.getData().size());
        assertEquals("3002", list.adapter.getData().get(0).getAddress_id());
        server.stop();
    }

    @Test
    public void theFirstLoadMoreAddsTheRecommendedGoodsSecondPage() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        FragmentMineBinding mine = mineTab(CheckoutTest.signIn(server));
        mine.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.settle();
        List<String> names = new ArrayList<>();
        for (Object component : ((BaseQuickAdapter<?, ?>) mine.dataRecycler.getAdapter()).getData()) {
            if ("recommend_left".equals(((NewMyUserData.ComponentListBean) component).getComponent_name())) {
                ((NewMyUserData.ComponentListBean) component).getData().getGoods().forEach(goods -> names.add(goods.getGoods_name()));
            }
        }
        // The shop's 12 goods, each once: the first page of 8, then the second.
        assertEquals(12, names.stream().distinct().count());
        server.stop();
    }

    @Test
    public void aCouponClaimedInAGoodsDetailAddsToTheMineTabsCount() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        assertEquals("3张", mineTab(main).couponText.getText().toString());
        GoodDetailsActivity detail = GoodsDetailTest.openDetail(main, 0);
        GoodsDetailTest.tap(((ViewGroup) detail.findViewById(R.id.ll_goods_container)).getChildAt(0).findViewById(R.id.tv_get_coupon));
        RecyclerView coupons = GoodsDetailTest.dialog(detail, "coupon").getDialog().findViewById(R.id.recyclerView);
        GoodsDetailTest.tap(coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_btn));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4张", mineTab(main).couponText.getText().toString());
        server.stop();
    }

    private static RvAddressBinding row(AddressListActivity list, int position) {
        list.binding.rvData.measure(0, 0);
        list.binding.rvData.layout(0, 0, 1080, 1920);
        return DataBindingUtil.getBinding(list.binding.rvData.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Signed in, the mine tab's views. */
    public static FragmentMineBinding mineTab(MainActivity main) throws Exception {
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("mine")).performClick();
        AppStart.settle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        return (FragmentMineBinding) DataBindingUtil.getBinding(mine.getView());
    }
    /** Taps the shown view with the text (or its nearest clickable parent). */
    public static void tap(Activity activity, String text) {
        // A person's taps are more than the app's one second apart.
        CommonUtils.setClickEnable();
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The mine tab's menu entry of the name, tapped, and the screen its link opens. */
    public static Activity entry(MainActivity main, String name) throws Exception {
        tap(main, name);
        AppStart.settle();
        return next(main);
    }

    /** Builds the screen that from started last; a link's intent goes to the activity Android resolves it to. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(from.getPackageManager()));
        }
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        AppStart.settle();
        return screen;
    }

    /** The fragment (a dialog) of the type that the manager holds. */
    public static <T> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the button of the text on the dialog shown last. */
    public static void press(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() != null ? ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /** The texts shown in the activity. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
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
}
