/*
 * Runs the Callable and completes the TaskCompletionSource with its return value or the exception
 * it throws. The source ignores any later completion.
 */
package push.task;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {

    public final TaskCompletionSource taskSource;

    public final Callable callable;

    public CallableRunnable(TaskCompletionSource tcs, Callable call) {
        taskSource = tcs;
        callable = call;
    }

    @Override
    public void run() {
        try {
            taskSource.setResult(this.callable.call());
        } catch (Exception e) {
            taskSource.setException(e);
        }
    }
}
