package push.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A push token request on a phone without the push service: the app is told the service is missing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushManagerTest {

    @Test
    public void tokenRequestWithoutThePushServiceFailsWithServiceMissing() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        PushManager.getInstance().initialize(context, false);
        assertFalse(PushManager.getInstance().isAvailable(context));

        final int[] code = {0};
        final String[] token = {null};
        PushManager.getInstance().getToken(new Callback2<String>() {
            @Override
            public void onSuccess(String data) {
                token[0] = data;
            }

            @Override
            public void onFailure(int failure, String msg) {
                code[0] = failure;
            }
        });
        // The request runs in the background and its answer is posted to the main looper.
        long end = System.currentTimeMillis() + 5000;
        while (code[0] == 0 && token[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(token[0]);
        assertEquals(StatusCode.ERROR_SERVICE_MISSING.code, code[0]);
    }
}
