// Stand-in for Aliyun push's Meizu channel register (not served): no vendor channel here.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MeizuRegister {
    public static boolean register(Context context, String appKey, String appSecret) {
        return false;
    }
}
