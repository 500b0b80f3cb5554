package push.task;

import android.content.Context;

import com.hihonor.push.sdk.ApiException;

import java.util.concurrent.Callable;

/**
 * Asks the push service for this app's push token. Without the service on the phone it fails
 * at once with the service's status. The token requested by initialize is also saved, since that
 * request has no callback to hand it to.
 */
public class TokenCallable implements Callable<String> {
    public final PushSdk sdk;
    public final boolean fromInit;

    public TokenCallable(PushSdk sdk, boolean fromInit) {
        this.sdk = sdk;
        this.fromInit = fromInit;
    }

    @Override
    public String call() throws Exception {
        Context context = sdk.getContext();
        ResultInfo info = GmsUtils.getResultInfo(context);
        int status = GmsUtils.checkAvailability(context, info);
        if (status != 0) {
            throw new ApiException(status, info.message);
        }
        GetPushTokenCall tokenCall = new GetPushTokenCall("up_msg_request_push_token", ApiClient.get(context));
        PushTokenResult result = (PushTokenResult) PushSdk.await(sdk, tokenCall.apiClient.execute(tokenCall));
        if (fromInit) {
            new DeviceProtectedPrefs(context, "push_client").putString("push_token", result.getPushToken());
        }
        return result.getPushToken();
    }
}
