/*
 * Completion listener that calls its SuccessListener on the completing thread while holding its
 * own lock. A null listener makes the call a no-op. PushSdk.await uses it to wrap a LatchListener.
 */
package push.task;

public final class ForwardingListener<TResult> implements CompleteListener<TResult> {

    public final Object lock = new Object();

    public SuccessListener<TResult> listener;


    public ForwardingListener(SuccessListener<TResult> listener){
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (lock) {
            if (listener != null) {
                listener.onSuccess(task);
            }
        }
    }
}
