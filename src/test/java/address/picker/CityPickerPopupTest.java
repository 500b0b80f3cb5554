/*
 * A Robolectric test that builds a region tree holding one province with one city, and opens
 * CityPickerPopup against an anchor view. It then taps the first row of the province list and of
 * the city list. It checks that the listener fires only after the city tap, and only once, with
 * the province, the city and a null district. It also checks that selectedCity is that same city
 * object and that the popup is closed with the anchor unselected.
 */
package address.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.address.CityAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Opening the picker as the address dialogs do, tapping a province and then a city without districts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityPickerPopupTest {

    /**
     * In this test data, entries of itemType 2 carry a key letter and their entries in children.
     * The province holds its city groups in list, and the city has neither, so it has no
     * districts.
     */
    private static CityAddress address(String name, String code, String key, int itemType, List<CityAddress> children, List<CityAddress> list) {
        CityAddress a = new CityAddress();
        a.setName(name);
        a.setCode(code);
        a.setKey(key);
        a.setItemType(itemType);
        a.setChildren(children);
        a.setList(list);
        return a;
    }

    @Test
    public void pickingProvinceThenCityReportsBoth() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferencesManger.init(activity);
        FrameLayout anchor = new FrameLayout(activity);
        // The anchor is placed in the activity's content so it is attached to a window when the
        // popup is shown against it.
        activity.setContentView(anchor);

        CityAddress city = address("东莞市", "4419", null, 0, null, null);
        CityAddress cityGroup = address(null, null, "D", 2, Collections.singletonList(city), null);
        CityAddress province = address("广东省", "44", null, 0, null, Collections.singletonList(cityGroup));
        CityAddress group = address(null, null, "G", 2, Collections.singletonList(province), null);

        List<CityAddress[]> received = new ArrayList<>();
        CityPickerPopup popup = new CityPickerPopup.Builder(activity)
                .setRegions(Collections.singletonList(group))
                .setListener((p, c, d) -> received.add(new CityAddress[]{p, c, d}))
                .build();
        popup.showAnchored(anchor);
        // Idling the main looper runs the posted work, such as fragment setup and layout, so the
        // list rows exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        popup.provinceFragment.binding.rvData.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A province tap alone reports nothing, since a city still has to be picked.
        assertEquals(0, received.size());
        popup.cityFragment.binding.rvData.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // One city tap gives exactly one report, which rules out a second call for the district
        // level.
        assertEquals(1, received.size());
        assertEquals("广东省", received.get(0)[0].getName());
        assertEquals("4419", received.get(0)[1].getCode());
        // The city has no districts, so the third argument is null.
        assertNull(received.get(0)[2]);
        // assertSame requires the exact object the listener got, not an equal copy.
        assertSame(popup.selectedCity, received.get(0)[1]);
        assertFalse(popup.isShowing());
        // Closing the popup also clears the anchor's selected state.
        assertFalse(anchor.isSelected());
    }
}
