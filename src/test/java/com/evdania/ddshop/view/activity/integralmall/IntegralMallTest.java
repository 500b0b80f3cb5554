/*
 * These tests drive the integral mall against a local ShopApiServer, which each test starts and
 * stops itself. The mall is always reached through mall, which switches to the mine tab and opens
 * its 积分商城 entry. Items in lists and grids are tapped through StoreActivityTest.item, and bottom
 * sheets are found by class through MineFragmentTest.shown. Buttons that refuse quick repeated
 * taps are pressed through submit, which resets the guard first. The SMS code is read back from
 * the server by PHONE. Integral checks follow from the user's 120 integral against the prices the
 * server lists.
 */
package com.evdania.ddshop.view.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.integralmall.IntegralMallMyExchangeBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.fragment.IntegralDetailFragment;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.integralmall.IntegralAllBottomSheetDialogFragment;
import com.evdania.ddshop.view.fragment.integralmall.IntegralShopDetailBottomSheetDialogFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;

import server.ShopApiServer;

/**
 * The mine tab's 积分商城 opens the integral mall from the server's menu link: its areas, class
 * grid and recommended goods, and its search with suggestions. A recommended goods with specs is
 * exchanged for integral: the buy sheet refuses while no spec is chosen, the order form's integral
 * pay sheet refuses a wrong SMS code, and with the right one the user's 120 integral lose the
 * goods' 50; 我能兑换 then lists only what the 70 left can buy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class IntegralMallTest {

    // The number whose last sent SMS code is read back from the server.
    private static final String PHONE = "13800138000";

    @Test
    public void aGoodsIsExchangedForTheUsersIntegral() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        IntegralMallActivity mall = mall(CheckoutTest.signIn(server));
        assertEquals("积分商城", mall.getTitleText().getText().toString());
        // Two areas are listed, the first with four goods, beside four recommended goods.
        assertEquals(2, mall.categoryAdapter.getData().size());
        assertEquals("小积分兑好礼", mall.categoryAdapter.getData().get(0).getName());
        assertEquals(4, mall.categoryAdapter.getData().get(0).getGoods().size());
        assertEquals(4, mall.recommendAdapter.getData().size());

        mall.searchTv.performClick();
        IntegralMallSearchActivity search = (IntegralMallSearchActivity) MineFragmentTest.next(mall);
        search.binding.searchEt.setText("种子");
        // Typing a keyword is enough to load suggestions once the server answers; the search
        // button then loads two results.
        AppStart.settle();
        assertEquals(List.of("玉米种子 1kg", "蔬菜种子礼包"), search.keyWordAdapter.getData());
        search.binding.searchTv.performClick();
        AppStart.settle();
        assertEquals(2, search.resultAdapter.getData().size());

        // Recommended item 0 is the goods with specs used for the exchange.
        StoreActivityTest.item(mall.recyclerViewRecommend, 0).performClick();
        IntegralShopDetailActivity detail = (IntegralShopDetailActivity) MineFragmentTest.next(mall);
        assertEquals("有机肥料", detail.tvGoodsName.getText().toString());
        assertEquals("立即兑换", detail.tvBug.getText().toString());
        detail.llBug.performClick();
        AppStart.settle();
        View sheet = MineFragmentTest.shown(detail.getSupportFragmentManager(), IntegralShopDetailBottomSheetDialogFragment.class).getView();
        // The buy sheet's submit is refused while no spec is chosen.
        submit(sheet.findViewById(R.id.tv_submit));
        assertEquals("请选择规格", MineFragmentTest.toast());
        RecyclerView specs = sheet.findViewById(R.id.recyclerview_specs);
        ((ViewGroup) StoreActivityTest.item(specs, 0).findViewById(R.id.flow_specs)).getChildAt(0).performClick();
        AppStart.settle();
        assertEquals("90011", detail.skuId);
        submit(sheet.findViewById(R.id.tv_submit));

        IntegralSubmitOrderActivity order = (IntegralSubmitOrderActivity) MineFragmentTest.next(detail);
        assertEquals("规格:5kg", order.viewBinding.tvGoodsAttr.getText().toString());
        assertEquals("50", order.viewBinding.tvNeedIntegral.getText().toString());
        order.viewBinding.tvSubmit.performClick();
        AppStart.settle();
        View pay = MineFragmentTest.shown(order.getSupportFragmentManager(), IntegralAllBottomSheetDialogFragment.class).getView();
        pay.findViewById(R.id.tv_get_sms_code).performClick();
        AppStart.settle();
        String code = server.sentCode(PHONE);
        ((EditText) pay.findViewById(R.id.et_sms_code)).setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        pay.findViewById(R.id.tv_submit_pay).performClick();
        AppStart.settle();
        assertEquals("验证码错误", MineFragmentTest.toast());
        ((EditText) pay.findViewById(R.id.et_sms_code)).setText(code);
        pay.findViewById(R.id.tv_submit_pay).performClick();
        AppStart.settle();
        CashierPaySuccessActivity success = (CashierPaySuccessActivity) MineFragmentTest.next(order);
        // The success screen states the 50 integral used.
        assertTrue(MineFragmentTest.texts(success).contains("已使用50积分"));

        // Grid item 4 opens 我能兑换, which by then lists only the goods within the 70 integral left.
        StoreActivityTest.item(mall.recyclerViewKingClass, 4).performClick();
        IntegralMallMyExchangeActivity affordable = (IntegralMallMyExchangeActivity) MineFragmentTest.next(mall);
        List<String> names = new ArrayList<>();
        for (IntegralMallMyExchangeBean.DataBean goods : affordable.adapter.getData()) {
            names.add(goods.getGoods_name());
        }
        assertEquals(List.of("有机肥料", "蔬菜种子礼包", "农用喷壶"), names);
        server.stop();
    }

    @Test
    public void tooLittleIntegralOrStockIsRefused() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        IntegralMallActivity mall = mall(CheckoutTest.signIn(server));
        // Grid item 2 opens the 生活好物 area with three goods.
        StoreActivityTest.item(mall.recyclerViewKingClass, 2).performClick();
        IntegralShareActivity share = (IntegralShareActivity) MineFragmentTest.next(mall);
        assertEquals("生活好物", share.getPageTitle());
        assertEquals(3, share.mallAdapter.getData().size());
        StoreActivityTest.item(share.recyclerView, 0).performClick();
        IntegralShopDetailActivity cup = (IntegralShopDetailActivity) MineFragmentTest.next(share);
        // The first goods cost more than the user has, so its buy button reads 积分不足.
        assertEquals("积分不足", cup.tvBug.getText().toString());
        cup.llBug.performClick();
        // Tapping it adds no sheet under the tag "dialog".
        assertNull(cup.getSupportFragmentManager().findFragmentByTag("dialog"));
        StoreActivityTest.item(share.recyclerView, 1).performClick();
        // The second goods in the area shows as sold out.
        assertEquals("已售罄", ((IntegralShopDetailActivity) MineFragmentTest.next(share)).tvBug.getText().toString());

        // 玉米种子 (100 of the user's 120) from the ads' 种子专区: two of them cost too much.
        mall.ivTwoImage1.performClick();
        IntegralShareActivity seeds = (IntegralShareActivity) MineFragmentTest.next(mall);
        StoreActivityTest.item(seeds.recyclerView, 0).performClick();
        IntegralShopDetailActivity corn = (IntegralShopDetailActivity) MineFragmentTest.next(seeds);
        corn.llBug.performClick();
        AppStart.settle();
        View sheet = MineFragmentTest.shown(corn.getSupportFragmentManager(), IntegralShopDetailBottomSheetDialogFragment.class).getView();
        TextView submit = sheet.findViewById(R.id.tv_submit);
        // One of these can be had, but after a tap on plus two cost 2 × 100 = 200, more than 120,
        // so submit is disabled and relabelled.
        assertTrue(submit.isEnabled());
        sheet.findViewById(R.id.tv_plus).performClick();
        assertEquals("积分不足", submit.getText().toString());
        assertFalse(submit.isEnabled());
        server.stop();
    }

    @Test
    public void aSpecIsPricedAtItsOwnIntegral() throws Exception {
        // 有机肥料's 10kg costs 90 of the user's 120, so one can be had and two can't.
        ShopApiServer server = ShopApiServer.start();
        IntegralMallActivity mall = mall(CheckoutTest.signIn(server));
        StoreActivityTest.item(mall.recyclerViewRecommend, 0).performClick();
        IntegralShopDetailActivity detail = (IntegralShopDetailActivity) MineFragmentTest.next(mall);
        detail.llBug.performClick();
        AppStart.settle();
        View sheet = MineFragmentTest.shown(detail.getSupportFragmentManager(), IntegralShopDetailBottomSheetDialogFragment.class).getView();
        RecyclerView specs = sheet.findViewById(R.id.recyclerview_specs);
        ((ViewGroup) StoreActivityTest.item(specs, 0).findViewById(R.id.flow_specs)).getChildAt(1).performClick();
        AppStart.settle();
        assertEquals("90012", detail.skuId);
        TextView submit = sheet.findViewById(R.id.tv_submit);
        assertTrue(submit.isEnabled());
        // At two pieces, 2 × 90 = 180 is over 120, so submit is disabled and plus is disabled too,
        // so the count cannot grow further.
        sheet.findViewById(R.id.tv_plus).performClick();
        assertEquals("积分不足", submit.getText().toString());
        assertFalse(submit.isEnabled());
        assertFalse(sheet.findViewById(R.id.tv_plus).isEnabled());
        server.stop();
    }

    @Test
    public void theIntegralRecordsTheRightsAndTheAreasList() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        // The mine tab's score layout opens the integral records.
        MineFragmentTest.mineTab(main).scoreLayout.performClick();
        IntegralDetailActivity records = (IntegralDetailActivity) MineFragmentTest.next(main);
        // The balance is shown with three spaces before the word 积分.
        assertEquals("120   积分", records.tvIntegralNum.getText().toString());
        // There are three record tabs; the first two hold 3 and 2 records.
        assertEquals(3, records.mFragments.size());
        assertEquals(3, ((IntegralDetailFragment) records.mFragments.get(0)).adapter.getData().size());
        assertEquals(2, ((IntegralDetailFragment) records.mFragments.get(1)).adapter.getData().size());
        records.tvImmediatelyChange.performClick();
        IntegralMallMyExchangeActivity affordable = (IntegralMallMyExchangeActivity) MineFragmentTest.next(records);
        // Before any exchange, all four goods within 120 are listed.
        assertEquals(4, affordable.adapter.getData().size());
        // Tapping llOrder reloads the list in a new order, which is checked by its first and
        // fourth names.
        affordable.llOrder.performClick();
        AppStart.settle();
        assertEquals("玉米种子 1kg", affordable.adapter.getData().get(0).getGoods_name());
        assertEquals("蔬菜种子礼包", affordable.adapter.getData().get(3).getGoods_name());

        IntegralMallActivity mall = mall(main);
        // Grid item 3 opens the platform rights page, whose image is shown.
        StoreActivityTest.item(mall.recyclerViewKingClass, 3).performClick();
        IntegralPlatformRightActivity rights = (IntegralPlatformRightActivity) MineFragmentTest.next(mall);
        assertEquals(View.VISIBLE, rights.ivImage.getVisibility());

        // The more link on the first area opens that area's page, titled 100积分以下, with its four
        // goods.
        StoreActivityTest.item(mall.rlCategoryStoreGoods, 0).findViewById(R.id.sll_item_title_more).performClick();
        IntegralShareActivity area = (IntegralShareActivity) MineFragmentTest.next(mall);
        assertEquals("100积分以下", area.getPageTitle());
        assertEquals(4, area.mallAdapter.getData().size());
        server.stop();
    }

    /** The mine tab's 积分商城. */
    public static IntegralMallActivity mall(MainActivity main) throws Exception {
        // The mine tab is switched to first so that its entry can be found.
        MineFragmentTest.mineTab(main);
        return (IntegralMallActivity) MineFragmentTest.entry(main, "积分商城");
    }

    /** Taps a button that refuses taps less than a second apart, as a person would, and lets the server answer. */
    private static void submit(View button) throws InterruptedException {
        // The guard is reset so that this tap is taken even if it comes within a second of the
        // last one.
        CommonUtils.setClickEnable();
        button.performClick();
        AppStart.settle();
    }
}
