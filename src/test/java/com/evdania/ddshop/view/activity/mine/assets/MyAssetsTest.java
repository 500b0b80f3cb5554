/*
 * Exercises the mine tab's assets screens under Robolectric against a local ShopApiServer, moving
 * between screens with MineFragmentTest.next and reading adapters and views directly. One test
 * follows the balance from its companies to a company's records and a single record, then the
 * integral records, their usage page and the rewards. Another covers red packets and coupons by
 * status, a coupon's goods and code exchange. The last reopens the used and expired lists with
 * German as the default locale and restores the previous locale in finally. row measures and lays
 * out a list before asking for a row, and click also calls CommonUtils.setClickEnable before each
 * tap.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.mine.BalanceCompanyBean;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.MyRewardActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponUnusableActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

import server.ShopApiServer;

/**
 * The mine tab's 我的资产 shows the signed-in user's counts and accounts from the server (the
 * deposit the auctions keep); the balance lists its companies, which add up to its total, a
 * company's records and one record; the integral records (with
 * their usage page) and the rewards list the user's rows; red packets and coupons list the usable ones, the used and expired
 * ones by tab and their usage pages, and a coupon code is exchanged once (its success told in the
 * app's language) while a short or unknown code is refused; the used and expired amounts show
 * where the decimal separator is a comma too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class MyAssetsTest {

    @Test
    public void theAssetsShowTheBalanceByCompanyTheIntegralRecordsAndTheRewards() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        FragmentMineBinding mine = MineFragmentTest.mineTab(main);
        mine.assetsLayout.performClick();
        MyAssetsActivity assets = (MyAssetsActivity) MineFragmentTest.next(main);
        // The red packet and coupon counts, 2 and 3, match the list sizes the second test finds on
        // their own screens.
        assertEquals("2", assets.tv_red_packet.getText().toString());
        assertEquals("3", assets.tv_coupon.getText().toString());
        assertEquals("120", assets.tv_doodoo.getText().toString());
        assertEquals("120", assets.tv_score.getText().toString());
        assertEquals(2, assets.adapter.getData().size());
        // rv_data holds two accounts; the one at row 1 shows 20000.00.
        assertEquals("20000.00", ((TextView) row(assets.rv_data, 1).findViewById(R.id.tv_balance)).getText().toString());

        click(assets.rv_data, 0);
        BalanceActivity balance = (BalanceActivity) MineFragmentTest.next(assets);
        // The total 330.00 is the sum of the two companies' usable balances, 230.00 plus 100.00,
        // checked on the next lines.
        assertEquals("330.00", balance.tv_balance.getText().toString());
        assertEquals(2, balance.balanceAdapter.getData().size());
        assertEquals("230.00", balance.balanceAdapter.getData().get(0).getPay_types().get(0).getUse_balance_app());
        BalanceCompanyBean other = balance.balanceAdapter.getData().get(1);
        assertEquals("绿野植保", other.getCompany());
        assertEquals("100.00", other.getPay_types().get(0).getUse_balance_app());
        // The first company's row opens its records, three of them under the month heading.
        click(balance.mRecyclerView, 0);
        BalanceListActivity records = (BalanceListActivity) MineFragmentTest.next(balance);
        assertEquals(3, records.adapter.getData().size());
        assertEquals("2026年12月", records.tv_time.getText().toString());
        click(records.recyclerView, 0);
        BalanceInfoActivity record = (BalanceInfoActivity) MineFragmentTest.next(records);
        // The first record is a spending of 50.00, shown signed as -50.00 with 消费.
        assertEquals("-50.00", record.tv_money.getText().toString());
        assertEquals("消费", record.tv_pay.getText().toString());

        // layout_doodoo opens the integral records, whose newest entry is an order deduction.
        assets.layout_doodoo.performClick();
        MoreMoneyActivity integral = (MoreMoneyActivity) MineFragmentTest.next(assets);
        assertEquals(3, integral.adapter.getData().size());
        assertEquals("订单抵扣", integral.adapter.getData().get(0).getChange_desc());
        // The title bar's right text opens the integral usage page.
        integral.getRightText().performClick();
        assertEquals(DooDooUseDescActivity.class, MineFragmentTest.next(integral).getClass());

        MyRewardActivity rewards = (MyRewardActivity) MineFragmentTest.entry(main, "我的奖励");
        assertEquals(2, rewards.adapter.getData().size());
        server.stop();
    }

    @Test
    public void redPacketsAndCouponsAreListedByStatusAndACouponCodeIsExchangedOnce() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        FragmentMineBinding mine = MineFragmentTest.mineTab(main);
        mine.redEnvelopesLayout.performClick();
        RedPackActivity red = (RedPackActivity) MineFragmentTest.next(main);
        assertEquals(2, red.adapter.getData().size());
        // tv_not_use1 opens the used and expired packets, whose tab titles carry their counts.
        red.findViewById(R.id.tv_not_use1).performClick();
        RedUnusableActivity redUnusable = (RedUnusableActivity) MineFragmentTest.next(red);
        assertEquals("[已使用(1), 已过期(1)]", redUnusable.titles.toString());
        red.findViewById(R.id.tv_remark1).performClick();
        RedUseDescActivity redDesc = (RedUseDescActivity) MineFragmentTest.next(red);
        assertTrue(redDesc.tvShopName.getText().toString().startsWith("红包须在有效期内使用"));

        mine.couponLayout.performClick();
        CouponActivity coupons = (CouponActivity) MineFragmentTest.next(main);
        assertEquals(3, coupons.couponAdapter.getData().size());
        coupons.findViewById(R.id.tv_coupon_not_use1).performClick();
        CouponUnusableActivity couponUnusable = (CouponUnusableActivity) MineFragmentTest.next(coupons);
        // For coupons the counts are one used and two expired.
        assertEquals("[已使用(1), 已过期(2)]", couponUnusable.titles.toString());
        coupons.findViewById(R.id.tv_coupon_remark1).performClick();
        CouponUseDescActivity couponDesc = (CouponUseDescActivity) MineFragmentTest.next(coupons);
        assertTrue(couponDesc.tvShopName.getText().toString().startsWith("优惠券须在有效期内使用"));
        // A held coupon's 去使用 lists the goods it applies to: the general coupon, every store's.
        StoreActivityTest.item(coupons.findViewById(R.id.rv_data), 0).findViewById(R.id.btn_use).performClick();
        CouponSearchGoodsActivity couponGoods = (CouponSearchGoodsActivity) MineFragmentTest.next(coupons);
        // More than one goods item is listed for the general coupon.
        assertTrue(couponGoods.goodsList.size() > 1);

        // A code must have ten characters before it is sent; the server knows one code, once a user.
        EditText code = coupons.findViewById(R.id.et_no);
        TextView exchange = coupons.findViewById(R.id.btn_exchange);
        // "QX2026" has six characters, so it is refused locally; the toast is read with no settle
        // because nothing is sent.
        code.setText("QX2026");
        exchange.performClick();
        assertEquals("没有优惠券信息", MineFragmentTest.toast());
        code.setText("QX20269999");
        // Ten characters pass the local check, but the server does not know this code.
        exchange.performClick();
        AppStart.settle();
        assertEquals("兑换码不存在", MineFragmentTest.toast());
        // The known code adds a coupon, taking the list from 3 to 4, and empties the input.
        code.setText("QX20261212");
        exchange.performClick();
        AppStart.settle();
        assertEquals(4, coupons.couponAdapter.getData().size());
        assertEquals("操作成功", MineFragmentTest.toast());
        assertEquals("", code.getText().toString());
        // Sent again, the same code is refused once the server replies.
        code.setText("QX20261212");
        exchange.performClick();
        AppStart.settle();
        assertEquals("该兑换码已兑换", MineFragmentTest.toast());
        server.stop();
    }

    @Test
    public void usedAndExpiredCouponsAndRedPacketsShowTheirAmountsWhereTheDecimalSeparatorIsAComma() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        FragmentMineBinding mine = MineFragmentTest.mineTab(main);
        // The default is saved first so that finally can put it back and later tests do not run
        // under German.
        Locale locale = Locale.getDefault();
        try {
            // Germany's locale writes decimals with a comma, so an amount like 5.00 would format
            // as "5,00" there.
            Locale.setDefault(Locale.GERMANY);
            mine.couponLayout.performClick();
            CouponActivity coupons = (CouponActivity) MineFragmentTest.next(main);
            coupons.findViewById(R.id.tv_coupon_not_use1).performClick();
            CouponUnusableActivity couponUnusable = (CouponUnusableActivity) MineFragmentTest.next(coupons);
            // Fragment 0 is the first tab, 已使用, and its first row is read.
            View coupon = row(couponUnusable.fragments.get(0).getView().findViewById(R.id.rv_coupon), 0);
            // The amount must read as the plain number 5, with no separator, even under the German
            // default.
            assertEquals("5", ((TextView) coupon.findViewById(R.id.tv_price)).getText().toString());

            mine.redEnvelopesLayout.performClick();
            RedPackActivity red = (RedPackActivity) MineFragmentTest.next(main);
            red.findViewById(R.id.tv_not_use1).performClick();
            RedUnusableActivity redUnusable = (RedUnusableActivity) MineFragmentTest.next(red);
            View packet = row(redUnusable.fragments.get(0).getView().findViewById(R.id.rv_red), 0);
            // The used red packet's amount must likewise read as 11.
            assertEquals("11", ((TextView) packet.findViewById(R.id.tv_price)).getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
        server.stop();
    }

    // Calls CommonUtils.setClickEnable right before each tap, then taps the row at that position
    // once it is laid out.
    private static void click(RecyclerView list, int position) {
        CommonUtils.setClickEnable();
        row(list, position).performClick();
    }

    // Without a measure and layout the list binds no view holders, so
    // findViewHolderForAdapterPosition would return null and the itemView access would throw.
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // A 1080 by 1920 frame is large enough to bind the low positions these tests read.
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
