package com.evdania.ddshop.view.activity.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;


import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.dialog.VoiceIdentifyDialog;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.widget.address.CityFragment;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * Signed in, the address list's 新增收货地址 opens the address form; a consignee, phone, region picked
 * from the server's region tree and detail saved, the list shows the new address (tagged 公司, the form's
 * first tag) after the user's two. The form's 识别 fills it from a pasted address. The form's map opens,
 * and so does its voice sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class AddressEditTest {


    @Test
    public void aNewAddressWithARegionIsSavedAndListed() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        CheckoutTest.signIn(server);

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        AppStart.settle();
        assertEquals(2, list.adapter.getData().size());
        list.binding.btnNewAddress.performClick();
        AddressEditActivity form = (AddressEditActivity) AppStart.next(list);
        form.addressEditBinding.etConsignee.setText("李果园");
        form.addressEditBinding.etMobile.setText("13900139000");
        form.addressEditBinding.etAddress.setText("果园路6号");
        form.findViewById(R.id.layout_city).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        pick(form, 0);
        pick(form, 1);
        pick(form, 0);
        assertEquals("示例省 示例市 稻香区", form.addressEditBinding.tvRegion.getText().toString());

        form.addressEditBinding.tvSave.performClick();
        AppStart.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppStart.settle();
        assertTrue(form.isFinishing());
        List<String> texts = new ArrayList<>();
        AppStart.collect(list.getWindow().getDecorView(), texts);
        assertEquals(3, list.adapter.getData().size());
        assertTrue(texts.toString(), texts.contains("李果园") && texts.contains("公司"));
        server.stop();
    }

    /** A pasted address, 识别 tapped, is split into the consignee, phone, region of the server's tree and street. */
    @Test
    public void aPastedAddressFillsTheForm() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        CheckoutTest.signIn(server);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        AppStart.settle();
        list.binding.btnNewAddress.performClick();
        AddressEditActivity form = (AddressEditActivity) AppStart.next(list);
        form.addressEditBinding.etRecognizeText.setText("张三，13712345678，果园市西岭县西岭镇1号");
        form.addressEditBinding.stvRecognize.performClick();
        AppStart.settle();
        assertEquals(List.of("张三", "13712345678", "示例省 果园市 西岭县", "西岭镇1号"), List.of(form.addressEditBinding.etConsignee.getText().toString(),
                form.addressEditBinding.etMobile.getText().toString(), form.addressEditBinding.tvRegion.getText().toString(), form.addressEditBinding.etAddress.getText().toString()));
        server.stop();
    }

    /**
     * The form's location button, location allowed, opens the map screen through the AMap SDK;
     * its nearby places come from AMap's web services, which cannot be reached here, so none is
     * listed, and confirming with no place picked is refused.
     */
    @Test
    public void theMapOpensFromTheFormAndRefusesNoPlace() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        CheckoutTest.signIn(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        AppStart.settle();
        list.binding.btnNewAddress.performClick();
        AddressEditActivity form = (AddressEditActivity) MineFragmentTest.next(list);
        form.addressEditBinding.tvLocation.performClick();
        AddressMapLocationActivity map = (AddressMapLocationActivity) MineFragmentTest.next(form);
        assertEquals(0, map.adapter.getData().size());
        map.binding.tvConfirm.performClick();
        assertEquals("请选择收货地址", MineFragmentTest.toast());
        assertFalse(map.isFinishing());
        server.stop();
    }

    /** The microphone allowed, the form's voice button opens the recording sheet, which names its one rule once. */
    @Test
    public void theVoiceSheetTellsItsRuleOnce() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        CheckoutTest.signIn(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        AppStart.settle();
        list.binding.btnNewAddress.performClick();
        AddressEditActivity form = (AddressEditActivity) MineFragmentTest.next(list);
        form.addressEditBinding.tvVoiceRecognize.performClick();
        AppStart.settle();
        VoiceIdentifyDialog voice = MineFragmentTest.shown(form.getSupportFragmentManager(), VoiceIdentifyDialog.class);
        assertEquals("（仅支持单条识别）", voice.binding.tvVoiceIdentifyDesc.getText().toString());
        voice.getDialog().cancel();
        AppStart.settle();
        server.stop();
    }

    /** Taps the row at index of the region picker's newest page (its pages are the form's fragments). */
    private static void pick(AddressEditActivity form, int index) {
        CityFragment page = null;
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CityFragment) {
                page = (CityFragment) fragment;
            }
        }
        page.binding.rvData.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
