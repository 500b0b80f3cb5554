/*
 * Opens OptionPicker and DatePicker in a Robolectric activity, sets their wheels directly and
 * clicks the dialog's confirm button, then checks what the listener got. Each listener call is
 * recorded in picked as value/index.
 */
package ui.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pickers as the report and security-question screens open them: wheels turned, then confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelPickersTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> picked = new ArrayList<>();

    private void confirm() {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)).performClick();
    }

    @Test
    public void optionPickerReportsTheOptionUnderTheWheel() {
        // The options mix a string and an integer, so index 1 is 42 and is recorded as 42/1.
        OptionPicker picker = new OptionPicker((option, index) -> picked.add(option + "/" + index), Arrays.asList("顺丰", 42));
        picker.show(activity);
        // Running the main looper's pending work lets show finish before the wheels are touched
        // and the latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        picker.wheel.setCurrentItem(1);
        confirm();
        assertEquals(Arrays.asList("42/1"), picked);
    }

    @Test
    public void datePickerFitsTheDaysToTheMonth() {
        DatePicker picker = new DatePicker((date, index) -> picked.add(date + "/" + index));
        picker.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The year wheel is indexed from FIRST_YEAR, so this offset selects 2024, a leap year.
        picker.yearWheel.setCurrentItem(2024 - DatePicker.FIRST_YEAR);
        picker.monthWheel.setCurrentItem(0);
        // Index 30 is January 31; turning the month to February cuts the day wheel to 29 items,
        // and the confirmed day becomes February 29 at index 28.
        picker.dayWheel.setCurrentItem(30);
        picker.monthWheel.setCurrentItem(1);
        assertEquals(29, picker.dayWheel.getViewAdapter().getItemsCount());
        confirm();
        assertEquals(Arrays.asList("2024-02-29/28"), picked);
    }
}
