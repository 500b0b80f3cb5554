package common;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the screens that registered for the app's events; a screen leaves when it is collected.
 */
public final class EventBusHelper {

    private static final Set<Object> SUBSCRIBERS = Collections.newSetFromMap(new WeakHashMap<>());

    private EventBusHelper() {
    }

    public static void register(Object subscriber) {
        SUBSCRIBERS.add(subscriber);
    }
}
