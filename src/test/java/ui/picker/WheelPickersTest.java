package ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The lines the pickers' wheels show: numbers in their format, and list entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelAdaptersTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void numericWheelShowsFormattedValues() {
        NumericWheelAdapter months = new NumericWheelAdapter(context, 1, 12, "%02d");
        assertEquals(12, months.getItemsCount());
        assertEquals("05", months.getItem(4));
        assertNull(months.getItem(12));
        TextView first = (TextView) months.getItemView(0, null, new FrameLayout(context));
        assertEquals("01", first.getText().toString());
        months.setLabel("月");
        TextView last = (TextView) months.getItemView(11, null, new FrameLayout(context));
        assertEquals("12月", last.getText().toString());
    }

    @Test
    public void listWheelShowsEntries() {
        ListWheelAdapter<Object> adapter = new ListWheelAdapter<>(context, Arrays.asList("顺丰", 42));
        assertEquals(2, adapter.getItemsCount());
        TextView view = (TextView) adapter.getItemView(1, null, new FrameLayout(context));
        assertEquals("42", view.getText().toString());
        assertNull(adapter.getItemView(2, null, new FrameLayout(context)));
    }
}
