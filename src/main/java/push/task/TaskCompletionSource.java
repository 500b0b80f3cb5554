package push.task;

/**
 * Producer side of a Task; only the first setResult or setException takes effect.
 */
public class TaskCompletionSource<TResult> {

    /** The {@code Task} associated with this {@link TaskCompletionSource}. */
    public final Task task = new Task();

    /** Creates a new unfinished Task. */
    public TaskCompletionSource() {}

    /**
     * Completes the {@link Task} with success.
     *
     * <p>If the {@link Task} has already been completed, the call is ignored.
     *
     * @param result The result to give the {@link Task}.
     */
    public void setResult(TResult result) {
        Task task = this.task;
        synchronized (task.lock) {
            if (!task.completed) {
                task.completed = true;
                task.result = result;
                // Wakes threads waiting on the lock; listeners then run on this thread while the
                // lock is still held.
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }

    /**
     * Completes the {@link Task} with failure.
     *
     * <p>If the {@link Task} has already been completed, the call is ignored.
     *
     * @param exception The exception to give the {@link Task}.
     */
    public void setException(Exception exception) {
        Task task = this.task;
        synchronized (task.lock) {
            if (!task.completed) {
                task.completed = true;
                task.exception = exception;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }
}
