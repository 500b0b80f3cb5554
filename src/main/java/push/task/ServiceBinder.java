/*
 * Binds the push service by action and package, and turns the platform's connection callbacks into
 * the listener's two calls. bind reports failure at once when bindService returns false or throws
 * SecurityException. Otherwise the result arrives later through connection.
 */
package push.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.hihonor.push.sdk.ApiException;

/**
 * Binds the phone's push service and tells its listener when the binder is there or when the
 * service can't be bound.
 */
public class ServiceBinder {
    public static final String ACTION = "com.hihonor.push.action.BIND_PUSH_SERVICE";

    public interface ServiceConnectionListener {
        void onServiceConnected(IBinder service);

        void onServiceFailed(ApiException error);
    }

    public final Context context;
    public final ServiceConnectionListener listener;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            listener.onServiceConnected(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A lost connection is reported with the same bind-failure status as a failed bind.
            listener.onServiceFailed(StatusCode.ERROR_BIND_SERVICE.toStatus());
        }
    };

    public ServiceBinder(Context context, ServiceConnectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void bind() {
        Intent intent = new Intent(ACTION).setPackage(GmsUtils.SERVICE_PACKAGE);
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            // A SecurityException is handled like a refused bind, so the listener still gets
            // exactly one failure call.
            bound = false;
        }
        if (!bound) {
            listener.onServiceFailed(StatusCode.ERROR_BIND_SERVICE.toStatus());
        }
    }
}
