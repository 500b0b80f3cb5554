package push.task;

import android.text.TextUtils;

import java.util.Arrays;

/**
 * Identity depends only on the normalized type, so all push switch, status and token URIs map to
 * equal keys.
 */
public class TaskKey {
    public final int hash;
    public final String type;

    public TaskKey(String str) {
        String normalizeType = normalizeType(str);
        this.type = normalizeType;
        this.hash = hash(normalizeType);
    }

    /**
     * For one argument this equals 31 + the argument's hashCode(), or 31 for null.
     */
    public static int hash(Object... objArr) {
        return Arrays.hashCode(objArr);
    }

    public static TaskKey of(String str) {
        return new TaskKey(str);
    }

    // Push switch, status and token requests all share one task type
    public final String normalizeType(String str) {
        // A null str throws NullPointerException here.
        switch (str) {
            case "up_msg_turn_on_push":
            case "up_msg_query_push_status":
            case "up_msg_request_push_token":
            case "up_msg_turn_off_push":
            case "up_msg_unregister_push_token":
                return "push_type_default";
            default:
                return str;
        }
    }

    /**
     * Compares only type; hash is derived from type, so equal keys always share a hash code.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TaskKey.class == obj.getClass()) {
            TaskKey taskKey = (TaskKey) obj;
            return TextUtils.equals(this.type, taskKey.type);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }
}
