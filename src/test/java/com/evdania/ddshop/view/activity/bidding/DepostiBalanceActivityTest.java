/*
 * Robolectric tests that drive the deposit-balance screens from the auction list. Each test opens
 * the balance through balance(), which taps the list's deposit entry and casts what AppStart.next
 * returns. Forms are filled through their views. Refused submits are checked by the latest toast.
 * Accepted ones are checked, after AppStart.settle, by the latest dialog, which confirm() asserts
 * and accepts. After a confirm the test reads the bill screen that AppStart.next returns, through
 * bill(). The helpers share no state of their own, so each step depends on the order in which the
 * test taps.
 */
package com.evdania.ddshop.view.activity.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.bidding.DepositBillOtherStreamFragment;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The deposit balance: a recharge is refused without an amount, a voucher and a way of paying,
 * and with them it is credited and listed among the recharges; a withdrawal is refused without a
 * type or above the available balance, and sent it locks its amount until reviewed, as does a
 * refused withdrawal corrected and sent again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class DepostiBalanceActivityTest {

    @Test
    public void aRechargeIsCreditedAndAWithdrawalLocksItsAmount() throws Exception {
        // The list is kept so balance(list) can open the balance again at the end and read the
        // amounts left by the recharge and both withdrawals.
        AuctionListActivity list = AuctionListActivityTest.auctionList(StoreActivityTest.signedIn());
        DepostiBalanceActivity balance = balance(list);
        // The starting figures, 20000.00 and five stream rows, are the baseline that the
        // withdrawal form's prefilled amount and the final balance move from.
        assertEquals("¥20000.00", balance.binding.tvDepositMoney.getText().toString());
        assertEquals(5, balance.depositStreamAdapter.getData().size());

        balance.binding.tvInvest.performClick();
        AppStart.settle();
        DepositEditInvestActivity recharge = (DepositEditInvestActivity) AppStart.next(balance);
        // The form checks the amount first, then the voucher, then the way of paying. Each submit
        // leaves out just the next field, so each toast is reached on its own.
        recharge.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((TextView) recharge.findViewById(R.id.et_money)).setText("5000");
        recharge.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传充值凭证", ShadowToast.getTextOfLatestToast());
        pickVoucher(recharge);
        // The visible delete icon shows that the form took the voucher handed over by pickVoucher.
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.iv_deposit_delete).getVisibility());
        recharge.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) recharge.findViewById(R.id.flow_pay)).getChildAt(0).performClick();
        recharge.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        confirm("充值成功，保证金已到账");
        AuctionDepositBillActivity bills = (AuctionDepositBillActivity) AppStart.next(recharge);
        // On tab 1 (recharges), row 0 is the new recharge: prefix CZ, 5000.00, already credited.
        assertEquals("CZ 5000.00 已到账", bill(bills, 1, 0));

        balance.binding.tvWithdraw.performClick();
        AppStart.settle();
        DepositAddWithdrawActivity withdrawal = (DepositAddWithdrawActivity) AppStart.next(balance);
        // The amount is prefilled with 25000.00: the starting 20000.00 plus the 5000.00 recharge
        // just credited.
        assertEquals("25000.00", ((TextView) withdrawal.findViewById(R.id.et_money)).getText().toString());
        withdrawal.findViewById(R.id.tv_submit).performClick();
        // With no withdrawal type picked, the type is refused before the amount is looked at.
        assertEquals("请选择提现类型", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) withdrawal.findViewById(R.id.flow_pay)).getChildAt(0).performClick();
        ((TextView) withdrawal.findViewById(R.id.et_money)).setText("30000");
        withdrawal.findViewById(R.id.tv_submit).performClick();
        // 30000 is above the 25000.00 available, so it is refused even with a type picked.
        assertEquals("输入的金额不得大于可用余额", ShadowToast.getTextOfLatestToast());
        ((TextView) withdrawal.findViewById(R.id.et_money)).setText("1000");
        ((TextView) withdrawal.findViewById(R.id.et_bank__child)).setText("102100000099");
        ((TextView) withdrawal.findViewById(R.id.et_contact)).setText("王丰收");
        ((TextView) withdrawal.findViewById(R.id.et_mobile)).setText("13800138000");
        withdrawal.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        confirm("提现申请已提交，请等待审核");
        bills = (AuctionDepositBillActivity) AppStart.next(withdrawal);
        // Row 0 of tab 2 is the new 1000.00 withdrawal awaiting review. Row 1 is the server's
        // earlier 3000.00 one, already refused.
        assertEquals("TX 1000.00 待审核", bill(bills, 2, 0));
        assertEquals("TX 3000.00 已驳回", bill(bills, 2, 1));

        // The refused withdrawal, its branch number corrected, is sent again.
        StoreActivityTest.item(bills.fragments.get(2).getView().findViewById(R.id.recyclerView), 1).performClick();
        // Tapping the refused row opens its detail form, prefilled with the values it was refused
        // with.
        DepositShowWithdrawActivity refused = (DepositShowWithdrawActivity) AppStart.next(bills);
        TextView branch = refused.findViewById(R.id.et_bank__child);
        // The stored branch number is the short 1021, which is replaced by the full number before
        // sending again.
        assertEquals("1021", branch.getText().toString());
        branch.setText("102100000099");
        refused.findViewById(R.id.tv_submit).performClick();
        AppStart.settle();
        confirm("提现申请已提交，请等待审核");

        // A fresh balance screen is opened from the same list, so its figures are read anew after
        // both withdrawals.
        balance = balance(list);
        // The total still shows 25000.00, while the locked line holds 4000.00: the new 1000.00
        // plus the resent 3000.00.
        assertEquals("¥25000.00", balance.binding.tvDepositMoney.getText().toString());
        assertEquals("锁定余额：¥4000.00", balance.binding.tvFrozenMoney.getText().toString());
    }

    /** A digit typed over the selected whole part of the withdrawal's amount, or over all of it, replaces it. */
    @Test
    public void aDigitTypedOverTheSelectedAmountReplacesIt() throws Exception {
        // This runs without a recharge, so the prefilled amount is the starting 20000.00.
        DepostiBalanceActivity balance = balance(AuctionListActivityTest.auctionList(StoreActivityTest.signedIn()));
        balance.binding.tvWithdraw.performClick();
        AppStart.settle();
        TextView money = AppStart.next(balance).findViewById(R.id.et_money);
        assertEquals("20000.00", money.getText().toString());
        // Replacing characters 0 to 5 ("20000") with "1" keeps the ".00" and gives "1.00".
        money.getEditableText().replace(0, 5, "1");
        assertEquals("1.00", money.getText().toString());
        // Replacing the whole text with "3" leaves just "3"; no decimals are added back.
        money.getEditableText().replace(0, money.length(), "3");
        assertEquals("3", money.getText().toString());
    }

    /** The auction list's 保证金: the deposit balance. */
    private static DepostiBalanceActivity balance(AuctionListActivity list) throws Exception {
        // tv_deposit is the list's 保证金 entry.
        list.findViewById(R.id.tv_deposit).performClick();
        return (DepostiBalanceActivity) AppStart.next(list);
    }

    /**
     * Taps the voucher slot with the storage permission granted, and picks a picture in the
     * gallery the picker opens.
     */
    private static void pickVoucher(DepositEditInvestActivity recharge) throws Exception {
        // Granting both permission names lets the tap open the picker rather than a permission
        // request, whichever of the two the app checks.
        shadowOf(ApplicationProvider.<Application>getApplicationContext())
                .grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        recharge.findViewById(R.id.iv_deposit_add_pic).performClick();
        // The test only checks that the picker was started; it never runs it, and feeds the result
        // by hand below.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
        File picture = File.createTempFile("voucher", ".png");
        // The file holds the first bytes of a PNG header, so the compress path names a real file
        // with picture content.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        // The listener is static on PictureSelectionConfig. Calling onResult hands the media to
        // the form as a finished pick would, and settle lets the form react.
        PictureSelectionConfig.listener.onResult(List.of(media));
        AppStart.settle();
    }

    /** Confirms the dialog showing message. */
    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passing the message as the assertion text names the missing dialog text when this fails.
        assertNotNull(message, StoreActivityTest.withText(dialog.getWindow().getDecorView(), message));
        // Tapping 确定 is what leads on; each test then reads the screen it opened through
        // AppStart.next.
        StoreActivityTest.withText(dialog.getWindow().getDecorView(), "确定").performClick();
    }

    /** A row of a bill tab (1 recharges, 2 withdrawals): its number's prefix, money and status. */
    private static String bill(AuctionDepositBillActivity bills, int tab, int row) {
        DepositBIllTypeBean bill = ((DepositBillOtherStreamFragment) bills.fragments.get(tab)).items.get(row);
        // The first two characters of flow_sn give the prefix (CZ for a recharge, TX for a
        // withdrawal), so the check does not depend on the rest of the generated number.
        return bill.getFlow_sn().substring(0, 2) + " " + bill.getMoney() + " " + bill.getStatus();
    }
}
