/*
 * Singleton holding the work executor and a separate ExecutorService, both obtained from
 * ExecutorFactory. They are created once, when INSTANCE is initialised.
 */
package push.task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ThreadPools {

    public static final ThreadPools INSTANCE = new ThreadPools();

    public ThreadPools() {
        this.executor = ExecutorFactory.workExecutor();
        this.executorService = ExecutorFactory.newExecutorService();
    }

    public final Executor executor;

    public final ExecutorService executorService;
}
