/*
 * Stored once in PushSdk.config by PushManager.initialize. setInitialized sets the flag and
 * returns the value it was given.
 */
package push.task;

import android.content.Context;

public class SdkConfig {
    public Context context;
    public boolean initialized;

    public static boolean setInitialized(SdkConfig config, boolean initialized) {
        config.initialized = initialized;
        return initialized;
    }
}
