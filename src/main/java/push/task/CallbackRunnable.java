/*
 * Wraps a CallbackHandler.Callback as a Runnable, so an executor can call its execute method.
 */
package push.task;

public class CallbackRunnable implements Runnable {
    public final CallbackHandler.Callback callback;

    public CallbackRunnable(CallbackHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.execute();
    }
}
