/*
 * Client-side proxy that sends Custom Tabs service calls over a remote IBinder. Each method
 * obtains two Parcels, writes the ICustomTabsService token and its arguments, transacts with its
 * own code, and rethrows any remote exception through readException. It then reads a reply int,
 * where nonzero means true, and recycles both parcels in finally, even when the call throws.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements ICustomTabsService {
    public final IBinder remote;

    public CustomTabsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public final boolean requestWithUri(ICustomTabsCallback callbacks, Uri prefetchUri, Bundle nextRequirements) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongInterface(callbacks);
            // The 1 marks a non-null parcelable; prefetchUri and nextRequirements are written
            // directly, so both must be non-null.
            data.writeInt(1);
            prefetchUri.writeToParcel(data, 0);
            data.writeInt(1);
            nextRequirements.writeToParcel(data, 0);
            // A null list is written here, so the receiver sees no list for this argument.
            data.writeTypedList(null);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final boolean newSession(q.b_2 callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongInterface(callbacks);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean warmUp() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // warmUp sends one long argument, fixed at 0.
            data.writeLong(0);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
