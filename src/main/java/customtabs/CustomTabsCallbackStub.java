/*
 * Receives Custom Tabs callback calls over Binder and dispatches each transaction code to a
 * callback method implemented by subclasses. Parcelable arguments are read through i0_2.v using
 * each type's CREATOR, in the same order the caller wrote them.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import ui.i0_2;

public abstract class CustomTabsCallbackStub extends Binder implements ICustomTabsCallback {
    public CustomTabsCallbackStub() {
        // Registering under this descriptor lets queryLocalInterface return this object to callers
        // in the same process.
        attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Call codes in this range must begin with the interface token; enforceInterface throws if
        // the token does not match.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        }
        // Answers a descriptor query with the interface name without checking a token.
        if (code == 1598968902) {
            reply.writeString("android.support.customtabs.ICustomTabsCallback");
            return true;
        }
        // Arguments are read in the order the sender wrote them and handed to the matching callback;
        // unknown codes fall through to Binder's default handling. Codes 4, 5 and 7 write a reply
        // header, and code 7 also writes the callback's result bundle (0 for none).
        switch (code) {
            case 2:
                int ordinal = data.readInt();
                Bundle extras = (Bundle) i0_2.v(data, Bundle.CREATOR);
                onNavigationEvent(ordinal, extras);
                break;
            case 3:
                String navigationEvent = data.readString();
                Bundle extras2 = (Bundle) i0_2.v(data, Bundle.CREATOR);
                extraCallback(navigationEvent, extras2);
                break;
            case 4:
                Bundle extras3 = (Bundle) i0_2.v(data, Bundle.CREATOR);
                onMessageChannelReady(extras3);
                reply.writeNoException();
                break;
            case 5:
                String relation = data.readString();
                Bundle extras4 = (Bundle) i0_2.v(data, Bundle.CREATOR);
                onPostMessage(relation, extras4);
                reply.writeNoException();
                break;
            case 6:
                int relation2 = data.readInt();
                Uri uri = (Uri) i0_2.v(data, Uri.CREATOR);
                // A nonzero int is read as true.
                boolean on_message_channel_ready = data.readInt() != 0;
                Bundle extras5 = (Bundle) i0_2.v(data, Bundle.CREATOR);
                onRelationshipValidationResult(relation2, uri, on_message_channel_ready, extras5);
                break;
            case 7:
                String min_relation = data.readString();
                Bundle extras6 = (Bundle) i0_2.v(data, Bundle.CREATOR);
                Bundle result = extraCallbackWithResult(min_relation, extras6);
                reply.writeNoException();
                // A leading 1 tells the reader that a bundle follows; a 0 means nothing more is
                // written.
                reply.writeInt(result != null ? 1 : 0);
                if (result != null) {
                    result.writeToParcel(reply, 1);
                }
                break;
            case 8:
                // The first int goes to height and the second to width, in the order passed to
                // onActivityResized.
                int height = data.readInt();
                int width = data.readInt();
                Bundle flags2 = (Bundle) i0_2.v(data, Bundle.CREATOR);
                onActivityResized(height, width, flags2);
                break;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        return true;
    }
}
