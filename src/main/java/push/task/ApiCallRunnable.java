/*
 * Runs a Callable and routes its outcome to a Callback2 through TaskDispatcher. A returned value
 * goes to an ApiResultRunnable on the work executor. A failure goes to TaskDispatcher.execute with
 * an error code and message. PushManager submits this runnable on the callback executor.
 */
package push.task;

import com.hihonor.push.sdk.ApiException;

import java.util.concurrent.Callable;

public class ApiCallRunnable implements Runnable {

    public final TaskDispatcher executors;

    public final Callable callable;

    public final Callback2 callback;

    public ApiCallRunnable(TaskDispatcher executors,
                           Callable callable,
                           Callback2 callback){
        this.executors = executors;
        this.callable = callable;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Object result = callable.call();
            executors.workExecutor.execute(new ApiResultRunnable(executors, callback, result));
            return;
        } catch (ApiException apiException) {
            // A directly thrown ApiException reports its own error code instead of the generic one
            // below.
            TaskDispatcher.execute(executors, callback, apiException.getErrorCode(), apiException.getMessage());
            return;
        } catch (Exception e) {
            // An ApiException wrapped as a cause is unwrapped so its own code and message are reported; anything
            // else gets code 8003003 and the message.
            if (e.getCause() instanceof ApiException) {
                ApiException apiException = (ApiException) e.getCause();
                TaskDispatcher.execute(executors, callback, apiException.getErrorCode(), apiException.getMessage());
                return;
            }
            TaskDispatcher.execute(executors, callback, 8003003, e.getMessage());
            return;
        }
    }
}
