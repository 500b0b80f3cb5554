package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.view.activity.mine.assets.RedUseDescActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.AlertDialogBuilder;

/**
 * The app's own resources at run time: a screen's title bar shows its placeholder image from
 * src/main/res, and the message dialog opens in the AlertDialogStyle theme.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderAndDialogTest {

    @Test
    public void placeholderImageAndStyledDialogShow() {
        RedUseDescActivity activity = Robolectric.buildActivity(RedUseDescActivity.class).setup().get();

        ImageView back = activity.findViewById(R.id.title_back);
        assertNotNull(back.getDrawable());

        new AlertDialogBuilder(activity).create().setTitle("提示").setMessage("确定退出吗？").setPositiveButton("确定").show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("确定退出吗？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // AlertDialogStyle: a floating window on the app's transparent background that dims what is behind it.
        TypedValue background = new TypedValue();
        assertTrue(dialog.getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true));
        assertEquals(R.color.transparent, background.resourceId);
        assertTrue(dialog.getWindow().isFloating());
        assertTrue((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
    }
}
