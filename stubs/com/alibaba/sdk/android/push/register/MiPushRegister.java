// Stand-in for Aliyun push's Xiaomi channel register (not served): no vendor channel here; the device
// check looks at the maker.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.os.Build;

public class MiPushRegister {
    public static boolean register(Context context, String xiaomiId, String xiaomiKey) {
        return false;
    }

    public static boolean checkDevice() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
