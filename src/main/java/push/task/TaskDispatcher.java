package push.task;

import java.util.concurrent.Executor;

public class TaskDispatcher {
    public Executor callbackExecutor;
    public Executor workExecutor;

    /**
     * Runs the CallbackRunnable on workExecutor, which must be set before this is called.
     */
    public static void postSuccess(TaskDispatcher taskDispatcher, Callback2 callback2, int i, String str) {
        taskDispatcher.workExecutor.execute(new CallbackRunnable(taskDispatcher, callback2, i, str));
    }
}
