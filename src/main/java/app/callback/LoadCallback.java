/*
 * Callback contract for a load result: content on success, a message on failure.
 */
package app.callback;

public interface LoadCallback {
     void onSuccess(String content);
     void onFailure(String msg);
}
