/*
 * Base for a single call named by a uri. The constructor derives its TaskKey, and dispatch passes
 * a status and a result to the subclass's handleResult only while callback is set.
 */
package push.task;

import android.util.Log;

import com.hihonor.push.sdk.ApiException;


public abstract class TaskApiCall<TResult> {
    public final ApiClient apiClient;
    /**
     * Assigned from outside. While it is null, dispatch treats the call as canceled and only logs.
     */
    public TaskCompletionSource<TResult> callback;
    public final TaskKey key;
    public CompleteListener listener;
    public final String uri;

    public TaskApiCall(String uri, ApiClient apiClient) {
        this.uri = uri;
        this.apiClient = apiClient;
        this.key = TaskKey.of(uri);
    }

    public final void dispatch(ApiException status, Object result) {
        if (this.callback != null) {
            handleResult(status, result);
        } else {
            Log.e("TaskApiCall", "This Task has been canceled, uri:" + this.uri);
        }
    }

    public abstract void handleResult(ApiException status, Object result);
}
