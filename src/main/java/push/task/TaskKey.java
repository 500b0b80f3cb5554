/*
 * Key that groups task uris by type. The constructor maps several push uris onto one shared type
 * and caches a hash of that type, and equals compares only the type, so keys for different uris in
 * that group are equal.
 */
package push.task;

import android.text.TextUtils;

import java.util.Arrays;

public class TaskKey {
    public final int hash;
    public final String type;

    public TaskKey(String uri) {
        String normalizedType = normalizeType(uri);
        this.type = normalizedType;
        this.hash = hash(normalizedType);
    }

    public static int hash(Object... values) {
        // Through varargs, one value arrives as a one-element array, and Arrays.hashCode gives 31
        // + type.hashCode(). Equal types therefore produce equal hashes.
        return Arrays.hashCode(values);
    }

    public static TaskKey of(String uri) {
        return new TaskKey(uri);
    }

    // Push switch, status and token requests all share one task type
    public final String normalizeType(String uri) {
        // A null uri throws NullPointerException here.
        switch (uri) {
            case "up_msg_turn_on_push":
            case "up_msg_query_push_status":
            case "up_msg_request_push_token":
            case "up_msg_turn_off_push":
            case "up_msg_unregister_push_token":
                // For example, "up_msg_turn_off_push" and "up_msg_request_push_token" both map
                // here and produce equal keys.
                return "push_type_default";
            default:
                return uri;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This requires the exact class rather than instanceof, so an instance of a subclass never
        // equals a TaskKey.
        if (obj != null && TaskKey.class == obj.getClass()) {
            TaskKey taskKey = (TaskKey) obj;
            return TextUtils.equals(this.type, taskKey.type);
        }
        return false;
    }

    /**
     * Returns the value computed once in the constructor; because type is final, it stays
     * consistent with equals.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }
}
