/*
 * Opens the group-buy list from the home menu while signed out, with no ShopApiServer started in
 * this test. It checks that each goods shows its name, group price and group size, and that a row
 * click starts the goods detail activity with that goods' id.
 */
package com.evdania.ddshop.view.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.presell.PreSellTest;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The home menu's 拼团 lists the goods sold in groups, each with its group price and how many make
 * a group; a goods opens its page, where its open groups are joined.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class GroupListTest {

    @Test
    public void theGroupGoodsAreListedAndOpenTheirPage() throws Exception {
        GroupListActivity groups = (GroupListActivity) PreSellTest.fromHomeMenu(AppStart.toMainScreen(), "拼团");
        // containsAll over every text on the screen checks only that each text is present, not its
        // order or which row it belongs to.
        assertTrue(HomeLinksTest.texts(groups).containsAll(List.of("硫酸钾型复合肥 15-15-15 50kg", "¥158.00", "3人团",
                "大量元素水溶肥 20-20-20 10kg", "¥92.00", "2人团", "郑单958 玉米种子 5kg", "5人团")));

        ((RecyclerView) groups.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Only the intent the row click recorded is read, so the test checks its target class and
        // extra without starting the detail activity; row 2 carries goods id 1009.
        Intent detail = shadowOf(groups).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1009", detail.getStringExtra("goods_id"));
    }
}
