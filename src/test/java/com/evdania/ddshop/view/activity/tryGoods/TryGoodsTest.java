/*
 * Drives the 免费试用 screens against a ShopApiServer that each test starts, signing in through
 * CheckoutTest and reaching the list from the home menu through PreSellTest. Screens opened by a
 * tap are taken with HomeLinksTest.open. Dialog fragments are found by type in the screen's
 * fragment manager, and plain dialogs through ShadowDialog. Taps on app buttons go through tap,
 * which resets CommonUtils' click state first and settles afterwards. Rows are read through
 * findViewHolderForAdapterPosition, which finds only laid-out rows, so the class's very tall
 * screen qualifier keeps every row of these lists laid out.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.dialog.AddAddressTryGoodDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.dialog.TryGoodsNumberDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.presell.PreSellTest;
import com.evdania.ddshop.view.adapter.tryGoods.AddRepostAdapter;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsAddRepostActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsListFragment;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsShowRepostActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The home menu's 免费试用 lists the try goods by state; the list and a try goods share themselves.
 * Applying for one open to applications keeps the application and its number, and the address it
 * goes to (a failed save keeps the address form open); applying again, or for goods not
 * started yet, is refused. A drawn application's goods show its number and published reports (one
 * opened as a page); its user adds a report with a picture, which stays when its row is bound again,
 * as a text row bound for another field shows that field's text, and which the form refuses without a title
 * or a required field, and which is then listed under review. A rejected report shows why, and is
 * sent again. Pulling a try goods to refresh ends once it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class TryGoodsTest {

    // Runs one signed-in session through sharing, applying on the applying tab, a repeated
    // application and an application for goods that have not started.
    @Test
    public void applyingKeepsTheApplicationAndItsAddress() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        TryGoodsListActivity list = (TryGoodsListActivity) PreSellTest.fromHomeMenu(CheckoutTest.signIn(server), "免费试用");
        // containsAll ignores order and any extra text; "共  0 人参与" keeps the two spaces the list
        // renders.
        assertTrue(HomeLinksTest.texts(list).containsAll(List.of("春季免费试用", "腐植酸水溶肥 试用装", "共  0 人参与",
                "甲维盐·茚虫威 悬浮剂 100ml", "郑单958 玉米种子 5kg", "1 篇测评报告", "高氮复合肥 26-10-12 40kg")));
        tap(list.binding.shareButton);
        // The list's sheet shares the campaign title, and the detail's sheet further down shares
        // the goods name.
        assertEquals("春季免费试用", shareSheet(list).getShare_title());

        TryGoodsDetailsActivity detail = open(list, 2, 0);
        assertTrue(HomeLinksTest.texts(detail).containsAll(List.of("腐植酸水溶肥 试用装", "免费试用，中奖后包邮到家", "申请试用")));
        tap(detail.binding.ivShare);
        assertEquals("腐植酸水溶肥 试用装", shareSheet(detail).getShare_title());
        tap(detail.binding.tvAddCar);
        // tvAddCar is the 申请试用 button here; it first shows the number dialog, whose positive
        // button leads on to the address dialog.
        Fragment number = dialog(detail, TryGoodsNumberDialog.class);
        assertTrue(texts(number.requireView()).contains("获得本期名额后，将自动下单"));
        tap(number.requireView().findViewById(R.id.positive_button));
        Fragment address = dialog(detail, AddAddressTryGoodDialog.class);
        assertTrue(texts(address.requireView()).containsAll(List.of("王丰收", "13800138000", "示例省 示例市 丰收县", "农科路88号")));
        tap(address.requireView().findViewById(R.id.submit_button));
        assertEquals("收货地址已保存", ShadowToast.getTextOfLatestToast());
        // Either state counts, because the number dialog may still be mid-removal or already gone
        // after the save.
        assertTrue(number.isRemoving() || !number.isAdded());
        // After the save, the detail switches to 已申请, shows the application number 100038, and the
        // participant count goes from 0 to 1人.
        assertTrue(HomeLinksTest.texts(detail).containsAll(List.of("已申请", "您的申请号码为：", "100038", "1人")));
        tap(detail.binding.tvAddCar);
        assertEquals("您已报名申请，请勿重复操作", ShadowToast.getTextOfLatestToast());

        // Tab 1 is the not-started tab, so its first goods refuse an application with a toast
        // instead of opening the number dialog.
        TryGoodsDetailsActivity notStarted = open(list, 1, 0);
        assertTrue(HomeLinksTest.texts(notStarted).containsAll(List.of("甲维盐·茚虫威 悬浮剂 100ml", "暂未开始")));
        tap(notStarted.binding.tvAddCar);
        assertEquals("商品暂未开始使用，敬请期待~", ShadowToast.getTextOfLatestToast());
        server.stop();
    }

    // Stops the server after the address dialog is open, so the save request fails. The form must
    // stay added and keep its filled-in values.
    @Test
    public void aFailedAddressSaveKeepsTheFormOpen() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        TryGoodsListActivity list = (TryGoodsListActivity) PreSellTest.fromHomeMenu(CheckoutTest.signIn(server), "免费试用");
        TryGoodsDetailsActivity detail = open(list, 2, 0);
        tap(detail.binding.tvAddCar);
        tap(dialog(detail, TryGoodsNumberDialog.class).requireView().findViewById(R.id.positive_button));
        Fragment address = dialog(detail, AddAddressTryGoodDialog.class);
        server.stop();
        tap(address.requireView().findViewById(R.id.submit_button));
        assertTrue(address.isAdded() && !address.isRemoving());
        assertTrue(texts(address.requireView()).containsAll(List.of("王丰收", "13800138000", "农科路88号")));
    }

    // Tab 3 row 0 is an ended try goods on which this user was drawn with number 100012, so its
    // detail offers the report upload.
    @Test
    public void aDrawnApplicationAddsAReportWithAPicture() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        TryGoodsListActivity list = (TryGoodsListActivity) PreSellTest.fromHomeMenu(CheckoutTest.signIn(server), "免费试用");
        TryGoodsDetailsActivity detail = open(list, 3, 0);
        assertTrue(HomeLinksTest.texts(detail).containsAll(List.of("郑单958 玉米种子 5kg", "已结束", "您的申请号码为：", "100012", "已下单")));
        // The first published report opens as a page; its first image URL proves the page loaded
        // that report.
        reports(detail).findViewHolderForAdapterPosition(0).itemView.performClick();
        TryGoodsReportDetailsActivity published = (TryGoodsReportDetailsActivity) HomeLinksTest.open(detail);
        assertEquals("https://img.shop.example/try/report1.png", published.images.get(0).getImg_url());

        assertEquals(View.VISIBLE, detail.binding.rlBottomBtnUpload.getVisibility());
        tap(detail.binding.stvAddReport);
        TryGoodsAddRepostActivity form = (TryGoodsAddRepostActivity) HomeLinksTest.open(detail);
        RecyclerView fields = form.findViewById(R.id.recycler_view);
        // The form's rows are title, crop, feeling text, pictures and tag choice at positions 0 to
        // 4, with the submit button in row 5.
        View submit = row(fields, 5).findViewById(R.id.stv_add_report);
        tap(submit);
        // Submitting with everything empty names the title first; once a title is given, the crop
        // is named next, so the checks run in row order.
        assertEquals("请输入标题名称", ShadowToast.getTextOfLatestToast());
        input(fields, 0, "先玉335试种");
        tap(submit);
        assertEquals("请输入种植作物", ShadowToast.getTextOfLatestToast());
        input(fields, 1, "玉米");
        input(fields, 2, "出苗快，穗大粒满。");
        ((RecyclerView) row(fields, 3).findViewById(R.id.recyclerView_pic)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ll_empty_pic_layout).performClick();
        // Tapping the empty picture slot shows the TakePhotoDialog, which must be settled in
        // before the dialog helper can find it.
        AppStart.settle();
        pick(dialog(form, TakePhotoDialog.class));
        ((ViewGroup) row(fields, 4).findViewById(R.id.tagflow_single_selected)).getChildAt(0).performClick();
        tap(submit);
        // The submit asks for confirmation in a plain dialog, and only its positive button sends
        // the report.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        assertEquals("测评报告已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // The form closes some time after the toast, so the main looper is moved two seconds ahead
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(form.isFinishing());
        AppStart.settle();
        // The report tab is reopened to load the new report, which comes first with the 审核中 state;
        // the list's text is the failure message.
        List<String> listed = texts(row(reports(detail), 0));
        assertTrue(listed.toString(), listed.containsAll(List.of("先玉335试种", "审核中")));
        // Once a report is under review, the upload bar on the detail is hidden.
        assertEquals(View.GONE, detail.binding.rlBottomBtnUpload.getVisibility());
        server.stop();
    }

    @Test
    public void aReboundPictureRowKeepsItsPicture() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        TryGoodsListActivity list = (TryGoodsListActivity) PreSellTest.fromHomeMenu(CheckoutTest.signIn(server), "免费试用");
        TryGoodsDetailsActivity detail = open(list, 3, 0);
        tap(detail.binding.stvAddReport);
        TryGoodsAddRepostActivity form = (TryGoodsAddRepostActivity) HomeLinksTest.open(detail);
        RecyclerView fields = form.findViewById(R.id.recycler_view);
        ((RecyclerView) row(fields, 3).findViewById(R.id.recyclerView_pic)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ll_empty_pic_layout).performClick();
        AppStart.settle();
        pick(dialog(form, TakePhotoDialog.class));
        // Forces the picture row to be bound again, as scrolling would, to check that the picked
        // picture survives a rebind.
        form.adapter.notifyItemChanged(3);
        AppStart.settle();
        // After one pick the picture row's inner list holds two items, so the bound picture is
        // still there.
        assertEquals(2, ((RecyclerView) row(fields, 3).findViewById(R.id.recyclerView_pic)).getAdapter().getItemCount());
        // The stored URL starts with http, not with the temp file path, so the row keeps the
        // uploaded address rather than the local one.
        assertTrue(form.reportItems.get(3).getImages().get(0).getUrl().startsWith("http"));
        server.stop();
    }

    // Builds the adapter directly with two text beans so that one holder can be bound to both
    // fields in turn.
    @Test
    public void aTextRowBoundForAnotherFieldShowsThatFieldsText() {
        CustomAddReportBean crop = new CustomAddReportBean();
        crop.setReport_type(1);
        CustomAddReportBean feeling = new CustomAddReportBean();
        feeling.setReport_type(1);
        AddRepostAdapter adapter = new AddRepostAdapter(new ArrayList<>(List.of(crop, feeling)), null);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // View type 1, the same value both beans carry as report_type, gives the text row layout.
        BaseViewHolder row = adapter.createViewHolder(list, 1);
        adapter.bindViewHolder(row, 0);
        EditText field = row.getView(R.id.set_item_content);
        field.setText("玉米");
        // Rebinding the same holder to the second bean must replace the typed text with that
        // bean's empty content and leave the first bean's content alone.
        adapter.bindViewHolder(row, 1);
        assertEquals("", field.getText().toString());
        assertEquals("玉米", crop.getContent());
    }

    // Tab 3 row 1 has a rejected report. Its page shows the reason and the earlier answers, and
    // after a fresh feeling text it is sent again and listed as under review.
    @Test
    public void aRejectedReportShowsWhyAndIsSentAgain() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        TryGoodsListActivity list = (TryGoodsListActivity) PreSellTest.fromHomeMenu(CheckoutTest.signIn(server), "免费试用");
        TryGoodsDetailsActivity detail = open(list, 3, 1);
        View rejected = row(reports(detail), 0);
        assertTrue(texts(rejected).containsAll(List.of("高氮复合肥试用", "驳回")));
        rejected.performClick();
        TryGoodsShowRepostActivity report = (TryGoodsShowRepostActivity) HomeLinksTest.open(detail);
        assertTrue(HomeLinksTest.texts(report).containsAll(List.of("请补充使用感受", "高氮复合肥试用", "小麦", "还行")));
        RecyclerView fields = report.findViewById(R.id.recyclerView);
        input(fields, 2, "返青快，分蘖多，叶色浓绿。");
        // The submit button sits in the last row, so its position is taken from the adapter's item
        // count.
        tap(row(fields, fields.getAdapter().getItemCount() - 1).findViewById(R.id.stv_add_report));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(report.isFinishing());
        // A refresh reloads the detail; the looper is advanced three seconds so the refresh can
        // start and finish before the list is read.
        detail.binding.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppStart.settle();
        assertTrue(texts(row(reports(detail), 0)).containsAll(List.of("高氮复合肥试用", "审核中")));
        server.stop();
    }

    @Test
    public void pullingATryGoodsToRefreshEnds() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        TryGoodsListActivity list = (TryGoodsListActivity) PreSellTest.fromHomeMenu(CheckoutTest.signIn(server), "免费试用");
        TryGoodsDetailsActivity detail = open(list, 2, 0);
        detail.binding.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppStart.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, detail.binding.refreshLayout.getState());
        server.stop();
    }

    /** Opens the try goods at row of the list's tab (0 all, 1 not started, 2 applying, 3 ended). */
    private static TryGoodsDetailsActivity open(TryGoodsListActivity list, int tab, int row) throws Exception {
        // The array index matches the tab numbers: all, not started, applying, ended.
        TryGoodsListFragment[] tabs = {list.firstFragment, list.secondFragment, list.thirdFragment, list.fourthFragment};
        list.binding.viewPager.setCurrentItem(tab);
        AppStart.settle();
        // The tab's fragment must have a view, so the pager is moved to the tab and settled first.
        row(tabs[tab].requireView().findViewById(R.id.recycler_view), row).performClick();
        return (TryGoodsDetailsActivity) HomeLinksTest.open(list);
    }

    /** The try goods page's report tab, shown: its list of reports. */
    private static RecyclerView reports(TryGoodsDetailsActivity detail) throws Exception {
        detail.binding.tvReport.performClick();
        AppStart.settle();
        // Index 2 of the detail's fragments is the report tab's fragment, whose list holds the
        // reports.
        return detail.fragments.get(2).requireView().findViewById(R.id.recycler_view);
    }

    private static void tap(View view) throws Exception {
        // Resets CommonUtils' click state before each tap, so taps that follow each other quickly
        // in a test are not dropped.
        CommonUtils.setClickEnable();
        view.performClick();
        AppStart.settle();
    }

    private static void input(RecyclerView fields, int position, String text) {
        ((EditText) row(fields, position).findViewById(R.id.set_item_content)).setText(text);
    }

    private static View row(RecyclerView list, int position) {
        // Throws a NullPointerException when the position is not laid out, because
        // findViewHolderForAdapterPosition then returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Fragment dialog(FragmentActivity screen, Class<? extends Fragment> type) {
        // Returns the first fragment of the type and fails the test with the type's name when none
        // is attached.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks a picture from the gallery the photo sheet opens, which the sheet uploads. */
    private static void pick(Fragment photo) throws Exception {
        // Grants both the newer media permission and the older storage ones, so the gallery choice
        // works whatever the emulated SDK asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.requireView().findViewById(R.id.call_text).performClick();
        AppStart.settle();
        // The picked media points at a temp file, used as both its path and its compressed path,
        // and is marked compressed.
        File picked = File.createTempFile("field", ".jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        media.setCompressed(true);
        // Sends the pick through the static result listener the gallery choice left in
        // PictureSelectionConfig, as the picker would on return.
        PictureSelectionConfig.listener.onResult(List.of(media));
        AppStart.settle();
    }

    /** The share sheet shown on the screen, closed: what it shares. */
    private static CommonShareData shareSheet(FragmentActivity screen) {
        ShareCommonDialog sheet = (ShareCommonDialog) dialog(screen, ShareCommonDialog.class);
        // The sheet is dismissed before its data is read, so later taps on the screen are not
        // blocked by it.
        sheet.dismiss();
        return sheet.shareData;
    }

    private static List<String> texts(View view) {
        // Gathers the texts under the view through AppStart.collect into a new list.
        List<String> texts = new ArrayList<>();
        AppStart.collect(view, texts);
        return texts;
    }
}
