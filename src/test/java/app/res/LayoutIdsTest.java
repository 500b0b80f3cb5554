/*
 * Checks resources against the app's built resource table under a plain Application: the ids in
 * LayoutIds name the expected entries, and two layouts inflate with the view types their code
 * casts to.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's resources as the linked apk serves them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutIdsTest {

    @Test
    public void numberedLayoutsKeepTheirIds() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // getResourceEntryName maps an id back to its entry name, so a LayoutIds constant that
        // points at another resource fails here.
        assertEquals("support_simple_spinner_dropdown_item",
                resources.getResourceEntryName(LayoutIds.support_simple_spinner_dropdown_item));
        assertEquals("tx_video_palyer_controller", resources.getResourceEntryName(LayoutIds.tx_video_palyer_controller));
    }

    @Test
    public void layoutsInflateUnderTheAppThemeWithTheViewsTheirReadersCast() {
        // The layouts are inflated through a wrapper with AppTheme so that the theme attributes
        // they refer to resolve; with a null parent, inflate returns the layout's own root view.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        assertTrue(inflater.inflate(R.layout.item_search_history, null) instanceof TextView);
        View dialog = inflater.inflate(R.layout.dialog_edit_nickname, null);
        assertTrue(dialog.findViewById(R.id.et_nickname) instanceof EditText);
        assertTrue(dialog.findViewById(R.id.tv_confirm) instanceof TextView);
    }
}
