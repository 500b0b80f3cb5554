package push.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The push client's executors: calls to the push service run in the background, and their
 * answers reach the app's callbacks on the main thread.
 */
public class ExecutorFactory {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final Executor MAIN = new HandlerExecutor(new Handler(Looper.getMainLooper()));

    /** Where the calls run: a background pool. */
    public static Executor callbackExecutor() {
        return BACKGROUND;
    }

    /** Where answers are delivered: the main thread. */
    public static Executor workExecutor() {
        return MAIN;
    }

    public static ExecutorService newExecutorService() {
        return Executors.newSingleThreadExecutor();
    }
}
