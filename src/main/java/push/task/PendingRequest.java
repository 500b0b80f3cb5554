/*
 * Request that pairs a payload object with a RequestCallback; both are fixed at construction.
 */
package push.task;

public class PendingRequest extends RequestManager.Request {
    public final RequestCallback callback;
    public final Object payload;

    public PendingRequest(Object payload, RequestCallback callback) {
        this.payload = payload;
        this.callback = callback;
    }
}
