/*
 * Token record holding the token string and its timestamp with accessors. It also has status and
 * errorCode fields, defaulting to 1 and 0, which have no accessors here.
 */
package push.task;

public class RecordInfo {
    public String token;
    public long timestamp;
    public int status = 1;
    public int errorCode = 0;

    public String getToken() {
        return token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
