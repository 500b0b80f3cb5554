package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The home tab shows every component of the stub server's home page, each bound to its data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class PublicHomeFragmentTest {

    @Test
    public void theHomeTabBindsEveryComponentOfTheServersHomePage() throws Exception {
        Activity main = AppStart.toMainScreen();

        // A screen tall enough for the whole page: each component is laid out, and one whose binder
        // found no data would be collapsed to no height.
        RecyclerView page = main.findViewById(R.id.recyclerview_data);
        assertEquals(18, page.getAdapter().getItemCount());
        for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
            assertTrue("component " + i, page.findViewHolderForAdapterPosition(i).itemView.getHeight() > 0);
        }
    }
}
