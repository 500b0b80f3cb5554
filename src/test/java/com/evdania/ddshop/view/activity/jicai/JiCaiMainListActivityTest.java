package com.evdania.ddshop.view.activity.jicai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.jicai.JiCaiDetailsItemMsgBean;
import com.evdania.ddshop.bean.jicai.JiCaiDisCountAdapterBean;
import com.evdania.ddshop.bean.jicai.JiCaiMainListBean;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderBean;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.jicai.JiCaiGoodsBottomDialogFragment;
import com.evdania.ddshop.view.fragment.jicai.MyJiCaiChildFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The home's 集采 menu entry opens the jicai page (a link the app hands to the system) with the
 * server's activities. One opened shows its goods, what is bought of it and its discount ladders;
 * 立即集采 with the minimum count opens the order form priced by the group discount reached, 提交订单
 * places the order, and the success page's 查看订单 lists it first, awaiting the seller's check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class JiCaiMainListActivityTest {

    @Test
    public void aJiCaiOrderIsPricedPlacedAndListed() throws Exception {
        JiCaiMainListActivity list = jiCaiList(StoreActivityTest.signedIn());
        List<String> names = new ArrayList<>();
        for (Object act : list.listAdapter.getData()) names.add(((JiCaiMainListBean) act).getName());
        assertEquals(List.of("硫酸钾型复合肥 15-15-15 50kg 春耕集采", "郑单958 玉米种子 5kg 秋播集采", "草铵膦 200g/L 水剂 5L 夏季集采"), names);

        JiCaiGoodDetailsActivity detail = open(list, 0);
        assertEquals("示例省示例市丰收县农科路88号", ((TextView) detail.findViewById(R.id.tv_to_address)).getText().toString());
        List<String> rows = new ArrayList<>();
        for (Object row : data(detail.findViewById(R.id.recyclerview_jicai_msg))) {
            rows.add(((JiCaiDetailsItemMsgBean) row).getTitle() + " " + ((JiCaiDetailsItemMsgBean) row).getMsg());
        }
        assertEquals(List.of("集采总量 5000/袋", "起订量 10/袋", "每人限购 200/袋", "保证金 0.00元"), rows);
        // 1220 bags are bought so far: the group ladder's first step (1000) is reached, its second (3000) not.
        JiCaiDisCountAdapterBean group = (JiCaiDisCountAdapterBean) data(detail.findViewById(R.id.recyclerview_jicai_ladder)).get(0);
        assertEquals("1220", group.getTotal_jicai_number());
        assertTrue(group.getList().get(0).isSelected());
        assertTrue(!group.getList().get(1).isSelected());

        JiCaiGoodsBottomDialogFragment sheet = sheet(detail);
        assertEquals("10", count(sheet).getText().toString());
        sheet.getView().findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        JiCaiBuyNowActivity form = (JiCaiBuyNowActivity) AppStart.next(detail);
        // 10 x (152.00 less the reached step's 4.00)
        assertEquals("¥1480.00", form.viewBinding.tvTotal.getText().toString());
        form.viewBinding.tvSubmit.performClick();
        AppStart.settle();
        JiCaiOrderDownSuccessActivity done = (JiCaiOrderDownSuccessActivity) AppStart.next(form);
        assertEquals("下单成功，等待商家核实", done.tv_title.getText().toString());

        done.tvMyOrder.performClick();
        MyJiCaiActivity mine = (MyJiCaiActivity) AppStart.next(done);
        MyJiCaiOrderBean placed = orders(mine, 0).get(0);
        assertEquals("待核实", placed.getOrder_status());
        assertEquals("10", placed.getGoods().getGoods_number());
        assertEquals("148.00", placed.getGoods().getGoods_price());
        assertEquals(3, orders(mine, 0).size());
    }

    @Test
    public void endedActivitiesCountsOverTheLimitAndUnpaidDepositsAreRefused() throws Exception {
        JiCaiMainListActivity list = jiCaiList(StoreActivityTest.signedIn());
        JiCaiGoodDetailsActivity ended = open(list, 2);
        ended.findViewById(R.id.tv_goods_buy).performClick();
        assertEquals("活动已结束，请单独购买", ShadowToast.getTextOfLatestToast());
        assertNull(ended.getSupportFragmentManager().findFragmentByTag("dialog"));

        // The user holds 10 of the 50 bags one may buy: 45 is refused, and the count drops to what is left.
        JiCaiGoodDetailsActivity seeds = open(list, 1);
        JiCaiGoodsBottomDialogFragment sheet = sheet(seeds);
        count(sheet).setText("45");
        sheet.getView().findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        assertEquals("每人限购50袋，您还可购买40袋", ShadowToast.getTextOfLatestToast());
        assertEquals("40", count(sheet).getText().toString());

        // 40 bags reach the personal step (30: 3.00 less); the order's deposit goes to paying it,
        // which no pay gateway serves here, so the form stays.
        sheet.getView().findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        JiCaiBuyNowActivity form = (JiCaiBuyNowActivity) AppStart.next(seeds);
        assertEquals("¥4200.00", form.viewBinding.tvTotal.getText().toString());
        assertEquals("¥500.00", form.viewBinding.tvDeposit.getText().toString());
        form.viewBinding.tvSubmit.performClick();
        AppStart.settle();
        assertEquals("支付渠道暂不可用，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void anOrderHeldForASecurityCheckIsPlacedWithTheTextedCode() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        JiCaiMainListActivity list = jiCaiList(CheckoutTest.signIn(server));
        server.setConfig("order_security_verify", "1");
        JiCaiGoodDetailsActivity detail = open(list, 0);
        sheet(detail).getView().findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        JiCaiBuyNowActivity form = (JiCaiBuyNowActivity) AppStart.next(detail);
        form.viewBinding.tvSubmit.performClick();
        AppStart.settle();
        SecurityVerificationDialog check = (SecurityVerificationDialog) form.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SecurityVerificationDialog).findFirst().get();
        check.getView().findViewById(R.id.phone_get_code).performClick();
        AppStart.settle();
        ((EditText) check.getView().findViewById(R.id.phone_code)).setText(server.sentCode("13800138000"));
        check.getView().findViewById(R.id.btn_verify_phone).performClick();
        AppStart.settle();
        assertEquals(JiCaiOrderDownSuccessActivity.class, AppStart.next(form).getClass());
        server.stop();
    }

    /** The home tab's 集采 menu entry: the jicai page it links to. */
    public static JiCaiMainListActivity jiCaiList(MainActivity main) throws Exception {
        RecyclerView menu = StoreActivityTest.item(main.findViewById(R.id.recyclerview_data), 0).findViewById(R.id.topicRecyclerView);
        int position = 0;
        while (StoreActivityTest.withText(StoreActivityTest.item(menu, position), "集采") == null) position++;
        StoreActivityTest.item(menu, position).performClick();
        return (JiCaiMainListActivity) linked(main);
    }

    /** The mine tab's 我的集采 (an entry of its tools): the user's jicai orders. */
    public static MyJiCaiActivity myJiCai(MainActivity main) throws Exception {
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("mine")).performClick();
        AppStart.settle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        View tools = ((FragmentMineBinding) DataBindingUtil.getBinding(mine.getView())).dataRecycler;
        View entry = StoreActivityTest.withText(tools, "收货地址");
        while (!(entry instanceof RecyclerView)) entry = (View) entry.getParent();
        int position = 0;
        while (StoreActivityTest.withText(StoreActivityTest.item((RecyclerView) entry, position), "我的集采") == null) position++;
        StoreActivityTest.item((RecyclerView) entry, position).performClick();
        return (MyJiCaiActivity) linked(main);
    }

    /** The screen of the link the app handed to the system last, as the system resolves it. */
    private static android.app.Activity linked(MainActivity main) throws Exception {
        Intent link = shadowOf(main).getNextStartedActivity();
        String screen = main.getPackageManager().resolveActivity(link, 0).activityInfo.name;
        android.app.Activity opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(android.app.Activity.class), link).setup().get();
        AppStart.settle();
        return opened;
    }

    /** The jicai page's activity at position, opened. */
    public static JiCaiGoodDetailsActivity open(JiCaiMainListActivity list, int position) throws Exception {
        StoreActivityTest.item(list.binding.recyclerView, position).performClick();
        return (JiCaiGoodDetailsActivity) AppStart.next(list);
    }

    /** 立即集采: the sheet of counts, once the server has checked the minimum. */
    private static JiCaiGoodsBottomDialogFragment sheet(JiCaiGoodDetailsActivity detail) throws Exception {
        detail.findViewById(R.id.tv_goods_buy).performClick();
        AppStart.settle();
        return (JiCaiGoodsBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private static TextView count(JiCaiGoodsBottomDialogFragment sheet) {
        return sheet.getView().findViewById(R.id.add_buy_count).findViewById(R.id.count);
    }

    /** The orders of the tab at index of the user's jicai orders. */
    public static List<MyJiCaiOrderBean> orders(MyJiCaiActivity mine, int index) {
        return ((MyJiCaiChildFragment) mine.fragments.get(index)).adapter.getData();
    }

    private static List<?> data(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }
}
