package push.task;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Process-wide SDK state; config stays null until PushManager.initialize stores the first
 * configuration.
 */
public class PushSdk {
    public static final PushSdk INSTANCE = new PushSdk();

    public final TaskDispatcher executors;

    public SdkConfig config;

    public PushSdk() {
        ExecutorFactory.callbackExecutor();
        ExecutorFactory.workExecutor();
        Executor callbackExecutor = ExecutorFactory.callbackExecutor();
        Executor workExecutor = ExecutorFactory.workExecutor();
        TaskDispatcher dispatcher = new TaskDispatcher();
        dispatcher.callbackExecutor = callbackExecutor;
        dispatcher.workExecutor = workExecutor;
        this.executors = dispatcher;
    }

    public Context getContext() {
        // Same monitor as the synchronized block in PushManager.initialize, since both lock
        // INSTANCE.
        synchronized (INSTANCE) {
            if (config == null) {
                PushLog.logCaller("verifySdkInitialized sdk not initialized");
                throw new RuntimeException(StatusCode.ERROR_NOT_INITIALIZED.getMessage());
            }
            return config.context;
        }
    }

    /**
     * 功能描述: check push service available or not
     *
     * @param context context
     * @return check result
     */
    public boolean isAvailable(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null.");
        }
        ResultInfo result = GmsUtils.getResultInfo(context);
        int status = GmsUtils.checkAvailability(context, result);
        // Only status 0 counts as available.
        return status == 0;
    }

    /**
     * Blocks until the task is complete
     *
     * <p>Waits at most 10 seconds.
     *
     * @param task the task to block on
     * @return result of the task
     * @throws ExecutionException if the task has failed
     * @throws InterruptedException if the current thread has was interrupted
     * @throws TimeoutException if the task did not complete in time
     */
    public static Object await(
            PushSdk instance, final Task task) throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Blocking the main looper thread for up to 10 seconds would freeze the UI.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        boolean complete;
        synchronized (task.lock) {
            complete = task.completed;
        }
        // If the task completes after this check, addListener calls the listener at once, so the
        // latch is still released.
        if (!complete) {
            LatchListener listener = new LatchListener();
            task.addListener(new ForwardingListener<Object>(listener));
            // A timeout leaves the listener registered on the task.
            if (!listener.latch.await(10000, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }

        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            Exception exception;
            synchronized (task.lock) {
                exception = task.exception;
            }
            // Reached only after completion with a non-null exception, which becomes the cause.
            throw new ExecutionException(exception);
        }
    }
}
