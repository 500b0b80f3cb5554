/*
 * Drives the information tab's quick links into a category's article list and from there into
 * article details: once signed in against the local API server, once signed out. quickLink, tap
 * and find are public statics that other tests in the package reuse, and they build on one
 * another. quickLink selects the tab, taps the link through tap, and builds whatever screen the
 * recorded intent resolves to. tap relies on find, a depth-first search of the view tree for an
 * exact text match.
 */
package com.evdania.ddshop.view.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.DNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The information tab's category link opens the category's articles, newest first; an article
 * opened from the list is liked and collected, and opened again shows both kept by the server.
 * A members-only article asks a signed-out person to sign in and does not open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class DNewsActivityTest {

    @Test
    public void aCategoryListsItsArticlesAndAnArticlesLikeAndCollectionAreKept() throws Exception {
        // The sign-in runs against a freshly started server, which later answers the like, the
        // collect and the reopened detail.
        DNewsActivity news = (DNewsActivity) quickLink(CheckoutTest.signIn(ShopApiServer.start()), "种植技术");
        assertEquals("种植技术", news.binding.titleText.getText().toString());
        DNewsFragment list = (DNewsFragment) news.fragments.get(0);
        List<String> titles = new ArrayList<>();
        for (ArticleListBean.DataBean article : list.adapter.getData()) {
            titles.add(article.getTitle());
        }
        // The list equality checks the order as well as the titles, which is what newest first
        // means here.
        assertEquals(List.of("小麦返青期追肥建议", "水溶肥滴灌使用方法", "春季玉米施肥要点"), titles);

        // The click only records the start request, so the detail is built by hand from the
        // recorded intent on the next lines.
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(news).getNextStartedActivity();
        DNewsInfoActivity detail = Robolectric.buildActivity(DNewsInfoActivity.class, opened).setup().get();
        AppStart.settle();
        assertEquals("小麦返青期追肥建议", detail.binding.titleText.getText().toString());
        assertEquals("种植课堂", detail.binding.subscribeNameText.getText().toString());
        detail.binding.likeButton.performClick();
        AppStart.settle();
        detail.binding.collectButton.performClick();
        AppStart.settle();
        // Each count is read only after its own tap has settled, so both taps have had their
        // answers applied by this point.
        assertEquals("1", detail.binding.likeCountText.getText().toString());
        assertEquals("1", detail.binding.collectCountText.getText().toString());

        // A second activity is built from the same intent and loads on its own, so these flags
        // reflect what the server returned, not the first screen's fields.
        DNewsInfoActivity again = Robolectric.buildActivity(DNewsInfoActivity.class, opened).setup().get();
        AppStart.settle();
        assertEquals("1", again.articleInfo.getDetail().get(0).getIs_like());
        assertEquals("1", again.articleInfo.getDetail().get(0).getIs_collect());
        assertEquals("1", again.binding.collectCountText.getText().toString());
    }

    @Test
    public void aMembersOnlyArticleAsksASignedOutPersonToSignIn() throws Exception {
        // toMainScreen has no sign-in step, so the person is signed out.
        DNewsActivity news = (DNewsActivity) quickLink(AppStart.toMainScreen(), "市场行情");
        DNewsFragment list = (DNewsFragment) news.fragments.get(0);
        assertEquals("复合肥出厂价走势分析", list.adapter.getData().get(0).getTitle());

        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        List<String> shown = new ArrayList<>();
        // The dialog's texts are gathered into a list so that a failed contains check prints
        // everything the dialog showed.
        AppStart.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("该文章只限注册会员查看，赶紧去登录吧！"));
        // No activity started means the members-only article stayed closed.
        assertNull(shadowOf(news).getNextStartedActivity());
    }

    /**
     * On the information tab, taps the quick link titled name and builds the screen its link
     * opens, found as Android finds it: by the manifest's intent filters.
     */
    public static Activity quickLink(MainActivity main, String name) throws Exception {
        // The tab is looked up by alias and must be selected and settled first, because its
        // fragment is found by that same tag on the next line and its view must exist.
        main.mTabHost.getTabWidget().getChildTabViewAt(MainIconUtils.aliasToIndex("zixun_home_page")).performClick();
        AppStart.settle();
        tap(main.getSupportFragmentManager().findFragmentByTag("zixun_home_page").getView(), name);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Resolving through the package manager matches the intent against the manifest's filters,
        // so an intent that names no class still finds its screen.
        ResolveInfo target = main.getPackageManager().resolveActivity(intent, 0);
        // The intent gets the resolved class set explicitly before Robolectric builds and sets up
        // that activity. asSubclass throws if the resolved class is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class),
                intent.setClassName(main, target.activityInfo.name)).setup().get();
        AppStart.settle();
        return screen;
    }

    /** Taps the first view under root showing text, where a person's tap lands: its nearest clickable view. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        // Walks up from the matched text to the first ancestor with a click listener, since a
        // row's listener may sit on its container and not on the label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first view under root showing text. */
    public static View find(View root, String text) {
        // The whole text must equal the given string; a partial match does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The instanceof check sits in the loop condition, so a leaf view runs no iterations.
        // Children are searched in index order, so the earliest match in a depth-first order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
