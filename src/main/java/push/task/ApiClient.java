package push.task;

import android.content.Context;
import android.os.Bundle;

import com.hihonor.push.sdk.IpcRequest;

/**
 * Sends the push client's calls to the push service, one task each. The header names the app.
 */
public class ApiClient {
    public static ApiClient instance;

    public final Context context;
    public final PushService service;

    public ApiClient(Context context) {
        this.context = context;
        this.service = new PushService(context);
    }

    public static synchronized ApiClient get(Context context) {
        if (instance == null) {
            instance = new ApiClient(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The task completes when the service answers, or fails when the service can't be bound. A
     * body carrying push_token is read as a PushTokenResult.
     */
    public <TResult> Task execute(final TaskApiCall<TResult> call) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        call.callback = source;
        Bundle header = new Bundle();
        header.putString("pkg_name", context.getPackageName());
        IpcRequest request = new IpcRequest(call.uri, header, new Bundle());
        service.send(new PendingRequest(request, (status, body) -> {
            Object result = body;
            if (body != null && body.containsKey("push_token")) {
                result = new PushTokenResult(body.getString("push_token"));
            }
            call.dispatch(status, result);
        }));
        return source.task;
    }
}
