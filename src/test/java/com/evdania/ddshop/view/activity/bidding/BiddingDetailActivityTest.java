package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.bidding.BiddingForTakenBean;
import com.evdania.ddshop.bean.bidding.BiddingLogsBean;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.bidding.BiddingForTakenFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Signed up for a running auction, the user's typed bid is refused when it is not a whole number
 * of increases above the price or is below the lowest next bid; a bid stepped up from the lowest
 * one is kept by the server and becomes the price, leading the bid log, and the auction is listed
 * under 我的竞拍 as bidding, beside an ended one the user lost and one the user won (已获拍).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class BiddingDetailActivityTest {

    @Test
    public void aBidAboveThePriceIsKeptRaisesItAndIsListedAsMine() throws Exception {
        AuctionListActivity list = AuctionListActivityTest.auctionList(StoreActivityTest.signedIn());
        StoreActivityTest.item(AuctionListActivityTest.page(list, 0).binding.recyclerView, 0).performClick();
        BiddingDetailActivity detail = (BiddingDetailActivity) AppStart.next(list);
        assertEquals("当前价 ¥3000.00/吨", detail.biddingDetailBinding.priceText.getText().toString());
        assertEquals("P801", detail.biddingDetailBinding.biddingNumberText.getText().toString());
        assertEquals(View.VISIBLE, detail.biddingDetailBinding.biddingPriceLayout.getVisibility());
        // The countdown runs to the end, about twenty-one hours away (a second of real time a step).
        assertTrue(List.of("20", "21").contains(detail.biddingDetailBinding.hourDecadeText.getText() + "" + detail.biddingDetailBinding.hourText.getText()));
        assertEquals("3050.00", detail.biddingDetailBinding.editPrice.getText().toString());

        typePrice(detail, "3120");
        assertEquals("出价价格必须是加价幅度的倍数", ShadowToast.getTextOfLatestToast());
        assertEquals("3050.00", detail.biddingDetailBinding.editPrice.getText().toString());
        typePrice(detail, "3000");
        assertEquals("最低出价是3050.0", ShadowToast.getTextOfLatestToast());

        detail.biddingDetailBinding.plusIcon.performClick();
        detail.biddingDetailBinding.plusIcon.performClick();
        detail.biddingDetailBinding.minusIcon.performClick();
        assertEquals("3100.00", detail.biddingDetailBinding.editPrice.getText().toString());
        detail.biddingDetailBinding.addAuctionButton.performClick();
        AppStart.settle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(StoreActivityTest.withText(done.getWindow().getDecorView(), "出价成功！"));
        assertEquals("当前价 ¥3100.00/吨", detail.biddingDetailBinding.priceText.getText().toString());
        assertEquals("出价 5 次", detail.biddingDetailBinding.countText.getText().toString());
        assertEquals("3150.00", detail.biddingDetailBinding.editPrice.getText().toString());

        detail.biddingDetailBinding.logsDetailText.performClick();
        BiddingLogsActivity logs = (BiddingLogsActivity) AppStart.next(detail);
        // The log page refreshes itself once its refresh header has come down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.settle();
        List<String> rows = new ArrayList<>();
        RecyclerView logRows = logs.findViewById(R.id.recyclerView);
        for (Object row : ((BaseQuickAdapter<?, ?>) logRows.getAdapter()).getData()) {
            BiddingLogsBean.DataBean log = (BiddingLogsBean.DataBean) row;
            rows.add(log.getStatus() + " " + log.getParticipate_code() + " " + log.getPrice() + " " + log.getIs_myself());
        }
        assertEquals(List.of("领先 P801 3100.00 1", "出局 P0102 3000.00 0", "出局 P0115 2950.00 0", "出局 P801 2900.00 1", "出局 P0102 2850.00 0"), rows);

        StoreActivityTest.withText(done.getWindow().getDecorView(), "前往我的竞拍").performClick();
        MyBiddingActivity mine = (MyBiddingActivity) AppStart.next(detail);
        assertEquals(List.of("JP2026121 0 3100.00", "JP2026111 -1 2650.00", "JP2026113 2 470.00"), bids(mine, 0));
        // 已获拍: the ended auction that the user's bid leads, awaiting the seller.
        assertEquals(List.of("JP2026113 2 470.00"), bids(mine, 3));
    }

    @Test
    public void thePricesUnitIsShownInTheTextsColourAtItsSize() throws Exception {
        AuctionListActivity list = AuctionListActivityTest.auctionList(StoreActivityTest.signedIn());
        StoreActivityTest.item(AuctionListActivityTest.page(list, 0).binding.recyclerView, 0).performClick();
        BiddingDetailActivity detail = (BiddingDetailActivity) AppStart.next(list);
        Spanned price = (Spanned) detail.biddingDetailBinding.priceText.getText();
        int unit = price.toString().indexOf("/吨");
        assertEquals(0, price.getSpans(unit, price.length(), ForegroundColorSpan.class).length);
        assertEquals(12, price.getSpans(unit, price.length(), AbsoluteSizeSpan.class)[0].getSize());
    }

    /** The auctions a tab of 我的竞拍 lists: code, status and the user's price. */
    private static List<String> bids(MyBiddingActivity mine, int tab) {
        List<String> bids = new ArrayList<>();
        for (BiddingForTakenBean.DataBean bid : ((BiddingForTakenFragment) mine.fragments.get(tab)).dataList) {
            bids.add(bid.getSeckill_code() + " " + bid.getStatus_name() + " " + bid.getPrice());
        }
        return bids;
    }

    /** Types a price as a person does and taps outside the field, which checks it. */
    private static void typePrice(BiddingDetailActivity detail, String price) {
        detail.biddingDetailBinding.editPrice.setText(price);
        long now = SystemClock.uptimeMillis();
        detail.biddingDetailBinding.topFrameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }
}
