/*
 * Callback that receives a finished Task; TResult appears in no signature.
 */
package push.task;

public interface CompleteListener<TResult> {
    void onComplete(Task task);
}
