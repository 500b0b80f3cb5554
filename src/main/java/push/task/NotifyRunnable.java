/*
 * Posted by ExecutorListener. It calls that listener's SuccessListener while holding the
 * listener's lock, and skips the call when the field is null.
 */
package push.task;

public class NotifyRunnable implements Runnable {

    public final ExecutorListener listener;
    public final Task task;

    public NotifyRunnable(ExecutorListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (listener.lock) {
            if (listener.listener != null) {
                listener.listener.onSuccess(task);
            }
        }
    }
}
