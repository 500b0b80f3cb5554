package push.task;

import android.util.Log;

import com.hihonor.push.sdk.h_2;

import model.TaskListener;

/**
 * key is derived from uri, so calls whose URIs normalize to one type share a key.
 */
public abstract class TaskApiCall<TResult> {
    public final ApiClient apiClient;
    public TaskCompletionSource<TResult> callback;
    public final TaskKey key;
    public TaskListener listener;
    public final String uri;

    public TaskApiCall(String str, ApiClient apiClient) {
        this.uri = str;
        this.apiClient = apiClient;
        this.key = TaskKey.of(str);
    }

    /**
     * A null callback marks the task as canceled; the result is logged and dropped.
     */
    public final void dispatch(h_2 status, Object obj) {
        if (this.callback != null) {
            handleResult(status, obj);
        } else {
            Log.e("TaskApiCall", "This Task has been canceled, uri:" + this.uri);
        }
    }

    public abstract void handleResult(h_2 status, Object obj);
}
