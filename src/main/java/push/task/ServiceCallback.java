/*
 * Forwards service-binding results to a PushService. A connected binder goes to onConnected, and
 * the ApiException from a failed binding goes to onFailed.
 */
package push.task;

import android.os.IBinder;

import com.hihonor.push.sdk.ApiException;

/**
 * service绑定状态回调
 *
 */
public class ServiceCallback implements ServiceBinder.ServiceConnectionListener {

    public final PushService delegate;

    public ServiceCallback(PushService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onServiceConnected(IBinder service) {
        delegate.onConnected(service);
    }

    @Override
    public void onServiceFailed(ApiException error) {
        delegate.onFailed(error);
    }
}
