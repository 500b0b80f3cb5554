/*
 * These tests drive the inquiry screens under Robolectric against a local ShopApiServer that each
 * test starts and stops itself. Each test signs in through CheckoutTest and reaches the inquiry
 * home through InquiryTest. It moves from screen to screen with MineFragmentTest.next, fills forms
 * through their view bindings, and reads back toasts, lists and dialogs. AppStart.settle follows
 * every action that waits on the server, so its answer has reached the screen before anything is
 * asserted. The two public helpers, pickYearsAhead and row, are also used by SubmitQuoteTest, and
 * firstWheel serves pickYearsAhead by finding the year wheel inside the picker dialog.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.dialog.ShareDialogMySupply;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyDetailsActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MySupplyActivity;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import server.ShopApiServer;

/**
 * Publishing from the inquiry home: a buy request, refused while a field the form checks is empty,
 * then kept by the server, listed and shown on its own page, where its quoting is ended; a supply,
 * refused without its picture or with a price of three decimals, then published with a picture sent
 * through the upload endpoint, listed among the supplies and the user's, shared there as a poster
 * and closed there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class PublishTest {

    @Test
    public void aBuyRequestIsCheckedPublishedListedAndItsQuotingEnded() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        // The signed-in main activity is used only to reach the inquiry home, whose first buy list
        // is checked after publishing.
        InquiryActivity home = InquiryTest.home(CheckoutTest.signIn(server));
        // icon2 opens the buy form, while the supply test below uses icon1 for the supply form.
        home.binding.icon2.performClick();
        PublishBuyActivity form = (PublishBuyActivity) MineFragmentTest.next(home);
        // With every field empty, the refusal names the title, so the title is checked before the
        // goods rows.
        form.viewBinding.publishButton.performClick();
        assertEquals("请输入求购标题", MineFragmentTest.toast());

        form.viewBinding.titleEdit.setText("采购有机肥");
        // The goods list already holds one row before any is added, so row 0 can be filled
        // directly.
        View goods = row(form.viewBinding.goodsRecyclerView, 0);
        ((EditText) goods.findViewById(R.id.tv_goods_name)).setText("生物有机肥");
        // With a title and a goods name but no quantity, the next refusal names the quantity.
        form.viewBinding.publishButton.performClick();
        assertEquals("请输入采购数量", MineFragmentTest.toast());
        ((EditText) goods.findViewById(R.id.tv_number)).setText("20");
        ((EditText) goods.findViewById(R.id.tv_unit)).setText("吨");
        // Dates are set relative to the picker's own current year, so the test does not depend on
        // today's date; the quote ends one year ahead.
        pickYearsAhead(form.viewBinding.quoteEndTimeLayout, 1);
        // The inquiry ends two years ahead, a year after the quote end.
        pickYearsAhead(form.viewBinding.inquiryEndTimeLayout, 2);
        form.viewBinding.companyNameEdit.setText("丰收家庭农场");
        form.viewBinding.linkNameEdit.setText("王丰收");
        // A five-digit number is refused as a phone, and the eleven-digit one below is accepted.
        form.viewBinding.linkPhoneEdit.setText("13800");
        form.viewBinding.publishButton.performClick();
        assertEquals("请输入正确的联系电话", MineFragmentTest.toast());
        form.viewBinding.linkPhoneEdit.setText("13800138000");
        form.viewBinding.publishButton.performClick();
        // Publishing asks for confirmation first, and settling lets the server's answer arrive
        // before the success screen is looked up.
        MineFragmentTest.press("确定");
        AppStart.settle();

        PublishBuySuccessActivity success = (PublishBuySuccessActivity) MineFragmentTest.next(form);
        // The new request already heads the home's first buy list, so that list has been reloaded
        // by the time the success screen shows.
        assertEquals("采购有机肥", InquiryTest.buys(home, 0).dataList.get(0).getTitle());
        success.viewBinding.detailsButton.performClick();
        MyBuyDetailsActivity details = (MyBuyDetailsActivity) MineFragmentTest.next(success);
        assertEquals("采购有机肥", details.buyDetailsBinding.tvTitle.getText().toString());
        assertEquals("报价中", details.buyDetailsBinding.tvStatus.getText().toString());
        // The quantity and unit are shown joined: "20" and "吨" appear as "20吨".
        assertTrue(MineFragmentTest.texts(details).containsAll(List.of("生物有机肥", "20吨")));
        // Ending the quote asks for confirmation with 是; after the server answers, the status
        // changes and the end button is hidden.
        details.buyDetailsBinding.tvEndQuote.performClick();
        MineFragmentTest.press("是");
        AppStart.settle();
        assertEquals("已截止", details.buyDetailsBinding.tvStatus.getText().toString());
        assertEquals(View.GONE, details.buyDetailsBinding.tvEndQuote.getVisibility());
        server.stop();
    }

    @Test
    public void aSupplyIsCheckedPublishedWithItsPictureListedAndClosed() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        InquiryActivity home = InquiryTest.home(main);
        // icon1 opens the supply form in its publish mode, which its title confirms.
        home.binding.icon1.performClick();
        EditSupplyActivity form = (EditSupplyActivity) MineFragmentTest.next(home);
        assertEquals("发布供应", form.supplyBinding.tvTitle.getText().toString());
        form.supplyBinding.etCompanyName.setText("丰收家庭农场");
        form.supplyBinding.etContact.setText("王丰收");
        form.supplyBinding.etPhone.setText("13800138000");
        form.supplyBinding.etGoodsName.setText("鲜食玉米");
        form.supplyBinding.etGoodsNumber.setText("2000");
        // A price with three decimals is entered on purpose, so the first submit is refused for
        // the price.
        form.supplyBinding.etShopPrice.setText("1.855");
        form.supplyBinding.etUnit.setText("穗");
        form.supplyBinding.tvCategory.performClick();
        // The category dialog is confirmed without turning it, so the entry it opens on, 化肥 as
        // asserted, is taken.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("化肥", form.supplyBinding.tvCategory.getText().toString());
        // The price is checked before the picture: 1.855 is refused with the price message, and
        // 1.85 gets past it to the picture check.
        form.supplyBinding.tvSubmit.performClick();
        assertEquals("请输入正确的商品单价", MineFragmentTest.toast());
        form.supplyBinding.etShopPrice.setText("1.85");
        form.supplyBinding.tvSubmit.performClick();
        assertEquals("请上传商品图片", MineFragmentTest.toast());

        // The camera and image-reading permissions are granted beforehand so that tapping the
        // empty picture slot can reach the picker.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Row 0 of the picture list is the empty slot that starts picking.
        row(form.supplyBinding.rvPics, 0).findViewById(R.id.ll_empty_pic_layout).performClick();
        File picture = File.createTempFile("corn", ".png");
        // The file holds only the first four bytes of the PNG signature, which is enough content
        // to upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // The picker's static result listener is called directly, as if this one picture had been
        // chosen; path and compress path both point at the temp file.
        PictureSelectionConfig.listener.onResult(List.of(media));
        AppStart.settle();
        String url = form.picAdapter.getData().get(0).getUrl();
        // After settling, the first picture carries a URL from the server's upload endpoint, so
        // the upload happens on picking, before submit.
        assertTrue(url, url.contains("/uploads/"));
        form.supplyBinding.tvSubmit.performClick();
        MineFragmentTest.press("确定");
        AppStart.settle();
        assertEquals("发布成功", MineFragmentTest.toast());
        // The new supply heads the list in the home's supply fragment.
        assertEquals("鲜食玉米", home.supplyFragment.supplyList.get(0).getGoods_name());

        MySupplyActivity mine = (MySupplyActivity) MineFragmentTest.entry(main, "我的供应");
        // 我的供应 holds three entries, and the new supply is first with its price kept as the
        // two-decimal string that was entered.
        assertEquals(3, mine.dataList.size());
        assertEquals("1.85", mine.dataList.get(0).getShop_price());
        // The row is looked up again after each action so that a freshly bound view is tapped.
        row(mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.stv_share_qrcode).performClick();
        AppStart.settle();
        ShareDialogMySupply poster = MineFragmentTest.shown(mine.getSupportFragmentManager(), ShareDialogMySupply.class);
        // The poster dialog's image URL comes from the server's uploads path.
        assertTrue(poster.imageUrl, poster.imageUrl.endsWith("/uploads/poster.png"));
        // The poster is dismissed before the list row is used again.
        poster.dismiss();
        View close = row(mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.stv_submit_call);
        // While the supply is shown, the row's call button is labelled 关闭.
        assertEquals("关闭", ((android.widget.TextView) close).getText().toString());
        close.performClick();
        AppStart.settle();
        assertEquals("关闭成功", MineFragmentTest.toast());
        // Closing sets is_show to "0" on the listed item itself.
        assertEquals("0", mine.dataList.get(0).getIs_show());

        // The row's submit button opens the supply for viewing, with its fields filled but
        // disabled.
        row(mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.stv_submit).performClick();
        EditSupplyActivity shown = (EditSupplyActivity) MineFragmentTest.next(mine);
        assertEquals("鲜食玉米", shown.supplyBinding.etGoodsName.getText().toString());
        assertEquals("化肥", shown.supplyBinding.tvCategory.getText().toString());
        assertEquals(false, shown.supplyBinding.etGoodsName.isEnabled());
        // Submitting from the view screen opens a second EditSupplyActivity for editing.
        shown.supplyBinding.tvSubmit.performClick();
        EditSupplyActivity edit = (EditSupplyActivity) MineFragmentTest.next(shown);
        edit.supplyBinding.etShopPrice.setText("1.60");
        edit.supplyBinding.tvSubmit.performClick();
        MineFragmentTest.press("确定");
        AppStart.settle();
        assertEquals("修改成功", MineFragmentTest.toast());
        // Both fields are joined into one string so that a single assertion checks them; they are
        // read from the list, which shows the list was reloaded after the change.
        assertEquals("[1.60, 鲜食玉米]", List.of(mine.dataList.get(0).getShop_price(), mine.dataList.get(0).getGoods_name()).toString());
        server.stop();
    }

    @Test
    public void aSupplyOpenedToBeChangedOffersToChangeItAndKeepsItsRegion() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        // The mine tab is switched to before its 我的供应 entry is opened.
        MineFragmentTest.mineTab(main);
        MySupplyActivity mine = (MySupplyActivity) MineFragmentTest.entry(main, "我的供应");
        row(mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.stv_submit).performClick();
        EditSupplyActivity shown = (EditSupplyActivity) MineFragmentTest.next(mine);
        shown.supplyBinding.tvSubmit.performClick();
        EditSupplyActivity edit = (EditSupplyActivity) MineFragmentTest.next(shown);
        // The edit screen enables the fields the view screen disabled and labels its button 修改.
        assertEquals(true, edit.supplyBinding.etGoodsName.isEnabled());
        assertEquals("修改", edit.supplyBinding.tvSubmit.getText().toString());
        // Changed without picking its region again, the supply keeps the region it was saved with.
        edit.supplyBinding.etShopPrice.setText("140.00");
        edit.supplyBinding.tvSubmit.performClick();
        MineFragmentTest.press("确定");
        AppStart.settle();
        assertEquals("修改成功", MineFragmentTest.toast());
        row(mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.stv_submit).performClick();
        EditSupplyActivity again = (EditSupplyActivity) MineFragmentTest.next(mine);
        // The price reopens as "140.00", exactly as entered, with no rounding.
        assertEquals("140.00", again.supplyBinding.etShopPrice.getText().toString());
        // The region is shown as province, city and county joined by slashes.
        assertEquals("示例省/示例市/丰收县", again.supplyBinding.tvAddress.getText().toString());
        server.stop();
    }

    /** Opens the time picker by its field and turns its year wheel years ahead, then confirms. */
    public static void pickYearsAhead(View field, int years) throws Exception {
        // Tapping the field opens the picker, which is then taken as the most recent dialog.
        field.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker met in depth-first order is taken to be the year wheel.
        NumberPicker year = firstWheel(picker.getWindow().getDecorView());
        // The wheel turned as a finger turns it: the value changes and the picker is told.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        // Passing true notifies the picker's change listener; the value becomes the current year
        // plus years, so 1 moves it one year ahead.
        turn.invoke(year, year.getValue() + years, true);
        // The picker is confirmed by its 确定 button, which writes the chosen time into the field.
        MineFragmentTest.press("确定");
    }

    // Searches depth-first in child order and returns the first NumberPicker, or null when the
    // tree holds none; in that case pickYearsAhead fails with a NullPointerException at getValue.
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at position of the list, laid out. */
    public static View row(View list, int position) {
        // list must be a RecyclerView, or the cast throws ClassCastException.
        RecyclerView rows = (RecyclerView) list;
        // Measuring 1080 px wide exactly and up to 6000 px high, then laying out, makes the
        // RecyclerView bind its rows so that a holder exists; a row below that height stays
        // unbound, and the lookup returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
