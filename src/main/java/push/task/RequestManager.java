package push.task;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests waiting for the push service to be bound, in the order they were made.
 */
public class RequestManager {

    public static class Request {
    }

    public final List<Request> pending = new ArrayList<>();

    public synchronized void add(Request request) {
        pending.add(request);
    }

    /** Takes every waiting request out of the queue. */
    public synchronized List<Request> drain() {
        List<Request> requests = new ArrayList<>(pending);
        pending.clear();
        return requests;
    }
}
