/*
 * Receives either data on success or an error code and message on failure.
 */
package push.task;

public interface Callback2<T> {

    void onSuccess(T data);

    void onFailure(int code, String msg);
}
