/*
 * Binder interface that sends an IpcRequest, with an optional callback binder, to the push
 * service. Proxy writes the interface token, a 1, the uri, the header and body bundles and the
 * callback binder into a Parcel in that order. It then sends transaction code 1 to the remote
 * binder and reads the reply for a reported exception.
 */
package push.task;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hihonor.push.sdk.IpcRequest;

public interface PushInvoke extends IInterface {
    /**
     * 功能描述: handle invoking
     *
     * @param request request
     * @param callback callback
     * @throws RemoteException if the remote call fails
     */
    void invoke(IpcRequest request, PushCallback callback) throws RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class PushInvokeStub extends Binder implements PushInvoke {
        public static final int TRANSACT_FALLBACK;

        static {
            TRANSACT_FALLBACK = 0;
        }

        public static class Proxy implements PushInvoke {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }


            @Override
            public void invoke(IpcRequest request, PushCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken ("com.hihonor.push.framework.aidl.IPushInvoke");
                    // The receiving side must read the fields in exactly this order, starting with
                    // this 1.
                    data.writeInt(1);
                    data.writeString(request.uri);
                    data.writeBundle(request.header);
                    data.writeBundle(request.body);
                    // A non-null callback must be a PushCallback.Stub, or this cast throws
                    // ClassCastException.
                    data.writeStrongBinder((callback != null) ? ((PushCallback.Stub) callback) : null);
                    if (!this.remote.transact(1,
                            data,
                            reply,
                            0)) {
                        int fallback = PushInvokeStub.TRANSACT_FALLBACK;
                    }

                    // Rethrows on this side any exception that the remote side wrote into the
                    // reply.
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they are returned even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
