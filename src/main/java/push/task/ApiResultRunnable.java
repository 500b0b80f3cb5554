package push.task;

/**
 * Hands a successful call's result to its callback; a call started without a callback (the token
 * request of initialize) reports nothing.
 */
public class ApiResultRunnable implements Runnable {
    public final TaskDispatcher executors;
    public final Callback2 callback;
    public final Object result;

    public ApiResultRunnable(TaskDispatcher executors, Callback2 callback, Object result) {
        this.executors = executors;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
