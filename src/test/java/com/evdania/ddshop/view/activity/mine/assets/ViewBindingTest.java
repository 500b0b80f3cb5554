package com.evdania.ddshop.view.activity.mine.assets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A BaseActivity screen opened as the app does: ButterKnife.bind finds its _ViewBinding by
 * reflection and fills the @BindView field with the view of the content layout's id.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void baseActivityScreenGetsItsBoundViews() {
        RedUseDescActivity activity = Robolectric.buildActivity(RedUseDescActivity.class).setup().get();

        assertNotNull(activity.tvShopName);
        assertSame(activity.findViewById(R.id.tv_shop_name), activity.tvShopName);
    }
}
