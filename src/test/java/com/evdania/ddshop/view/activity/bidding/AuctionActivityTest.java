/*
 * Checks the member centre in one test, reaching it through AuctionListActivityTest.auctionList
 * from a signed-in main screen. It then visits the centre's three flows in turn: notice settings,
 * the membership purchase log and renewal. AppStart.next returns the screen that the given
 * activity started.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.bidding.AuctionBuyLogBean;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The member centre: its notice settings show the phone the server keeps for the user and lead to
 * verifying it; the membership's expiry leads to its purchases, latest first, and renewing shows
 * the account to transfer the member fee to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class AuctionActivityTest {

    @Test
    public void theCentreShowsTheNoticePhoneAndTheMembershipPurchases() throws Exception {
        AuctionListActivity list = AuctionListActivityTest.auctionList(StoreActivityTest.signedIn());
        list.findViewById(R.id.tv_auction_center).performClick();
        AuctionActivity centre = (AuctionActivity) AppStart.next(list);
        assertEquals("已开通", centre.binding.vipStatusText.getText().toString());

        centre.binding.noticeSettingsButton.performClick();
        AuctionNoticeSettingsActivity notices = (AuctionNoticeSettingsActivity) AppStart.next(centre);
        // The phone is shown masked, with only its first three and last four digits. The full
        // number is what is passed on to verification below.
        assertEquals("138****8000", ((TextView) notices.findViewById(R.id.tv_mobile)).getText().toString());
        notices.findViewById(R.id.ll_bind_phone).performClick();
        AppStart.settle();
        Intent verify = shadowOf(notices).getNextStartedActivity();
        // replaceAll drops everything up to the last dot, so only the simple class name is
        // compared and the package does not matter.
        assertEquals("VerifyPhoneActivity", verify.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("13800138000", verify.getStringExtra("phone"));

        assertEquals("2027-06-30到期", centre.binding.memberExpireText.getText().toString());
        centre.binding.memberExpireText.performClick();
        AuctionBuyLogActivity log = (AuctionBuyLogActivity) AppStart.next(centre);
        List<String> purchases = new ArrayList<>();
        // Each purchase is read as its flow number and is_effect flag. The newer purchase, flagged
        // 1, comes first; the older one is flagged 0.
        for (AuctionBuyLogBean purchase : log.adapter.getData()) purchases.add(purchase.getFlow_sn() + " " + purchase.getIs_effect());
        assertEquals(List.of("HY2026062801 1", "HY2025070101 0"), purchases);

        assertEquals("立即续费", centre.binding.payButton.getText().toString());
        centre.binding.payButton.performClick();
        AppStart.settle();
        // The loop keeps the last DialogFragment found, and assertNotNull fails if renewing showed
        // none.
        DialogFragment bank = null;
        for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) bank = (DialogFragment) fragment;
        }
        assertNotNull(bank);
        assertEquals("199元", ((TextView) bank.getView().findViewById(R.id.tv_price)).getText().toString());
        assertEquals("6222 0000 1111 2222", ((TextView) bank.getView().findViewById(R.id.tv_bank_account)).getText().toString());
    }
}
