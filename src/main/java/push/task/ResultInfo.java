/*
 * Returned by GmsUtils.getResultInfo and passed to GmsUtils.checkAvailability during
 * PushSdk.isAvailable. toString joins its slots with "|".
 */
package push.task;

public class ResultInfo {

    public String packageName;
    public String signature;
    public String message;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(packageName);
        builder.append("|");
        // the middle slot is always printed as null
        builder.append((String) null);
        builder.append("|");
        builder.append(message);
        return builder.toString();
    }
}
