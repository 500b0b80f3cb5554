/*
 * Sends push requests over one binder connection and queues the requests made before that
 * connection exists. send either posts a request at once or queues it and starts a single bind.
 * The binder's listener then calls onConnected, which drains the queue and posts each request, or
 * onFailed, which drains it and fails each one. invoke and binding are shared and read or written
 * under this object's lock.
 */
package push.task;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.hihonor.push.sdk.ApiException;
import com.hihonor.push.sdk.IpcRequest;

/**
 * The connection to the phone's push service: requests made before the service is bound wait in
 * the queue; once bound they are sent, and when binding fails each gets the failure.
 */
public class PushService {
    public final RequestManager requests = new RequestManager();
    public final ServiceBinder binder;
    public PushInvoke invoke;
    public boolean binding;

    public PushService(Context context) {
        binder = new ServiceBinder(context, new ServiceCallback(this));
    }

    public void send(PendingRequest request) {
        PushInvoke connected;
        boolean startBinding = false;
        // The check and the queueing happen under one lock. A request therefore either sees the
        // proxy or is already queued when onConnected drains the queue.
        synchronized (this) {
            connected = invoke;
            if (connected == null) {
                requests.add(request);
                // Only the first request that finds no connection starts a bind; later ones just
                // wait in the queue.
                if (!binding) {
                    binding = true;
                    startBinding = true;
                }
            }
        }
        if (connected != null) {
            post(connected, request);
        } else if (startBinding) {
            binder.bind();
        }
    }

    public void onConnected(IBinder service) {
        PushInvoke connected = new PushInvoke.PushInvokeStub.Proxy(service);
        synchronized (this) {
            invoke = connected;
            binding = false;
        }
        for (RequestManager.Request request : requests.drain()) {
            post(connected, (PendingRequest) request);
        }
    }

    public void onFailed(ApiException error) {
        synchronized (this) {
            // With invoke cleared, the next send queues again and starts a new bind.
            invoke = null;
            binding = false;
        }
        for (RequestManager.Request request : requests.drain()) {
            ((PendingRequest) request).callback.onResult(error, null);
        }
    }

    public void post(PushInvoke connected, final PendingRequest request) {
        try {
            connected.invoke((IpcRequest) request.payload, new PushCallback.Stub() {
                @Override
                public void onResult(int code, String message, Bundle body) {
                    request.callback.onResult(new ApiException(code, message), body);
                }
            });
        } catch (RemoteException e) {
            // A RemoteException from the call is reported as the bind-failure status with a null
            // body.
            request.callback.onResult(StatusCode.ERROR_BIND_SERVICE.toStatus(), null);
        }
    }
}
