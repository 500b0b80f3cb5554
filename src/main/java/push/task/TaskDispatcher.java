package push.task;

import java.util.concurrent.Executor;

public class TaskDispatcher {
    public Executor callbackExecutor;
    public Executor workExecutor;

    /**
     * Reports the failure code and message to callback2 on workExecutor, which must be set before
     * this is called. A null callback2 gets nothing.
     */
    public static void execute(TaskDispatcher taskDispatcher, Callback2 callback2, int code, String msg) {
        taskDispatcher.workExecutor.execute(new CallbackRunnable(() -> {
            if (callback2 != null) {
                callback2.onFailure(code, msg);
            }
        }));
    }
}
