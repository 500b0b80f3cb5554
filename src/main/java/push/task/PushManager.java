/*
 * Facade over the PushSdk singleton. getToken queues a TokenCallable inside an ApiCallRunnable on
 * the callback executor and reports the result through the caller's Callback2. initialize stores
 * the SDK configuration only once. A token request starts only when that first configuration has
 * the flag set.
 */
package push.task;

import android.content.Context;

public class PushManager {

    public static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean isAvailable(Context context) {
        return PushSdk.INSTANCE.isAvailable(context);
    }

    public void getToken(Callback2<String> callback) {
        PushSdk sdk = PushSdk.INSTANCE;
        TaskDispatcher executors = sdk.executors;
        TokenCallable callable = new TokenCallable(sdk, false);
        executors.callbackExecutor.execute(new ApiCallRunnable(executors, callable, callback));
    }

    /**
     * Stores the configuration on the first call only; if that first configuration has the flag set,
     * a token request is started right away.
     */
    public void initialize(Context context, boolean initialized) {
        PushSdk sdk = PushSdk.INSTANCE;
        SdkConfig config = new SdkConfig();
        // The application context is stored because it outlives any Activity that a caller might
        // pass in.
        config.context = context.getApplicationContext();
        SdkConfig.setInitialized(config, initialized);
        boolean requestToken;
        // This is the same monitor that PushSdk.getContext locks, so two concurrent initialize
        // calls cannot both see a null config.
        synchronized (sdk) {
            if (sdk.config == null) {
                sdk.config = config;
                requestToken = config.initialized;
            } else {
                requestToken = false;
            }
        }
        if (requestToken) {
            TaskDispatcher executors = sdk.executors;
            TokenCallable callable = new TokenCallable(sdk, true);
            executors.callbackExecutor.execute(new ApiCallRunnable(executors, callable, null));
        }
    }
}
