/*
 * Opens the article home from the main screen's information tab and checks what its main page's
 * adapters hold, then switches to the summit tab and watches its list shrink as a year and then a
 * type are tapped. The page helper finds each tab's fragment by class among the activity's
 * fragments. Taps and the quick link come from DNewsActivityTest's static helpers, and
 * AppStart.settle is called after each tap before any adapter is read.
 */
package com.evdania.ddshop.view.activity.news;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.view.fragment.DNArticleIndustryFragment;
import com.evdania.ddshop.view.fragment.DNArticleMainFragment;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The information tab's 农技学堂 opens the article home: its tabs from the category menu, the
 * experts, meetings by type and the papers and formulas; its 行业峰会 tab lists the meetings,
 * narrowed by the year and type picked, with the hint for filters that match none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class DNArticleActivityTest {

    @Test
    public void theArticleHomeShowsItsSectionsAndTheSummitTabFiltersTheMeetings() throws Exception {
        // quickLink returns a plain Activity, so the cast fails the test with a ClassCastException
        // if the 农技学堂 link resolves to some other screen.
        DNArticleActivity home = (DNArticleActivity) DNewsActivityTest.quickLink(AppStart.toMainScreen(), "农技学堂");
        DNArticleMainFragment main = page(home, DNArticleMainFragment.class);
        assertEquals("农技学堂", ((TextView) home.findViewById(R.id.title_text)).getText().toString());
        assertEquals(2, main.expertsAdapter.getData().size());
        List<String> meetingTypes = new ArrayList<>();
        // Each group becomes one "name count" string, so a single list equality checks both the
        // order of the groups and their sizes; two meetings under 行业峰会 give "行业峰会 2".
        for (ArticleIndexBean.ResMeetingBean group : main.meetingAdapter.getData()) {
            meetingTypes.add(group.getType().getName() + " " + group.getMeeting().size());
        }
        assertEquals(List.of("行业峰会 2", "技术培训 2"), meetingTypes);
        assertEquals("论文展示", main.showAdapter.getData().get(0).getTitle());
        assertEquals("滴灌条件下小麦水肥耦合研究", main.showAdapter.getData().get(0).getData().get(0).getTitle());
        assertEquals("配方库", main.showAdapter.getData().get(1).getTitle());

        // tap climbs from the tab's title text to its nearest ancestor with a click listener, so
        // the indicator must already show that title when this runs.
        DNewsActivityTest.tap(home.findViewById(R.id.magic_indicator), "行业峰会");
        AppStart.settle();
        DNArticleIndustryFragment summit = page(home, DNArticleIndustryFragment.class);
        assertEquals(4, summit.categoryAdapter.getData().size());
        DNewsActivityTest.tap(summit.binding.recyclerViewType, "2025年");
        AppStart.settle();
        // Of the four meetings, only the 2025 one is left once the year is tapped.
        assertEquals(1, summit.categoryAdapter.getData().size());
        assertEquals("水肥一体化技术培训", summit.categoryAdapter.getData().get(0).getTitle());
        // The assertions that follow expect the year to stay picked, so the type filter narrows
        // the single 2025 meeting further and leaves none.
        DNewsActivityTest.tap(summit.binding.recyclerViewType, "行业峰会");
        AppStart.settle();
        assertEquals(0, summit.categoryAdapter.getData().size());
        assertEquals("没有符合条件的结果！", summit.emptyHint.getText().toString());
    }

    /** The screen's tab page of the given class. */
    private static <T extends Fragment> T page(DNArticleActivity home, Class<T> type) {
        // Returns the first fragment that is an instance of the class, even a subclass, and null
        // when the screen holds none, so a missing page fails at its first use.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
