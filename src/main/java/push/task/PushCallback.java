/*
 * Receives the push service's answer over Binder IPC. A caller subclasses Stub and implements
 * onResult. The service sends transaction 1 carrying a status int, a message string and a Bundle,
 * and Stub unpacks them in that order.
 */
package push.task;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The push service answers a request through this binder: the status code, its message and the
 * answer's body.
 */
public interface PushCallback extends IInterface {
    void onResult(int code, String message, Bundle body) throws RemoteException;

    abstract class Stub extends Binder implements PushCallback {
        public static final String DESCRIPTOR = "com.hihonor.push.framework.aidl.IPushCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only transaction 1 is handled here, and its fields are read in the order the sender
            // writes them, so reordering these reads would misread the parcel. Other codes go to
            // Binder's default handling.
            if (code == 1) {
                // Checks the interface token written by the sender against DESCRIPTOR before any
                // field is read.
                data.enforceInterface(DESCRIPTOR);
                int status = data.readInt();
                String message = data.readString();
                // This class's loader resolves any Parcelable classes inside the body.
                Bundle body = data.readBundle(getClass().getClassLoader());
                onResult(status, message, body);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
