// Stand-in for Aliyun push's CloudPushService (not served).
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass);

    String getDeviceId();
}
