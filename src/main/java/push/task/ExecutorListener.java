/*
 * Completion listener that hands the finished Task to its SuccessListener on the given executor,
 * by way of NotifyRunnable. That runnable reads the listener under this object's lock.
 */
package push.task;

import java.util.concurrent.Executor;

public final class ExecutorListener<TResult> implements CompleteListener<TResult> {

    public final Object lock = new Object();

    public SuccessListener<TResult> listener;
    public Executor executor;

    public ExecutorListener(Executor executor, SuccessListener<TResult> listener){
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task task) {
        executor.execute(new NotifyRunnable(this, task));
    }

}
