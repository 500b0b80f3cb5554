package push.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Finds the push service on the device: the push client works only where the phone's own push
 * service is installed and enabled.
 */
public class GmsUtils {
    public static final String SERVICE_PACKAGE = "com.hihonor.android.pushagent";

    public static ResultInfo getResultInfo(Context context) {
        ResultInfo info = new ResultInfo();
        info.packageName = SERVICE_PACKAGE;
        return info;
    }

    public static ServiceStatus getServiceStatus(Context context, String packageName) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(packageName, 0);
            return app.enabled ? ServiceStatus.ENABLED : ServiceStatus.DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return ServiceStatus.NOT_INSTALLED;
        }
    }

    /** 0 when the service is there and enabled, else the error code; the reason goes in info.message. */
    public static int checkAvailability(Context context, ResultInfo info) {
        switch (getServiceStatus(context, info.packageName)) {
            case ENABLED:
                return 0;
            case DISABLED:
                info.message = StatusCode.ERROR_SERVICE_DISABLED.getMessage();
                return StatusCode.ERROR_SERVICE_DISABLED.code;
            default:
                info.message = StatusCode.ERROR_SERVICE_MISSING.getMessage();
                return StatusCode.ERROR_SERVICE_MISSING.code;
        }
    }
}
