package push.task;

import java.util.ArrayList;
import java.util.List;

/**
 * Result holder; every access in this class goes through lock.
 */
public final class Task {

    public final Object lock = new Object();

    public boolean completed;
    public Object result;
    public Exception exception;
    public List<CompleteListener<Object>> listeners = new ArrayList<>();

    /**
     * 功能描述: 添加监听
     *
     * @param listener 监听器
     * @return the Task, so that other method can be chained.
     */
    public final Task addListener(CompleteListener listener) {
        synchronized (lock) {
            if (!completed) {
                listeners.add(listener);
            } else {
                // Already complete: the listener runs immediately on this thread, still under the
                // lock.
                listener.onComplete(this);
            }
        }
        return this;
    }

    /** 功能描述: 通知监听者任务完成 */
    public final void notifyListeners() {
        synchronized (lock) {
            for (CompleteListener<Object> listener : listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e1) {
                    // A throwing listener stops the loop: later listeners are skipped and the list
                    // is kept.
                    throw e1;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            // Dropped after notification; addListener never touches it once completed is true.
            listeners = null;
        }
    }

    /**
     * 功能描述: 得到Task的处理结果
     *
     * @return the Task result
     */
    public final Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * 功能描述: 返回Task执行的结果
     *
     * @return true if task is successful otherwise false
     */
    public final boolean isSuccessful() {
        synchronized (lock) {
            return completed && exception == null;
        }
    }
}
