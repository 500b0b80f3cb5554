/*
 * Opens an article from the third home component, then calls the JavaScript interface the article
 * registered on its web view, as a tap inside the page would. It then checks that the picture
 * viewer's index counter follows its pager.
 */
package com.evdania.ddshop.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An article's picture tapped opens the picture viewer at that picture, which pages through the article's pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class PhotoViewActivityTest {

    @Test
    public void theViewerPagesThroughTheArticlesPictures() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        // Component index 2 on the main screen holds the article list; the article is picked by
        // its title.
        HomeLinksTest.tap(HomeLinksTest.component(main, 2), "春季玉米施肥要点");
        DNewsInfoActivity article = (DNewsInfoActivity) HomeLinksTest.open(main);

        ((DNewsInfoActivity.JsImageBridge) shadowOf(article.binding.webView).getJavascriptInterface("imagelistner"))
                .openImage("https://img.shop.example/article/1-2.png");
        // The openImage call above passed the second of the article's two pictures, so the viewer
        // opens at index 1 and its counter reads 2/2.
        PhotoViewActivity viewer = (PhotoViewActivity) HomeLinksTest.open(article);
        TextView counter = viewer.findViewById(R.id.photo_index);
        assertEquals("2/2", counter.getText().toString());
        ((ViewPager) viewer.findViewById(R.id.photo_viewPager)).setCurrentItem(0);
        // The counter is expected to follow the page at once, with no settle between the page
        // change and the assertion.
        assertEquals("1/2", counter.getText().toString());
    }
}
