package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.MainActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class GoodsDetailSectionsTest {

    @org.junit.Ignore @Test
    public void explore() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        GoodDetailsActivity detail = openDetail(main, 0);
        List<String> texts = new ArrayList<>();
        AppStart.collect(detail.getWindow().getDecorView(), texts);
        System.out.println("DETAIL " + texts);
        ViewGroup container = detail.findViewById(R.id.ll_goods_container);
        View top = container.getChildAt(0);
        top.findViewById(R.id.tv_get_coupon).performClick();
        AppStart.settle();
        System.out.println("COUPON " + dialogTexts(detail, "coupon"));
        DialogFragment coupon = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("coupon");
        RecyclerView coupons = coupon.getDialog().findViewById(R.id.recyclerView);
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_btn).performClick();
        AppStart.settle();
        System.out.println("CLAIMED " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        coupons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_btn).performClick();
        AppStart.settle();
        System.out.println("CLAIMED2 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        coupon.dismiss();
        AppStart.settle();
        ViewGroup info = (ViewGroup) container.getChildAt(1);
        info.findViewById(R.id.service_click_area).performClick();
        AppStart.settle();
        System.out.println("SERVICE " + dialogTexts(detail, "service"));
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("service")).dismiss();
        RecyclerView activities = info.findViewById(R.id.rv_activity);
        activities.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        System.out.println("GIFT " + dialogTexts(detail, "gift"));
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("gift")).dismiss();
        activities.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle();
        System.out.println("ACTIVITY " + dialogTexts(detail, "activity"));
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("activity")).dismiss();
        detail.findViewById(R.id.sll_more_params).performClick();
        AppStart.settle();
        System.out.println("PARAMS " + dialogTexts(detail, "params"));
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("params")).dismiss();
        detail.findViewById(R.id.iv_black_like).performClick();
        AppStart.settle();
        System.out.println("FOLLOW " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.tv_add_car).performClick();
        AppStart.settle();
        System.out.println("SHEET " + dialogTexts(detail, "add_cart"));
        Dialog sheet = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("add_cart")).getDialog();
        tap(sheet.findViewById(R.id.tv_submit));
        System.out.println("NOSPEC " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        RecyclerView specs = sheet.findViewById(R.id.recyclerview_specs);
        RecyclerView values = specs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview_child_data);
        values.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        System.out.println("SPEC " + dialogTexts(detail, "add_cart"));
        ((com.evdania.ddshop.widget.AddDeleteCount) sheet.findViewById(R.id.add_buy_count)).getEdt_count().setText("50");
        tap(sheet.findViewById(R.id.tv_submit));
        System.out.println("PAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + dialogTexts(detail, "add_cart"));
        tap(sheet.findViewById(R.id.tv_submit));
        System.out.println("ADDED " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(detail.findViewById(R.id.tv_goods_buy));
        Dialog buy = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("add_cart")).getDialog();
        RecyclerView buySpecs = buy.findViewById(R.id.recyclerview_specs);
        ((RecyclerView) buySpecs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview_child_data)).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle();
        tap(buy.findViewById(R.id.tv_submit));
        Activity form = AppStart.next(detail);
        List<String> formTexts = new ArrayList<>();
        AppStart.collect(form.getWindow().getDecorView(), formTexts);
        System.out.println("FORM " + form.getClass().getSimpleName() + " " + formTexts);
        tap(form.findViewById(R.id.ll_paymentMethod));
        System.out.println("PAY " + dialogTexts((androidx.fragment.app.FragmentActivity) form, "dialog"));
        ((DialogFragment) ((androidx.fragment.app.FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("dialog")).dismiss();
        tap(form.findViewById(R.id.ll_red_packet));
        tap(form.findViewById(R.id.tv_submit));
        Activity cashier = AppStart.next(form);
        List<String> cashierTexts = new ArrayList<>();
        AppStart.collect(cashier.getWindow().getDecorView(), cashierTexts);
        System.out.println("CASHIER " + cashier.getClass().getSimpleName() + " " + cashierTexts);
        main.mTabHost.getTabWidget().getChildTabViewAt(com.evdania.ddshop.util.MainIconUtils.aliasToIndex("cart")).performClick();
        AppStart.settle();
        List<String> cart = new ArrayList<>();
        AppStart.collect(main.getWindow().getDecorView(), cart);
        System.out.println("CART " + cart);
        server.stop();
    }

    @Test
    public void explore3() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        GoodDetailsActivity detail = openDetail(main, 0);
        tap(detail.findViewById(R.id.tv_ask_seller));
        Activity consult = AppStart.next(detail);
        List<String> t = new ArrayList<>();
        AppStart.collect(consult.getWindow().getDecorView(), t);
        System.out.println("CONSULT " + t);
        tap(consult.findViewById(R.id.tv_consulting_experts));
        Activity expert = AppStart.next(consult);
        t.clear();
        AppStart.collect(expert.getWindow().getDecorView(), t);
        System.out.println("EXPERT " + t);
        tap(expert.findViewById(R.id.tv_submit));
        System.out.println("EMPTY " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) expert.findViewById(R.id.et_content)).setText("能和尿素一起用吗？");
        tap(expert.findViewById(R.id.tv_submit));
        t.clear();
        AppStart.collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), t);
        System.out.println("ASKED " + t);
        shadowOf(consult).receiveResult(shadowOf(consult).getNextStartedActivityForResult().intent, 200, null);
        AppStart.settle();
        t.clear();
        AppStart.collect(consult.getWindow().getDecorView(), t);
        System.out.println("CONSULT2 " + t);
        tap(detail.findViewById(R.id.ll_this_goods_comment_total));
        Activity comments = AppStart.next(detail);
        t.clear();
        AppStart.collect(comments.getWindow().getDecorView(), t);
        System.out.println("COMMENTS " + t);
        RecyclerView titles = comments.findViewById(R.id.rv_title);
        tap(titles.findViewHolderForAdapterPosition(3).itemView);
        t.clear();
        AppStart.collect(comments.getWindow().getDecorView(), t);
        System.out.println("BAD " + t);
        Activity coupon = Robolectric.buildActivity(com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity.class,
                new android.content.Intent().putExtra("coupon_id", "501")).setup().get();
        AppStart.settle();
        t.clear();
        AppStart.collect(coupon.getWindow().getDecorView(), t);
        System.out.println("COUPONSEARCH " + t);
        Activity red = Robolectric.buildActivity(com.evdania.ddshop.view.activity.mine.red_pack.RedPackSearchGoodsActivity.class,
                new android.content.Intent().putExtra("bonus_type_id", "601")).setup().get();
        AppStart.settle();
        t.clear();
        AppStart.collect(red.getWindow().getDecorView(), t);
        System.out.println("REDSEARCH " + t);
        Activity exchange = Robolectric.buildActivity(com.evdania.ddshop.view.activity.mine.exchange.ExchangeGoodsActivity.class,
                new android.content.Intent().putExtra("no", "GC26000001")).setup().get();
        AppStart.settle();
        t.clear();
        AppStart.collect(exchange.getWindow().getDecorView(), t);
        System.out.println("EXCHANGE " + t);
        server.stop();
    }

    @org.junit.Ignore @Test
    public void explore2() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        GoodDetailsActivity detail = openDetail(main, 0);
        ViewGroup container = detail.findViewById(R.id.ll_goods_container);
        RecyclerView groups = container.getChildAt(2).findViewById(R.id.rv_group_history1);
        tap(groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_click_btn));
        Activity groupDetail = AppStart.next(detail);
        List<String> t = new ArrayList<>();
        AppStart.collect(groupDetail.getWindow().getDecorView(), t);
        System.out.println("GROUPDETAIL " + groupDetail.getClass().getSimpleName() + " " + t);
        tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_click_btn));
        Dialog sheet = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("add_cart")).getDialog();
        System.out.println("GSHEET " + dialogTexts(detail, "add_cart"));
        RecyclerView specs = sheet.findViewById(R.id.recyclerview_specs);
        ((RecyclerView) specs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview_child_data)).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle();
        tap(sheet.findViewById(R.id.tv_submit));
        Activity form = AppStart.next(detail);
        t.clear();
        AppStart.collect(form.getWindow().getDecorView(), t);
        System.out.println("GFORM " + form.getClass().getSimpleName() + " " + t);
        tap(form.findViewById(R.id.tv_submit));
        Activity cashier = AppStart.next(form);
        t.clear();
        AppStart.collect(cashier.getWindow().getDecorView(), t);
        System.out.println("GCASHIER " + cashier.getClass().getSimpleName() + " " + t);
        main.mTabHost.getTabWidget().getChildTabViewAt(com.evdania.ddshop.util.MainIconUtils.aliasToIndex("mine")).performClick();
        AppStart.settle();
        androidx.fragment.app.Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        tap(((com.evdania.ddshop.databinding.FragmentMineBinding) androidx.databinding.DataBindingUtil.getBinding(mine.getView())).attentionGoodsLayout);
        Activity attention = AppStart.next(main);
        t.clear();
        AppStart.collect(attention.getWindow().getDecorView(), t);
        System.out.println("ATTENTION " + attention.getClass().getSimpleName() + " " + t);
        server.stop();
    }

    /** Taps a view as a person would, a second after the last tap (the app ignores quicker taps). */
    static void tap(View view) throws Exception {
        view.performClick();
        AppStart.settle();
    }

    static GoodDetailsActivity openDetail(MainActivity main, int position) throws Exception {
        RecyclerView page = main.findViewById(R.id.recyclerview_data);
        int recommend = page.getAdapter().getItemCount() - 1;
        RecyclerView goods = page.findViewHolderForAdapterPosition(recommend).itemView.findViewById(R.id.recyclerview_child_data);
        goods.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.goods_icon_iv).performClick();
        return (GoodDetailsActivity) AppStart.next(main);
    }

    static List<String> dialogTexts(androidx.fragment.app.FragmentActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        List<String> texts = new ArrayList<>();
        AppStart.collect(fragment.getDialog().getWindow().getDecorView(), texts);
        return texts;
    }
}
