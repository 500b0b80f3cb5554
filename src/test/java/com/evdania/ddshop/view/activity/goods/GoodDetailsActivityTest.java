/*
 * Reaches a goods detail the way a user does, from the home tab's recommendations, and checks what
 * the detail screen shows. The click only records a start intent, so the test builds the detail
 * activity itself from that intent and settles before reading the server's name and price.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** A goods of the home tab's recommendations, clicked, opens its detail with the server's name and price. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class GoodDetailsActivityTest {

    @Test
    public void aRecommendedGoodsOpensItsDetail() throws Exception {
        Activity main = AppStart.toMainScreen();

        // The recommendations (component type 14) end the home page; their first goods is clicked.
        RecyclerView page = main.findViewById(R.id.recyclerview_data);
        int recommend = page.getAdapter().getItemCount() - 1;
        // Type 14 is checked before reaching into the last row, so a changed page order fails here
        // rather than as a missing view further on.
        assertEquals(14, page.getAdapter().getItemViewType(recommend));
        RecyclerView goods = page.findViewHolderForAdapterPosition(recommend).itemView.findViewById(R.id.recyclerview_child_data);
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.goods_icon_iv).performClick();

        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Robolectric does not launch started activities, so the detail is built from the recorded
        // intent and taken through setup.
        GoodDetailsActivity screen = Robolectric.buildActivity(GoodDetailsActivity.class, detail).setup().get();
        AppStart.settle();
        // The screen's goodsId shows that the clicked goods, 1001, was carried over.
        assertEquals("1001", screen.goodsId);
        // The top section is the first row of the goods list.
        View top = ((ViewGroup) screen.findViewById(R.id.ll_goods_container)).getChildAt(0);
        assertEquals("硫酸钾型复合肥 15-15-15 50kg", ((TextView) top.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("¥168.00/袋", ((TextView) top.findViewById(R.id.tv_sku_goods_group_price)).getText().toString());
    }
}
