package push.task;

/**
 * The push service's answer to a token request.
 */
public class PushTokenResult {
    public final String pushToken;

    public PushTokenResult(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }
}
