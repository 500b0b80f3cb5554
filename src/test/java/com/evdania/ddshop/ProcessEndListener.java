package com.evdania.ddshop;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The host runs every test in one process, where Android would have ended the app's process between
 * uses; after each test this ends what that process would have taken with it:
 * - the app's java.util.Timer threads (the cart rows' countdowns, each a timer that posts to the
 *   main thread every second), which would otherwise post into the next tests' main looper;
 * - the host's sockets and pipes left open by pictures loaded from shop image hosts that can't be
 *   reached, which are closed only when the collector finalizes them.
 */
public class ProcessEndListener extends RunListener {

    @Override
    public void testFinished(Description description) throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("java.util.TimerThread".equals(thread.getClass().getName())) {
                cancel(thread);
            }
        }
        System.gc();
        System.runFinalization();
    }

    /** What Timer.cancel does, on the timer's thread: no more tasks, the queue emptied, the thread woken to end. */
    private static void cancel(Thread timerThread) throws ReflectiveOperationException {
        Field queueField = timerThread.getClass().getDeclaredField("queue");
        queueField.setAccessible(true);
        Object queue = queueField.get(timerThread);
        Field scheduling = timerThread.getClass().getDeclaredField("newTasksMayBeScheduled");
        scheduling.setAccessible(true);
        Method clear = queue.getClass().getDeclaredMethod("clear");
        clear.setAccessible(true);
        synchronized (queue) {
            scheduling.setBoolean(timerThread, false);
            clear.invoke(queue);
            queue.notify();
        }
    }
}
