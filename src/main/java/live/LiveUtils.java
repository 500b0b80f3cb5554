package live;

import android.content.Context;
import android.content.Intent;

import com.evdania.ddshop.viewer.view.PushActivity;

/**
 * Entry to the user's own live room.
 */
public class LiveUtils {

    /** Opens the anchor's screen, from which the user starts streaming. */
    public static void startMyLive(Context context) {
        Intent intent = new Intent(context, PushActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
