/*
 * Callback that receives a Task through onSuccess; TResult appears in no signature.
 */
package push.task;

public interface SuccessListener<TResult> {
    void onSuccess(Task task);
}
