package push.task;

import com.hihonor.push.sdk.h_2;

import java.util.concurrent.Callable;

/**
 * Runs the callable and routes its outcome; callback is null when started by
 * PushManager.initialize.
 */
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
        } catch (h_2 apiException) {
            TaskDispatcher.execute(executors, callback, apiException.a, apiException.b);
            return;
        } catch (Exception e) {
            // An h_2 wrapped as a cause is unwrapped so its own a and b are reported; anything
            // else gets code 8003003 and the message.
            if (e.getCause() instanceof h_2) {
                h_2 apiException = (h_2) e.getCause();
                TaskDispatcher.execute(executors, callback, apiException.a, apiException.b);
                return;
            }
            TaskDispatcher.execute(executors, callback, 8003003, e.getMessage());
            return;
        }
    }
}
