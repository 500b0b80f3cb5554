/*
 * Signed in, opens the inquiry home from the mine tab and works through it: the buy requests on
 * the 全部 and 已截止 tabs, one request's detail with its hidden company and contact and its share
 * sheet, the supply tab and a supply's detail. Searches run twice, each from the home, first while
 * the buy tab shows and then while the supply tab shows, so results land in buyList or in
 * supplyList. Rows are reached with row(), which lays out a list before reading its view holders.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.dialog.ShareDialogRFQ;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.view.fragment.inquirySystem.BuyInquiryChildFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The inquiry home from the mine tab's 询价大厅: the buy requests by status and a request's detail
 * (its company hidden from who has not won it) with its share sheet, the supplies and a supply's
 * detail; its search finds
 * buy requests and supplies by keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class InquiryTest {

    @Test
    public void theHomeListsAndFindsBuyRequestsAndSuppliesWithTheirDetails() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        InquiryActivity home = home(CheckoutTest.signIn(server));
        // Tab 0 is 全部 and lists all six requests in server order; titles() returns the list's
        // toString form, so order and separators must match.
        assertEquals("[采购番茄种子, 求购玉米种子和除草剂, 采购硫酸钾型复合肥一批, 采购滴灌带, 采购尿素二十吨, 采购杀虫剂]", titles(buys(home, 0)));

        MineFragmentTest.tap(home, "已截止");
        AppStart.settle();
        // Tapping 已截止 by its text shows buy tab index 2, which holds only the urea request.
        assertEquals("[采购尿素二十吨]", titles(buys(home, 2)));

        MineFragmentTest.tap(home, "全部");
        AppStart.settle();
        // Row 2 is the compound fertiliser request; a user who has not quoted sees placeholders
        // instead of the company and the phone.
        row(buys(home, 0).getView(), 2).performClick();
        BuyDetailActivity detail = (BuyDetailActivity) MineFragmentTest.next(home);
        assertEquals("采购硫酸钾型复合肥一批", detail.binding.titleText.getText().toString());
        assertEquals("需报价方中标后可见", detail.binding.comNameText.getText().toString());
        assertEquals("报价后可见", detail.binding.linkPhoneText.getText().toString());
        assertEquals("立即报价", detail.binding.statusButton.getText().toString());
        assertTrue(MineFragmentTest.texts(detail).containsAll(List.of("硫酸钾型复合肥", "200 袋", "生产厂家", "示例省示例市丰收县农机路8号", "先款后货")));
        detail.binding.shareQuoteButton.performClick();
        AppStart.settle();
        ShareDialogRFQ share = MineFragmentTest.shown(detail.getSupportFragmentManager(), ShareDialogRFQ.class);
        assertEquals("王丰收的分享", share.layoutBinding.tvShareName.getText().toString());
        // The share sheet shows the quantity with no space, while the detail page shows it as 200
        // 袋.
        assertEquals("200袋", share.layoutBinding.tvNumber.getText().toString());
        share.dismiss();

        // search() opens a new search activity from the home each time; with the buy tab showing,
        // its results fill buyList.
        InquirySearchActivity search = search(home, "玉米");
        assertEquals("[求购玉米种子和除草剂]", titles(search.buyList));
        assertEquals("找到1个求购数据", search.tipText.getText().toString());
        search.searchEdit.setText("化肥");
        search.searchButton.performClick();
        AppStart.settle();
        // Neither matching title contains 化肥, so the search matches on more than title text.
        assertEquals("[采购硫酸钾型复合肥一批, 采购尿素二十吨]", titles(search.buyList));

        // Switching to 供应 makes the next search fill supplyList instead of buyList.
        MineFragmentTest.tap(home, "供应");
        AppStart.settle();
        assertEquals(4, home.supplyFragment.supplyList.size());
        // The row's stv_submit button opens the supply details; the detail is checked for price,
        // address, quantity and its two images.
        row(home.supplyFragment.getView(), 1).findViewById(R.id.stv_submit).performClick();
        SupplyShowDetailsActivity supply = (SupplyShowDetailsActivity) MineFragmentTest.next(home);
        assertEquals("硫酸钾型复合肥", supply.supplyDetailsBinding.goodsNameText.getText().toString());
        assertEquals("150.00", supply.supplyDetailsBinding.priceText.getText().toString());
        assertEquals("示例省示例市丰收县  丰收县化肥仓", supply.supplyDetailsBinding.addressText.getText().toString());
        assertEquals("500袋", supply.supplyDetailsBinding.goodsNumberText.getText().toString());
        assertEquals(2, supply.goodsImages.size());

        search = search(home, "种子");
        assertEquals(1, search.supplyList.size());
        assertEquals("郑单958 玉米种子", search.supplyList.get(0).getGoods_name());
        assertEquals("找到1个供应数据", search.tipText.getText().toString());
        search.searchEdit.setText("除草");
        search.searchButton.performClick();
        AppStart.settle();
        // 除草 finds no supply, so the list is empty and the empty message shows.
        assertTrue(search.supplyList.isEmpty());
        assertTrue(MineFragmentTest.texts(search).contains("暂无供应记录"));
        server.stop();
    }

    /** Signed in, the mine tab's 询价大厅. */
    public static InquiryActivity home(MainActivity main) throws Exception {
        // The mine tab has to be shown first so that its 询价大厅 entry can be tapped.
        MineFragmentTest.mineTab(main);
        return (InquiryActivity) MineFragmentTest.entry(main, "询价大厅");
    }

    /** The home's search box, then the keyword searched for on the tab shown. */
    private static InquirySearchActivity search(InquiryActivity home, String keyword) throws Exception {
        // searchDataLayout opens the search screen; the keyword is typed and searched before
        // settling, so the returned activity already holds the results.
        home.binding.searchDataLayout.performClick();
        InquirySearchActivity search = (InquirySearchActivity) MineFragmentTest.next(home);
        search.searchEdit.setText(keyword);
        search.searchButton.performClick();
        AppStart.settle();
        return search;
    }

    /** The buy requests' tab of index. */
    public static BuyInquiryChildFragment buys(InquiryActivity home, int index) {
        // index is a tab of the buy list fragment: 0 is 全部 and 2 is 已截止 in these tests.
        return (BuyInquiryChildFragment) home.buyListFragment.fragments.get(index);
    }

    private static String titles(BuyInquiryChildFragment tab) {
        return titles(tab.dataList);
    }

    private static String titles(List<BuyInquiryListBean.InquiryDataBean> rows) {
        List<String> titles = new ArrayList<>();
        for (BuyInquiryListBean.InquiryDataBean row : rows) {
            titles.add(row.getTitle());
        }
        // Returns List.toString, such as [采购尿素二十吨], so callers compare with a single string.
        return titles.toString();
    }

    /** The row at position of the list under root, laid out. */
    public static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Measures the list at exactly 1080 wide and at most 6000 high, then lays it out, so view
        // holders exist for rows within that height even if the fragment's views were never laid
        // out; otherwise the lookup below could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
