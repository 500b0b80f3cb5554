/*
 * Drives the signed-in app against a local ShopApiServer through two mine-tab flows in one test:
 * unfollowing one of two followed stores, then deleting one of the user's machines. Each step taps
 * a real view and then calls AppStart.settle() so that server replies are handled before adapter
 * contents are asserted. CheckoutTest and MineFragmentTest supply sign-in, the mine tab and the
 * activity each tap starts. The server is started first and stopped at the end.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.databinding.RvAttentionStoreBinding;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.mine.machinery.MyEquipmentActivity;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopApiServer;

/**
 * The mine tab's followed stores count opens my attention on its stores: the user's two, one of
 * them picked in edit mode and unfollowed on the server. The mine tab's 我的设备 lists the user's
 * machinery by type, and one is deleted on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class MyAttentionTest {

    @Test
    public void aFollowedStoreIsUnfollowedAndAMachineDeleted() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        FragmentMineBinding mine = MineFragmentTest.mineTab(main);
        mine.attentionShopsLayout.performClick();
        // The tap starts MyAttentionActivity, and next(main) returns that started activity so its
        // fragments can be read.
        MyAttentionActivity attention = (MyAttentionActivity) MineFragmentTest.next(main);
        AttentionStoreFragment stores = attention.storeFragment;
        assertEquals(2, stores.adapter.getData().size());
        // Edit mode has to be on before the row tap below, because in edit mode that tap picks the
        // store that btnDelete acts on.
        attention.attentionBinding.tvEdit.performClick();
        RecyclerView rows = stores.binding.recyclerView;
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these two calls findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        ((RvAttentionStoreBinding) DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView)).llContent.performClick();
        AppStart.settle();
        stores.binding.btnDelete.performClick();
        AppStart.settle();
        // The server accepted the unfollow, so the list drops from 2 stores to 1.
        assertEquals(1, stores.adapter.getData().size());
        // Opening the screen again loads the stores afresh, which shows the server kept the
        // change; the store left is seller 101.
        mine.attentionShopsLayout.performClick();
        MyAttentionActivity again = (MyAttentionActivity) MineFragmentTest.next(main);
        assertEquals(1, again.storeFragment.adapter.getData().size());
        assertEquals("101", ((AttentionStore) again.storeFragment.adapter.getData().get(0)).getSeller_id());

        MyEquipmentActivity machinery = (MyEquipmentActivity) MineFragmentTest.entry(main, "我的设备");
        // Both type fragments load two machines each; the deletion below happens in the first
        // fragment only.
        assertEquals(2, machinery.firstFragment.adapter.getData().size());
        assertEquals(2, machinery.secondFragment.adapter.getData().size());
        RecyclerView machines = machinery.firstFragment.binding.recyclerView;
        machines.measure(0, 0);
        machines.layout(0, 0, 1080, 1920);
        machines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        // Deleting asks first, so nothing changes until 确定 is pressed.
        MineFragmentTest.press("确定");
        AppStart.settle();
        assertEquals(1, machinery.firstFragment.adapter.getData().size());
        // Of the first fragment's two machines, the 收割机 remains.
        assertEquals("收割机", machinery.firstFragment.adapter.getData().get(0).getMechanical_type());
        server.stop();
    }
}
